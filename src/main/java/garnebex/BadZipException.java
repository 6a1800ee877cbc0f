package garnebex;

/**
 * getMessage always returns this fixed text, whatever the exception was built with.
 */
public class BadZipException extends Exception{

	/**
	 * If we create a BadZipException its getMessage method
	 * returns a String containing this message:
	 * "THIS IS NOT A VALID ZIP FILE"
	 */
	public String getMessage() {
		return "THIS IS NOT A VALID ZIP FILE";
	}
}
