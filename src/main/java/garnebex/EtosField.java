/*
 * A text field whose document accepts only digits and limits the whole text to four characters.
 * Any refused insertion beeps through the static toolkit set by the constructor and leaves the
 * text unchanged.
 */
package garnebex;

import java.awt.Toolkit;

import javax.swing.JFormattedTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

public class EtosField extends JFormattedTextField
{
	/**
	 * @uml.property  name="toolkit"
	 */
	static Toolkit toolkit;

	public EtosField()
	{
		toolkit = Toolkit.getDefaultToolkit();
		try
		{
			jbInit();
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}

	protected Document createDefaultModel() {
	    return new ValueDocument();
	}

	private void jbInit() throws Exception {

	}

	static class ValueDocument extends PlainDocument
	{

		public void insertString(int offs, String str, AttributeSet a)

		throws BadLocationException {

			String old = getText(0,getLength());
			boolean valid = false;
			String newStr = old.substring(0,offs)+str+old.substring(offs);

			if (str == null)
			 return;

			// Every inserted character must be a digit; one non-digit rejects the whole insertion,
			// so pasting "12a" inserts nothing.
			char [] upper = str.toCharArray();
			for (int i=0;i<upper.length;i++)
			{
				upper[i]=  java.lang.Character.toUpperCase(upper[i]);
				if (!java.lang.Character.isDigit(upper[i]))
				{
					toolkit.beep();
					return;
				}
			}

			valid = isValid(newStr);

			if (valid){
			super.insertString(offs, new String(upper), a);
			} else {
				toolkit.beep();
			}

		}

		public boolean isValid(String str)
		{
			// The length checked is that of the text after insertion: with "123" present,
			// inserting "45" gives five characters and is refused.
			if (str.length()<=4)
			return true;
			else
			return false;
		}
	}
}
