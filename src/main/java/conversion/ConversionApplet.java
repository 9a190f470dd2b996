/*
 * Converts a number between SI units on the left and other units on the right, in an AWT applet.
 * jbInit builds the form: two text fields, one radio group per side and two arrow buttons, all
 * placed with one shared GridBagConstraints. Picking a unit on either side moves the other side's
 * selection to the same quantity, through the two item listeners. Each button handler reads one
 * field, finds the index of the selected right-hand unit, applies the entry at that index in
 * factorIzqDcha or factorDchaIzq, and writes the result into the other field.
 */
package conversion;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class ConversionApplet extends Applet{
	Panel panel=new Panel();
	BorderLayout borderLayout1=new BorderLayout();
	GridBagLayout gbl1=new GridBagLayout();
	GridBagConstraints gbc1=new GridBagConstraints();
	Label labelControl1=new Label();
	TextField tIzquierda=new TextField(), tDerecha=new TextField();
	Checkbox chkIzq[]=new Checkbox[4], chkDcha[]=new Checkbox[5];
	CheckboxGroup chkGrupo1=new CheckboxGroup(),chkGrupo2=new CheckboxGroup();
	Button btnDerecha=new Button(), btnIzquierda=new Button();
	/**
	 * Both tables are indexed by the position of the selected right-hand checkbox. Entries 0 to 3
	 * are multipliers; entry 4 is an offset that is added for the temperature pair. For example,
	 * 300 K to ºC gives 300 + (-273) = 27, and 27 ºC back gives 27 + 273 = 300.
	 */
	final double factorIzqDcha[]={0.239,9.872e-3,9.872e-6,1.0e3,-273},
	    factorDchaIzq[]={4.186,1.01300e2,1.013e5,1e-3,273};						
	public void init(){
		try {
			jbInit();
		}
		catch(Exception e) {
			// A failure in jbInit is only printed, which leaves the applet partly built. One
			// example is a missing WIDTH or HEIGHT parameter, which makes parseInt throw
			// NumberFormatException.
			e.printStackTrace();
		}
	}
	private void jbInit() throws Exception {
		int ancho,alto;
		// The size comes from the applet's WIDTH and HEIGHT parameters.
		ancho=Integer.parseInt(getParameter("WIDTH"));
		alto=Integer.parseInt(getParameter("HEIGHT"));						
		setSize(new Dimension(ancho,alto));			
		panel.setBackground(Color.lightGray);
		this.setLayout(borderLayout1);
		for(int i=0; i<4; i++)
			this.chkIzq[i]=new Checkbox();
		this.chkIzq[0].setLabel("Energ\u00EDa (J)");
		this.chkIzq[1].setLabel("Presi\u00F3n (Pa)");
		this.chkIzq[2].setLabel("Volumen (m3)");
		this.chkIzq[3].setLabel("Temperatura (K)");			
		ConversionApplet.ListenerIzq listenerIzq=new ListenerIzq();
		for(int i=0; i<4; i++){
			this.chkIzq[i].setCheckboxGroup(this.chkGrupo1);
			this.chkIzq[i].addItemListener(listenerIzq);
		};
		// The starting selections are joules on the left and calories on the right, so they match
		// index 0 of the factor tables.
		this.chkGrupo1.setSelectedCheckbox(chkIzq[0]);
		for(int i=0; i<5; i++)
			this.chkDcha[i]=new Checkbox();
		this.chkDcha[0].setLabel("Energ\u00EDa (cal)");
		this.chkDcha[1].setLabel("Energ\u00EDa (atm l)");
		this.chkDcha[2].setLabel("Presi\u00F3n (atm)");	
		this.chkDcha[3].setLabel("Volumen (l)");							
		this.chkDcha[4].setLabel("Temperatura (\u00BAC)");			
		ConversionApplet.ListenerDcha listenerDcha=new ListenerDcha();
		for(int i=0; i<5; i++){
			this.chkDcha[i].setCheckboxGroup(this.chkGrupo2);
			this.chkDcha[i].addItemListener(listenerDcha);				
		};
		this.chkGrupo2.setSelectedCheckbox(chkDcha[0]);
		labelControl1.setAlignment(Label.CENTER);
		labelControl1.setFont(new Font("Dialog", Font.BOLD, 14));
		labelControl1.setText("Conversi\u00F3n de unidades");			
		btnDerecha.setFont(new Font("Dialog", Font.BOLD, 16));
		btnDerecha.setLabel(">>>>");
		btnIzquierda.setFont(new Font("Dialog", Font.BOLD, 16));
		btnIzquierda.setLabel("<<<<");
		// One Accion instance serves both buttons, and it is given the applet itself.
		Accion accion=new Accion(this);
		btnIzquierda.addActionListener(accion);
		btnDerecha.addActionListener(accion);
		tIzquierda.setColumns(14);
		tIzquierda.setText("1.0");
		tDerecha.setColumns(14);
		tDerecha.setText("0.0");
		// One ValidaDouble instance is shared as the focus listener of both fields.
		ValidaDouble valDouble=new ValidaDouble();
		tIzquierda.addFocusListener(valDouble);
		tDerecha.addFocusListener(valDouble);					
		this.add(panel, BorderLayout.CENTER);
		panel.setLayout(gbl1);
		gbc1.anchor=GridBagConstraints.CENTER;
		// gbc1 is reused for every component. setConstraints stores a copy, so later changes do
		// not affect components already added. REMAINDER ends the current row.
		gbc1.insets=new Insets(5,0,10,0);
		gbc1.gridwidth=GridBagConstraints.REMAINDER;
		gbl1.setConstraints(this.labelControl1,gbc1);
		panel.add(this.labelControl1);	
		gbc1.anchor=GridBagConstraints.CENTER;
		gbc1.insets=new Insets(0,0,5,0);
		gbc1.gridwidth=1;
		gbl1.setConstraints(this.tIzquierda,gbc1);
		panel.add(this.tIzquierda);
		gbc1.gridwidth=GridBagConstraints.REMAINDER;
		gbl1.setConstraints(this.tDerecha,gbc1);
		panel.add(this.tDerecha);					
		gbc1.anchor=GridBagConstraints.WEST;
		gbc1.insets=new Insets(0,5,0,5);
		gbc1.gridwidth=1;
		gbl1.setConstraints(this.chkIzq[0],gbc1);
		panel.add(this.chkIzq[0]);
		gbc1.gridwidth=GridBagConstraints.REMAINDER;
		gbl1.setConstraints(this.chkDcha[0],gbc1);
		panel.add(this.chkDcha[0]);
		// chkDcha[1] has no left-hand partner, so gridx=1 places it alone in the right column. The
		// RELATIVE setting a few lines below restores normal placement for the next rows.
		gbc1.gridx=1;
		gbc1.gridwidth=GridBagConstraints.REMAINDER;
		gbl1.setConstraints(this.chkDcha[1],gbc1);
		panel.add(this.chkDcha[1]);
		gbc1.gridwidth=1;
		gbc1.gridx=GridBagConstraints.RELATIVE;
		gbl1.setConstraints(this.chkIzq[1],gbc1);
		panel.add(this.chkIzq[1]);
		gbc1.gridwidth=GridBagConstraints.REMAINDER;
		gbl1.setConstraints(this.chkDcha[2],gbc1);
		panel.add(this.chkDcha[2]);
		gbc1.gridwidth=1;
		gbl1.setConstraints(this.chkIzq[2],gbc1);
		panel.add(this.chkIzq[2]);
		gbc1.gridwidth=GridBagConstraints.REMAINDER;
		gbl1.setConstraints(this.chkDcha[3],gbc1);
		panel.add(this.chkDcha[3]);
		gbc1.gridwidth=1;
		gbl1.setConstraints(this.chkIzq[3],gbc1);			
		panel.add(this.chkIzq[3]);
		gbc1.gridwidth=GridBagConstraints.REMAINDER;
		gbl1.setConstraints(this.chkDcha[4],gbc1);
		panel.add(this.chkDcha[4]);
		gbc1.anchor=GridBagConstraints.CENTER;
		gbc1.gridwidth=1;
		gbc1.insets=new Insets(10,0,5,0);
		gbl1.setConstraints(this.btnDerecha,gbc1);
		panel.add(this.btnDerecha);
		gbc1.gridwidth=GridBagConstraints.REMAINDER;
		gbl1.setConstraints(this.btnIzquierda,gbc1);
		panel.add(this.btnIzquierda);
	}
	void btnDerecha_actionPerformed(ActionEvent e) {
		// Double.valueOf throws NumberFormatException when the field does not hold a number.
		final double izq=Double.valueOf(tIzquierda.getText()).doubleValue(),
		    dcha;
		int i=0;
		Checkbox seleccionado=chkGrupo2.getSelectedCheckbox();
		// The empty loop leaves i at the index of the selected right-hand unit. With "Presión
		// (atm)" selected, i is 2, and 1.0 Pa becomes 1.0 * 9.872e-6 = 9.872e-6 atm.
		for(i=0;i<5 && !seleccionado.equals(chkDcha[i]);i++);
		if(i==4)
			dcha=izq+factorIzqDcha[i];
		else
			dcha=izq*factorIzqDcha[i];
		tDerecha.setText(String.valueOf(dcha));
	}
	void btnIzquierda_actionPerformed(ActionEvent e) {
		final double dcha=Double.valueOf(tDerecha.getText()).doubleValue(),
		izq;
		int i=0;
		Checkbox seleccionado=chkGrupo2.getSelectedCheckbox();
		// Only the right-hand selection picks the factor; the left-hand selection is not read
		// here. With calories selected, i is 0, and 1.0 cal becomes 1.0 * 4.186 = 4.186 J.
		for(i=0;i<5 && !seleccionado.equals(chkDcha[i]);i++);
		if(i==4)
			izq=dcha+factorDchaIzq[i];
		else
			izq=dcha*factorDchaIzq[i];
		tIzquierda.setText(String.valueOf(izq));

	}
	public class ListenerIzq implements ItemListener {
		public void itemStateChanged(ItemEvent ev){
			Checkbox seleccionado=(Checkbox)ev.getSource();
			int i=0;
			for(i=0;i<4 && !seleccionado.equals(chkIzq[i]);i++);
			// Left index i maps to right index i+1: J to atm l, Pa to atm, m3 to l, and K to ºC.
			// Calling setState(true) on a grouped checkbox makes it the group's selection.
			chkDcha[i+1].setState(true);
		}
	}
	public class ListenerDcha implements ItemListener {
		public void itemStateChanged(ItemEvent ev){
			Checkbox seleccionado=(Checkbox)ev.getSource();
			int i=0;
			for(i=0;i<5 && !seleccionado.equals(chkDcha[i]);i++);
			// Right indices 0 (cal) and 1 (atm l) both map back to J at index 0. Every other right
			// index i maps to left index i-1.
			if(i==0)
				chkIzq[0].setState(true);
			else
				chkIzq[i-1].setState(true);
		}
	}
	public String getAppletInfo(){
		return "(C) Autor Ejemplo. Universidad Ejemplo";
	}
}
