/*
 * Runs FMYParser.parseFile on declarations built by Declaration and checks the bean it returns:
 * the messages in its error vector, its counts and its follow-up list. Each parse writes the bytes
 * to a new temporary file, so the tests share no files. Most tests take a clean declaration and
 * change one record or one field, then look for the one matching message.
 */
package garnebex;

import static garnebex.Declaration.afm;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;
import java.util.Vector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FMYParserTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private FMYParseBean parse(byte[] bytes, String type) throws Exception {
		File file = Declaration.write(folder.newFile(), bytes);
		// The year 2025 matches Declaration's default year, so a clean file passes; the type
		// argument is the declaration type ("COM", "PUB" or "NPD" here).
		return new FMYParser().parseFile(0, "", file.getAbsolutePath(), "", "2025", "", "", type, null);
	}

	private FMYParseBean parse(List<String> records) throws Exception {
		return parse(Declaration.bytes(records, "\r\n", "ISO-8859-7"), "COM");
	}

	private String errors(List<String> records) throws Exception {
		return parse(records).getErrorVec().toString();
	}

	/**
	 * Overwrites as many characters as the text has, starting at column, so the record keeps its
	 * 170 characters; for example, column 0 with "4" changes only the record type.
	 */
	private static String replace(String record, int column, String text) {
		return record.substring(0, column) + text + record.substring(column + text.length());
	}

	@Test
	public void cleanFileHasNoErrorsAndCarriesItsRecords() throws Exception {
		FMYParseBean bean = parse(Declaration.clean().records());
		assertTrue(bean.getErrorVec().toString(), bean.getErrorVec().isEmpty());
		// Both counts are 2 for the two clean detail lines; the test at the end of
		// incomeTypeCodeAndDuplicates shows where they differ.
		assertEquals("2", bean.getAfm());
		assertEquals("2", bean.getAfmforea());
		// Record 1 is "1", the four-digit year, the 30-character name and "0", which is 1+4+30+1 =
		// 36 characters, so the declarant's ΑΦΜ sits at columns 36 to 44.
		assertEquals(Declaration.AFM, bean.getFollowUpList().get(0).toString().substring(36, 45));
	}

	@Test
	public void recordOrderAndCounts() throws Exception {
		List<String> records = Declaration.clean().records();
		// Removing record 1 and inserting it at index 2 places it after record 2.
		records.add(2, records.remove(1));
		assertTrue(errors(records).contains("ΕΧΕΙ ΕΙΣΑΧΘΕΙ RECORD ΤΥΠΟΥ 1 ΜΕΤΑ ΑΠΟ RECORD ΤΥΠΟΥ 2"));

		records = Declaration.clean().records();
		records.add(1, records.get(1));
		assertTrue(errors(records).contains("RECORDS ΤΥΠΟΥ 1 ΠΡΕΠΕΙ ΝΑ ΕΜΦΑΝΙΖΟΝΤΑΙ ΜΟΝΟ ΜΙΑ ΦΟΡΑ"));

		// A declaration with no detail calls has only records 0, 1 and 2.
		records = new Declaration().records();
		assertTrue(errors(records).contains("ΔΕΝ ΥΠΑΡΧΟΥΝ ΑΝΑΛΥΤΙΚΕΣ ΓΡΑΜΜΕΣ"));

		records = Declaration.clean().records();
		records.remove(1);
		assertTrue(errors(records).contains("ΔΕΝ ΥΠΑΡΧΕΙ RECORD ΤΥΠΟΥ 1 ΣΤΟ ΑΡΧΕΙΟ"));

		records = Declaration.clean().records();
		records.set(3, replace(records.get(3), 0, "4"));
		assertTrue(errors(records).contains("Γραμμή 4: ΛΑΘΟΣ ΤΥΠΟΣ ΕΓΓΡΑΦΗΣ"));

		records = Declaration.clean().records();
		records.add(3, "");
		assertTrue(errors(records).contains("Γραμμή 4: ΔΕΝ ΕΠΙΤΡΕΠΟΝΤΑΙ ΚΕΝΕΣ ΓΡΑΜΜΕΣ"));
	}

	@Test
	public void everyRecordMustBe170Characters() throws Exception {
		List<String> records = Declaration.clean().records();
		// Index 4 is the second detail record, cut to 169 characters.
		records.set(4, records.get(4).substring(0, 169));
		assertTrue(errors(records).contains("Γραμμή 5: ΤΟ ΜΗΚΟΣ ΤΗΣ ΓΡΑΜΜΗΣ ΔΕΝ  ΕΙΝΑΙ 170 ΧΑΡΑΚΤΗΡΕΣ"));
	}

	@Test
	public void afmCheckDigit() throws Exception {
		// Adding 1 modulo 10 to the last digit always gives a check digit different from the right
		// one.
		String wrong = afm("12345678").substring(0, 8) + ((afm("12345678").charAt(8) - '0' + 1) % 10);
		List<String> records = Declaration.clean().records();
		records.set(1, replace(records.get(1), 36, wrong));
		assertTrue(errors(records).contains("ΛΑΘΟΣ ΑΦΜ ΔΗΛΟΥΝΤΟΣ: " + wrong));

		records = Declaration.clean().records();
		// A detail record holds the employee's ΑΦΜ at columns 1 to 9, right after the type digit.
		records.set(3, replace(records.get(3), 1, wrong));
		assertTrue(errors(records).contains("ΛΑΘΟΣ ΑΦΜ  ΜΙΣΘΩΤΟΥ / ΣΥΝΤΑΞΙΟΥΧΟΥ:   " + wrong));

		records = Declaration.clean().records();
		records.set(3, replace(records.get(3), 1, "12345678A"));
		assertTrue(errors(records).contains("ΛΑΘΟΣ ΑΦΜ  ΜΙΣΘΩΤΟΥ / ΣΥΝΤΑΞΙΟΥΧΟΥ:   12345678A"));

		// 00000005 sums to 10 (mod 11): the check digit is then 0
		Declaration d = new Declaration().detail("000000050", "10", 1000, 0, 0, 0);
		assertTrue(errors(d.records()), parse(d.records()).getErrorVec().isEmpty());
	}

	@Test
	public void yearMustMatchTheChosenYear() throws Exception {
		Declaration d = Declaration.clean();
		// Only record 1 changes, since records() reads year each time it builds it.
		d.year = "2024";
		assertTrue(errors(d.records()).contains("Γραμμή  2: ΛΑΘΟΣ ΣΤΟ ΕΤΟΣ"));

		d.year = "25  ";
		// A year of "25" followed by two spaces is also accepted against the chosen 2025.
		assertTrue(parse(d.records()).getErrorVec().isEmpty());
	}

	@Test
	public void totalsMustAgreeWithTheDetailLines() throws Exception {
		Declaration d = Declaration.clean();
		// records() builds the totals record from these fields, so changing one by 1 makes it
		// disagree with the sum of the detail lines.
		d.akath++;
		assertTrue(errors(d.records()).contains("ΛΑΘΟΣ ΣΤΟ ΣΥΝΟΛΟ ΑΚΑΘΑΡΙΣΤΩΝ ΑΠΟΔΟΧΩΝ"));

		d = Declaration.clean();
		d.fanal--;
		assertTrue(errors(d.records()).contains("ΛΑΘΟΣ ΣΤΟ ΣΥΝΟΛΟ ΦΟΡΟΥ ΠΟΥ ΑΝΑΛΟΓΕΙ"));

		// exempt income (code 16) stays out of the totals
		d = Declaration.clean().detail(afm("11111111"), "16", 700000, 0, 0, 0);
		assertTrue(errors(d.records()), parse(d.records()).getErrorVec().isEmpty());
	}

	@Test
	public void detailAmounts() throws Exception {
		List<String> records = Declaration.clean().records();
		// In a detail record, gross is at columns 79 to 88, deductions at 104 to 112 and net at
		// 113 to 122; net 1 is not 1000000 − 150000 = 850000.
		records.set(3, replace(records.get(3), 113, "0000000001"));
		assertTrue(errors(records).contains("Γραμμή 4: ΟΙ ΚΑΘΑΡΕΣ ΑΠΟΔΟΧΕΣ ΠΡΕΠΕΙ ΝΑ ΙΣΟΥΝΤΑΙ ΜΕ ΤΙΣ ΑΚΑΘΑΡΙΣΤΕΣ ΑΠΟΔΟΧΕΣ ΜΕΙΟΝ ΤΙΣ ΚΡΑΤΗΣΕΙΣ ΕΚΤΟΣ ΦΟΡΟΥ"));

		records = Declaration.clean().records();
		records.set(3, replace(records.get(3), 79, "00000A0000"));
		assertTrue(errors(records).contains("Γραμμή 4: ΟΙ ΑΚΑΘΑΡΙΣΤΕΣ ΑΠΟΔΟΧΕΣ ΠΡΕΠΕΙ ΝΑ ΕΙΝΑΙ ΑΡΙΘΜΟΣ"));

		records = Declaration.clean().records();
		// Tax withheld is at columns 123 to 131; 99999999 exceeds the gross of 1000000.
		records.set(3, replace(records.get(3), 123, "099999999"));
		assertTrue(errors(records).contains("Γραμμή 4: ΤΟ ΠΟΣΟ ΦΟΡΟΥ ΠΟΥ ΠΑΡΑΚΡΑΤΗΘΗΚΕ ΔΕΝ ΠΡΕΠΕΙ ΝΑ ΕΙΝΑΙ ΜΕΓΑΛΥΤΕΡΟ ΤΩΝ ΑΚΑΘΑΡΙΣΤΩΝ ΑΠΟΔΟΧΩΝ"));

		records = Declaration.clean().records();
		// Days worked are at columns 147 to 149; Declaration writes 300 there.
		records.set(3, replace(records.get(3), 147, "366"));
		assertTrue(errors(records).contains("Γραμμή 4: ΤΟ ΣΥΝΟΛΟ ΗΜΕΡΩΝ ΑΠΑΣΧΟΛΗΣΗΣ ΔΕΝ ΜΠΟΡΕΙ ΝΑ ΕΙΝΑΙ ΜΕΓΑΛΥΤΕΡΟ ΤΟΥ 365"));
	}

	@Test
	public void incomeTypeCodeAndDuplicates() throws Exception {
		Declaration d = Declaration.clean().detail(afm("11111111"), "99", 1000, 0, 0, 0);
		assertTrue(errors(d.records()).contains("Γραμμή 6: Ο ΚΩΔΙΚΟΣ ΕΙΔΟΥΣ ΑΠΟΔΟΧΩΝ ΔΕΝ ΕΙΝΑΙ ΣΩΣΤΟΣ"));

		// Same ΑΦΜ and the same code 10 as the first detail record.
		d = Declaration.clean().detail(afm("12345678"), "10", 1000, 0, 0, 0);
		assertTrue(errors(d.records()).contains("Γραμμή 6: ΥΠΑΡΧΟΥΝ ΠΕΡΙΣΣΟΤΕΡΕΣ ΑΠΟ ΜΙΑ ΓΡΑΜΜΕΣ ΜΕ ΤΟΝ ΙΔΙΟ ΑΦΜ ΚΑΙ ΕΙΔΟΣ ΑΠΟΔΟΧΩΝ"));

		// the same employee under another code is allowed, and counted once among the unique ΑΦΜ
		d = Declaration.clean().detail(afm("12345678"), "20", 1000, 0, 0, 0);
		FMYParseBean bean = parse(d.records());
		assertTrue(bean.getErrorVec().toString(), bean.getErrorVec().isEmpty());
		// getAfm counts the three detail lines, while getAfmforea counts the two distinct ΑΦΜ.
		assertEquals("3", bean.getAfm());
		assertEquals("2", bean.getAfmforea());
	}

	@Test
	public void publicSectorOnlyCountsWrongEmployeeAfm() throws Exception {
		List<String> records = Declaration.clean().records();
		// For 12345678 the weighted sum is 1004 and 1004 mod 11 is 3, so the check digit should be
		// 3 and 0 is wrong.
		records.set(3, replace(records.get(3), 1, "123456780"));
		byte[] bytes = Declaration.bytes(records, "\r\n", "ISO-8859-7");

		for (String type : new String[] {"PUB", "NPD"}) {
			FMYParseBean bean = parse(bytes, type);
			// For these two types a wrong employee ΑΦΜ adds no message; it only raises the
			// counter.
			assertTrue(bean.getErrorVec().toString(), bean.getErrorVec().isEmpty());
			assertEquals(1, bean.getPubErrorCounter());
		}
		assertFalse(parse(bytes, "COM").getErrorVec().isEmpty());
	}

	@Test
	public void fileInOneLineIsSplitIntoRecords() throws Exception {
		// With an empty separator the five records form one line of 850 characters, which the
		// parser still reads as separate records.
		FMYParseBean bean = parse(Declaration.bytes(Declaration.clean().records(), "", "ISO-8859-7"), "COM");
		Vector errors = bean.getErrorVec();
		assertTrue(errors.toString(), errors.isEmpty());
		assertEquals("2", bean.getAfm());
	}

	@Test
	public void cp737FileIsReadInItsEncoding() throws Exception {
		// The same records encoded in Cp737: the parser reports that encoding and reads the Greek
		// name back, since columns 5 to 34 of record 1 hold it.
		FMYParseBean bean = parse(Declaration.bytes(Declaration.clean().records(), "\r\n", "Cp737"), "COM");
		assertTrue(bean.getErrorVec().toString(), bean.getErrorVec().isEmpty());
		assertEquals("Cp737", bean.getEncoding());
		assertEquals(Declaration.NAME, bean.getFollowUpList().get(0).toString().substring(5, 35).trim());
	}
}
