package garnebex;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Builds declaration files for the tests: records 0, 1 and 2 followed by the detail records 3,
 * each 170 characters. The totals record is worked out from the detail records added.
 */
class Declaration {

	static final String AFM = afm("09401924");
	static final String NAME = "ΕΤΑΙΡΕΙΑ ΔΟΚΙΜΗΣ ΑΕ";

	String year = "2025";
	List<String> details = new ArrayList<String>();
	long akath, kef, fpar, fanal;

	/** A clean declaration with two employees. */
	static Declaration clean() {
		Declaration d = new Declaration();
		d.detail(afm("12345678"), "10", 1000000, 150000, 80000, 90000);
		d.detail(afm("87654321"), "10", 500000, 70000, 20000, 25000);
		return d;
	}

	/** Adds the check digit to eight digits. */
	static String afm(String base8) {
		int sum = 0;
		for (int i = 0; i < 8; i++) {
			sum += (base8.charAt(i) - '0') << (8 - i);
		}
		return base8 + (sum % 11 % 10);
	}

	static String pad(String s, int n) {
		StringBuilder sb = new StringBuilder(s);
		while (sb.length() < n) {
			sb.append(' ');
		}
		return sb.toString();
	}

	static String num(long v, int n) {
		String s = String.valueOf(v);
		while (s.length() < n) {
			s = "0" + s;
		}
		return s;
	}

	/** Adds a detail record; codes 15, 16, 17, 19 and 27 stay out of the totals. */
	Declaration detail(String afm, String code, long gross, long deductions, long taxWithheld, long taxDue) {
		details.add(pad("3" + afm + " " + pad("ΠΑΠΑΔΟΠΟΥΛΟΣ ΓΙΑΝΝΗΣ", 66) + code + num(gross, 10) + num(0, 8)
				+ num(0, 7) + num(deductions, 9) + num(gross - deductions, 10) + num(taxWithheld, 9)
				+ num(taxDue, 9) + "      " + num(300, 3) + num(0, 8) + num(0, 8), 170));
		if ("15 16 17 19 27".indexOf(code) < 0) {
			akath += gross;
			kef += deductions;
			fpar += taxWithheld;
			fanal += taxDue;
		}
		return this;
	}

	List<String> records() {
		List<String> lines = new ArrayList<String>();
		lines.add(pad("0JL10    20260115", 170));
		lines.add(pad(pad("1" + year + pad(NAME, 30) + "0" + AFM + "ΕΜΠΟΡΙΟ", 92) + "10431", 170));
		lines.add(pad("2" + num(akath, 15) + num(kef, 15) + num(akath - kef, 15) + num(fpar, 14) + num(0, 13)
				+ num(0, 12) + num(fanal, 14) + num(0, 13) + num(0, 13), 170));
		lines.addAll(details);
		return lines;
	}

	static byte[] bytes(List<String> lines, String separator, String charset) throws IOException {
		return (String.join(separator, lines) + separator).getBytes(charset);
	}

	File write(File file) throws IOException {
		return write(file, bytes(records(), "\r\n", "ISO-8859-7"));
	}

	static File write(File file, byte[] bytes) throws IOException {
		Files.write(file.toPath(), bytes);
		return file;
	}

	/** A zip archive holding the given entries, one file each. */
	static File zip(File file, String... entries) throws IOException {
		ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file));
		for (String entry : entries) {
			out.putNextEntry(new ZipEntry(entry));
			out.write(bytes(clean().records(), "\r\n", "ISO-8859-7"));
			out.closeEntry();
		}
		out.close();
		return file;
	}
}
