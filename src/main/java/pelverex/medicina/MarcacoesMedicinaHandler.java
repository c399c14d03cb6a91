/*
 * Records that a worker's consultation took place and moves the following one to a new date. It
 * loads the worker through the default JDO provider, then finds the current booking by worker,
 * reason and date, or creates one. That booking is marked done and saved before the following
 * booking is handled.
 */
package pelverex.medicina;

import com.evolute.utils.Singleton;
import com.evolute.utils.jdo.JDOProvider;

import java.util.Date;

import pelverex.data.MarcacaoTrabalhadorData;
import pelverex.data.TrabalhadorData;

public class MarcacoesMedicinaHandler
{
	public void ajustarMarcacoes(Integer trabalhadorID, Integer motivoCorrente, Date dataCorrente, Integer motivoSeguinte, Date dataSeguinte)
		throws Exception
	{
		MedicinaDataProvider provider = (MedicinaDataProvider)MedicinaDataProvider.getProvider();
		JDOProvider JDO = (JDOProvider)Singleton.getInstance("DEFAULT_JDO_PROVIDER");
		TrabalhadorData trabalhador = (TrabalhadorData)JDO.load(TrabalhadorData.class, trabalhadorID);
		MarcacaoTrabalhadorData consultaCorrente;
		Integer idCorrente = provider.getConsultaIDByTrabalhadorMotivoAndDate(trabalhadorID, motivoCorrente, dataCorrente);
		if (idCorrente == null)
		{
			consultaCorrente = new MarcacaoTrabalhadorData();
			consultaCorrente.set("trabalhador", trabalhador);
			consultaCorrente.set("tipo", new Integer(1));
			consultaCorrente.set("data", dataCorrente);
			consultaCorrente.set("motivo", motivoCorrente);
		}
		else
		{
			consultaCorrente = (MarcacaoTrabalhadorData)JDO.load(MarcacaoTrabalhadorData.class, idCorrente);
		}
		// Estado 2 matches the "Realizados" option in MarcacaoExamePanel.
		consultaCorrente.set("realizada", "y");
		consultaCorrente.set("estado", new Integer(2));
		consultaCorrente.save();

		Integer idSeguinte = provider.getConsultaIDByTrabalhadorMotivoAndDate(trabalhadorID, motivoSeguinte, dataSeguinte);
		// A booking already at dataSeguinte is left untouched. Otherwise the next booking for that
		// reason found from dataCorrente is moved, or a new one in state 0 is created.
		if (idSeguinte == null)
		{
			idSeguinte = provider.getProximaConsultaIDByTrabalhadorMotivoAndDate(trabalhadorID, motivoSeguinte, dataCorrente);
			MarcacaoTrabalhadorData consultaSeguinte;
			if (idSeguinte == null)
			{
				consultaSeguinte = new MarcacaoTrabalhadorData();
				consultaSeguinte.set("trabalhador", trabalhador);
				consultaSeguinte.set("tipo", new Integer(1));
				consultaSeguinte.set("motivo", motivoSeguinte);
				consultaSeguinte.set("realizada", "n");
				consultaSeguinte.set("estado", new Integer(0));
			}
			else
			{
				consultaSeguinte = (MarcacaoTrabalhadorData)JDO.load(MarcacaoTrabalhadorData.class, idSeguinte);
			}
			// Runs for both a loaded and a newly created booking, so either one ends up dated
			// dataSeguinte.
			consultaSeguinte.set("data", dataSeguinte);
			consultaSeguinte.save();
		}
	}
}
