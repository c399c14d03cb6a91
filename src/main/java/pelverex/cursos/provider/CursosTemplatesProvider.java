/*
 * Supplies the courses module with template paths and builds the XML for a trainee certificate.
 * The constructor maps each report key to an XSL resource path; both trainee certificate templates
 * come from the local package and the rest from the module's defaults. getXMLForImpressaoFormando
 * loads the first selected trainee, checks each required personal field, and builds a flat
 * certificate_formando element. CursosLogic then adds the course data and the current date. Any
 * missing field, refused course fill or exception yields null instead of XML.
 */
package pelverex.cursos.provider;

import com.evolute.genericpeople.DefaultTemplateProvider;
import com.evolute.genericpeople.PessoaInterface;
import com.evolute.module.cursos.CursosDataProvider;
import com.evolute.module.cursos.CursosLogic;
import com.evolute.module.cursos.data.CurCursosData;
import com.evolute.module.cursos.data.CurFormandosData;
import com.evolute.swing.frame.EvoFrame;
import com.evolute.utils.Singleton;
import com.evolute.utils.error.ErrorLogger;
import com.evolute.utils.tables.ColumnizedObjectArray;
import com.evolute.utils.xml.SimpleXMLElement;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.swing.JOptionPane;

public class CursosTemplatesProvider extends DefaultTemplateProvider {
	
	/**
	 * Obtained once per provider instance; used to resolve the selected trainee and that trainee's
	 * person record.
	 */
	private CursosDataProvider cursosProvider = CursosDataProvider.getProvider();

	/**
	 * Each key is bound to a classpath XSL path; callers ask for templates by these keys.
	 */
	public CursosTemplatesProvider() {
		setTemplate("sumarios", "com/evolute/module/cursos/templates/sumarios.xsl");
		setTemplate("lista_presencas", "com/evolute/module/cursos/templates/lista_presencas.xsl");
		setTemplate("topicos_file", "com/evolute/module/cursos/templates/topicos.xsl");
		setTemplate("certificado_formando", "pelverex/cursos/templates/certificado_formando.xsl");
		setTemplate("certificado_formador", "pelverex/cursos/templates/certificado_formador.xsl");
		setTemplate("inscricao_aceite", "com/evolute/module/cursos/templates/inscricao_aceite.xsl");
		setTemplate("inscricao_aceite_poph", "com/evolute/module/cursos/templates/inscricao_aceite_POPH.xsl");
		setTemplate("inscricao_rejeitada", "com/evolute/module/cursos/templates/inscricao_rejeitada.xsl");
		setTemplate("confirmar_inscricao", "com/evolute/module/cursos/templates/confirmar_inscricao.xsl");
	}
	
	/**
	 * Adds nothing of its own; delegates unchanged to the default provider.
	 */
	@Override
	public SimpleXMLElement getXMLForImpressaoFormador(boolean visualizar, CurCursosData curso, EvoFrame parent, List<ColumnizedObjectArray> formadores) throws Exception {
		return super.getXMLForImpressaoFormador(visualizar, curso, parent, formadores);
	}
	
	/**
	 * Only the first entry of formandos is read; the other rows are ignored. Returns null whenever
	 * a check fails, so callers must treat null as nothing to print.
	 */
	public SimpleXMLElement getXMLForImpressaoFormando(boolean visualizar, CurCursosData curso, EvoFrame parent, List<ColumnizedObjectArray> formandos) throws Exception {
		SimpleXMLElement xml = null;
		
		// With no trainee selected, the base class builds a test certificate instead of a real
		// one.
		if (formandos == null || formandos.isEmpty()) {
			xml = super.generateXMLTesteFormando(parent, curso);
		} else {

			CurFormandosData formando = cursosProvider.getFormandoByID(formandos.get(0).getID());
			PessoaInterface pessoa = cursosProvider.getPessoaFromFormando(formando);
			
			// NUMERO e ANO
			Integer numero = super.getNumeroCertificado(formando.getId(), curso.getId());
			// A null certificate number aborts without a dialog here; the base lookup decides
			// whether to tell the user.
			if (numero == null) {
				return null;
			}
			String numCertificado = numero.toString();
			// The four-digit current year is cut to its last two digits and appended, so number 15
			// becomes "15/" followed by those two digits.
			Calendar cal= Calendar.getInstance();
			String year=""+cal.get(Calendar.YEAR);
			year=year.substring(2, year.length());
			numCertificado+="/"+year;
			// NOME
			String nomePessoa = super.getNomePessoa(pessoa);
			// Each required field is checked in turn; the first null shows an error dialog over
			// parent and stops with null, so later fields are never checked.
			if (nomePessoa == null) {
				JOptionPane.showMessageDialog(parent, "O nome do formando tem de estar preenchido!", "Erro" , JOptionPane.ERROR_MESSAGE, null);
				return null;
			}
			// SEXO
			String sexo = pessoa.getSexo();
			if (sexo == null) {
				JOptionPane.showMessageDialog(parent, "O formador tem de ter o campo sexo preenchido", "Erro" , JOptionPane.ERROR_MESSAGE, null);
				return null;
			}
			// PROFISSAO
			String profissao = super.getProfissao(pessoa);
			if (profissao == null) {
				JOptionPane.showMessageDialog(parent, "A profissão do formando tem de estar preenchida!", "Erro" , JOptionPane.ERROR_MESSAGE, null);
				return null;
			}
			// NATURALIDADE
			String naturalidade = super.getNaturalDe(pessoa);
			if (naturalidade == null) {
				JOptionPane.showMessageDialog(parent, "A naturalidade do formando tem de estar preenchida!", "Erro" , JOptionPane.ERROR_MESSAGE, null);
				return null;
			}
			// DATA NASCIMENTO
			String dataNascimento = super.getDataNascimento(pessoa);
			if (dataNascimento == null) {
				JOptionPane.showMessageDialog(parent, "A data de nascimento do formando tem de estar preenchida", "Erro" , JOptionPane.ERROR_MESSAGE, null);
				return null;
			}
			// NACIONALIDADE
			String nacionalidade = super.getNacionalidade(pessoa);
			if (nacionalidade == null) {
				JOptionPane.showMessageDialog(parent, "A nacionalidade do formando tem de estar preenchida", "Erro" , JOptionPane.ERROR_MESSAGE, null);
				return null;
			}
			// BILHETE DE IDENTIDADE
			String bi_numero = (pessoa.getBINumero() == null || "".equals(pessoa.getBINumero().trim()))? "" : "portadora do Bilhete de Identidade nº " + pessoa.getBINumero() + ", ";
			String bi_emissao = (pessoa.getBIArquivo() == null || "".equals(pessoa.getBIArquivo().trim()))? "" : " emitido em " + pessoa.getBIArquivo() + ", ";
			// A null card date gives an empty fragment; otherwise the date is formatted with the
			// inherited D_F.
			String bi_data_emissao = (pessoa.getBIData() == null)? "" : "em " + D_F.format(pessoa.getBIData()) + ", ";
			
			xml = new SimpleXMLElement("certificado_formando");

			// Adiciona os campos e seus valores ao XML
			xml.addElement(new SimpleXMLElement("numero_certificado", numCertificado));
			// In preview mode the signature image name is left empty.
			xml.addElement(new SimpleXMLElement("signature_filename1", visualizar ? "" : "signature1.png"));
			xml.addElement(new SimpleXMLElement("nome_pessoa", nomePessoa));
			xml.addElement(new SimpleXMLElement("profissao", profissao));
			xml.addElement(new SimpleXMLElement("naturalidade", naturalidade));
			xml.addElement(new SimpleXMLElement("data_nascimento", dataNascimento));
			xml.addElement(new SimpleXMLElement("nacionalidade", nacionalidade));
			xml.addElement(new SimpleXMLElement("sexo", sexo));
			xml.addElement(new SimpleXMLElement("bi_numero", bi_numero));
			xml.addElement(new SimpleXMLElement("bi_emissao", bi_emissao));
			xml.addElement(new SimpleXMLElement("bi_data_emissao", bi_data_emissao));
			xml.addElement(new SimpleXMLElement("nome_formadora", "TODO - nome formadora")); 
			xml.addElement(new SimpleXMLElement("nome_formadora_e_responsavel", "TODO - nome formadora e responsavel")); 
			xml.addElement(new SimpleXMLElement("nr_livro_registo", " ")); 
			xml.addElement(new SimpleXMLElement("numero_certificado", numCertificado)); 

			try {
				// The course fill may refuse, which discards the whole XML; any exception is
				// logged and also yields null.
				if(CursosLogic.getInstance().fillDadosCurso(parent, xml , (CurCursosData) curso, null)){
				// Uses the application-wide "TODAY" object rather than the system clock, so the
				// printed date follows whatever was stored under that key.
				Date today = (Date)Singleton.getInstance("TODAY");
				// The pattern gives the day, the full Portuguese month name and the year, joined
				// by " de ".
				SimpleXMLElement dataCorrenteElement = new SimpleXMLElement("data_corrente", new SimpleDateFormat("dd' de 'MMMM' de 'yyyy", new Locale("pt", "PT")).format(today));
				xml.addElement(dataCorrenteElement);
				System.out.println(xml);
				}else{
					xml = null;
				}
			} catch (Exception ex) {
				ErrorLogger.logException(ex);
				xml = null;
			}
		}
		return xml;
	}
}
