/*
 * Puts "0.0" into a text field when focus leaves it and its text does not parse as a double.
 */
package conversion;

import java.awt.TextField;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

public class ValidaDouble extends FocusAdapter{
	public void focusLost(FocusEvent e){
		TextField campo=(TextField)e.getSource();
		try {
			Double.valueOf(campo.getText());
		}
		catch(NumberFormatException ex) {
			campo.setText("0.0");
		}
	}
}
