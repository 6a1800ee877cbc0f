/*
 * Forwards every action event from the component it is registered on to
 * jButtonOpen_actionPerformed of the GarneBexCheck frame passed to the constructor.
 */
package garnebex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class GarneBexCheck_jButtonOpen_actionAdapter implements java.awt.event.ActionListener {
  /**
	 * @uml.property  name="adaptee"
	 * @uml.associationEnd  
	 */
  private GarneBexCheck adaptee;

  /**
 * @param adaptee
 * @uml.property  name="adaptee"
 */
GarneBexCheck_jButtonOpen_actionAdapter(GarneBexCheck adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonOpen_actionPerformed(e);
  }
}
