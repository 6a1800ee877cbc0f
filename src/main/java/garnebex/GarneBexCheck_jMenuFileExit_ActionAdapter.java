/*
 * Forwards every action event from the menu item it is registered on to
 * jMenuFileExit_actionPerformed of the GarneBexCheck frame passed to the constructor.
 */
package garnebex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class GarneBexCheck_jMenuFileExit_ActionAdapter implements ActionListener {
	/**
	 * @uml.property  name="adaptee"
	 * @uml.associationEnd  
	 */
	GarneBexCheck adaptee;

	/**
 * @param adaptee
 * @uml.property  name="adaptee"
 */
GarneBexCheck_jMenuFileExit_ActionAdapter(GarneBexCheck adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent actionEvent) {
		adaptee.jMenuFileExit_actionPerformed(actionEvent);
	}
}
