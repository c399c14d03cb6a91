/*
 * Exposes the locais_analise database operations to classes of this package through a lazily
 * created singleton, which forwards each call unchanged to the shared LocaisAnaliseDataProvider.
 */
package pelverex.medicina.locais_analise;

import com.evolute.utils.data.IDObject;

import java.util.Date;

public final class LocaisAnaliseLogic {
	private static final Object LOCK = new Object();
	private static LocaisAnaliseLogic instance;

	private final LocaisAnaliseDataProvider provider;

	private LocaisAnaliseLogic() throws Exception {
		this.provider = LocaisAnaliseDataProvider.getProvider();
	}

	/**
	 * The instance is created once under LOCK; if getting the provider throws, instance stays null
	 * and a later call tries again.
	 */
	public static LocaisAnaliseLogic getInstance() throws Exception {
		synchronized (LOCK) {
			if (instance == null) {
				instance = new LocaisAnaliseLogic();
			}
		}

		return instance;
	}

	protected IDObject[] getGruposEcdsByMarcacoes(Integer[] marcacoesIds) throws Exception {
		return this.provider.getGruposEcdsByMarcacoes(marcacoesIds);
	}

	protected void savePrestadorEGruposData(Date data, Integer prestadorId, Integer[] gruposIds) throws Exception {
		this.provider.savePrestadorEGruposData(data, prestadorId, gruposIds);
	}

	protected Object[] getDataPrestadorEGruposByData(Date data) throws Exception {
		return this.provider.getDataPrestadorEGruposByData(data);
	}
}
