/*
 * Builds a fixed-size dialog with the program's title in bold 15-point type above an OK button,
 * and disposes the dialog when that button is pressed. The constructor builds everything through
 * jbInit and only prints an exception, so a failure there leaves a partly built dialog instead of
 * an error.
 */
package garnebex;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The Help | About box: the program's title and a button that closes it.
 */
public class GarneBexCheck_AboutBox extends JDialog implements ActionListener {

	JPanel panel1 = new JPanel();
	JPanel panel2 = new JPanel();
	JLabel label1 = new JLabel();
	JButton button1 = new JButton();
	BorderLayout borderLayout1 = new BorderLayout();

	public GarneBexCheck_AboutBox(Frame parent) {
		super(parent);
		try {
			jbInit();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}

	/**Component initialization*/
	private void jbInit() throws Exception {
		this.setTitle("Σχετικά");
		this.setResizable(false);
		panel1.setLayout(borderLayout1);
		label1.setFont(new Font("Dialog", Font.BOLD, 15));
		label1.setText("  Έλεγχος Αρχείων Οριστικής Δήλωσης ΦΜΥ  ");
		button1.setText("Εντάξει");
		button1.addActionListener(this);
		// With a null constraint the panel takes the content pane's default centre place, so the
		// label fills the middle and panel2 sits below it.
		this.getContentPane().add(panel1, null);
		panel1.add(label1, BorderLayout.CENTER);
		panel1.add(panel2, BorderLayout.SOUTH);
		panel2.add(button1, null);
	}

	/**Closes the dialog when the button is pressed*/
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == button1) {
			dispose();
		}
	}
}
