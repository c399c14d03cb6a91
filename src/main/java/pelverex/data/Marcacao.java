/*
 * Base for Marcacao records. getMarcacao picks the concrete data class from a tipo code, getValue
 * turns a record into three table columns, and saveMarcacaoConsultaForTrabalhadorID creates,
 * updates or deletes a worker's consultation record from a single date. The JDO provider is
 * fetched from Singleton the first time it is needed and kept in a static field shared by all
 * calls.
 */
package pelverex.data;

import com.evolute.utils.Singleton;
import com.evolute.utils.jdo.JDOObject;
import com.evolute.utils.jdo.JDOProvider;
import com.evolute.utils.tables.ColumnizedObject;

import java.text.DateFormat;
import java.util.Date;

import pelverex.FichaDataProvider;

public abstract class Marcacao extends JDOObject implements ColumnizedObject
    {
    public static final int TIPO_MARCACAO_TRABALHADOR_EXAMES = 0;
    public static final int TIPO_MARCACAO_TRABALHADOR_CONSULTA = 1;
    public static final int TIPO_MARCACAO_ESTABELECIMENTO = 2;
    public static final int TIPO_MARCACAO_EMPRESA = 3;
    public static final int ESTADO_POR_REALIZAR = 0;
    public static final int ESTADO_PARCIALMENTE_REALIZADA = 1;
    public static final int ESTADO_REALIZADA = 2;
    public static final int ESTADO_DESMARCADA_TRABALHADOR = 3;
    public static final int ESTADO_DESMARCADA_SHST = 4;
    public static final int ESTADO_FALTOU = 5;
    
	public static final String DATA = "data";
	public static final String REALIZADA = "realizada";
    public static final String DATA_EMAIL = "data_email";
    public static final String DATA_RELATORIO = "data_relatorio";
    public static final String ANTECEDENCIA_AVISO = "antecedencia_aviso";
    
	protected static final DateFormat DATE_FORMAT = DateFormat.getDateInstance(DateFormat.SHORT);
	protected static JDOProvider JDO = null;
	
	/**
	 * Tipo 0 and 1 both return a MarcacaoTrabalhadorData, 2 returns MarcacaoEstabelecimentoData
	 * and 3 returns MarcacaoEmpresaData. Any other value returns null, so callers must check the
	 * result.
	 */
	public static Marcacao getMarcacao(int tipo)
	    {
	    switch(tipo)
            {
            case TIPO_MARCACAO_TRABALHADOR_EXAMES: 
            case TIPO_MARCACAO_TRABALHADOR_CONSULTA: return new MarcacaoTrabalhadorData();
            case TIPO_MARCACAO_ESTABELECIMENTO: return new MarcacaoEstabelecimentoData();
            case TIPO_MARCACAO_EMPRESA: return new MarcacaoEmpresaData();
            default: return null;
            }
        }
	
	public Object getValue(int col) 
    	{
        switch(col)
    		{
    		case 0: 
				Date data = (Date)get(Marcacao.DATA);
				String dataStr = DATE_FORMAT.format(data);
				return dataStr;
    		case 1: 
                String realizada = (String)get(Marcacao.REALIZADA);
                // Only the exact string "y" shows as Sim; "n", null or any other value shows as
                // Não.
                realizada = "y".equals(realizada) ? "Sim" : "N\u00e3o";
				return realizada;
    		case 2: 
                // MarcacaoEmpresaData shows the first line of its TEXTO in this column. Every
                // other kind shows DATA_RELATORIO in short form, or an empty string when it is
                // unset.
                if(this instanceof MarcacaoEmpresaData)
                    {
                    // apenas a primeira linha do texto
                    String textoStr = (String)get(MarcacaoEmpresaData.TEXTO);
                    if(textoStr==null) textoStr = "";
                    textoStr = textoStr.trim();
                    int index = textoStr.indexOf("\n");
                    if(index != -1) textoStr = textoStr.substring(0, index);
                    return textoStr;
                    }
                else
                    {
                    Date dataRelatorio = (Date)get(Marcacao.DATA_RELATORIO);
                    String dataRelatorioStr = dataRelatorio != null ? DATE_FORMAT.format(dataRelatorio) : "";
                    return dataRelatorioStr;
                    }
    		default: return null;
    		}
    	}
	
	public static void saveMarcacaoConsultaForTrabalhadorID(Integer trabalhadorID, Date date) throws Exception
		{
		// Cloned so that later changes the caller makes to its Date do not alter the value saved
		// below.
		if(date != null) date = (Date)date.clone();
		FichaDataProvider provider = FichaDataProvider.getProvider();
		// Without a worker ID there is nothing to do, although the provider has already been
		// fetched.
		if(trabalhadorID == null) return;
		Integer marcacaoID = provider.getMarcacaoIDByTrabalhador(trabalhadorID);
		MarcacaoTrabalhadorData marcacao = null;
		if(marcacaoID == null) marcacao = null;
		else
			{
			if(JDO==null) JDO = (JDOProvider)Singleton.getInstance("DEFAULT_JDO_PROVIDER");
			marcacao = (MarcacaoTrabalhadorData)JDO.load(MarcacaoTrabalhadorData.class, marcacaoID);
			}
		// Four cases: no date with an existing record deletes it; a date with a record moves it to
		// that date; a date without a record creates one; no date and no record does nothing.
		if(date==null && marcacao!=null) marcacao.delete();
		else if(date!=null && marcacao!=null) 
			{
			marcacao.set(Marcacao.DATA, date);
			marcacao.save();
			}
		else if(date != null && marcacao==null)
			{
			// A new record is linked to the loaded worker and starts as a consultation not yet
			// done, with REALIZADA "n", estado ESTADO_POR_REALIZAR and motivo 2.
			marcacao = new MarcacaoTrabalhadorData();
			if(JDO==null) JDO = (JDOProvider)Singleton.getInstance("DEFAULT_JDO_PROVIDER");
			TrabalhadorData trab = (TrabalhadorData)JDO.load(TrabalhadorData.class, trabalhadorID);
			marcacao.set("trabalhador", trab);
			marcacao.set("tipo", new Integer(TIPO_MARCACAO_TRABALHADOR_CONSULTA));    
			marcacao.set(Marcacao.DATA, date);    
			marcacao.set(Marcacao.REALIZADA, "n");
            marcacao.set("estado", new Integer(ESTADO_POR_REALIZAR));
            marcacao.set("motivo", new Integer(2));
			marcacao.save();
			}
		}
	
    }
