/*
 * Imports risk data from the XML resource data.xml on the classpath into the tables hs_risco_tema,
 * hs_risco, hs_medida and hs_risco_medida. importar reads each entrada element and flattens its
 * tema, risco, requisito and medida children into strings with getTexto. It then chains
 * inserirTema, inserirRisco and inserirMedida, each passing the id it returns to the next. Each
 * insert method first looks the row up and inserts it only when absent, so repeated runs reuse
 * existing rows. All statements go through the one Executer given to the constructor.
 */
package pelverex.higiene.gestao.importacao;

import com.evolute.utils.Singleton;
import com.evolute.utils.arrays.Virtual2DArray;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;
import com.evolute.utils.db.JDBCManager;
import com.evolute.utils.db.keyretrievers.JDBCAutoKeyRetriever;
import com.evolute.utils.sql.Assignment;
import com.evolute.utils.sql.Expression;
import com.evolute.utils.sql.Field;
import com.evolute.utils.sql.Insert;
import com.evolute.utils.sql.Select;
import com.evolute.utils.sql.Select2;
import com.evolute.utils.strings.UnicodeChecker;

import java.io.InputStream;
import java.util.List;
import java.util.Vector;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

import pelverex.companydataloaders.PELVEREXDataLoader;

public class Importador
{
    /**
     * Set once by the constructor and used by every select and insert below.
     */
    private Executer EXECUTER;
    
    public static void main(String[] args) throws Exception
    {
        // Set globally before any Insert is built, so every insert in this run uses this key
        // retriever.
        Insert.setDefaultKeyRetriever(JDBCAutoKeyRetriever.DEFAULT);
        UnicodeChecker.setUseDoubleSlash(true);
        
        // the program's settings, with the server that server.address names, as Main takes them
        if (Singleton.getInstance("local_url") == null) new PELVEREXDataLoader().load();
        String url      = Singleton.getInstance("local_url_prefix") + System.getProperty("server.address", (String) Singleton.getInstance("local_url")) + "/" + Singleton.getInstance("local_db_name");
        String user     = (String) Singleton.getInstance("local_user");
        String pwd      = (String) Singleton.getInstance("local_password");
        DBManager dbm   = new JDBCManager(url, user, pwd, 10, 8, 8, null);
        Importador importador = new Importador(dbm.getSharedExecuter());
        importador.importar();
    }
    
    public Importador(Executer executer) throws Exception 
    {
        EXECUTER = executer;
    }

    public void importar() throws Exception
    {
        SAXBuilder builder      = new SAXBuilder();
        // The path is resolved through the class loader, so data.xml must be on the classpath, not
        // in the working directory.
        InputStream fileFoIs    = getClass().getClassLoader().getResourceAsStream("pelverex/higiene/gestao/importacao/data.xml");
        Document fileDocument   = builder.build(fileFoIs);
        Element root            = fileDocument.getRootElement();
        // Only direct children of the root named entrada are imported; other elements are ignored.
        List<Element> entradas  = root.getChildren("entrada");
        
        for(Element entrada : entradas)
        {
            Element temaElement         = entrada.getChild("tema");
            String tema                 = getTexto(temaElement);
            
            Element riscoElement        = entrada.getChild("risco");
            String risco                = getTexto(riscoElement);
            
            Element requisitoElement    = entrada.getChild("requisito");
            String requisito            = getTexto(requisitoElement);
            
            Element medidaElement       = entrada.getChild("medida");
            String medida               = getTexto(medidaElement);
            
            // getTexto returns an empty string, never null, for a missing element, so this test
            // also skips entries without a tema or risco element; an empty medida or requisito is
            // still stored.
            if (tema.length() == 0 || risco.length() == 0) continue;
            
            // The order is required: the risco lookup needs the tema id, and the medida link needs
            // the risco id.
            Integer idTema = inserirTema(tema);
            Integer idRisco = inserirRisco(idTema, risco);
            inserirMedida(idRisco, medida, requisito);
        }
    }
    
    /**
     * Joins the element's linha children with newlines after cleaning each one, then trims only
     * the ends of the whole text; for linhas " a\n b " and "c" this gives "a b \nc", where the
     * space before the newline is kept. A null element or one with no linha gives "".
     */
    protected String getTexto(Element elemento)
    {
        List<Element> linhas = elemento != null ? elemento.getChildren("linha") : new Vector<Element>();
        String texto = limparEspacos(linhas.size() > 0 ? linhas.get(0).getText() : "");
        
        for (int l = 1; l < linhas.size(); l++)
        {
            String linha = limparEspacos(linhas.get(l).getText());
            texto += "\n" + linha;
        }
        
        return texto.trim();
    }
    
    /**
     * Turns newlines into spaces, deletes tabs without leaving a space, then repeats the
     * replacement until no double space is left, because one replaceAll pass turns three spaces
     * into two.
     */
    protected String limparEspacos(String texto)
    {
        texto = texto.replaceAll("\n", " ");
        texto = texto.replaceAll("\t", "");
        
        while (texto.indexOf("  ") != -1)
        {
            texto = texto.replaceAll("  ", " ");
        }
        
        return texto;
    }
    
    /**
     * Looks up the tema by exact description and inserts it only if absent, so the same text in
     * many entries maps to a single row. After inserting, it calls itself again to read the new id
     * back through the same select; when several rows share the text, the first returned row wins.
     */
    protected Integer inserirTema(String tema) throws Exception
    {
        Select select = new Select2(new String [] {"hs_risco_tema"}, new Integer[0], new Expression[0], new String[] {"id"}, new Field("description").isEqual(tema), null, null, null, null);
        Virtual2DArray array = (Virtual2DArray) EXECUTER.executeQuery(select);
        Integer id = (array.columnLength() > 0 && array.get(0, 0) != null) ? (Integer) array.get(0, 0) : null;
        
        if (id == null)
        {
            Insert insert = new Insert("hs_risco_tema", new Assignment[] {new Assignment("description", tema)});
            EXECUTER.executeQuery(insert);
            
            id = this.inserirTema(tema);
        }
        
        return id;
    }
    
    /**
     * Same lookup-then-insert pattern as inserirTema, but keyed on description and tema_id
     * together, so the same risco text under two temas gives two rows.
     */
    protected Integer inserirRisco(Integer temaId, String risco) throws Exception
    {
        Select select = new Select2(new String [] {"hs_risco"}, new Integer[0], new Expression[0], new String[] {"id"}, new Field("description").isEqual(risco).and(new Field("tema_id").isEqual(temaId)), null, null, null, null);
        Virtual2DArray array = (Virtual2DArray) EXECUTER.executeQuery(select);
        Integer id = (array.columnLength() > 0 && array.get(0, 0) != null) ? (Integer) array.get(0, 0) : null;
        
        if (id == null)
        {
            Insert insert = new Insert("hs_risco", new Assignment[] {new Assignment("description", risco), new Assignment("tema_id", temaId)});
            EXECUTER.executeQuery(insert);
            
            id = this.inserirRisco(temaId, risco);
        }
        
        return id;
    }
    
    /**
     * The match is on description and requesitos_legais; riscoId appears only in the outer join
     * condition, which limits which hs_risco_medida rows are joined, not which medidas match. The
     * hs_risco_medida link is inserted when the medida is new or not yet linked to riscoId.
     */
    protected Integer inserirMedida(Integer riscoId, String medida, String requisito) throws Exception
    {
        Select select = new Select2(new String [] {"hs_medida", "hs_risco_medida"}, 
            new Integer [] {Select2.JOIN_LEFT_OUTER}, new Expression [] {
                new Field("hs_medida.id").isEqual(new Field("hs_risco_medida.medida_id")).and(new Field("hs_risco_medida.risco_id").isEqual(riscoId))}, 
            new String[] {"hs_medida.id", "hs_risco_medida.medida_id"}, new Field("hs_medida.description").isEqual(medida).and(new Field("hs_medida.requesitos_legais").isEqual(requisito)), null, null, null, null);

        Virtual2DArray array = (Virtual2DArray) EXECUTER.executeQuery(select);
        Integer id = (array.columnLength() > 0) ? (Integer) array.get(0, 0) : null;
        
        if (id == null)
        {
            Insert insert = new Insert("hs_medida", new Assignment[] {new Assignment(new Field("description"), medida), new Assignment(new Field("requesitos_legais"), requisito)});
            EXECUTER.executeQuery(insert);
            
            // Called with a null riscoId purely to read back the id of the medida just inserted,
            // using the same text match.
            id = this.inserirMedida(null, medida, requisito);
        }
        // Links the medida, new or not yet linked, to the risco passed in.
        if (riscoId != null && (array.columnLength() == 0 || array.get(0, 1) == null))
        {
            Insert insert = new Insert("hs_risco_medida", new Assignment[] {new Assignment(new Field("medida_id"), id), new Assignment(new Field("risco_id"), riscoId)});
            EXECUTER.executeQuery(insert);
        }
        return id;
    }
}
