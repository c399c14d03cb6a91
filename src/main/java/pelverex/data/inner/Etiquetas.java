/*
 * Maps one row of the etiquetas table onto a BaseObject subclass with fourteen typed columns, from
 * id at index 0 to margem_horizontal_folha at index 13. Every column name, short or prefixed with
 * the table name, resolves through the shared FIELD_INDEXES map to one index. The generic get,
 * rawGet, set, rawSet and getFieldClass switch on that index to reach the matching field. The
 * typed getters stamp the last access time and call the base class's prepare before returning a
 * field. The typed setters lock the object for refresh and call preProcess before storing the
 * value and flagging it in the per-instance loaded map, while the raw variants touch the fields
 * directly and skip those base-class calls.
 */
package pelverex.data.inner;

import com.evolute.entity.evo.EvoDataException;
import com.evolute.entity.utils.IntegerPrimaryKey;
import com.evolute.utils.arrays.Virtual2DArray;

import java.util.HashMap;

import pelverex.data.BaseObject;

/**
 * The column order fixed by the *_INDEX constants is shared by dirtyProperties, DB_FIELD_NAMES,
 * FIELD_INDEXES and every switch below, so adding or moving a column means updating all of them
 * together.
 */
public class Etiquetas extends BaseObject
{
	/**
	 * Shared by all instances and filled once by the static block below. The short name and the
	 * table-qualified name of a column map to the same index, so "largura" and "etiquetas.largura"
	 * both give 4. getFieldIndex turns names missing from the map into _INVALID__INDEX.
	 */
	private static final HashMap<String, Integer> FIELD_INDEXES     = new HashMap<String, Integer>();
        
    /**
     * Per-instance flags keyed by short column names only; each typed setter stores true for its
     * column after the value is assigned. isPropertyLoaded reads this map, so a qualified name
     * such as "etiquetas.id" never finds an entry here.
     */
    private final HashMap<String, Boolean> LAZY_LOADED_OBJECTS      = new HashMap<String, Boolean>();

	/**
	 * Returned by getTableName, used as the prefix of every *_FULL name and passed as the table to
	 * the IntegerPrimaryKey built in setPrimaryKeyFromVirtual2DArray.
	 */
	public static final String TABLENAME                            = "etiquetas";
	public static final String CLASS_IDENTIFIER                     = "pelverex.data.inner.etiquetas";

	/**
	 * Returned by getFieldIndex for unknown names. No case label uses -1, so every switch falls to
	 * its default branch: get, rawGet and getFieldClass return null, and set and rawSet do
	 * nothing.
	 */
	public static final int _INVALID__INDEX                         = -1;               
                        
	/**
	 * Each column has three constants: its short name, the name prefixed with "etiquetas.", and
	 * its index. The index must equal the column's position in DB_FIELD_NAMES and dirtyProperties
	 * and the value stored for it in FIELD_INDEXES.
	 */
	public static final String  ID                                  = "id";                     
	public static final String  ID_FULL                             = "etiquetas.id";    
	public static final int     ID_INDEX                            = 0;
	
	public static final String  DESCRICAO                           = "descricao";                     
	public static final String  DESCRICAO_FULL                      = "etiquetas.descricao";    
	public static final int     DESCRICAO_INDEX                     = 1;
	
	public static final String  DESCRICAO_PLAIN                     = "descricao_plain";                     
	public static final String  DESCRICAO_PLAIN_FULL                = "etiquetas.descricao_plain";    
	public static final int     DESCRICAO_PLAIN_INDEX               = 2;
	
	public static final String  ALTURA                              = "altura";                     
	public static final String  ALTURA_FULL                         = "etiquetas.altura";    
	public static final int     ALTURA_INDEX                        = 3;
	
	public static final String  LARGURA                             = "largura";                     
	public static final String  LARGURA_FULL                        = "etiquetas.largura";    
	public static final int     LARGURA_INDEX                       = 4;
	
	public static final String  MARGEM_ESQUERDA                     = "margem_esquerda";                     
	public static final String  MARGEM_ESQUERDA_FULL                = "etiquetas.margem_esquerda";    
	public static final int     MARGEM_ESQUERDA_INDEX               = 5;
	
	public static final String  MARGEM_CIMA                         = "margem_cima";                     
	public static final String  MARGEM_CIMA_FULL                    = "etiquetas.margem_cima";    
	public static final int     MARGEM_CIMA_INDEX                   = 6;
	
	public static final String  COLUNAS                             = "colunas";                     
	public static final String  COLUNAS_FULL                        = "etiquetas.colunas";    
	public static final int     COLUNAS_INDEX                       = 7;
	
	public static final String  LINHAS                              = "linhas";                     
	public static final String  LINHAS_FULL                         = "etiquetas.linhas";    
	public static final int     LINHAS_INDEX                        = 8;
	
	public static final String  CONTINUA                            = "continua";                     
	public static final String  CONTINUA_FULL                       = "etiquetas.continua";    
	public static final int     CONTINUA_INDEX                      = 9;
	
	public static final String  ALTURA_FOLHA                        = "altura_folha";                     
	public static final String  ALTURA_FOLHA_FULL                   = "etiquetas.altura_folha";    
	public static final int     ALTURA_FOLHA_INDEX                  = 10;
	
	public static final String  LARGURA_FOLHA                       = "largura_folha";                     
	public static final String  LARGURA_FOLHA_FULL                  = "etiquetas.largura_folha";    
	public static final int     LARGURA_FOLHA_INDEX                 = 11;
	
	public static final String  MARGEM_VERTICAL_FOLHA               = "margem_vertical_folha";                     
	public static final String  MARGEM_VERTICAL_FOLHA_FULL          = "etiquetas.margem_vertical_folha";    
	public static final int     MARGEM_VERTICAL_FOLHA_INDEX         = 12;
	
	public static final String  MARGEM_HORIZONTAL_FOLHA             = "margem_horizontal_folha";                     
	public static final String  MARGEM_HORIZONTAL_FOLHA_FULL        = "etiquetas.margem_horizontal_folha";    
	public static final int     MARGEM_HORIZONTAL_FOLHA_INDEX       = 13;
        
	/**
	 * Both arrays leave out the id column, so positions here sit one below the *_INDEX values. For
	 * example, ALTURA is at position 2 in FIELD_NAMES but has index 3.
	 */
	public static final String[] FIELD_NAMES = new String[] { DESCRICAO, DESCRICAO_PLAIN, ALTURA, LARGURA, MARGEM_ESQUERDA, MARGEM_CIMA, COLUNAS, LINHAS, CONTINUA, ALTURA_FOLHA, LARGURA_FOLHA, MARGEM_VERTICAL_FOLHA, MARGEM_HORIZONTAL_FOLHA };
	public static final String[] FIELD_NAMES_FULL = new String[] { DESCRICAO_FULL, DESCRICAO_PLAIN_FULL, ALTURA_FULL, LARGURA_FULL, MARGEM_ESQUERDA_FULL, MARGEM_CIMA_FULL, COLUNAS_FULL, LINHAS_FULL, CONTINUA_FULL, ALTURA_FOLHA_FULL, LARGURA_FOLHA_FULL, MARGEM_VERTICAL_FOLHA_FULL, MARGEM_HORIZONTAL_FOLHA_FULL };
	/**
	 * DB_FIELD_NAMES lists all fourteen columns with id first, so a column's position here equals
	 * its *_INDEX. PK_FIELD_NAMES holds only id, which getPrimaryKeyName reads as element 0.
	 */
	protected static final String[] DB_FIELD_NAMES = new String[] { ID, DESCRICAO, DESCRICAO_PLAIN, ALTURA, LARGURA, MARGEM_ESQUERDA, MARGEM_CIMA, COLUNAS, LINHAS, CONTINUA, ALTURA_FOLHA, LARGURA_FOLHA, MARGEM_VERTICAL_FOLHA, MARGEM_HORIZONTAL_FOLHA };
        protected static final String[] PK_FIELD_NAMES = new String[] { ID };
        
	/**
	 * Holds the same fourteen names in the same order as DB_FIELD_NAMES, so the default load set
	 * covers every column, the key included.
	 */
	public static final String[] DEFAULT_LOAD_SET = new String[] { ID, DESCRICAO, DESCRICAO_PLAIN, ALTURA, LARGURA, MARGEM_ESQUERDA, MARGEM_CIMA, COLUNAS, LINHAS, CONTINUA, ALTURA_FOLHA, LARGURA_FOLHA, MARGEM_VERTICAL_FOLHA, MARGEM_HORIZONTAL_FOLHA };

	/**
	 * Runs once when the class is loaded, before any instance can call getFieldIndex. Each pair of
	 * puts gives the short and the qualified name the same index, for 28 entries in all.
	 */
	static
        {
		FIELD_INDEXES.put(ID, 0);
		FIELD_INDEXES.put(ID_FULL, 0);
		FIELD_INDEXES.put(DESCRICAO, 1);
		FIELD_INDEXES.put(DESCRICAO_FULL, 1);
		FIELD_INDEXES.put(DESCRICAO_PLAIN, 2);
		FIELD_INDEXES.put(DESCRICAO_PLAIN_FULL, 2);
		FIELD_INDEXES.put(ALTURA, 3);
		FIELD_INDEXES.put(ALTURA_FULL, 3);
		FIELD_INDEXES.put(LARGURA, 4);
		FIELD_INDEXES.put(LARGURA_FULL, 4);
		FIELD_INDEXES.put(MARGEM_ESQUERDA, 5);
		FIELD_INDEXES.put(MARGEM_ESQUERDA_FULL, 5);
		FIELD_INDEXES.put(MARGEM_CIMA, 6);
		FIELD_INDEXES.put(MARGEM_CIMA_FULL, 6);
		FIELD_INDEXES.put(COLUNAS, 7);
		FIELD_INDEXES.put(COLUNAS_FULL, 7);
		FIELD_INDEXES.put(LINHAS, 8);
		FIELD_INDEXES.put(LINHAS_FULL, 8);
		FIELD_INDEXES.put(CONTINUA, 9);
		FIELD_INDEXES.put(CONTINUA_FULL, 9);
		FIELD_INDEXES.put(ALTURA_FOLHA, 10);
		FIELD_INDEXES.put(ALTURA_FOLHA_FULL, 10);
		FIELD_INDEXES.put(LARGURA_FOLHA, 11);
		FIELD_INDEXES.put(LARGURA_FOLHA_FULL, 11);
		FIELD_INDEXES.put(MARGEM_VERTICAL_FOLHA, 12);
		FIELD_INDEXES.put(MARGEM_VERTICAL_FOLHA_FULL, 12);
		FIELD_INDEXES.put(MARGEM_HORIZONTAL_FOLHA, 13);
		FIELD_INDEXES.put(MARGEM_HORIZONTAL_FOLHA_FULL, 13);
	}

	/**
	 * dirtyProperties comes from BaseObject. It gets one false slot per column, fourteen in total,
	 * matching indices 0 to 13, so its length must grow whenever a column is added.
	 */
	public Etiquetas()
        {
            this.dirtyProperties = new boolean[] { false, false, false, false, false, false, false, false, false, false, false, false, false, false };
	}

	/**
	 * Each typed getter follows this pattern: the access time is stamped and the base class's
	 * prepare runs for this column before the field is read. Any exception from those calls,
	 * checked or not, is wrapped in a RuntimeException. On failure the field is not returned, and
	 * callers never have to handle a checked exception.
	 */
	public Integer getId()
        {
                try
                {
                    this.setLastAccess(System.currentTimeMillis());
                    this.prepare(ID);
                }
                catch(Exception ex)
                {
                    throw new RuntimeException(ex);
                }
		return id; 
	}

	/**
	 * Each typed setter follows this pattern: the object is locked for refresh, and preProcess
	 * receives the new value while the field still holds the old one. Only EvoDataException is
	 * caught and wrapped. If it is thrown, the field keeps its old value and gets no flag, because
	 * both of those steps come after the try block.
	 */
	public void setId(Integer id)
        {
                try
                {
                    this.setLockedForRefresh(true);
                    this.preProcess(ID, id);
                }
                catch(EvoDataException edex)
                {
                    throw new RuntimeException(edex);
                }
		this.id = id;
                // The flag is written only after the assignment, so an entry for this column
                // exists once a setter has completed and not before.
                this.LAZY_LOADED_OBJECTS.put(ID, true);
	}
	
	public String getDescricao()
        {
                try
                {
                    this.setLastAccess(System.currentTimeMillis());
                    this.prepare(DESCRICAO);
                }
                catch(Exception ex)
                {
                    throw new RuntimeException(ex);
                }
		return descricao; 
	}

	public void setDescricao(String descricao)
        {
                try
                {
                    this.setLockedForRefresh(true);
                    this.preProcess(DESCRICAO, descricao);
                }
                catch(EvoDataException edex)
                {
                    throw new RuntimeException(edex);
                }
		this.descricao = descricao;
                this.LAZY_LOADED_OBJECTS.put(DESCRICAO, true);
	}
	
	public String getDescricao_plain()
        {
                try
                {
                    this.setLastAccess(System.currentTimeMillis());
                    this.prepare(DESCRICAO_PLAIN);
                }
                catch(Exception ex)
                {
                    throw new RuntimeException(ex);
                }
		return descricao_plain; 
	}

	public void setDescricao_plain(String descricao_plain)
        {
                try
                {
                    this.setLockedForRefresh(true);
                    this.preProcess(DESCRICAO_PLAIN, descricao_plain);
                }
                catch(EvoDataException edex)
                {
                    throw new RuntimeException(edex);
                }
		this.descricao_plain = descricao_plain;
                this.LAZY_LOADED_OBJECTS.put(DESCRICAO_PLAIN, true);
	}
	
	/**
	 * The column is held as a Float, not a Double. set and rawSet cast to Float, so a Double or
	 * Integer passed to them for ALTURA fails with ClassCastException before any field changes.
	 */
	public Float getAltura()
        {
                try
                {
                    this.setLastAccess(System.currentTimeMillis());
                    this.prepare(ALTURA);
                }
                catch(Exception ex)
                {
                    throw new RuntimeException(ex);
                }
		return altura; 
	}

	public void setAltura(Float altura)
        {
                try
                {
                    this.setLockedForRefresh(true);
                    this.preProcess(ALTURA, altura);
                }
                catch(EvoDataException edex)
                {
                    throw new RuntimeException(edex);
                }
		this.altura = altura;
                this.LAZY_LOADED_OBJECTS.put(ALTURA, true);
	}
	
	public Float getLargura()
        {
                try
                {
                    this.setLastAccess(System.currentTimeMillis());
                    this.prepare(LARGURA);
                }
                catch(Exception ex)
                {
                    throw new RuntimeException(ex);
                }
		return largura; 
	}

	public void setLargura(Float largura)
        {
                try
                {
                    this.setLockedForRefresh(true);
                    this.preProcess(LARGURA, largura);
                }
                catch(EvoDataException edex)
                {
                    throw new RuntimeException(edex);
                }
		this.largura = largura;
                this.LAZY_LOADED_OBJECTS.put(LARGURA, true);
	}
	
	public Float getMargem_esquerda()
        {
                try
                {
                    this.setLastAccess(System.currentTimeMillis());
                    this.prepare(MARGEM_ESQUERDA);
                }
                catch(Exception ex)
                {
                    throw new RuntimeException(ex);
                }
		return margem_esquerda; 
	}

	public void setMargem_esquerda(Float margem_esquerda)
        {
                try
                {
                    this.setLockedForRefresh(true);
                    this.preProcess(MARGEM_ESQUERDA, margem_esquerda);
                }
                catch(EvoDataException edex)
                {
                    throw new RuntimeException(edex);
                }
		this.margem_esquerda = margem_esquerda;
                this.LAZY_LOADED_OBJECTS.put(MARGEM_ESQUERDA, true);
	}
	
	public Float getMargem_cima()
        {
                try
                {
                    this.setLastAccess(System.currentTimeMillis());
                    this.prepare(MARGEM_CIMA);
                }
                catch(Exception ex)
                {
                    throw new RuntimeException(ex);
                }
		return margem_cima; 
	}

	public void setMargem_cima(Float margem_cima)
        {
                try
                {
                    this.setLockedForRefresh(true);
                    this.preProcess(MARGEM_CIMA, margem_cima);
                }
                catch(EvoDataException edex)
                {
                    throw new RuntimeException(edex);
                }
		this.margem_cima = margem_cima;
                this.LAZY_LOADED_OBJECTS.put(MARGEM_CIMA, true);
	}
	
	public Integer getColunas()
        {
                try
                {
                    this.setLastAccess(System.currentTimeMillis());
                    this.prepare(COLUNAS);
                }
                catch(Exception ex)
                {
                    throw new RuntimeException(ex);
                }
		return colunas; 
	}

	/**
	 * This method does no range check of its own, so zero or negative column counts reach the
	 * field unless preProcess rejects them.
	 */
	public void setColunas(Integer colunas)
        {
                try
                {
                    this.setLockedForRefresh(true);
                    this.preProcess(COLUNAS, colunas);
                }
                catch(EvoDataException edex)
                {
                    throw new RuntimeException(edex);
                }
		this.colunas = colunas;
                this.LAZY_LOADED_OBJECTS.put(COLUNAS, true);
	}
	
	public Integer getLinhas()
        {
                try
                {
                    this.setLastAccess(System.currentTimeMillis());
                    this.prepare(LINHAS);
                }
                catch(Exception ex)
                {
                    throw new RuntimeException(ex);
                }
		return linhas; 
	}

	public void setLinhas(Integer linhas)
        {
                try
                {
                    this.setLockedForRefresh(true);
                    this.preProcess(LINHAS, linhas);
                }
                catch(EvoDataException edex)
                {
                    throw new RuntimeException(edex);
                }
		this.linhas = linhas;
                this.LAZY_LOADED_OBJECTS.put(LINHAS, true);
	}
	
	public String getContinua()
        {
                try
                {
                    this.setLastAccess(System.currentTimeMillis());
                    this.prepare(CONTINUA);
                }
                catch(Exception ex)
                {
                    throw new RuntimeException(ex);
                }
		return continua; 
	}

	/**
	 * The value is stored as text, and getFieldClass reports String.class for this column, so
	 * generic callers of set must pass a String here rather than a Boolean.
	 */
	public void setContinua(String continua)
        {
                try
                {
                    this.setLockedForRefresh(true);
                    this.preProcess(CONTINUA, continua);
                }
                catch(EvoDataException edex)
                {
                    throw new RuntimeException(edex);
                }
		this.continua = continua;
                this.LAZY_LOADED_OBJECTS.put(CONTINUA, true);
	}
	
	public Float getAltura_folha()
        {
                try
                {
                    this.setLastAccess(System.currentTimeMillis());
                    this.prepare(ALTURA_FOLHA);
                }
                catch(Exception ex)
                {
                    throw new RuntimeException(ex);
                }
		return altura_folha; 
	}

	public void setAltura_folha(Float altura_folha)
        {
                try
                {
                    this.setLockedForRefresh(true);
                    this.preProcess(ALTURA_FOLHA, altura_folha);
                }
                catch(EvoDataException edex)
                {
                    throw new RuntimeException(edex);
                }
		this.altura_folha = altura_folha;
                this.LAZY_LOADED_OBJECTS.put(ALTURA_FOLHA, true);
	}
	
	public Float getLargura_folha()
        {
                try
                {
                    this.setLastAccess(System.currentTimeMillis());
                    this.prepare(LARGURA_FOLHA);
                }
                catch(Exception ex)
                {
                    throw new RuntimeException(ex);
                }
		return largura_folha; 
	}

	public void setLargura_folha(Float largura_folha)
        {
                try
                {
                    this.setLockedForRefresh(true);
                    this.preProcess(LARGURA_FOLHA, largura_folha);
                }
                catch(EvoDataException edex)
                {
                    throw new RuntimeException(edex);
                }
		this.largura_folha = largura_folha;
                this.LAZY_LOADED_OBJECTS.put(LARGURA_FOLHA, true);
	}
	
	public Float getMargem_vertical_folha()
        {
                try
                {
                    this.setLastAccess(System.currentTimeMillis());
                    this.prepare(MARGEM_VERTICAL_FOLHA);
                }
                catch(Exception ex)
                {
                    throw new RuntimeException(ex);
                }
		return margem_vertical_folha; 
	}

	public void setMargem_vertical_folha(Float margem_vertical_folha)
        {
                try
                {
                    this.setLockedForRefresh(true);
                    this.preProcess(MARGEM_VERTICAL_FOLHA, margem_vertical_folha);
                }
                catch(EvoDataException edex)
                {
                    throw new RuntimeException(edex);
                }
		this.margem_vertical_folha = margem_vertical_folha;
                this.LAZY_LOADED_OBJECTS.put(MARGEM_VERTICAL_FOLHA, true);
	}
	
	public Float getMargem_horizontal_folha()
        {
                try
                {
                    this.setLastAccess(System.currentTimeMillis());
                    this.prepare(MARGEM_HORIZONTAL_FOLHA);
                }
                catch(Exception ex)
                {
                    throw new RuntimeException(ex);
                }
		return margem_horizontal_folha; 
	}

	public void setMargem_horizontal_folha(Float margem_horizontal_folha)
        {
                try
                {
                    this.setLockedForRefresh(true);
                    this.preProcess(MARGEM_HORIZONTAL_FOLHA, margem_horizontal_folha);
                }
                catch(EvoDataException edex)
                {
                    throw new RuntimeException(edex);
                }
		this.margem_horizontal_folha = margem_horizontal_folha;
                this.LAZY_LOADED_OBJECTS.put(MARGEM_HORIZONTAL_FOLHA, true);
	}
	

	/**
	 * Dispatches through getFieldIndex to the typed getter, so a lookup by name has the same side
	 * effects, access stamp and prepare, as calling the getter directly. For example,
	 * get("etiquetas.colunas") resolves to 7 and returns getColunas(). An unknown name resolves to
	 * -1 and returns null without any base-class call.
	 */
	@Override
	public Object get(String fieldName)
	{
            Object value = null;
            Integer index = getFieldIndex(fieldName);

            // getFieldIndex never returns null, so unboxing the Integer for this switch cannot
            // throw.
            switch(index)
            {
                case ID_INDEX:
                    value = getId();
                    break;
                case DESCRICAO_INDEX:
                    value = getDescricao();
                    break;
                case DESCRICAO_PLAIN_INDEX:
                    value = getDescricao_plain();
                    break;
                case ALTURA_INDEX:
                    value = getAltura();
                    break;
                case LARGURA_INDEX:
                    value = getLargura();
                    break;
                case MARGEM_ESQUERDA_INDEX:
                    value = getMargem_esquerda();
                    break;
                case MARGEM_CIMA_INDEX:
                    value = getMargem_cima();
                    break;
                case COLUNAS_INDEX:
                    value = getColunas();
                    break;
                case LINHAS_INDEX:
                    value = getLinhas();
                    break;
                case CONTINUA_INDEX:
                    value = getContinua();
                    break;
                case ALTURA_FOLHA_INDEX:
                    value = getAltura_folha();
                    break;
                case LARGURA_FOLHA_INDEX:
                    value = getLargura_folha();
                    break;
                case MARGEM_VERTICAL_FOLHA_INDEX:
                    value = getMargem_vertical_folha();
                    break;
                case MARGEM_HORIZONTAL_FOLHA_INDEX:
                    value = getMargem_horizontal_folha();
                    break;
                default:
                    break;
            }

            return value;
	}

	/**
	 * Reads the backing field directly and skips both setLastAccess and prepare. It therefore
	 * returns whatever is currently stored, null included, without the preparation the typed
	 * getters perform. An unknown name returns null.
	 */
	public Object rawGet(String fieldName)
	{
                Object value = null;
		Integer index = getFieldIndex(fieldName);

		switch(index)
		{
			case ID_INDEX:
				value = this.id;
				break;
			case DESCRICAO_INDEX:
				value = this.descricao;
				break;
			case DESCRICAO_PLAIN_INDEX:
				value = this.descricao_plain;
				break;
			case ALTURA_INDEX:
				value = this.altura;
				break;
			case LARGURA_INDEX:
				value = this.largura;
				break;
			case MARGEM_ESQUERDA_INDEX:
				value = this.margem_esquerda;
				break;
			case MARGEM_CIMA_INDEX:
				value = this.margem_cima;
				break;
			case COLUNAS_INDEX:
				value = this.colunas;
				break;
			case LINHAS_INDEX:
				value = this.linhas;
				break;
			case CONTINUA_INDEX:
				value = this.continua;
				break;
			case ALTURA_FOLHA_INDEX:
				value = this.altura_folha;
				break;
			case LARGURA_FOLHA_INDEX:
				value = this.largura_folha;
				break;
			case MARGEM_VERTICAL_FOLHA_INDEX:
				value = this.margem_vertical_folha;
				break;
			case MARGEM_HORIZONTAL_FOLHA_INDEX:
				value = this.margem_horizontal_folha;
				break;
	                default:
                                break;
		}

		return value;
	}

	/**
	 * Routes to the typed setter, so it locks, runs preProcess and flags the column just as a
	 * direct setter call does. The value is cast to the type getFieldClass reports. null passes
	 * every cast, but a mismatched type, such as an Integer for ALTURA, throws ClassCastException
	 * before the setter runs. Unknown names are ignored silently.
	 */
	@Override
	public void set(String fieldName, Object value)
	{
		Integer index = getFieldIndex(fieldName);

		switch(index)
		{
			case ID_INDEX:
				this.setId((Integer)value);
				break;
			case DESCRICAO_INDEX:
				this.setDescricao((String)value);
				break;
			case DESCRICAO_PLAIN_INDEX:
				this.setDescricao_plain((String)value);
				break;
			case ALTURA_INDEX:
				this.setAltura((Float)value);
				break;
			case LARGURA_INDEX:
				this.setLargura((Float)value);
				break;
			case MARGEM_ESQUERDA_INDEX:
				this.setMargem_esquerda((Float)value);
				break;
			case MARGEM_CIMA_INDEX:
				this.setMargem_cima((Float)value);
				break;
			case COLUNAS_INDEX:
				this.setColunas((Integer)value);
				break;
			case LINHAS_INDEX:
				this.setLinhas((Integer)value);
				break;
			case CONTINUA_INDEX:
				this.setContinua((String)value);
				break;
			case ALTURA_FOLHA_INDEX:
				this.setAltura_folha((Float)value);
				break;
			case LARGURA_FOLHA_INDEX:
				this.setLargura_folha((Float)value);
				break;
			case MARGEM_VERTICAL_FOLHA_INDEX:
				this.setMargem_vertical_folha((Float)value);
				break;
			case MARGEM_HORIZONTAL_FOLHA_INDEX:
				this.setMargem_horizontal_folha((Float)value);
				break;
	        default:
                    break;
		}
	}

	/**
	 * Assigns the cast value straight into the field, with no lock, no preProcess and no entry in
	 * LAZY_LOADED_OBJECTS. None of the base-class calls made by the typed setters happen. The
	 * casting rules and the silent handling of unknown names match set.
	 */
	public void rawSet(String fieldName, Object value)
	{
		Integer index = getFieldIndex(fieldName);

		switch(index)
		{
			case ID_INDEX:
				this.id = (Integer)value;
				break;
			case DESCRICAO_INDEX:
				this.descricao = (String)value;
				break;
			case DESCRICAO_PLAIN_INDEX:
				this.descricao_plain = (String)value;
				break;
			case ALTURA_INDEX:
				this.altura = (Float)value;
				break;
			case LARGURA_INDEX:
				this.largura = (Float)value;
				break;
			case MARGEM_ESQUERDA_INDEX:
				this.margem_esquerda = (Float)value;
				break;
			case MARGEM_CIMA_INDEX:
				this.margem_cima = (Float)value;
				break;
			case COLUNAS_INDEX:
				this.colunas = (Integer)value;
				break;
			case LINHAS_INDEX:
				this.linhas = (Integer)value;
				break;
			case CONTINUA_INDEX:
				this.continua = (String)value;
				break;
			case ALTURA_FOLHA_INDEX:
				this.altura_folha = (Float)value;
				break;
			case LARGURA_FOLHA_INDEX:
				this.largura_folha = (Float)value;
				break;
			case MARGEM_VERTICAL_FOLHA_INDEX:
				this.margem_vertical_folha = (Float)value;
				break;
			case MARGEM_HORIZONTAL_FOLHA_INDEX:
				this.margem_horizontal_folha = (Float)value;
				break;
	        default:
                                break;
		}
	}

	/**
	 * Returns the shared static array itself, not a copy, so a caller writing into it changes the
	 * names seen by every Etiquetas instance. The same holds for the other name-array getters
	 * below.
	 */
	public String[] getFieldNames()
	{
		return FIELD_NAMES;
	}

	public String[] getFieldNamesFull()
	{
		return FIELD_NAMES_FULL;
	}

	public String[] getDBFieldNames()
	{
		return DB_FIELD_NAMES;
	}

        public String[] getPrimaryKeyNames()
        {
            return PK_FIELD_NAMES;
        }
        
	public String[] getDefaultLoadSet()
	{
		return DEFAULT_LOAD_SET;
	}
        
        /**
         * Reads element 0 of PK_FIELD_NAMES, which is "id". This relies on the key having exactly
         * one column.
         */
        public String getPrimaryKeyName()
        {
            return PK_FIELD_NAMES[0];
        }

	/**
	 * Must stay in step with the casts in set and rawSet. It gives Integer for id, colunas and
	 * linhas, String for descricao, descricao_plain and continua, and Float for the other seven
	 * columns. Returns null for an unknown name.
	 */
	public Class<?> getFieldClass(String fieldName)
	{
		Integer index = getFieldIndex(fieldName);
		Class<?> theClass = null;

		switch(index)
		{
			case ID_INDEX:
				theClass = Integer.class;
				break;
			case DESCRICAO_INDEX:
				theClass = String.class;
				break;
			case DESCRICAO_PLAIN_INDEX:
				theClass = String.class;
				break;
			case ALTURA_INDEX:
				theClass = Float.class;
				break;
			case LARGURA_INDEX:
				theClass = Float.class;
				break;
			case MARGEM_ESQUERDA_INDEX:
				theClass = Float.class;
				break;
			case MARGEM_CIMA_INDEX:
				theClass = Float.class;
				break;
			case COLUNAS_INDEX:
				theClass = Integer.class;
				break;
			case LINHAS_INDEX:
				theClass = Integer.class;
				break;
			case CONTINUA_INDEX:
				theClass = String.class;
				break;
			case ALTURA_FOLHA_INDEX:
				theClass = Float.class;
				break;
			case LARGURA_FOLHA_INDEX:
				theClass = Float.class;
				break;
			case MARGEM_VERTICAL_FOLHA_INDEX:
				theClass = Float.class;
				break;
			case MARGEM_HORIZONTAL_FOLHA_INDEX:
				theClass = Float.class;
				break;
	        default:
                                break;
		}

		return theClass;
	}

	/**
	 * HashMap accepts a null key lookup, so a null name also yields _INVALID__INDEX rather than an
	 * exception. Keys are case-sensitive: "linhas" and "etiquetas.linhas" both give 8, but
	 * "LINHAS" gives -1.
	 */
	public Integer getFieldIndex(String fieldName)
	{
		Integer index = FIELD_INDEXES.get(fieldName);
		return index != null ? index : _INVALID__INDEX;
	}

	public String getTableName()
	{
		return TABLENAME;
	}

	public String getClassIdentifier()
	{
		return CLASS_IDENTIFIER;
	}

	/**
	 * Reads the key from cell (row, col) of a result grid, where col + 0 addresses the single key
	 * column listed in PK_FIELD_NAMES. The IntegerPrimaryKey is created and filled only while
	 * primaryKey is null. A later call keeps the first key object and its value, while setId below
	 * still runs on every call.
	 */
	protected void setPrimaryKeyFromVirtual2DArray(Virtual2DArray array, int row, int col)
        {
            if(primaryKey == null)
            {
                primaryKey  = new IntegerPrimaryKey(TABLENAME, PK_FIELD_NAMES);
                primaryKey.set(0, (Integer)array.get(row, col + 0));
            }
            
            // Goes through setId rather than a raw assignment, so the lock, preProcess and loaded
            // flag also apply to the id read from the grid. A cell that is not an Integer throws
            // ClassCastException here or at the cast above.
            this.setId((Integer)array.get(row, col + 0));
        }

	/**
	 * Backing fields for the fourteen columns; the boxed types let each column hold null. In this
	 * class they are written only by the typed setters, rawSet and
	 * setPrimaryKeyFromVirtual2DArray.
	 */
	private Integer id;
	private String descricao;
	private String descricao_plain;
	private Float altura;
	private Float largura;
	private Float margem_esquerda;
	private Float margem_cima;
	private Integer colunas;
	private Integer linhas;
	private String continua;
	private Float altura_folha;
	private Float largura_folha;
	private Float margem_vertical_folha;
	private Float margem_horizontal_folha;
        /**
         * Stays null until setPrimaryKeyFromVirtual2DArray sets it; getPrimaryKey returns it as it
         * stands.
         */
        protected IntegerPrimaryKey primaryKey;
	
        @Override
        public IntegerPrimaryKey getPrimaryKey()
        {
            return primaryKey;
        }

        public void initLazyLoadFields()
        {
        }

        /**
         * An entry missing from LAZY_LOADED_OBJECTS counts as loaded, and an existing entry is
         * returned as stored; the typed setters only store true. Lookups match on the short column
         * name, as in isPropertyLoaded("altura"), because those are the keys the setters write.
         */
        public boolean isPropertyLoaded(String fieldName)
        {
            // The null check comes first because unboxing a missing Boolean in the return below
            // would throw NullPointerException.
            if(LAZY_LOADED_OBJECTS.get(fieldName) == null)
            {
                return true;
            }

            return LAZY_LOADED_OBJECTS.get(fieldName);
        }
}
