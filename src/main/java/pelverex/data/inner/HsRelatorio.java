/*
 * Maps one row of the hs_relatorio table onto a persistent object whose columns can be reached by
 * typed accessors or by name. Each column has a short name, a table-qualified name and a numeric
 * index, and a static map turns either name into the index. The generic get, set, rawGet, rawSet
 * and getFieldClass methods switch on that index. The typed getters call the inherited prepare
 * before reading a field, and the typed setters lock the object and call preProcess before
 * writing. The marcacao_id column is paired with a MarcacoesEstabelecimentoData object property,
 * and five from* methods use this row's primary key to list rows of other classes that point back
 * to it.
 */
package pelverex.data.inner;

import com.evolute.entity.ForeignKey;
import com.evolute.entity.evo.EvoDataException;
import com.evolute.entity.evo.EvoDataObject;
import com.evolute.entity.utils.IntegerPrimaryKey;
import com.evolute.utils.arrays.Virtual2DArray;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import pelverex.data.BaseObject;
import pelverex.data.outer.HsRelatorioAreaData;
import pelverex.data.outer.HsRelatorioEquipamentoData;
import pelverex.data.outer.HsRelatorioLegislacaoData;
import pelverex.data.outer.HsRelatorioNormalizacaoData;
import pelverex.data.outer.HsRelatorioRiscoData;
import pelverex.data.outer.MarcacoesEstabelecimentoData;

/**
 * Relies on inherited members: prepare, preProcess, setLastAccess, setLockedForRefresh,
 * fromReference and the dirtyProperties array.
 */
public class HsRelatorio extends BaseObject {

    /**
     * Shared by all instances and filled once in the static block below, where both names of a
     * column map to one index; for example "data" and "hs_relatorio.data" both give 1. It is
     * declared before that block, and static initializers run in textual order, so the map already
     * exists when the block fills it.
     */
    private static final HashMap<String, Integer> FIELD_INDEXES = new HashMap<String, Integer>();
    /**
     * Per-instance record of which names have been written through a typed column setter; each
     * such setter stores true under its field name, and isPropertyLoaded reads it.
     */
    private final HashMap<String, Boolean> LAZY_LOADED_OBJECTS = new HashMap<String, Boolean>();
        
 
	/**
	 * Final, so it has to be assigned exactly once, which the last statement of the static block
	 * does.
	 */
	public static final ForeignKey ForeignKeymarcacao_idTomarcacoes_estabelecimento;


    public static final String TABLENAME = "hs_relatorio";
    public static final String CLASS_IDENTIFIER = "pelverex.data.inner.hs_relatorio";


	/**
	 * getFieldIndex returns this for any name missing from FIELD_INDEXES; it matches no case
	 * label, so the switch-based methods fall through to their default results.
	 */
	public static final int _INVALID__INDEX = -1;
	

	/**
	 * Every column gets three constants: short name, qualified name and index. The indexes run 0
	 * to 13 without gaps and line up with the slots of dirtyProperties. They are compile-time
	 * constants, which is what allows them as case labels in the switches below.
	 */
	public static final String ID = "id";
	public static final String ID_FULL = "hs_relatorio.id";
	public static final int ID_INDEX = 0;
	
	public static final String DATA = "data";
	public static final String DATA_FULL = "hs_relatorio.data";
	public static final int DATA_INDEX = 1;
	
	public static final String DELETED_DATE = "deleted_date";
	public static final String DELETED_DATE_FULL = "hs_relatorio.deleted_date";
	public static final int DELETED_DATE_INDEX = 2;
	
	public static final String MARCACAO_ID = "marcacao_id";
	public static final String MARCACAO_ID_FULL = "hs_relatorio.marcacao_id";
	public static final int MARCACAO_ID_INDEX = 3;
	
	/**
	 * Names the object side of marcacao_id rather than a column, so it has no qualified constant.
	 * Index 4 sits between MARCACAO_ID and IS_SUBMETIDO, which shifts every later index one place
	 * past its position in DB_FIELD_NAMES.
	 */
	public static final String TO_MARCACAO_ID = "to_marcacao_id";
	public static final int TO_MARCACAO_ID_INDEX = 4;
	
	public static final String IS_SUBMETIDO = "is_submetido";
	public static final String IS_SUBMETIDO_FULL = "hs_relatorio.is_submetido";
	public static final int IS_SUBMETIDO_INDEX = 5;
	
	public static final String AVALIACAO_INICIAL = "avaliacao_inicial";
	public static final String AVALIACAO_INICIAL_FULL = "hs_relatorio.avaliacao_inicial";
	public static final int AVALIACAO_INICIAL_INDEX = 6;
	
	public static final String ACOMPANHANTE1 = "acompanhante1";
	public static final String ACOMPANHANTE1_FULL = "hs_relatorio.acompanhante1";
	public static final int ACOMPANHANTE1_INDEX = 7;
	
	public static final String FUNCAO_ACOMPANHANTE1 = "funcao_acompanhante1";
	public static final String FUNCAO_ACOMPANHANTE1_FULL = "hs_relatorio.funcao_acompanhante1";
	public static final int FUNCAO_ACOMPANHANTE1_INDEX = 8;
	
	public static final String ACOMPANHANTE2 = "acompanhante2";
	public static final String ACOMPANHANTE2_FULL = "hs_relatorio.acompanhante2";
	public static final int ACOMPANHANTE2_INDEX = 9;
	
	public static final String FUNCAO_ACOMPANHANTE2 = "funcao_acompanhante2";
	public static final String FUNCAO_ACOMPANHANTE2_FULL = "hs_relatorio.funcao_acompanhante2";
	public static final int FUNCAO_ACOMPANHANTE2_INDEX = 10;
	
	public static final String ACOMPANHANTE3 = "acompanhante3";
	public static final String ACOMPANHANTE3_FULL = "hs_relatorio.acompanhante3";
	public static final int ACOMPANHANTE3_INDEX = 11;
	
	public static final String FUNCAO_ACOMPANHANTE3 = "funcao_acompanhante3";
	public static final String FUNCAO_ACOMPANHANTE3_FULL = "hs_relatorio.funcao_acompanhante3";
	public static final int FUNCAO_ACOMPANHANTE3_INDEX = 12;
	
	public static final String FUNCIONARIOS = "funcionarios";
	public static final String FUNCIONARIOS_FULL = "hs_relatorio.funcionarios";
	public static final int FUNCIONARIOS_INDEX = 13;
	

    static {
        FIELD_INDEXES.put(ID , ID_INDEX);
        FIELD_INDEXES.put(ID_FULL , ID_INDEX);

        FIELD_INDEXES.put(DATA , DATA_INDEX);
        FIELD_INDEXES.put(DATA_FULL , DATA_INDEX);

        FIELD_INDEXES.put(DELETED_DATE , DELETED_DATE_INDEX);
        FIELD_INDEXES.put(DELETED_DATE_FULL , DELETED_DATE_INDEX);

        // Passes the class identifier together with the key column name and the object-property
        // name that go with it.
        EvoDataObject.register(CLASS_IDENTIFIER, MARCACAO_ID, TO_MARCACAO_ID);

        FIELD_INDEXES.put(MARCACAO_ID , MARCACAO_ID_INDEX);
        FIELD_INDEXES.put(MARCACAO_ID_FULL , MARCACAO_ID_INDEX);
        // Only the short name is entered for the object property.
        FIELD_INDEXES.put(TO_MARCACAO_ID , TO_MARCACAO_ID_INDEX);

        FIELD_INDEXES.put(IS_SUBMETIDO , IS_SUBMETIDO_INDEX);
        FIELD_INDEXES.put(IS_SUBMETIDO_FULL , IS_SUBMETIDO_INDEX);

        FIELD_INDEXES.put(AVALIACAO_INICIAL , AVALIACAO_INICIAL_INDEX);
        FIELD_INDEXES.put(AVALIACAO_INICIAL_FULL , AVALIACAO_INICIAL_INDEX);

        FIELD_INDEXES.put(ACOMPANHANTE1 , ACOMPANHANTE1_INDEX);
        FIELD_INDEXES.put(ACOMPANHANTE1_FULL , ACOMPANHANTE1_INDEX);

        FIELD_INDEXES.put(FUNCAO_ACOMPANHANTE1 , FUNCAO_ACOMPANHANTE1_INDEX);
        FIELD_INDEXES.put(FUNCAO_ACOMPANHANTE1_FULL , FUNCAO_ACOMPANHANTE1_INDEX);

        FIELD_INDEXES.put(ACOMPANHANTE2 , ACOMPANHANTE2_INDEX);
        FIELD_INDEXES.put(ACOMPANHANTE2_FULL , ACOMPANHANTE2_INDEX);

        FIELD_INDEXES.put(FUNCAO_ACOMPANHANTE2 , FUNCAO_ACOMPANHANTE2_INDEX);
        FIELD_INDEXES.put(FUNCAO_ACOMPANHANTE2_FULL , FUNCAO_ACOMPANHANTE2_INDEX);

        FIELD_INDEXES.put(ACOMPANHANTE3 , ACOMPANHANTE3_INDEX);
        FIELD_INDEXES.put(ACOMPANHANTE3_FULL , ACOMPANHANTE3_INDEX);

        FIELD_INDEXES.put(FUNCAO_ACOMPANHANTE3 , FUNCAO_ACOMPANHANTE3_INDEX);
        FIELD_INDEXES.put(FUNCAO_ACOMPANHANTE3_FULL , FUNCAO_ACOMPANHANTE3_INDEX);

        FIELD_INDEXES.put(FUNCIONARIOS , FUNCIONARIOS_INDEX);
        FIELD_INDEXES.put(FUNCIONARIOS_FULL , FUNCIONARIOS_INDEX);

        // Links column marcacao_id of this class to column id of MarcacoesEstabelecimentoData; it
        // is built after the map entries, as the last step of the block.
        ForeignKeymarcacao_idTomarcacoes_estabelecimento =
            new ForeignKey(HsRelatorio.class, "marcacao_id", MarcacoesEstabelecimentoData.class, "id");
    }

	
	
        /**
         * Holds 13 names: every index except id, including the object property. The full variant
         * writes the qualified to_marcacao_id name inline because no constant exists for it.
         */
        public static final String[] FIELD_NAMES = { DATA, DELETED_DATE, MARCACAO_ID, TO_MARCACAO_ID, IS_SUBMETIDO, AVALIACAO_INICIAL, ACOMPANHANTE1, FUNCAO_ACOMPANHANTE1, ACOMPANHANTE2, FUNCAO_ACOMPANHANTE2, ACOMPANHANTE3, FUNCAO_ACOMPANHANTE3, FUNCIONARIOS };
        public static final String[] FIELD_NAMES_FULL = { DATA_FULL, DELETED_DATE_FULL, MARCACAO_ID_FULL, "hs_relatorio.to_marcacao_id", IS_SUBMETIDO_FULL, AVALIACAO_INICIAL_FULL, ACOMPANHANTE1_FULL, FUNCAO_ACOMPANHANTE1_FULL, ACOMPANHANTE2_FULL, FUNCAO_ACOMPANHANTE2_FULL, ACOMPANHANTE3_FULL, FUNCAO_ACOMPANHANTE3_FULL, FUNCIONARIOS_FULL };

        /**
         * Holds 13 names: id plus every real column, without to_marcacao_id. From is_submetido
         * onward, array position and *_INDEX differ; for example is_submetido is at position 4 but
         * has index 5.
         */
        protected static final String[] DB_FIELD_NAMES = { ID, DATA, DELETED_DATE, MARCACAO_ID, IS_SUBMETIDO, AVALIACAO_INICIAL, ACOMPANHANTE1, FUNCAO_ACOMPANHANTE1, ACOMPANHANTE2, FUNCAO_ACOMPANHANTE2, ACOMPANHANTE3, FUNCAO_ACOMPANHANTE3, FUNCIONARIOS };
        /**
         * Single entry. getPrimaryKeyName returns element 0, and the IntegerPrimaryKey is built
         * from this array.
         */
        protected static final String[] PK_FIELD_NAMES = { ID };

        /**
         * Same names in the same order as DB_FIELD_NAMES.
         */
        public static final String[] DEFAULT_LOAD_SET = { ID, DATA, DELETED_DATE, MARCACAO_ID, IS_SUBMETIDO, AVALIACAO_INICIAL, ACOMPANHANTE1, FUNCAO_ACOMPANHANTE1, ACOMPANHANTE2, FUNCAO_ACOMPANHANTE2, ACOMPANHANTE3, FUNCAO_ACOMPANHANTE3, FUNCIONARIOS };



	/**
	 * Typed getters return these fields after prepare has run; rawGet and rawSet read and write
	 * them directly.
	 */
	private Integer 		id;
	private Date 		data;
	private java.sql.Timestamp 		deleted_date;
	private Integer 		marcacao_id;
	/**
	 * Holds the referenced object apart from marcacao_id. No code here updates either one from the
	 * other, so they change independently.
	 */
	private MarcacoesEstabelecimentoData 		to_marcacao_id;
	private java.sql.Timestamp 		is_submetido;
	private Boolean 	 avaliacao_inicial;
	private String 		acompanhante1;
	private String 		funcao_acompanhante1;
	private String 		acompanhante2;
	private String 		funcao_acompanhante2;
	private String 		acompanhante3;
	private String 		funcao_acompanhante3;
	private String 		funcionarios;
	/**
	 * Null until setPrimaryKeyFromVirtual2DArray first runs. getPrimaryKey returns it as is, and
	 * the from* methods dereference it.
	 */
	protected IntegerPrimaryKey primaryKey;
	

    /**
     * Sets one flag per index from 0 to 13, including the object property at 4, and all start
     * false. Adding a field means lengthening this array as well.
     */
    public HsRelatorio() {
        this.dirtyProperties = new boolean[] {false, false, false, false, false, false, false, false, false, false, false, false, false, false};
    }


        /**
         * Every column getter follows this pattern. It stores the current time with setLastAccess,
         * calls prepare with the field name, and only then reads the field, so the read sees
         * anything prepare did first. It catches Exception in general, so any checked or runtime
         * failure reaches the caller wrapped in a RuntimeException.
         */
        public Integer getId() {
            try {
                setLastAccess(System.currentTimeMillis());
                prepare("id");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
            return id;
        }
        
        /**
         * Every column setter follows this pattern. It sets the refresh lock, then hands the new
         * value to preProcess before assigning it. If preProcess throws, the field and
         * LAZY_LOADED_OBJECTS keep their old state, but the lock has already been set to true.
         * After the assignment, the name is recorded as true.
         */
        public void setId(Integer id) {
            try {
                setLockedForRefresh(true);
                preProcess("id", id);
            } catch(EvoDataException edex) {
                throw new RuntimeException(edex);
            }
            this.id = id;
           LAZY_LOADED_OBJECTS.put("id", true);
        }
        

	/**
	 * Reads "id" from the primary key's map and passes it to fromReference with the child class
	 * and the child column that holds that id. It needs primaryKey to be set, because
	 * getPrimaryKey returns null before that and the chained call would then throw
	 * NullPointerException. An EvoDataException is rethrown unchecked.
	 */
	public List<HsRelatorioAreaData> fromHsRelatorioArea_relatorio_id() {
		List<HsRelatorioAreaData> result = null;

		try {
			result = fromReference(HsRelatorioAreaData.class, (Integer)getPrimaryKey().getMap().get("id"), "relatorio_id");
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		return result;
	}

	/**
	 * Same lookup, but the child column is hs_relatorio_id, whereas the area and risk lookups use
	 * relatorio_id.
	 */
	public List<HsRelatorioEquipamentoData> fromHsRelatorioEquipamento_hs_relatorio_id() {
		List<HsRelatorioEquipamentoData> result = null;

		try {
			result = fromReference(HsRelatorioEquipamentoData.class, (Integer)getPrimaryKey().getMap().get("id"), "hs_relatorio_id");
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		return result;
	}

	/**
	 * Same lookup against the legislation child rows through their hs_relatorio_id column.
	 */
	public List<HsRelatorioLegislacaoData> fromHsRelatorioLegislacao_hs_relatorio_id() {
		List<HsRelatorioLegislacaoData> result = null;

		try {
			result = fromReference(HsRelatorioLegislacaoData.class, (Integer)getPrimaryKey().getMap().get("id"), "hs_relatorio_id");
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		return result;
	}

	/**
	 * Same lookup against the standards child rows through their hs_relatorio_id column.
	 */
	public List<HsRelatorioNormalizacaoData> fromHsRelatorioNormalizacao_hs_relatorio_id() {
		List<HsRelatorioNormalizacaoData> result = null;

		try {
			result = fromReference(HsRelatorioNormalizacaoData.class, (Integer)getPrimaryKey().getMap().get("id"), "hs_relatorio_id");
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		return result;
	}

	/**
	 * Same lookup as the area method, through the relatorio_id column.
	 */
	public List<HsRelatorioRiscoData> fromHsRelatorioRisco_relatorio_id() {
		List<HsRelatorioRiscoData> result = null;

		try {
			result = fromReference(HsRelatorioRiscoData.class, (Integer)getPrimaryKey().getMap().get("id"), "relatorio_id");
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		return result;
	}


        /**
         * Returns java.util.Date, while deleted_date and is_submetido use java.sql.Timestamp.
         */
        public Date getData() {
            try {
                setLastAccess(System.currentTimeMillis());
                prepare("data");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
            return data;
        }
        
        public void setData(Date data) {
            try {
                setLockedForRefresh(true);
                preProcess("data", data);
            } catch(EvoDataException edex) {
                throw new RuntimeException(edex);
            }
            this.data = data;
           LAZY_LOADED_OBJECTS.put("data", true);
        }
        

        public java.sql.Timestamp getDeleted_date() {
            try {
                setLastAccess(System.currentTimeMillis());
                prepare("deleted_date");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
            return deleted_date;
        }
        
        /**
         * Like every column setter, it only stores the timestamp it is given; nothing here fills
         * it in or clears other fields.
         */
        public void setDeleted_date(java.sql.Timestamp deleted_date) {
            try {
                setLockedForRefresh(true);
                preProcess("deleted_date", deleted_date);
            } catch(EvoDataException edex) {
                throw new RuntimeException(edex);
            }
            this.deleted_date = deleted_date;
           LAZY_LOADED_OBJECTS.put("deleted_date", true);
        }
        

        /**
         * Returns only the key value; toMarcacao_id returns the object.
         */
        public Integer getMarcacao_id() {
            try {
                setLastAccess(System.currentTimeMillis());
                prepare("marcacao_id");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
            return marcacao_id;
        }
        
        /**
         * Changes only the key column; to_marcacao_id keeps whatever object it held.
         */
        public void setMarcacao_id(Integer marcacao_id) {
            try {
                setLockedForRefresh(true);
                preProcess("marcacao_id", marcacao_id);
            } catch(EvoDataException edex) {
                throw new RuntimeException(edex);
            }
            this.marcacao_id = marcacao_id;
           LAZY_LOADED_OBJECTS.put("marcacao_id", true);
        }
        

        /**
         * Unlike the column getters, it does not call setLastAccess, and it catches only
         * EvoDataException, so other runtime exceptions from prepare pass through without being
         * wrapped.
         */
        public MarcacoesEstabelecimentoData toMarcacao_id() {
            try {
                prepare("to_marcacao_id");
            } catch(EvoDataException edex) {
                throw new RuntimeException(edex);
            }
            return to_marcacao_id;
        }

        /**
         * Unlike the column setters, it neither sets the refresh lock nor writes to
         * LAZY_LOADED_OBJECTS, so isPropertyLoaded keeps its default answer for this name.
         */
        public void setToMarcacao_id(MarcacoesEstabelecimentoData to_marcacao_id) {
            try {
                preProcess("to_marcacao_id", to_marcacao_id);
            } catch(EvoDataException edex) {
                throw new RuntimeException(edex);
            }
            this.to_marcacao_id = to_marcacao_id;
        }
        

        /**
         * Despite the is_ prefix, the value is a java.sql.Timestamp, not a Boolean;
         * avaliacao_inicial is the Boolean field.
         */
        public java.sql.Timestamp getIs_submetido() {
            try {
                setLastAccess(System.currentTimeMillis());
                prepare("is_submetido");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
            return is_submetido;
        }
        
        public void setIs_submetido(java.sql.Timestamp is_submetido) {
            try {
                setLockedForRefresh(true);
                preProcess("is_submetido", is_submetido);
            } catch(EvoDataException edex) {
                throw new RuntimeException(edex);
            }
            this.is_submetido = is_submetido;
           LAZY_LOADED_OBJECTS.put("is_submetido", true);
        }
        

        /**
         * A boxed Boolean that starts as null, so a caller unboxing it to boolean gets a
         * NullPointerException until a value is set or loaded.
         */
        public Boolean getAvaliacao_inicial() {
            try {
                setLastAccess(System.currentTimeMillis());
                prepare("avaliacao_inicial");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
            return avaliacao_inicial;
        }
        
        public void setAvaliacao_inicial(Boolean avaliacao_inicial) {
            try {
                setLockedForRefresh(true);
                preProcess("avaliacao_inicial", avaliacao_inicial);
            } catch(EvoDataException edex) {
                throw new RuntimeException(edex);
            }
            this.avaliacao_inicial = avaliacao_inicial;
           LAZY_LOADED_OBJECTS.put("avaliacao_inicial", true);
        }
        

        /**
         * The three acompanhante/funcao pairs each have their own field, index and qualified name,
         * and nothing here ties a name to its function.
         */
        public String getAcompanhante1() {
            try {
                setLastAccess(System.currentTimeMillis());
                prepare("acompanhante1");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
            return acompanhante1;
        }
        
        public void setAcompanhante1(String acompanhante1) {
            try {
                setLockedForRefresh(true);
                preProcess("acompanhante1", acompanhante1);
            } catch(EvoDataException edex) {
                throw new RuntimeException(edex);
            }
            this.acompanhante1 = acompanhante1;
           LAZY_LOADED_OBJECTS.put("acompanhante1", true);
        }
        

        public String getFuncao_acompanhante1() {
            try {
                setLastAccess(System.currentTimeMillis());
                prepare("funcao_acompanhante1");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
            return funcao_acompanhante1;
        }
        
        public void setFuncao_acompanhante1(String funcao_acompanhante1) {
            try {
                setLockedForRefresh(true);
                preProcess("funcao_acompanhante1", funcao_acompanhante1);
            } catch(EvoDataException edex) {
                throw new RuntimeException(edex);
            }
            this.funcao_acompanhante1 = funcao_acompanhante1;
           LAZY_LOADED_OBJECTS.put("funcao_acompanhante1", true);
        }
        

        public String getAcompanhante2() {
            try {
                setLastAccess(System.currentTimeMillis());
                prepare("acompanhante2");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
            return acompanhante2;
        }
        
        public void setAcompanhante2(String acompanhante2) {
            try {
                setLockedForRefresh(true);
                preProcess("acompanhante2", acompanhante2);
            } catch(EvoDataException edex) {
                throw new RuntimeException(edex);
            }
            this.acompanhante2 = acompanhante2;
           LAZY_LOADED_OBJECTS.put("acompanhante2", true);
        }
        

        public String getFuncao_acompanhante2() {
            try {
                setLastAccess(System.currentTimeMillis());
                prepare("funcao_acompanhante2");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
            return funcao_acompanhante2;
        }
        
        public void setFuncao_acompanhante2(String funcao_acompanhante2) {
            try {
                setLockedForRefresh(true);
                preProcess("funcao_acompanhante2", funcao_acompanhante2);
            } catch(EvoDataException edex) {
                throw new RuntimeException(edex);
            }
            this.funcao_acompanhante2 = funcao_acompanhante2;
           LAZY_LOADED_OBJECTS.put("funcao_acompanhante2", true);
        }
        

        public String getAcompanhante3() {
            try {
                setLastAccess(System.currentTimeMillis());
                prepare("acompanhante3");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
            return acompanhante3;
        }
        
        public void setAcompanhante3(String acompanhante3) {
            try {
                setLockedForRefresh(true);
                preProcess("acompanhante3", acompanhante3);
            } catch(EvoDataException edex) {
                throw new RuntimeException(edex);
            }
            this.acompanhante3 = acompanhante3;
           LAZY_LOADED_OBJECTS.put("acompanhante3", true);
        }
        

        public String getFuncao_acompanhante3() {
            try {
                setLastAccess(System.currentTimeMillis());
                prepare("funcao_acompanhante3");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
            return funcao_acompanhante3;
        }
        
        public void setFuncao_acompanhante3(String funcao_acompanhante3) {
            try {
                setLockedForRefresh(true);
                preProcess("funcao_acompanhante3", funcao_acompanhante3);
            } catch(EvoDataException edex) {
                throw new RuntimeException(edex);
            }
            this.funcao_acompanhante3 = funcao_acompanhante3;
           LAZY_LOADED_OBJECTS.put("funcao_acompanhante3", true);
        }
        

        /**
         * A single String column; nothing here parses or splits it.
         */
        public String getFuncionarios() {
            try {
                setLastAccess(System.currentTimeMillis());
                prepare("funcionarios");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
            return funcionarios;
        }
        
        public void setFuncionarios(String funcionarios) {
            try {
                setLockedForRefresh(true);
                preProcess("funcionarios", funcionarios);
            } catch(EvoDataException edex) {
                throw new RuntimeException(edex);
            }
            this.funcionarios = funcionarios;
           LAZY_LOADED_OBJECTS.put("funcionarios", true);
        }
        

	
	/**
	 * Resolves the name to an index and calls the matching typed getter, so prepare and
	 * setLastAccess run just as in a direct call. For example, "hs_relatorio.acompanhante2"
	 * resolves to 9 and calls getAcompanhante2. An unknown name matches no case and returns null,
	 * the same result as a known field whose value is null.
	 */
	public Object get(String fieldName) {

		Object value = null;
		Integer index = getFieldIndex(fieldName);
		// getFieldIndex always returns a non-null Integer, so unboxing it for the switch cannot
		// throw.
		switch (index) {
			case ID_INDEX :
				value = getId();
				break;
			case DATA_INDEX :
				value = getData();
				break;
			case DELETED_DATE_INDEX :
				value = getDeleted_date();
				break;
			case MARCACAO_ID_INDEX :
				value = getMarcacao_id();
				break;
			case TO_MARCACAO_ID_INDEX :
				value = toMarcacao_id();
				break;
			case IS_SUBMETIDO_INDEX :
				value = getIs_submetido();
				break;
			case AVALIACAO_INICIAL_INDEX :
				value = getAvaliacao_inicial();
				break;
			case ACOMPANHANTE1_INDEX :
				value = getAcompanhante1();
				break;
			case FUNCAO_ACOMPANHANTE1_INDEX :
				value = getFuncao_acompanhante1();
				break;
			case ACOMPANHANTE2_INDEX :
				value = getAcompanhante2();
				break;
			case FUNCAO_ACOMPANHANTE2_INDEX :
				value = getFuncao_acompanhante2();
				break;
			case ACOMPANHANTE3_INDEX :
				value = getAcompanhante3();
				break;
			case FUNCAO_ACOMPANHANTE3_INDEX :
				value = getFuncao_acompanhante3();
				break;
			case FUNCIONARIOS_INDEX :
				value = getFuncionarios();
				break;
		}

		return value;
	}
	
	/**
	 * Uses the same lookup as get but returns the field as it currently stands, with no
	 * setLastAccess or prepare. An unknown name yields null.
	 */
	public Object rawGet(String fieldName) {

		Object value = null;
		Integer index = getFieldIndex(fieldName);
		switch (index) {
			case ID_INDEX :
				value = id;
				break;
			case DATA_INDEX :
				value = data;
				break;
			case DELETED_DATE_INDEX :
				value = deleted_date;
				break;
			case MARCACAO_ID_INDEX :
				value = marcacao_id;
				break;
			case TO_MARCACAO_ID_INDEX :
				value = to_marcacao_id;
				break;
			case IS_SUBMETIDO_INDEX :
				value = is_submetido;
				break;
			case AVALIACAO_INICIAL_INDEX :
				value = avaliacao_inicial;
				break;
			case ACOMPANHANTE1_INDEX :
				value = acompanhante1;
				break;
			case FUNCAO_ACOMPANHANTE1_INDEX :
				value = funcao_acompanhante1;
				break;
			case ACOMPANHANTE2_INDEX :
				value = acompanhante2;
				break;
			case FUNCAO_ACOMPANHANTE2_INDEX :
				value = funcao_acompanhante2;
				break;
			case ACOMPANHANTE3_INDEX :
				value = acompanhante3;
				break;
			case FUNCAO_ACOMPANHANTE3_INDEX :
				value = funcao_acompanhante3;
				break;
			case FUNCIONARIOS_INDEX :
				value = funcionarios;
				break;
		}

		return value;
	}
	
	/**
	 * Casts the value to the field's declared type before calling the typed setter. A wrong type
	 * throws ClassCastException before the setter runs, and null passes the cast and is stored. A
	 * subclass also passes; for example a Timestamp given for "data" is accepted as a Date. An
	 * unknown name is ignored.
	 */
	public void set(String fieldName, Object value) {

		Integer index = getFieldIndex(fieldName);
		switch (index) {
			case ID_INDEX :
				setId((Integer) value);
				break;
			case DATA_INDEX :
				setData((Date) value);
				break;
			case DELETED_DATE_INDEX :
				setDeleted_date((java.sql.Timestamp) value);
				break;
			case MARCACAO_ID_INDEX :
				setMarcacao_id((Integer) value);
				break;
			case TO_MARCACAO_ID_INDEX :
				setToMarcacao_id((MarcacoesEstabelecimentoData) value);
				break;
			case IS_SUBMETIDO_INDEX :
				setIs_submetido((java.sql.Timestamp) value);
				break;
			case AVALIACAO_INICIAL_INDEX :
				setAvaliacao_inicial((Boolean) value);
				break;
			case ACOMPANHANTE1_INDEX :
				setAcompanhante1((String) value);
				break;
			case FUNCAO_ACOMPANHANTE1_INDEX :
				setFuncao_acompanhante1((String) value);
				break;
			case ACOMPANHANTE2_INDEX :
				setAcompanhante2((String) value);
				break;
			case FUNCAO_ACOMPANHANTE2_INDEX :
				setFuncao_acompanhante2((String) value);
				break;
			case ACOMPANHANTE3_INDEX :
				setAcompanhante3((String) value);
				break;
			case FUNCAO_ACOMPANHANTE3_INDEX :
				setFuncao_acompanhante3((String) value);
				break;
			case FUNCIONARIOS_INDEX :
				setFuncionarios((String) value);
				break;
		}
	}
	
	/**
	 * Assigns directly, with no refresh lock, preProcess or LAZY_LOADED_OBJECTS entry; the same
	 * casting rules as set apply.
	 */
	public void rawSet(String fieldName, Object value) {

		Integer index = getFieldIndex(fieldName);
		switch (index) {
			case ID_INDEX :
				id = (Integer) value;
				break;
			case DATA_INDEX :
				data = (Date) value;
				break;
			case DELETED_DATE_INDEX :
				deleted_date = (java.sql.Timestamp) value;
				break;
			case MARCACAO_ID_INDEX :
				marcacao_id = (Integer) value;
				break;
			case TO_MARCACAO_ID_INDEX :
				to_marcacao_id = (MarcacoesEstabelecimentoData) value;
				break;
			case IS_SUBMETIDO_INDEX :
				is_submetido = (java.sql.Timestamp) value;
				break;
			case AVALIACAO_INICIAL_INDEX :
				avaliacao_inicial = (Boolean) value;
				break;
			case ACOMPANHANTE1_INDEX :
				acompanhante1 = (String) value;
				break;
			case FUNCAO_ACOMPANHANTE1_INDEX :
				funcao_acompanhante1 = (String) value;
				break;
			case ACOMPANHANTE2_INDEX :
				acompanhante2 = (String) value;
				break;
			case FUNCAO_ACOMPANHANTE2_INDEX :
				funcao_acompanhante2 = (String) value;
				break;
			case ACOMPANHANTE3_INDEX :
				acompanhante3 = (String) value;
				break;
			case FUNCAO_ACOMPANHANTE3_INDEX :
				funcao_acompanhante3 = (String) value;
				break;
			case FUNCIONARIOS_INDEX :
				funcionarios = (String) value;
				break;
		}
	}


	
	/**
	 * Returns the shared static array itself, so a caller that changes an element changes it for
	 * every instance.
	 */
	public String[] getFieldNames() {
            return FIELD_NAMES;
        }

	public String[] getFieldNamesFull() {
            return FIELD_NAMES_FULL;
        }

	public String[] getDBFieldNames() {
            return DB_FIELD_NAMES;
        }

	public String[] getPrimaryKeyNames() {
            return PK_FIELD_NAMES;
        }

        public String[] getDefaultLoadSet() {
            return DEFAULT_LOAD_SET;
        }

	/**
	 * Always element 0 of PK_FIELD_NAMES, which is "id".
	 */
	public String getPrimaryKeyName() {
            return PK_FIELD_NAMES[0];
        }
	
	/**
	 * Mirrors the declared type of each field, including the MarcacoesEstabelecimentoData class
	 * for the object property. An unknown name returns null.
	 */
	public Class<?> getFieldClass(String fieldName) {
		
		Integer index = getFieldIndex(fieldName);
		Class<?> theClass = null;
		
		switch (index) {
			case ID_INDEX :
				theClass = java.lang.Integer.class;
				break;
			case DATA_INDEX :
				theClass = java.util.Date.class;
				break;
			case DELETED_DATE_INDEX :
				theClass = java.sql.Timestamp.class;
				break;
			case MARCACAO_ID_INDEX :
				theClass = java.lang.Integer.class;
				break;
			case TO_MARCACAO_ID_INDEX :
				theClass = pelverex.data.outer.MarcacoesEstabelecimentoData.class;
				break;
			case IS_SUBMETIDO_INDEX :
				theClass = java.sql.Timestamp.class;
				break;
			case AVALIACAO_INICIAL_INDEX :
				theClass = java.lang.Boolean.class;
				break;
			case ACOMPANHANTE1_INDEX :
				theClass = java.lang.String.class;
				break;
			case FUNCAO_ACOMPANHANTE1_INDEX :
				theClass = java.lang.String.class;
				break;
			case ACOMPANHANTE2_INDEX :
				theClass = java.lang.String.class;
				break;
			case FUNCAO_ACOMPANHANTE2_INDEX :
				theClass = java.lang.String.class;
				break;
			case ACOMPANHANTE3_INDEX :
				theClass = java.lang.String.class;
				break;
			case FUNCAO_ACOMPANHANTE3_INDEX :
				theClass = java.lang.String.class;
				break;
			case FUNCIONARIOS_INDEX :
				theClass = java.lang.String.class;
				break;
		}
		
		return theClass;
	}

	/**
	 * A HashMap lookup, so the match is exact and case-sensitive; "Data" is not found and gives
	 * -1. The value is unboxed and boxed again on return.
	 */
	public Integer getFieldIndex(String fieldName) {
            Integer index = FIELD_INDEXES.get(fieldName);
            return (index != null) ? index.intValue() : _INVALID__INDEX;
        }

	public String getTableName() {
		return TABLENAME;
	}	

	public String getClassIdentifier() {
		return CLASS_IDENTIFIER;
	}

	/**
	 * Reads the key from cell (row, col + 0) of the array; for example row 3 with col 2 reads
	 * array.get(3, 2). Only the first call builds the key and stores the value in slot 0. Later
	 * calls leave the key as it was but still call setId, so id can end up differing from the key.
	 * setId also sets the lock and records "id" as loaded.
	 */
	protected void setPrimaryKeyFromVirtual2DArray(Virtual2DArray array, int row, int col) {
		if (primaryKey == null) {
			primaryKey = new IntegerPrimaryKey(TABLENAME, PK_FIELD_NAMES);
			primaryKey.set(0, (Integer)array.get(row, col + 0));
		}
            setId((Integer)array.get(row, col + 0));
        }
	
	/**
	 * Returns null until setPrimaryKeyFromVirtual2DArray has run once.
	 */
	public IntegerPrimaryKey getPrimaryKey() {
		return primaryKey;
	}

	/**
	 * Empty body: no field gets lazy-load setup here.
	 */
	public void initLazyLoadFields() {
                    }
        
        /**
         * A name missing from the map counts as loaded, and a present name returns its stored
         * flag. The map is private and each put in this class stores true, so the result is true
         * for every name, including unknown ones.
         */
        public boolean isPropertyLoaded( String fieldName ) {
            if( LAZY_LOADED_OBJECTS.get( fieldName ) == null ) {
                return true;
            } else {
                return LAZY_LOADED_OBJECTS.get(fieldName);
            }
        }
        
}
