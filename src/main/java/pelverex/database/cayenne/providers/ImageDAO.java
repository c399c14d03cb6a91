/*
 * Reads and writes a company's logo (empresas.empresa_logo_id) through the context shared by
 * MainDAO.
 */
package pelverex.database.cayenne.providers;

import org.apache.cayenne.DataObjectUtils;

import pelverex.database.cayenne.objects.Empresas;
import pelverex.database.cayenne.objects.Image;

public class ImageDAO extends MainDAO {

	/**
	 * The logo of the company, or null when the company or its logo does not exist.
	 */
	public Image getImageForEmpresaID(Integer empresaID) {
		Empresas empresa = (Empresas) DataObjectUtils.objectForPK(getContext(), Empresas.class, empresaID);
		return empresa == null ? null : empresa.getToLogotipo();
	}

	/**
	 * Stores the image data as the company's logo, creating the logo the first time there is data
	 * for it. A company that is not saved yet (no id) has nothing to attach it to.
	 */
	public void setImageForEmpresaID(Integer empresaID, byte[] imageData) {
		Empresas empresa = empresaID == null ? null : (Empresas) DataObjectUtils.objectForPK(getContext(), Empresas.class, empresaID);
		Image image = empresa == null ? null : empresa.getToLogotipo();
		if (image == null && empresa != null && imageData != null) {
			image = getContext().newObject(Image.class);
			image.setName("logotipo_empresa_" + empresaID);
			empresa.setToLogotipo(image);
		}
		if (image != null) {
			image.setImageData(imageData);
			commit();
		}
	}
}
