/*
 * A fixed-size help window that loads UserManual.htm from the class path beside this class into a
 * printable editor pane inside a scroll pane. A print button sits below the pane. The constructor
 * runs Init and prints any exception instead of throwing it. main opens the window at 800 by 600
 * and ends the program when it closes.
 */
package garnebex;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class UserManual extends JFrame {



	public UserManual() {
		try {
			Init();
		}
		catch(Exception ex) {
			ex.printStackTrace();
		}
	}

	public static void main (String[] args){
		UserManual manual = new UserManual();
		manual.setDefaultCloseOperation(EXIT_ON_CLOSE);
		manual.setSize(800, 600);
		manual.setVisible(true);
	}

	private void Init() throws Exception {
		ImageIcon   imageicon=new ImageIcon(getClass().getResource("help1.jpg"));

		this.setIconImage(imageicon.getImage());

		this.setTitle("Οδηγίες Χρήσης");
		this.setResizable(false);
		jPanel1.setMinimumSize(new Dimension(50, 50));
		jPanel1.setPreferredSize(new Dimension(500, 50));
		getContentPane().setLayout(borderLayout1);
		jButton1.setText("Εκτύπωση");
		jButton1.addActionListener(new UserManual_jButton1_actionAdapter(this));
		jScrollPane1.getViewport().add(jEditorPane1);
		getContentPane().add(jScrollPane1, BorderLayout.CENTER);
		getContentPane().add(jPanel1, BorderLayout.SOUTH);
		jPanel1.add(jButton1);

		URL helpURL = getClass().getResource("UserManual.htm");
		// A missing page is only logged to standard error, and the window still opens with an
		// empty pane.
		if (helpURL != null) {
			try {
				jEditorPane1.setPage(helpURL);
			} catch (IOException e2) {
				System.err.println(e2.getMessage()+"Attempted to read a bad URL: " + helpURL);
			}
		} else {
			System.err.println("Couldn't find file: UserManual.htm");
		}
	}

	/**
	 * These fields are initialized before the constructor body runs, so Init can use them even
	 * though they are declared below it.
	 */
	JScrollPane jScrollPane1 = new JScrollPane();
	PrintableEditorPane jEditorPane1 = new PrintableEditorPane();
	JPanel jPanel1 = new JPanel();
	BorderLayout borderLayout1 = new BorderLayout();
	JButton jButton1 = new JButton();

	public void jButton1_actionPerformed(ActionEvent e) {
		jEditorPane1.doPrintActions();
	}
}
