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
import pelverex.data.outer.TrabalhadoresData;
import pelverex.data.outer.TrabalhadoresEcdsDatasData;
import pelverex.data.outer.TrabalhadoresProcessoData;

public class TrabalhadoresEcds extends BaseObject
{



    private static final HashMap<String,Integer> FIELD_INDEXES = new HashMap<String,Integer>();
    private final HashMap<String,Boolean> LAZY_LOADED_OBJECTS = new HashMap<String,Boolean>();

    public static final ForeignKey ForeignKeytrabalhador_idTotrabalhadores;
    public static final ForeignKey ForeignKeyprocesso_idTotrabalhadores_processo;

    public static final String TABLENAME = "trabalhadores_ecds";
    public static final String CLASS_IDENTIFIER = "pelverex.data.inner.trabalhadores_ecds";

    public static final int _INVALID__INDEX = -1;

    public static final String ID = "id";
    public static final String ID_FULL = "trabalhadores_ecds.id";
    public static final int ID_INDEX = 0;
    public static final String TRABALHADOR_ID = "trabalhador_id";
    public static final String TRABALHADOR_ID_FULL = "trabalhadores_ecds.trabalhador_id";
    public static final int TRABALHADOR_ID_INDEX = 1;
    public static final String TO_TRABALHADOR_ID = "to_trabalhador_id";
    public static final int TO_TRABALHADOR_ID_INDEX = 2;
    public static final String ESTADO = "estado";
    public static final String ESTADO_FULL = "trabalhadores_ecds.estado";
    public static final int ESTADO_INDEX = 3;
    public static final String DATA = "data";
    public static final String DATA_FULL = "trabalhadores_ecds.data";
    public static final int DATA_INDEX = 4;
    public static final String PROCESSO_ID = "processo_id";
    public static final String PROCESSO_ID_FULL = "trabalhadores_ecds.processo_id";
    public static final int PROCESSO_ID_INDEX = 5;
    public static final String TO_PROCESSO_ID = "to_processo_id";
    public static final int TO_PROCESSO_ID_INDEX = 6;


    public static final String[] FIELD_NAMES = new String[]{
        TRABALHADOR_ID,
        TO_TRABALHADOR_ID,
        ESTADO,
        DATA,
        PROCESSO_ID,
        TO_PROCESSO_ID,
    };

    public static final String[] FIELD_NAMES_FULL = new String[]{
        TRABALHADOR_ID_FULL,
        "trabalhadores_ecds.to_trabalhador_id",
        ESTADO_FULL,
        DATA_FULL,
        PROCESSO_ID_FULL,
        "trabalhadores_ecds.to_processo_id",
    };
    protected static final String[] DB_FIELD_NAMES = new String[]{
        ID,
        TRABALHADOR_ID,
        ESTADO,
        DATA,
        PROCESSO_ID,
    };

    protected static final String[] PK_FIELD_NAMES = new String[]{
        ID,
    };


    protected IntegerPrimaryKey primaryKey;


    public static final String[] DEFAULT_LOAD_SET = new String[]{
        "id",
        "trabalhador_id",
        "estado",
        "data",
        "processo_id",
    };

    static
    {


        FIELD_INDEXES.put(ID, ID_INDEX );
        FIELD_INDEXES.put(ID_FULL, ID_INDEX );

        EvoDataObject.register(CLASS_IDENTIFIER, TRABALHADOR_ID, TO_TRABALHADOR_ID);        FIELD_INDEXES.put(TRABALHADOR_ID, TRABALHADOR_ID_INDEX );
        FIELD_INDEXES.put(TRABALHADOR_ID_FULL, TRABALHADOR_ID_INDEX );
        FIELD_INDEXES.put(TO_TRABALHADOR_ID, TO_TRABALHADOR_ID_INDEX );
        FIELD_INDEXES.put(ESTADO, ESTADO_INDEX );
        FIELD_INDEXES.put(ESTADO_FULL, ESTADO_INDEX );
        FIELD_INDEXES.put(DATA, DATA_INDEX );
        FIELD_INDEXES.put(DATA_FULL, DATA_INDEX );

        EvoDataObject.register(CLASS_IDENTIFIER, PROCESSO_ID, TO_PROCESSO_ID);        FIELD_INDEXES.put(PROCESSO_ID, PROCESSO_ID_INDEX );
        FIELD_INDEXES.put(PROCESSO_ID_FULL, PROCESSO_ID_INDEX );
        FIELD_INDEXES.put(TO_PROCESSO_ID, TO_PROCESSO_ID_INDEX );

        ForeignKeytrabalhador_idTotrabalhadores = new ForeignKey( TrabalhadoresEcds.class, "trabalhador_id", TrabalhadoresData.class, "id");
        ForeignKeyprocesso_idTotrabalhadores_processo = new ForeignKey( TrabalhadoresEcds.class, "processo_id", TrabalhadoresProcessoData.class, "id");

    }

    public TrabalhadoresEcds()
    {
        dirtyProperties = new boolean[]{false, false, false, false, false, false,  false};
    }


    // ============== PROPERTIES ==============

    private Integer id;
    public Integer getId( )
    {
        try
        {
            setLastAccess(System.currentTimeMillis());
            prepare(ID);
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }

        return id;
    }
    public void setId( Integer id )
    {
        try
        {
            setLockedForRefresh(true);
            preProcess(ID, id);
        }
        catch (EvoDataException edex)
        {
            throw new RuntimeException( edex );
        }
        this.id = id;
        LAZY_LOADED_OBJECTS.put( ID, true );
    }

    public List<TrabalhadoresEcdsDatasData> fromTrabalhadoresEcdsDatas_trabalhadores_ecds_id()
    {
        List<TrabalhadoresEcdsDatasData> result = null;
        try
        {
            result = (List<TrabalhadoresEcdsDatasData>)fromReference( TrabalhadoresEcdsDatasData.class, (Integer)getPrimaryKey().getMap().get("id"), "trabalhadores_ecds_id");
        }
        catch (EvoDataException edex)
        {
            throw new RuntimeException(edex);
        }
        return result;

    }

    private Integer trabalhador_id;
    public Integer getTrabalhador_id( )
    {
        try
        {
            setLastAccess(System.currentTimeMillis());
            prepare(TRABALHADOR_ID);
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }

        return trabalhador_id;
    }
    public void setTrabalhador_id( Integer trabalhador_id )
    {
        try
        {
            setLockedForRefresh(true);
            preProcess(TRABALHADOR_ID, trabalhador_id);
        }
        catch (EvoDataException edex)
        {
            throw new RuntimeException( edex );
        }
        this.trabalhador_id = trabalhador_id;
        LAZY_LOADED_OBJECTS.put( TRABALHADOR_ID, true );
    }

    private TrabalhadoresData to_trabalhador_id;
    public TrabalhadoresData toTrabalhador_id( )
    {
        try
        {
            prepare(TO_TRABALHADOR_ID);
        }
        catch (EvoDataException edex)
        {
            throw new RuntimeException(edex);
        }

        return to_trabalhador_id;
    }
    public void setToTrabalhador_id( TrabalhadoresData to_trabalhador_id )
    {
        try
        {
            preProcess(TO_TRABALHADOR_ID, to_trabalhador_id);
        }
        catch (EvoDataException edex)
        {
            throw new RuntimeException( edex );
        }
        this.to_trabalhador_id = to_trabalhador_id;
    }

    private Integer estado;
    public Integer getEstado( )
    {
        try
        {
            setLastAccess(System.currentTimeMillis());
            prepare(ESTADO);
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }

        return estado;
    }
    public void setEstado( Integer estado )
    {
        try
        {
            setLockedForRefresh(true);
            preProcess(ESTADO, estado);
        }
        catch (EvoDataException edex)
        {
            throw new RuntimeException( edex );
        }
        this.estado = estado;
        LAZY_LOADED_OBJECTS.put( ESTADO, true );
    }

    private Date data;
    public Date getData( )
    {
        try
        {
            setLastAccess(System.currentTimeMillis());
            prepare(DATA);
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }

        return data;
    }
    public void setData( Date data )
    {
        try
        {
            setLockedForRefresh(true);
            preProcess(DATA, data);
        }
        catch (EvoDataException edex)
        {
            throw new RuntimeException( edex );
        }
        this.data = data;
        LAZY_LOADED_OBJECTS.put( DATA, true );
    }

    private Integer processo_id;
    public Integer getProcesso_id( )
    {
        try
        {
            setLastAccess(System.currentTimeMillis());
            prepare(PROCESSO_ID);
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }

        return processo_id;
    }
    public void setProcesso_id( Integer processo_id )
    {
        try
        {
            setLockedForRefresh(true);
            preProcess(PROCESSO_ID, processo_id);
        }
        catch (EvoDataException edex)
        {
            throw new RuntimeException( edex );
        }
        this.processo_id = processo_id;
        LAZY_LOADED_OBJECTS.put( PROCESSO_ID, true );
    }

    private TrabalhadoresProcessoData to_processo_id;
    public TrabalhadoresProcessoData toProcesso_id( )
    {
        try
        {
            prepare(TO_PROCESSO_ID);
        }
        catch (EvoDataException edex)
        {
            throw new RuntimeException(edex);
        }

        return to_processo_id;
    }
    public void setToProcesso_id( TrabalhadoresProcessoData to_processo_id )
    {
        try
        {
            preProcess(TO_PROCESSO_ID, to_processo_id);
        }
        catch (EvoDataException edex)
        {
            throw new RuntimeException( edex );
        }
        this.to_processo_id = to_processo_id;
    }


    // ============= DO NOT EDIT THIS CODE ==============
    public Object get(String fieldName)
    {
        Object value = null;
        Integer index = (Integer)getFieldIndex(fieldName);
        switch (index)
        {
            case ID_INDEX:
            value = (Integer)getId();
            break;
            case TRABALHADOR_ID_INDEX:
            value = (Integer)getTrabalhador_id();
            break;
            case TO_TRABALHADOR_ID_INDEX:
            value = (TrabalhadoresData)toTrabalhador_id();
            break;
            case ESTADO_INDEX:
            value = (Integer)getEstado();
            break;
            case DATA_INDEX:
            value = (Date)getData();
            break;
            case PROCESSO_ID_INDEX:
            value = (Integer)getProcesso_id();
            break;
            case TO_PROCESSO_ID_INDEX:
            value = (TrabalhadoresProcessoData)toProcesso_id();
            break;

        }
        return value;
    }

    public Object rawGet(String fieldName)
    {
        //to help interceptors with lazy loads
        Object value = null;
        Integer index = (Integer)getFieldIndex(fieldName);
        switch (index)
        {
            case ID_INDEX:
            value = (Integer)id;
            break;
            case TRABALHADOR_ID_INDEX:
            value = (Integer)trabalhador_id;
            break;
            case TO_TRABALHADOR_ID_INDEX:
            value = (TrabalhadoresData)to_trabalhador_id;
            break;
            case ESTADO_INDEX:
            value = (Integer)estado;
            break;
            case DATA_INDEX:
            value = (Date)data;
            break;
            case PROCESSO_ID_INDEX:
            value = (Integer)processo_id;
            break;
            case TO_PROCESSO_ID_INDEX:
            value = (TrabalhadoresProcessoData)to_processo_id;
            break;

        }
        return value;
    }

    public void set(String fieldName, Object value)
    {
        Integer index = (Integer)getFieldIndex(fieldName);
        switch (index)
        {
            case ID_INDEX:
            setId( (Integer)value );
            break;
            case TRABALHADOR_ID_INDEX:
            setTrabalhador_id( (Integer)value );
            break;
            case TO_TRABALHADOR_ID_INDEX:
            setToTrabalhador_id( (TrabalhadoresData)value );
            break;
            case ESTADO_INDEX:
            setEstado( (Integer)value );
            break;
            case DATA_INDEX:
            setData( (Date)value );
            break;
            case PROCESSO_ID_INDEX:
            setProcesso_id( (Integer)value );
            break;
            case TO_PROCESSO_ID_INDEX:
            setToProcesso_id( (TrabalhadoresProcessoData)value );
            break;

        }
    }

    public void rawSet(String fieldName, Object value)
    {
        //to help interceptors with lazy loads
        Integer index = (Integer)getFieldIndex(fieldName);
        switch (index)
        {
            case ID_INDEX:
            id = (Integer)value;
            break;
            case TRABALHADOR_ID_INDEX:
            trabalhador_id = (Integer)value;
            break;
            case TO_TRABALHADOR_ID_INDEX:
            to_trabalhador_id = (TrabalhadoresData)value;
            break;
            case ESTADO_INDEX:
            estado = (Integer)value;
            break;
            case DATA_INDEX:
            data = (Date)value;
            break;
            case PROCESSO_ID_INDEX:
            processo_id = (Integer)value;
            break;
            case TO_PROCESSO_ID_INDEX:
            to_processo_id = (TrabalhadoresProcessoData)value;
            break;

        }
    }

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
    public String getPrimaryKeyName()
    {
        return PK_FIELD_NAMES[0];
    }
    public Class<?> getFieldClass(String fieldName)
    {
        Integer index = (Integer)getFieldIndex(fieldName);
        Class<?> theClass = null;
        switch (index)
        {
            case ID_INDEX:
            theClass = Integer.class;
            break;
            case TRABALHADOR_ID_INDEX:
            theClass = Integer.class;
            break;
            case TO_TRABALHADOR_ID_INDEX:
            theClass = TrabalhadoresData.class;
            break;
            case ESTADO_INDEX:
            theClass = Integer.class;
            break;
            case DATA_INDEX:
            theClass = Date.class;
            break;
            case PROCESSO_ID_INDEX:
            theClass = Integer.class;
            break;
            case TO_PROCESSO_ID_INDEX:
            theClass = TrabalhadoresProcessoData.class;
            break;

        }
        return theClass;
    }
    public Integer getFieldIndex(String fieldName)
    {
        Integer index = (Integer) FIELD_INDEXES.get(fieldName);
        return index != null ? index.intValue() : _INVALID__INDEX;
    }
    public String getTableName()
    {
        return TABLENAME;
    }
    public String getClassIdentifier()
    {
        return CLASS_IDENTIFIER;
    }
    protected void setPrimaryKeyFromVirtual2DArray(Virtual2DArray array, int row, int col)
    {
        if (primaryKey == null)
        {
            primaryKey = new IntegerPrimaryKey(TABLENAME, this.PK_FIELD_NAMES);
            primaryKey.set(0, ((Integer)array.get(row, col + 0)));
        }
        setId((Integer)array.get(row, col + 0));
    }

    public IntegerPrimaryKey getPrimaryKey()
    {
        return primaryKey;
    }    
    public void initLazyLoadFields()
    {
        
    }    

    public boolean isPropertyLoaded(String field)
    {
        if( LAZY_LOADED_OBJECTS.get(field) == null )
        {
            return true;
        }
        else
        {
            return LAZY_LOADED_OBJECTS.get(field).booleanValue();
        }
    }

}
