/*
 * Lazily creates one shared PELVEREXMap on the first getInstance call and returns that same instance
 * afterwards. The private constructor keeps other code from making more.
 */
package pelverex.database.cayenne.objects;

import pelverex.database.cayenne.objects.auto._PELVEREXMap;

public class PELVEREXMap extends _PELVEREXMap
{
    private static PELVEREXMap instance = null;

    private PELVEREXMap()
    {

    }

    public static PELVEREXMap getInstance()
    {
	if (instance == null)
	{
	    instance = new PELVEREXMap();
	}

	return instance;
    }
}
