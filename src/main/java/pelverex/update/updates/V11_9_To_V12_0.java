/*
 * Update from 11.9 to 12.0 that rewrites cap for the marcacoes_tecnicos_hst rows with ids 3, 4 and
 * 5. Where a signature resource is given, it also stores a PNG in image and links it. Four
 * parallel arrays share the index n, so entry n of each describes the same row. Each signature
 * goes through the same insert, name lookup and blob write as in the 11.8 to 11.9 update, and one
 * Update per row then applies the collected assignments.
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
import java.util.Vector;

import javax.imageio.ImageIO;

public class V11_9_To_V12_0 extends AbstractUpdate {

	public V11_9_To_V12_0() {
		super( 11.9, 12.0, new String[]{ "A actualizar informacao dos tecnicos de higiene e seguranca" } );
	}

	public void doUpdate() throws Exception{
		Executer executer = this.getExecuter();


		// Every array must be as long as ids, which bounds the loop. A null entry in assinaturas
		// means only cap changes for that row, as for id 3 here.
		String[] nomes = { "Rui Tavares", "Marta Ferreira", "Joana Rita Lopes" };
		Integer[] ids = { 3, 4, 5 };
		String[] caps = { "28291002EC3", "em emiss\u00e3o - A 100 60 1820 D", "17050910EC5" };
		String[] assinaturas = { null, "pelverex/update/updates/V11_9_To_V11_10_Marta_Ferreira.png", "pelverex/update/updates/V11_9_To_V11_10_Joana_Rita_Lopes.png" };

		for( int n = 0 ; n < ids.length ; n++ ){

			Vector<Assignment> assignments = new Vector<Assignment>();

			assignments.add( new Assignment( "cap", caps[n] ) );

			if( assinaturas[n] != null ){

				Integer assinaturaID = null;
				// This name is the key the select below uses to find the generated id, so it must
				// not already exist in image.
				String assinatura = "Assinatura("+nomes[n]+")";
				BufferedImage assinaturaImage = V11_0_To_V11_1.readImage( this.getClass().getClassLoader().getResourceAsStream( assinaturas[n] ) );

				ByteArrayOutputStream assinaturaBytesStream = new ByteArrayOutputStream();
				if( assinaturaImage != null ) ImageIO.write( assinaturaImage, "PNG", assinaturaBytesStream );

				if( assinaturaImage  == null || assinaturaBytesStream.size() == 0 ){
					throw new Exception( "Erro ao ler assinatura: " + assinatura );
				}

				Insert insertQuery = new Insert( "image", new Assignment[]{
						new Assignment( new Field( "name" ), assinatura )
				});

				Virtual2DArray array = executer.executeQuery( insertQuery );
				Select2 selectQuery = new Select2( new String[]{ "image" }, null, null, new String[]{ "id" }, new Field( "name" ).isEqual( assinatura ), null, null, null, null );

				array = executer.executeQuery( selectQuery );

				// Zero or several matches leave the id null and throw. Rows handled in earlier
				// iterations have already been written at that point.
				if( array.columnLength() == 1 ){
					assinaturaID = (Integer) array.get( 0, 0 );
				}
				if( assinaturaID == null ){
					throw new Exception( "Erro ao inserir assinatura: " + assinatura );
				}
				BlobUpdate blobUpdate = new BlobUpdate( "image", "image_data", assinaturaBytesStream.toByteArray(), new Field( "id" ).isEqual( assinaturaID ) );
				executer.executeQuery( blobUpdate );
				
				assignments.add( new Assignment( "assinatura", assinaturaID ) );

			}

			// For n = 0 the SET list holds only cap; for n = 1 and 2 it holds cap and assinatura.
			Update update = new Update(	"marcacoes_tecnicos_hst", assignments.toArray( new Assignment[ assignments.size() ] ), new Field( "id" ).isEqual( ids[n] ) );

			executer.executeQuery( update );

		}




	}



}
