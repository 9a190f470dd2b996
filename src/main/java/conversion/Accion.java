/*
 * Forwards action events from the applet's two conversion buttons to the applet's handler for that
 * button.
 */
package conversion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class Accion implements ActionListener{
	ConversionApplet applet;
	public Accion(ConversionApplet applet){
		this.applet=applet;
	}
	public void actionPerformed(ActionEvent e){
		// Matches by identity, so events from any other source are ignored.
		if(e.getSource()==applet.btnDerecha)
			applet.btnDerecha_actionPerformed(e);
		else if(e.getSource()==applet.btnIzquierda)
			applet.btnIzquierda_actionPerformed(e);
	}
}
