package garnebex;

import java.io.File;

public class Utils {

	/**
	 * The extension of the file name, in lower case: "ARXEIO.ZIP" gives "zip". A name with no dot,
	 * or one that starts or ends with the dot, has none and gives null.
	 */
	public static String getExtension(File f) {
		String ext = null;
		String s = f.getName();
		int i = s.lastIndexOf('.');
		if (i > 0 && i < s.length() - 1) {
			ext = s.substring(i + 1).toLowerCase();
		}
		return ext;
	}
}
