package pelverex.planoactuacao;

/**
 * 
 * This is an interface that manages the constants of the objects that are declared as singletons.
 * 
 */
public interface SingletonConstants {

	public static final String WEB_DBMANAGER 	= "WEB DBMANAGER";
	public static final String LOCAL_DBMANAGER 	= "LOCAL DBMANAGER";

}
