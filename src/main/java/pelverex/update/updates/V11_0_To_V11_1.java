/*
 * Moves the database from version 11.0 to 11.1 by storing two signature PNGs bundled on the
 * classpath as rows of the image table, then linking them to two marcacoes_tecnicos_hst rows.
 * doUpdate first makes image_data nullable, then reads and re-encodes both images. It inserts rows
 * that hold only a name, looks each row's id back up by that name, writes the PNG bytes into that
 * row as a blob, and finally points the technicians' assinatura column at those ids. Each stage
 * needs the ids produced by the one before it.
 */
package pelverex.update.updates;

import com.evolute.utils.Singleton;
import com.evolute.utils.arrays.Virtual2DArray;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;
import com.evolute.utils.sql.Assignment;
import com.evolute.utils.sql.BlobUpdate;
import com.evolute.utils.sql.Field;
import com.evolute.utils.sql.Insert;
import com.evolute.utils.sql.Select2;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import pelverex.update.Update;

public class V11_0_To_V11_1 implements Update {
	public String[] listChanges() {
        return new String[] {
                "A actualizar informacao dos tecnicos de higiene e seguranca"
        };
	}

    public double getStartVersion() {
        return 11.0;
    }

    public double getEndVersion() {
        return 11.1;
    }

    public void doUpdate() throws Exception {
		DBManager			dbm = (DBManager) Singleton.getInstance("DEFAULT_DBMANAGER");
		Executer 			executer = dbm.getSharedExecuter();
        Virtual2DArray 		result = null;
		Select2				selectQuery = null;
        Insert              insertQuery = null;
		com.evolute.utils.sql.Update				update = null;
        Integer				assSoniaID = null;
        Integer             assCatarinaID = null;
        // Each label is used three ways: as the name stored in the image row, as the key that
        // finds that row's id again, and as the text of the error messages.
        String				assSonia = "Assinatura(Ana Maria Silva Rocha)";
        String				assCatarina = "Assinatura(Joana Ferreira)";
        BufferedImage 		assSoniaImage;
        BufferedImage 		assCatarinaImage;
        ByteArrayOutputStream assSoniaBytesStream;
        ByteArrayOutputStream assCatarinaBytesStream;
		BlobUpdate			blobUpdate;

        // image_data must accept null because the inserts below set only name; the bytes are
        // filled in afterwards by BlobUpdate.
        update = new com.evolute.utils.sql.Update(
                "alter table image alter column image_data drop not null; "
        );
        executer.executeQuery(update);

		// The class loader resolves resources from the classpath root, so the path is the full
		// package path of the PNG file.
		assSoniaImage = readImage(
                this.getClass().getClassLoader().getResourceAsStream(
                        "pelverex/update/updates/V11_0_To_V11_1_Assinatura_Ana.png"
                )
        );

        assCatarinaImage = readImage(
                this.getClass().getClassLoader().getResourceAsStream(
                        "pelverex/update/updates/V11_0_To_V11_1_Assinatura_Joana.png"
                )
        );

		assSoniaBytesStream = new ByteArrayOutputStream();
        assCatarinaBytesStream = new ByteArrayOutputStream();

		// Re-encoding as PNG produces the byte arrays that are later written as blobs; an empty
		// stream counts as a read failure in the check below.
		if( assSoniaImage != null ) ImageIO.write(assSoniaImage, "PNG", assSoniaBytesStream);
        if( assCatarinaImage != null ) ImageIO.write(assCatarinaImage, "PNG", assCatarinaBytesStream);

		// A failed check throws with that signature's label before any insert runs, so no image
		// row is written for either signature.
		if( assSoniaImage == null || assSoniaBytesStream.size() == 0 ) {
		    throw new Exception( "Erro ao ler assinatura: " + assSonia );
		}
		else if( assCatarinaImage == null || assCatarinaBytesStream.size() == 0 ) {
		    throw new Exception( "Erro ao ler assinatura: " + assCatarina );
		}
		else {
            // Only name is assigned and id is not set here, which is why the id has to be read
            // back with a select afterwards.
            insertQuery = new Insert(
					"image",
					new Assignment[]{
						new Assignment(
								new Field( "name" ),
                                assSonia
						)
					}
            );
            result = executer.executeQuery(insertQuery);

            insertQuery = new Insert(
					"image",
					new Assignment[]{
						new Assignment(
								new Field( "name" ),
                                assCatarina
						)
					}
            );
            result = executer.executeQuery(insertQuery);


			// This selects the id of image rows whose name equals the first label. The id is kept
			// only when result.columnLength() is exactly 1; any other result leaves it null, and
			// the check further down then throws.
			selectQuery = new Select2(
					new String[]{ "image" },
					null,
                    null,
					new String[]{ "id" },
					new Field( "name" ).isEqual( assSonia ),
					null,
                    null,
					null,
					null
			);
            result = executer.executeQuery( selectQuery );
			if( result.columnLength() == 1 ) {
                assSoniaID = (Integer) result.get(0,0);
            }

            selectQuery = new Select2(
					new String[]{ "image" },
					null,
                    null,
					new String[]{ "id" },
					new Field( "name" ).isEqual( assCatarina ),
					null,
                    null,
					null,
					null
			);
            result = executer.executeQuery( selectQuery );
			if( result.columnLength() == 1 ) {
                assCatarinaID = (Integer) result.get(0,0);
            }

            // A null id stops the update before any blob or technician row is changed.
            if( assSoniaID == null ) {
			    throw new Exception( "Erro ao inserir assinatura: " + assSonia );
			}

			if( assCatarinaID == null ) {
                throw new Exception( "Erro ao inserir assinatura: " + assCatarina );
            }

			// Each blob write targets one row by its looked-up id and fills the image_data that
			// was left null at insert.
			blobUpdate = new BlobUpdate(
					"image",
					"image_data",
					assSoniaBytesStream.toByteArray(),
					new Field( "id" ).isEqual( assSoniaID )
			);
			executer.executeQuery(blobUpdate);

			blobUpdate = new BlobUpdate(
					"image",
					"image_data",
					assCatarinaBytesStream.toByteArray(),
					new Field( "id" ).isEqual( assCatarinaID )
			);
			executer.executeQuery(blobUpdate);

            // Technician rows 2 and 1 get cap, formacao and an assinatura that holds the matching
            // image id. The Integer ids are concatenated straight into the SQL text, so they must
            // be non-null, which the checks above ensure.
            update = new com.evolute.utils.sql.Update(
                    "update marcacoes_tecnicos_hst " +
                    "set cap='0601/6505/02', formacao='Ergonomia', " +
                    "assinatura=" + assSoniaID + " " +
                    "where id = 2; " +
                    "update marcacoes_tecnicos_hst " +
                    "set cap='0310/1156/02', " +
                    "formacao='Saúde Ambiental, Pós Graduação em Higiene e Segurança do Trabalho e Mestrado em Ergonomia na Segurança do Trabalho', " +
                    "assinatura=" + assCatarinaID + " " +
                    "where id = 1; "
            );
            executer.executeQuery(update);
        }
    }

    static BufferedImage readImage( InputStream in ) throws IOException {
        if( in == null ) {
            return null;
        }
        try {
            return ImageIO.read( in );
        } finally {
            in.close();
        }
    }

    public String toString() {
        return "v" + getStartVersion() + " para v" + getEndVersion();
    }
}
