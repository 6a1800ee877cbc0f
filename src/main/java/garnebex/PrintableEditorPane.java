package garnebex;

import java.awt.print.PrinterException;

import javax.swing.JEditorPane;
import javax.swing.JOptionPane;

/**
 * Editor pane that prints what it shows. The messages of GarneBexCheck and the manual of
 * UserManual are printed through it.
 */
public class PrintableEditorPane extends JEditorPane {

	/**
	 * Shows the print dialog and prints the pane's contents on the chosen printer. Cancelling the
	 * dialog prints nothing; a failure is shown in a dialog, not thrown.
	 */
	public void doPrintActions() {
		try {
			print();
		} catch (PrinterException ex) {
			System.out.println(ex.getMessage());
			Object[] options = {"Εντάξει"};
			JOptionPane.showOptionDialog(this,
					"<html>Παρουσιάστηκε πρόβλημα κατά την εκτύπωση. Μήνυμα λάθους:<BR> " + ex.getMessage() + "</html>",
					"Ανεπιτυχής Εκτύπωση",
					JOptionPane.YES_NO_OPTION,
					JOptionPane.WARNING_MESSAGE,
					null,
					options,
					options[0]);
		}
	}
}
