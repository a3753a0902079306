/*
 * JTextField with its preferred height fixed at 25. The no-argument form keeps the computed width
 * and the other uses the given width. Both pin the preferred size, so later text changes do not
 * resize it.
 */
package axs.gui.swing;

import java.awt.Dimension;

import javax.swing.JTextField;

/**
 * Bean utilities for javax.swing.JTextField
 * 
 *
 */
public class AxsTextField extends JTextField {

	private static final long serialVersionUID = 956190568121562284L;
	
	public AxsTextField() {
		setSize();
	}
	
	public AxsTextField(int width) {
		setPreferredWidth(width);
	}
	
	private void setSize(){
		this.setPreferredSize(new Dimension(this.getPreferredSize().width, 25));
	}
	
	public void setPreferredWidth(int width) {
		this.setPreferredSize(new Dimension(width, 25));
	}
}
