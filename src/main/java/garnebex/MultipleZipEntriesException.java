package garnebex;

public class MultipleZipEntriesException extends Exception{
	/**
	 * If we create a MultipleZipEntriesException its getMessage method
	 * returns a String containing this message:
	 * "NO MORE THAN ONE FILES ALLOWED IN THE ZIP FILECCC"
	 */
	public String getMessage() {
		return "NO MORE THAN ONE FILES ALLOWED IN THE ZIP FILECCC";
	}
}
