/*
 * Update from 11.8 to 11.9 that stores one signature image from the classpath in the image table
 * and points the marcacoes_tecnicos_hst row with id 3 at it. The image is loaded through
 * V11_0_To_V11_1.readImage and re-encoded as PNG. A named image row is then inserted, its
 * generated id is read back by that name, and the bytes are written into that row as a blob. Last,
 * the technician row is updated with the new id.
 */
package pelverex.update.updates;

import com.evolute.module.updater.AbstractUpdate;
import com.evolute.utils.arrays.Virtual2DArray;
import com.evolute.utils.db.Executer;
import com.evolute.utils.sql.Assignment;
import com.evolute.utils.sql.BlobUpdate;
import com.evolute.utils.sql.Field;
import com.evolute.utils.sql.Insert;
import com.evolute.utils.sql.Select2;
import com.evolute.utils.sql.Update;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

public class V11_8_To_V11_9 extends AbstractUpdate {

	public V11_8_To_V11_9() {
		super( 11.8, 11.9, new String[]{ "A actualizar informacao dos tecnicos de higiene e seguranca" } );
	}

	public void doUpdate() throws Exception{
		Executer executer = this.getExecuter();
		Integer assDavidID = null;
		String assDavid = "Assinatura(Rui Tavares)";
		BufferedImage assDavidImage = V11_0_To_V11_1.readImage( this.getClass().getClassLoader().getResourceAsStream( "pelverex/update/updates/V11_8_To_V11_9_Rui_Tavares.png" ) );

		ByteArrayOutputStream assDavidBytesStream = new ByteArrayOutputStream();
		// If readImage yields null, nothing is written, and the check below throws before any
		// database change is made.
		if( assDavidImage != null ) ImageIO.write( assDavidImage, "PNG", assDavidBytesStream );

		if( assDavidImage  == null || assDavidBytesStream.size() == 0 ){
			throw new Exception( "Erro ao ler assinatura: " + assDavid );
		}

		Insert insertQuery = new Insert( "image", new Assignment[]{
				new Assignment( new Field( "name" ), assDavid )
		});

		Virtual2DArray array = executer.executeQuery( insertQuery );
		// The insert result is discarded and the new id is found by selecting on the name. The
		// name must therefore be unique in image. A second row with the same name makes the check
		// below fail.
		Select2 selectQuery = new Select2( new String[]{ "image" }, null, null, new String[]{ "id" }, new Field( "name" ).isEqual( assDavid ), null, null, null, null );

		array = executer.executeQuery( selectQuery );

		// The id is taken only when columnLength() reports one row; otherwise it stays null and
		// the update aborts.
		if( array.columnLength() == 1 ){
			assDavidID = (Integer) array.get( 0, 0 );
		}
		if( assDavidID == null ){
			throw new Exception( "Erro ao inserir assinatura: " + assDavid );
		}
		BlobUpdate blobUpdate = new BlobUpdate( "image", "image_data", assDavidBytesStream.toByteArray(), new Field( "id" ).isEqual( assDavidID ) );
		executer.executeQuery( blobUpdate );
		
		// This replaces cap and clears formacao as well as setting assinatura. The id is an
		// Integer read from the database, so the concatenated text is plain digits.
		Update update = new Update(
				"update marcacoes_tecnicos_hst set cap='em emiss\u00e3o', formacao='', assinatura=" + assDavidID + " where id = 3; "
		);
		executer.executeQuery( update );

		
	}
	

}
