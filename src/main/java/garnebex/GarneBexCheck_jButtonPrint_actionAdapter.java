/*
 * Forwards every action event from the component it is registered on to
 * jButtonPrint_actionPerformed of the GarneBexCheck frame passed to the constructor.
 */
package garnebex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class GarneBexCheck_jButtonPrint_actionAdapter implements java.awt.event.ActionListener {
  /**
	 * @uml.property  name="adaptee"
	 * @uml.associationEnd  
	 */
  private GarneBexCheck adaptee;

  /**
 * @param adaptee
 * @uml.property  name="adaptee"
 */
GarneBexCheck_jButtonPrint_actionAdapter(GarneBexCheck adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonPrint_actionPerformed(e);
  }
}
