/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.arrays;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;

/**
 * The first sheet of an Excel (.xls) file, read through Apache POI: one row per sheet row, each cell
 * as its text (dates as dd/MM/yyyy), an empty text for empty cells. Every row has as many columns as the
 * widest.
 */
public class Excel2DArray extends Object2DArray
{
	public Excel2DArray( String fileName )
	{
		super( read( fileName ) );
	}

	private static Object[][] read( String fileName )
	{
		try
		{
			InputStream in = new FileInputStream( fileName );
			try
			{
				Sheet sheet = new HSSFWorkbook( in ).getSheetAt( 0 );
				DataFormatter formatter = new DataFormatter();
				SimpleDateFormat dateFormat = new SimpleDateFormat( "dd/MM/yyyy" );
				int columns = 0;
				for( Row row : sheet )
				{
					columns = Math.max( columns, row.getLastCellNum() );
				}
				List<Object[]> rows = new ArrayList<Object[]>();
				for( int r = 0; r <= sheet.getLastRowNum(); r++ )
				{
					Row row = sheet.getRow( r );
					Object[] values = new Object[ columns ];
					java.util.Arrays.fill( values, "" );
					for( int c = 0; row != null && c < columns; c++ )
					{
						Cell cell = row.getCell( c );
						if( cell == null || cell.getCellType() == CellType.BLANK )
						{
							continue;
						}
						if( cell.getCellType() == CellType.NUMERIC && DateUtil.isCellDateFormatted( cell ) )
						{
							values[ c ] = dateFormat.format( cell.getDateCellValue() );
						}
						else
						{
							values[ c ] = formatter.formatCellValue( cell );
						}
					}
					rows.add( values );
				}
				return rows.toArray( new Object[ rows.size() ][] );
			}
			finally
			{
				in.close();
			}
		}
		catch( IOException ex )
		{
			throw new RuntimeException( "Cannot read " + fileName, ex );
		}
	}
}
