/*
 * Marker interface naming the flag key that DisableDeleteHandler reads and writes.
 */
package pelverex.data;

public interface DisableDeleteable 
    {
    public static final String INACTIVO = "inactivo";
    }
