/*
 * Update from 12.0 to 12.1 that replaces image_data of the existing image row with id 129 with a
 * PNG read from the classpath. Unlike the earlier signature updates, it inserts no image row and
 * updates no technician row. The id array and the resource array are walked in parallel.
 */
package pelverex.update.updates;

import com.evolute.module.updater.AbstractUpdate;
import com.evolute.utils.db.Executer;
import com.evolute.utils.sql.Assignment;
import com.evolute.utils.sql.BlobUpdate;
import com.evolute.utils.sql.Field;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Vector;

import javax.imageio.ImageIO;

public class V12_0_To_V12_1 extends AbstractUpdate {

	public V12_0_To_V12_1() {
		super( 12.0, 12.1, new String[]{ "A actualizar assinatura de Marta Ferreira" } );
	}

	public void doUpdate() throws Exception{
		Executer executer = this.getExecuter();


		Integer[] ids = {   129         };
		String[] assinaturas = { "pelverex/update/updates/V12_0_To_V12_1_Marta_Ferreira.png" };

		for( int n = 0 ; n < ids.length ; n++ ){

			Vector<Assignment> assignments = new Vector<Assignment>();

			if( assinaturas[n] != null ){

				Integer assinaturaID = null;
				// ImageIO.read throws when the resource is missing, because it then receives a
				// null stream. The image is decoded and written back as PNG, so the stored bytes
				// are a re-encoding, not the resource file itself.
				BufferedImage assinaturaImage = ImageIO.read( this.getClass().getClassLoader().getResourceAsStream( assinaturas[n] ) );

				ByteArrayOutputStream assinaturaBytesStream = new ByteArrayOutputStream();
				ImageIO.write( assinaturaImage, "PNG", assinaturaBytesStream );

				// The blob is matched on image.id, so entries in ids must be image ids.
				BlobUpdate blobUpdate = new BlobUpdate( "image", "image_data", assinaturaBytesStream.toByteArray(), new Field( "id" ).isEqual( ids[n] ) );
				executer.executeQuery( blobUpdate );
				
				assignments.add( new Assignment( "assinatura", assinaturaID ) );

			}

		}

	}



}
