/*
 * Reacts to JDO save and delete events on Marcacao objects by keeping one AvisoData per booking,
 * keyed by evento_id and by a tipo of 2, 1 or 0 that is chosen from the booking's class. handle
 * routes each operation and moment to one of four hooks. After a save, the aviso is loaded or
 * created, filled in and saved, and the owning empresa, estabelecimento or trabalhador is saved
 * too. Before a tipo 0 trabalhador booking is deleted its realised details are removed, and after
 * any delete the matching aviso is deleted.
 */
package pelverex.data;

import com.evolute.utils.Singleton;
import com.evolute.utils.jdo.JDOObject;
import com.evolute.utils.jdo.JDOOperationHandlerInterface;
import com.evolute.utils.jdo.JDOProvider;

import java.util.Calendar;
import java.util.Date;

import pelverex.medicina.MedicinaDataProvider;

public class MarcacaoSaveAndDeleteHandler implements JDOOperationHandlerInterface 
{
	public static final MarcacaoSaveAndDeleteHandler INSTANCE = new MarcacaoSaveAndDeleteHandler();
	
	public JDOProvider JDO = (JDOProvider)Singleton.getInstance("DEFAULT_JDO_PROVIDER");
	protected MedicinaDataProvider medicinaProvider;
	
	/**
	 * Returns the hook's result, or false for any other operation or moment, such as moment 1.
	 */
	public boolean handle(JDOObject object, int operation, int moment) throws Exception 
	{
		// The field initialiser may have found no registered provider, so the lookup is repeated
		// on each call until it succeeds.
		if (JDO==null) JDO = (JDOProvider)Singleton.getInstance("DEFAULT_JDO_PROVIDER");
		// operation: 0 = save, 1 = delete; moment: 0 = pre, 2 = post
		switch (operation)
		{
		case 0:
			switch (moment)
			{
			case 0:
				return preSave((Marcacao)object); 
			case 2:
				return postSave((Marcacao)object);
			}
			break;
		case 1:
			switch (moment)
			{
			case 0:
				return preDelete((Marcacao)object); 
			case 2:
				return postDelete((Marcacao)object);
			}
			break;
		}		
		
		return false;
	}

	protected boolean preSave(Marcacao object) throws Exception
	{
		// Nothing is done before a save, and false is returned for every Marcacao.
		return false;
	}
		
	protected boolean postSave(Marcacao object) throws Exception
	{
		if (object instanceof MarcacaoEmpresaData)
		{
			// Looks up an existing aviso by this booking's id and tipo 2, so that repeated saves
			// update one record instead of adding another.
			AvisoData aviso = (AvisoData)JDO.load(AvisoData.class, new Object[]{object.get("id"), new Integer(2) },  new String[] {"evento_id","tipo"});
			if (aviso==null)
				aviso = new AvisoData();
			aviso.set("tipo", new Integer(2));
			EmpresaData empresa = (EmpresaData)object.get("empresa");
			aviso.set("empresa", empresa);
			aviso.set("evento_id", object.get("id"));
			Date dataEvento = (Date)object.get("data");
			aviso.set("data_evento", dataEvento);
			// For this kind the aviso date equals the event date, with no advance interval, and
			// the aviso is saved whatever the date.
			aviso.set("data_aviso",dataEvento);
			String descricao = "Tarefa ";
			aviso.set("descricao",descricao);
			aviso.save();
			empresa.save();
		}
		else if (object instanceof MarcacaoEstabelecimentoData)
		{
			AvisoData aviso = (AvisoData)JDO.load(AvisoData.class, new Object[]{object.get("id"), new Integer(1) }, new String[] {"evento_id","tipo"});
			if (aviso==null)
				aviso = new AvisoData();
			aviso.set("tipo", new Integer(1));
			EstabelecimentoData estabelecimento = (EstabelecimentoData)object.get("estabelecimento");
			aviso.set("estabelecimento", estabelecimento);
			// The estabelecimento is read for its empresa without a null check.
			EmpresaData empresa = (EmpresaData)estabelecimento.get("empresa");
			aviso.set("empresa", empresa);
			aviso.set("evento_id", object.get("id"));
			Date dataEvento = (Date)object.get("data");
			Date dataAviso = new Date(dataEvento.getTime()); 
			Calendar cal = Calendar.getInstance();
			cal.setTime(dataAviso);
			// a data aviso passa a ser  14 dias antes da data da visita.
			final int intervalo = 14;
			// Example: an event on the 20th at 15:00 gives an aviso date of the 6th at 15:00.
			cal.add(Calendar.DATE, -1*intervalo);
			dataAviso = cal.getTime();
			aviso.set("data_aviso",dataAviso); 
			aviso.set("data_evento",dataEvento);
			String descricao = "Visita ";
			aviso.set("descricao",descricao);
			
			// O aviso so e gravado se a visita for depois do dia de hoje.
			cal = Calendar.getInstance();
			cal.setTime(dataEvento);
			// The event is cut to midnight so that the comparison works by day.
			cal.set(cal.get(Calendar.YEAR),cal.get(Calendar.MONTH),cal.get(Calendar.DATE),0,0,0);
			cal.set(Calendar.MILLISECOND, 0);
			dataEvento = cal.getTime();
			
			cal = Calendar.getInstance();
			// Today is fixed at 10:00, so an event dated today is not after it and its aviso is
			// not saved, while one dated tomorrow is.
			cal.set(cal.get(Calendar.YEAR),cal.get(Calendar.MONTH),cal.get(Calendar.DATE),10,0,0);
			cal.set(Calendar.MILLISECOND, 0);
			
			Date hoje = cal.getTime();
			if (hoje.before(dataEvento)){
				aviso.save();
			}
			// The estabelecimento is saved whether or not the aviso was.
			estabelecimento.save();
		}
		// NOTA: duplicacao de codigo entre os dois tipos de Marcacao. 
		if (object instanceof MarcacaoTrabalhadorData)
		{
			// Only this branch returns true; the two branches above fall through to the false at
			// the end.
			AvisoData aviso = (AvisoData)JDO.load(AvisoData.class, new Object[]{object.get("id"), new Integer(0) }, new String[] {"evento_id","tipo"});
			System.out.println("AVISO LOADED: "+aviso+" id: "+(aviso!=null?aviso.get("id"):"n/a")+" MT.ID: "+object.get("id")+" AD.TIPO: "+new Integer(0));
			if (aviso==null)
			{	System.out.println("novo aviso");
				aviso = new AvisoData(); 
			}
			aviso.set("tipo", new Integer(0));					
			TrabalhadorData trab = (TrabalhadorData)object.get("trabalhador");
			aviso.set("trabalhador", trab);
			// The trabalhador and its estabelecimento are read without null checks.
			EstabelecimentoData estabelecimento = (EstabelecimentoData)trab.get("estabelecimento");
			aviso.set("estabelecimento", estabelecimento);
			EmpresaData empresa = (EmpresaData)estabelecimento.get("empresa");
			aviso.set("empresa", empresa);
			aviso.set("evento_id", object.get("id"));
			Date dataEvento = (Date)object.get("data");
			Date dataAviso = new Date(dataEvento.getTime()); 
			Calendar cal = Calendar.getInstance();
			cal.setTime(dataAviso);
			// a data aviso passa a ser  14 dias antes da data da marcacao.
			final int intervalo = 14;
			cal.add(Calendar.DATE, -1*intervalo);
			dataAviso = cal.getTime();
			aviso.set("data_aviso",dataAviso);
			// A copy is stored, so later changes to the booking's Date do not reach the aviso.
			aviso.set("data_evento", dataEvento.clone());
			String descricao = "";
			// tipo 0 gives "Exames" and tipo 1 gives "Consulta", followed by the TIPOS_CONSULTAS
			// entry for motivo in brackets when motivo is set. Any other tipo leaves the
			// description empty.
			switch (((Integer)object.get("tipo")).intValue()) 
			{
			case 0: descricao = "Exames"; break;
			case 1: 
				Integer motivo = (Integer)object.get("motivo");
				descricao = "Consulta "+(motivo==null ? "" : ("("+MedicinaDataProvider.TIPOS_CONSULTAS[motivo.intValue()]+")"));
			break;
			}
			aviso.set("descricao",descricao);

			// O aviso so e gravado se a marcacao for depois do dia de hoje; se a data
			// aviso ja passou, passa a ser a data da marcacao.
			cal = Calendar.getInstance();
			cal.setTime(dataEvento);
			cal.set(cal.get(Calendar.YEAR),cal.get(Calendar.MONTH),cal.get(Calendar.DATE),0,0,0);
			cal.set(Calendar.MILLISECOND, 0);
			dataEvento = cal.getTime();
						
			cal = Calendar.getInstance();
			cal.set(cal.get(Calendar.YEAR),cal.get(Calendar.MONTH),cal.get(Calendar.DATE),10,0,0);
			cal.set(Calendar.MILLISECOND, 0);
			
			Date hoje = cal.getTime();
			
			if (hoje.before(dataEvento)){
				
				// Example: for an event on the 20th seen on the 10th at 10:00, the aviso date (the
				// 6th) is not after today, so it becomes the event's midnight instead.
				if (!hoje.before(dataAviso)) {
					aviso.set("data_aviso", dataEvento.clone());
				}
				aviso.save();
			}
			
			
			// The trabalhador is saved even when no aviso was saved.
			trab.save();
			return true;
		}
		
		return false;
	}
	
	protected boolean preDelete(Marcacao object) throws Exception
	{
		// Only tipo 0 trabalhador bookings have realised details removed, through a provider that
		// is fetched on first use and then kept in medicinaProvider.
		if (object instanceof MarcacaoTrabalhadorData && ((Integer)object.get("tipo")).intValue()==0)
		{
			if (medicinaProvider==null) medicinaProvider = (MedicinaDataProvider)MedicinaDataProvider.getProvider();
			medicinaProvider.deleteDetalhesRealizadosForMarcacao((Integer)object.get("id"));
			return true;
		}
		return false;
	}
	
	protected boolean postDelete(Marcacao object) throws Exception
	{
		System.out.println("!delete!");
		AvisoData aviso;
		Integer tipo = null;
		// The tipo is chosen from the class exactly as in postSave, so the lookup finds the aviso
		// that the save created.
		if (object instanceof MarcacaoEmpresaData)
			tipo = new Integer(2);		
		else if (object instanceof MarcacaoEstabelecimentoData)
			tipo = new Integer(1);
		else if (object instanceof MarcacaoTrabalhadorData)
			tipo = new Integer(0);
			
		if (tipo != null)
		{
			aviso = (AvisoData)JDO.load(AvisoData.class, new Object[]{object.get("id"), tipo } , new String[] {"evento_id","tipo"});
			if (aviso!=null)
				aviso.delete();
			// Returns true for any of the three kinds, even when no aviso was found.
			return true;	
		}
		
		return false;
	}
}
