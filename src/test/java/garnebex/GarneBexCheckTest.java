/*
 * Drives the main window as GarneBexCheck.main builds it, through menus, file chooser, option
 * panes and print dialogs, with an AssertJ Swing robot. Each test deletes FMYPref.txt before and
 * after and starts the program in a fresh AWT hierarchy, so no save folder or window carries over
 * between tests. check opens a file and answers the declaration type, and close waits until the
 * clicked dialog is gone and the event queue is idle, so the next lookup finds the following
 * dialog. The printing tests need a PDF printer that writes into the PDF folder under the user's
 * home.
 */
package garnebex;

import static org.assertj.swing.core.matcher.JButtonMatcher.withText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.assertj.swing.core.BasicRobot;
import org.assertj.swing.core.GenericTypeMatcher;
import org.assertj.swing.core.Robot;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.finder.WindowFinder;
import org.assertj.swing.fixture.AbstractButtonFixture;
import org.assertj.swing.fixture.DialogFixture;
import org.assertj.swing.fixture.FrameFixture;
import org.assertj.swing.fixture.JOptionPaneFixture;
import org.assertj.swing.security.NoExitSecurityManagerInstaller;
import org.assertj.swing.timing.Condition;
import org.assertj.swing.timing.Pause;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The main window as its start builds it, driven through its menus, buttons and dialogs.
 */
public class GarneBexCheckTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	Robot robot;
	FrameFixture window;

	@Before
	public void start() {
		// FMYPref.txt in the working directory holds the chosen save folder, as
		// saveFolderIsWrittenAndReadBackAtTheNextStart shows.
		new File("FMYPref.txt").delete();
		// A new AWT hierarchy makes the robot ignore windows left from earlier tests; cleanUp
		// disposes the ones it has seen.
		robot = BasicRobot.robotWithNewAwtHierarchy();
		window = startProgram();
	}

	@After
	public void stop() {
		robot.cleanUp();
		new File("FMYPref.txt").delete();
	}

	FrameFixture startProgram() {
		GarneBexCheck.main(new String[0]);
		// Waits for the frame by its type rather than by title.
		return WindowFinder.findFrame(GarneBexCheck.class).using(robot);
	}

	GarneBexCheck frame() {
		return (GarneBexCheck) window.target();
	}

	/** Clicks a button of a dialog and waits until the dialog is gone and its work done. */
	void close(AbstractButtonFixture button) {
		// The window is found before the click, because the button may no longer be showing
		// afterwards.
		final Window dialog = SwingUtilities.getWindowAncestor(button.target());
		button.click();
		Pause.pause(new Condition("dialog closed") {
			public boolean test() {
				return !dialog.isShowing();
			}
		});
		// Lets the work started by the click, such as parsing or opening the next dialog, finish
		// before the test goes on.
		robot.waitForIdle();
	}

	void answer(JOptionPaneFixture pane, String button) {
		close(pane.buttonWithText(button));
	}

	/** Opens the file and answers the declaration type. */
	void check(File file) {
		window.button(withText("Άνοιγμα Αρχείου")).click();
		close(window.fileChooser().selectFile(file).approveButton());
		// Answers the declaration type question with the business choice.
		answer(window.optionPane(), "Επιχείρησης");
	}

	/** The file passed: the dialog that says so. */
	JOptionPaneFixture passed(File file) {
		check(file);
		// After a check that passes, the next option pane is the result dialog.
		return window.optionPane();
	}

	String messages() {
		// The document is read on the event dispatch thread.
		return GuiActionRunner.execute(() -> frame().jEditorPaneMessages.getDocument()
				.getText(0, frame().jEditorPaneMessages.getDocument().getLength()));
	}

	void chooseSaveFolder(File dir) {
		window.menuItemWithPath("Εργαλεία", "Φάκελος Αποθήκευσης...").click();
		close(window.fileChooser().selectFile(dir).approveButton());
	}

	@Test
	public void startOpensTheMainWindowWithLastYear() {
		window.requireVisible().requireTitle("Έλεγχος Αρχείων Οριστικής Δήλωσης ΦΜΥ");
		// The year field starts at the current year minus one, e.g. 2025 during 2026.
		int lastYear = Calendar.getInstance().get(Calendar.YEAR) - 1;
		assertEquals(String.valueOf(lastYear), frame().jTextField1.getText());
	}

	@Test
	public void cleanPlainFileShowsItsTotals() throws Exception {
		answer(passed(Declaration.clean().write(folder.newFile("fmy.txt")))
				.requireMessage("Επιτυχής Έλεγχος αρχείου "), "Εντάξει");
		GarneBexCheck f = frame();
		assertEquals(Declaration.AFM, f.jTextFieldAFM.getText());
		assertEquals(Declaration.NAME, f.jTextFieldEponymia.getText());
		assertEquals("2", f.jTextFieldNoEgrafon.getText());
		assertEquals("2", f.jTextFieldNoAFM.getText());
		// Amounts are in hundredths: gross 1000000 + 500000 = 1500000 shows as 15000.00,
		// deductions 220000 as 2200.00, and net 1280000 as 12800.00.
		assertEquals("15000.00", f.jTextFieldAkk.getText());
		assertEquals("2200.00", f.jTextFieldKratiseis.getText());
		assertEquals("12800.00", f.jTextFieldKathares.getText());
		assertEquals("1000.00", f.jTextFieldforosPar.getText());
		assertEquals("1150.00", f.jTextFieldForosAnal.getText());
		assertTrue(messages(), messages().contains("Αριθμός Μοναδικών ΑΦΜ:2"));
	}

	@Test
	public void faultyFileListsAtMost600Messages() throws Exception {
		Declaration d = new Declaration();
		for (int i = 0; i < 650; i++) {
			// 650 distinct valid ΑΦΜ (10000000 to 10000649), each with the invalid code 99, give
			// at least 650 line messages.
			d.detail(Declaration.afm(Declaration.num(10000000 + i, 8)), "99", 1000, 0, 0, 0);
		}
		// A clean file is checked first so that the fields are filled and the last assertion can
		// show them cleared.
		answer(passed(Declaration.clean().write(folder.newFile("clean.txt"))), "Εντάξει");
		check(d.write(folder.newFile("fmy.txt")));
		String shown = messages();
		assertTrue(shown.contains("Γραμμή 4: Ο ΚΩΔΙΚΟΣ ΕΙΔΟΥΣ ΑΠΟΔΟΧΩΝ ΔΕΝ ΕΙΝΑΙ ΣΩΣΤΟΣ"));
		// Splitting on "Γραμμή" gives one more piece than there are occurrences.
		assertEquals(600, shown.split("Γραμμή").length - 1);
		// nothing of the file checked before stays shown
		assertEquals("", frame().jTextFieldAFM.getText() + frame().jTextFieldNoAFM.getText() + frame().jTextFieldAkk.getText());
	}

	@Test
	public void zipWithOneEntryPasses() throws Exception {
		answer(passed(Declaration.zip(folder.newFile("fmy.zip"), "fmy.txt")), "Εντάξει");
		assertEquals(Declaration.AFM, frame().jTextFieldAFM.getText());
		assertEquals("15000.00", frame().jTextFieldAkk.getText());
	}

	@Test
	public void zipWithTwoEntriesOrNoZipShowsTheParsersMessage() throws Exception {
		check(Declaration.zip(folder.newFile("two.zip"), "a.txt", "b.txt"));
		assertTrue(messages().contains("ΤΟ ZIP ΑΡΧΕΙΟ ΠΟΥ ΥΠΟΒΑΛΑΤΕ ΠΕΡΙΕΧΕΙ ΠΕΡΙΣΣΟΤΕΡΑ ΑΠΟ ΕΝΑ ΑΡΧΕΙΑ"));

		// A plain text file named with an upper-case .ZIP is still handled as a zip and rejected.
		check(Declaration.clean().write(folder.newFile("plain.ZIP")));
		assertTrue(messages().contains("ΤΟ ΑΡΧΕΙΟ ΠΟΥ ΥΠΟΒΑΛΑΤΕ ΔΕΝ ΕΙΝΑΙ ΕΓΚΥΡΟ ΑΡΧΕΙΟ ZIP"));
	}

	@Test
	public void saveFolderIsWrittenAndReadBackAtTheNextStart() throws Exception {
		// A Greek folder name makes the path non-ASCII.
		File dir = folder.newFolder("Αποθήκευση");
		chooseSaveFolder(dir);
		// The preference file holds the absolute path and CRLF, encoded in Cp1253.
		assertArrayEquals((dir.getAbsolutePath() + "\r\n").getBytes("Cp1253"),
				Files.readAllBytes(new File("FMYPref.txt").toPath()));

		// The first frame is disposed and a second one started, so the folder has to come back
		// from FMYPref.txt.
		GuiActionRunner.execute(() -> frame().dispose());
		window = startProgram();
		JOptionPaneFixture asked = passed(Declaration.clean().write(folder.newFile("fmy.txt")));
		assertTrue(asked.target().getMessage().toString().contains(dir.getAbsolutePath()));
		// Answering No to the save question leaves the folder empty.
		answer(asked, "Όχι");
		assertEquals(0, dir.list().length);
	}

	@Test
	public void passingFileIsCopiedIntoTheSaveFolder() throws Exception {
		File dir = folder.newFolder("save");
		chooseSaveFolder(dir);
		File plain = Declaration.clean().write(folder.newFile("fmy.txt"));
		answer(passed(plain), "Ναι");
		File zip = Declaration.zip(folder.newFile("fmy.zip"), "fmy.txt");
		answer(passed(zip), "Ναι");

		List<String> copies = new ArrayList<String>();
		for (File copy : dir.listFiles()) {
			String name = copy.getName();
			// Each copy is named FMY_, the declarant's ΑΦΜ, eight digits and six digits, and keeps
			// .zip only for the zip file.
			assertTrue(name, name.matches("FMY_" + Declaration.AFM + "_\\d{8}_\\d{6}(\\.zip)?"));
			// Each copy must match its source byte for byte.
			assertArrayEquals(Files.readAllBytes((name.endsWith(".zip") ? zip : plain).toPath()),
					Files.readAllBytes(copy.toPath()));
			copies.add(name.endsWith(".zip") ? "zip" : "plain");
		}
		assertTrue(copies.toString(), copies.contains("zip") && copies.contains("plain"));
	}

	/** Name and time of each PDF that the CUPS PDF printer has written. */
	static Map<String, Long> pdfs() {
		Map<String, Long> pdfs = new HashMap<String, Long>();
		File[] files = new File(System.getProperty("user.home"), "PDF").listFiles();
		// listFiles returns null when the folder is missing; the map is then empty.
		for (int i = 0; files != null && i < files.length; i++) {
			pdfs.put(files[i].getName(), files[i].lastModified());
		}
		return pdfs;
	}

	/** Presses the print button and answers the print dialog with Print or Cancel. */
	void print(AbstractButtonFixture printButton, String answer) {
		printButton.click();
		// Matches the showing dialog titled "Print", which print() on the editor pane opens.
		DialogFixture dialog = WindowFinder.findDialog(new GenericTypeMatcher<JDialog>(JDialog.class) {
			protected boolean isMatching(JDialog d) {
				return "Print".equals(d.getTitle()) && d.isShowing();
			}
		}).using(robot);
		close(dialog.button(withText(answer)));
	}

	void requireNewPdf(final Map<String, Long> before) {
		Pause.pause(new Condition("a new PDF") {
			public boolean test() {
				// True once a PDF that was already there changes its time or a new file appears;
				// it waits for up to 60 seconds.
				return !pdfs().entrySet().containsAll(before.entrySet()) || pdfs().size() > before.size();
			}
		}, 60000);
	}

	/** Waits out the few milliseconds in which the window manager, framing it, shrinks the manual. */
	static void requireManualSize(final UserManual manual) {
		Pause.pause(new Condition("the manual at 800x600") {
			public boolean test() {
				return new Dimension(800, 600).equals(manual.getSize());
			}
		}, 5000);
	}

	static String manualText(final UserManual manual) {
		Pause.pause(new Condition("the manual loaded") {
			public boolean test() {
				// More than 1000 characters in the document counts as loaded.
				return manual.jEditorPane1.getDocument().getLength() > 1000;
			}
		});
		return GuiActionRunner.execute(() -> manual.jEditorPane1.getDocument()
				.getText(0, manual.jEditorPane1.getDocument().getLength()));
	}

	@Test
	public void printingTheMessagesGoesThroughThePrintDialog() throws Exception {
		answer(passed(Declaration.clean().write(folder.newFile("fmy.txt"))), "Εντάξει");
		Map<String, Long> before = pdfs();
		print(window.button(withText("Εκτύπωση")), "Cancel");
		// Five seconds without a new or changed PDF shows that cancelling printed nothing.
		Pause.pause(5000);
		assertEquals(before, pdfs());

		print(window.button(withText("Εκτύπωση")), "Print");
		requireNewPdf(before);
	}

	FrameFixture openManual() {
		window.menuItemWithPath("Βοήθεια", "Οδηγίες Χρήσης").click();
		return WindowFinder.findFrame(UserManual.class).using(robot);
	}

	@Test
	public void manualOpensFromTheHelpMenu() {
		FrameFixture manual = openManual();
		manual.requireVisible().requireTitle("Οδηγίες Χρήσης");
		requireManualSize((UserManual) manual.target());
		assertTrue(manualText((UserManual) manual.target()).contains("Φάκελος Αποθήκευσης"));
	}

	@Test
	public void manualPrints() {
		FrameFixture manual = openManual();
		manualText((UserManual) manual.target());
		Map<String, Long> before = pdfs();
		print(manual.button(withText("Εκτύπωση")), "Print");
		requireNewPdf(before);
	}

	@Test
	public void aboutOpensModalAndCloses() {
		window.menuItemWithPath("Βοήθεια", "Σχετικά").click();
		DialogFixture about = WindowFinder.findDialog(GarneBexCheck_AboutBox.class).using(robot);
		// Besides showing, the dialog must block input to the main window.
		about.requireVisible().requireModal();
		assertEquals("Σχετικά", about.target().getTitle());
		close(about.button(withText("Εντάξει")));
	}

	@Test
	public void exitOrClosingTheWindowEndsTheProgram() {
		List<Integer> exits = new ArrayList<Integer>();
		// Records each System.exit status instead of ending the JVM.
		NoExitSecurityManagerInstaller noExit = NoExitSecurityManagerInstaller.installNoExitSecurityManager(exits::add);
		try {
			window.menuItemWithPath("Αρχείο", "Έξοδος").click();
			robot.waitForIdle();
			assertEquals("[0]", exits.toString());
			// Closing the window must exit with status 0 as well.
			window.close();
			robot.waitForIdle();
			assertEquals("[0, 0]", exits.toString());
		} finally {
			// Uninstalled in finally, so System.exit works again even if an assertion fails.
			noExit.uninstall();
		}
	}
}
