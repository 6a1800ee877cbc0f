/*
 * Inserts text straight into an EtosField's document to show that an insertion is kept only when
 * it is all digits and the result stays within four characters; otherwise the whole insertion is
 * dropped, as with "255" after "20".
 */
package garnebex;

import static org.junit.Assert.assertEquals;

import javax.swing.text.Document;

import org.junit.Test;

public class EtosFieldTest {

	@Test
	public void takesDigitsOnlyAndFourAtMost() throws Exception {
		Document doc = new EtosField().getDocument();
		doc.insertString(0, "20", null);
		doc.insertString(2, "2a", null);
		assertEquals("20", doc.getText(0, doc.getLength()));
		doc.insertString(2, "255", null);
		assertEquals("20", doc.getText(0, doc.getLength()));
		doc.insertString(2, "25", null);
		assertEquals("2025", doc.getText(0, doc.getLength()));
		doc.insertString(4, "1", null);
		assertEquals("2025", doc.getText(0, doc.getLength()));
	}
}
