/*
 * Builds the applet the way its host would, then drives it with synthetic AWT events: item events
 * on checkboxes, action events on buttons and focus-lost calls on text fields. Each test starts
 * from a freshly initialised 400 by 300 applet and checks the layout, how the unit checkboxes stay
 * paired, conversion in both directions, and the reset of non-numeric input.
 */
package conversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Dimension;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class ConversionAppletTest{
	ConversionApplet applet;

	@Before
	public void iniciar(){
		// Plays the host: hands the tag's WIDTH and HEIGHT and calls init().
		applet=new ConversionApplet(){
			public String getParameter(String nombre){
				// Any name other than WIDTH or HEIGHT gets null.
				return nombre.equals("WIDTH") ? "400" : nombre.equals("HEIGHT") ? "300" : null;
			}
		};
		applet.init();
	}
	void elegir(Checkbox chk){
		// The state is set first because dispatching an ItemEvent alone does not change which box
		// the group reports as selected.
		chk.setState(true);
		chk.dispatchEvent(new ItemEvent(chk, ItemEvent.ITEM_STATE_CHANGED, chk, ItemEvent.SELECTED));
	}
	void pulsar(Button btn){
		btn.dispatchEvent(new ActionEvent(btn, ActionEvent.ACTION_PERFORMED, btn.getLabel()));
	}
	// The focus manager drops a FOCUS_LOST for a field that never had focus, so the registered
	// listeners get the event directly.
	void salir(TextField campo){
		FocusEvent salida=new FocusEvent(campo, FocusEvent.FOCUS_LOST);
		for(FocusListener l : campo.getFocusListeners())
			l.focusLost(salida);
	}
	@Test
	public void initConstruyeElConversor(){
		assertEquals(new Dimension(400,300), applet.getSize());
		List<?> contenido=Arrays.asList(applet.panel.getComponents());
		// The total catches an added or dropped component even when the membership checks below
		// still pass.
		assertEquals(14, contenido.size());
		assertEquals("Conversi\u00F3n de unidades", applet.labelControl1.getText());
		assertEquals("1.0", applet.tIzquierda.getText());
		assertEquals("0.0", applet.tDerecha.getText());
		assertTrue(contenido.containsAll(Arrays.asList(applet.labelControl1, applet.tIzquierda, applet.tDerecha,
		    applet.btnDerecha, applet.btnIzquierda)));
		assertTrue(contenido.containsAll(Arrays.asList(applet.chkIzq)));
		assertTrue(contenido.containsAll(Arrays.asList(applet.chkDcha)));
		assertEquals("Presi\u00F3n (Pa)", applet.chkIzq[1].getLabel());
		assertEquals("Temperatura (\u00BAC)", applet.chkDcha[4].getLabel());
		assertSame(applet.chkIzq[0], applet.chkGrupo1.getSelectedCheckbox());
		assertSame(applet.chkDcha[0], applet.chkGrupo2.getSelectedCheckbox());
	}
	@Test
	public void lasUnidadesSeMantienenEmparejadas(){
		// Left index 1 selects right index 2, and right 3 selects left 2, so the two groups are
		// not paired index for index.
		elegir(applet.chkIzq[1]);
		assertSame(applet.chkDcha[2], applet.chkGrupo2.getSelectedCheckbox());
		elegir(applet.chkDcha[3]);
		assertSame(applet.chkIzq[2], applet.chkGrupo1.getSelectedCheckbox());
		elegir(applet.chkDcha[0]);
		assertSame(applet.chkIzq[0], applet.chkGrupo1.getSelectedCheckbox());
	}
	@Test
	public void btnDerechaConvierteALaDerecha(){
		pulsar(applet.btnDerecha);
		// This uses the initial 1.0 on the left under the unit pair selected at init.
		assertEquals("0.239", applet.tDerecha.getText());
		elegir(applet.chkDcha[4]);
		applet.tIzquierda.setText("300");
		pulsar(applet.btnDerecha);
		// Under right unit 4, 300 on the left gives 27.0, and the left-hand test checks the
		// inverse, 27 giving 300.0.
		assertEquals("27.0", applet.tDerecha.getText());
	}
	@Test
	public void btnIzquierdaConvierteALaIzquierda(){
		// The right field starts at 0.0, so it is set to 1.0 to get a nonzero result.
		applet.tDerecha.setText("1.0");
		pulsar(applet.btnIzquierda);
		assertEquals("4.186", applet.tIzquierda.getText());
		elegir(applet.chkDcha[4]);
		applet.tDerecha.setText("27");
		pulsar(applet.btnIzquierda);
		assertEquals("300.0", applet.tIzquierda.getText());
	}
	@Test
	public void alSalirDelCampoSoloQuedaUnNumero(){
		applet.tIzquierda.setText("abc");
		// Non-numeric text becomes 0.0, while the valid 2.5 below is kept as typed.
		salir(applet.tIzquierda);
		assertEquals("0.0", applet.tIzquierda.getText());
		applet.tIzquierda.setText("2.5");
		salir(applet.tIzquierda);
		assertEquals("2.5", applet.tIzquierda.getText());
	}
}
