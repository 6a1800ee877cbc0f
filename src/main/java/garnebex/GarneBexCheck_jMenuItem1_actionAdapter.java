package garnebex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class GarneBexCheck_jMenuItem1_actionAdapter implements java.awt.event.ActionListener {
  /**
	 * @uml.property  name="adaptee"
	 * @uml.associationEnd  
	 */
  private GarneBexCheck adaptee;

  /**
 * @param adaptee
 * @uml.property  name="adaptee"
 */
GarneBexCheck_jMenuItem1_actionAdapter(GarneBexCheck adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    // Only forwards the event; one adapter instance serves exactly one GarneBexCheck frame.
    adaptee.jMenuItem1_actionPerformed(e);
  }
}
