/*
 * Static helpers that turn FO bytes into a PDF through FichaAptidaoCreator, then either send the
 * PDF to a printer or write it to disk; printToFile is the shared writer for both file variants.
 */
package pelverex.printer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import pelverex.ficha.ExamePDF;
import pelverex.ficha.FichaAptidaoCreator;
import pelverex.ficha.PDFFilePrinter;

public class Printer {
	
	public static void printFO(byte[] fo) throws Exception {
		// A null fo makes this a no-op rather than an error.
		if(fo != null) {
			byte[] pdf = FichaAptidaoCreator.getCreator().createPDF(fo);
			new PDFFilePrinter(pdf, true);
		}
	}
	
	public static void printPDF(byte[] pdf, String tempFileName, String printerName) throws Exception {
		ExamePDF ePDF = new ExamePDF();
		ePDF.printSilent(pdf, tempFileName, printerName);
	}
	
	public static void printFoToFile(byte[] fo, String fileName, boolean deleteIfExists) throws Exception {
		if(fo != null) {
			byte[] pdf = FichaAptidaoCreator.getCreator().createPDF(fo);
			printToFile(pdf,fileName,deleteIfExists);
		}
	}
	
	public static void printPDFToFile(byte[] pdf, String fileName, boolean deleteIfExists) throws Exception {
		if(pdf != null) printToFile(pdf,fileName,deleteIfExists);
	}
	
	private static void printToFile(byte[] array, String fileName, boolean deleteIfExists) throws IOException {
		File outFile = new File(fileName);
		// When the file exists and deleteIfExists is false, nothing is written and no error is
		// raised, so the existing file is kept unchanged; with true, the file is deleted and
		// recreated with the new bytes.
		if(outFile.exists() && deleteIfExists)
			outFile.delete();
		if(! outFile.exists()) {
			outFile.createNewFile();
			FileOutputStream fos = new FileOutputStream(outFile);
			try {
				fos.write(array);
			} finally {
				fos.close();
			}
		}
	}

}
