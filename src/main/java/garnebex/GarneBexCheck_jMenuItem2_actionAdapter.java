/*
 * Forwards every action event from the menu item it is registered on to jMenuItem2_actionPerformed
 * of the GarneBexCheck frame passed to the constructor.
 */
package garnebex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class GarneBexCheck_jMenuItem2_actionAdapter implements java.awt.event.ActionListener {
  /**
	 * @uml.property  name="adaptee"
	 * @uml.associationEnd  
	 */
  private GarneBexCheck adaptee;

  /**
 * @param adaptee
 * @uml.property  name="adaptee"
 */
GarneBexCheck_jMenuItem2_actionAdapter(GarneBexCheck adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jMenuItem2_actionPerformed(e);
  }
}
