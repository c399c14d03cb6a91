/*
 * Entity that stores tipo, marca and modelo escaped through parseToUnicode and decodes each on
 * every getter call, so toString always builds from decoded text.
 */
package pelverex.database.cayenne.objects;

import pelverex.database.cayenne.objects.auto._HsRelatorioEquipamento;

public class HsRelatorioEquipamento extends _HsRelatorioEquipamento {
	
	private static final long serialVersionUID = 1L;

	@Override
	public String getTipo() {
		return parseFromUnicode(super.getTipo());
	}
	
	@Override
	public void setTipo(String nome) {
		super.setTipo(parseToUnicode(nome));
	}	
	
	@Override
	public String getMarca() {
		return parseFromUnicode(super.getMarca());
	}
	
	@Override
	public void setMarca(String marca) {
		super.setMarca(parseToUnicode(marca));
	}	
	
	@Override
	public String getModelo() {
		return parseFromUnicode(super.getModelo());
	}
	
	@Override
	public void setModelo(String modelo) {
		super.setModelo(parseToUnicode(modelo));
	}	
	
	@Override
	public String toString() {
		// A null marca or modelo becomes empty text; tipo "Extintor", marca null and modelo "X2"
		// give "Extintor: -X2".
		String marca = getMarca() == null ? "":getMarca();
		String modelo = getModelo() == null ? "":getModelo();
		return getTipo() + ": " + marca + "-" + modelo;
	}
}
