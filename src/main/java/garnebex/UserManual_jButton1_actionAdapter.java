/*
 * Forwards every action event from the print button to jButton1_actionPerformed of the UserManual
 * window passed to the constructor.
 */
package garnebex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class UserManual_jButton1_actionAdapter implements java.awt.event.ActionListener {
  /**
	 * @uml.property  name="adaptee"
	 * @uml.associationEnd  
	 */
  private UserManual adaptee;

  /**
 * @param adaptee
 * @uml.property  name="adaptee"
 */
UserManual_jButton1_actionAdapter(UserManual adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButton1_actionPerformed(e);
  }
}
