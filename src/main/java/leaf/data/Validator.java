package leaf.data;

/**
 * Checks whether an object is valid.
 * 
 */
public interface Validator<OBJECT_CLASS> {

	/**
	 * @param parameter
	 *            the parameter to analyze
	 * @return true if the parameter is a valid parameter
	 */
	boolean isValid(OBJECT_CLASS parameter);
}
