/*
 * JRadioButton with an empty border, which drops the default padding, and a preferred height fixed
 * at 25 while the width stays as computed.
 */
package axs.gui.swing;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JRadioButton;

/**
 * Bean utilities for javax.swing.JRadioButton
 * 
 *
 */
public class AxsRadioButton extends JRadioButton {

	private static final long serialVersionUID = 7540179251650363499L;
	
	public AxsRadioButton() {
		this(null);
	}
	
    public AxsRadioButton(String text) {
		super(text);
		
		setBorder(BorderFactory.createEmptyBorder());
	}
    
    @Override
	public Dimension getPreferredSize() {
		Dimension size = super.getPreferredSize();
		size.setSize(size.getWidth(), 25.0);
		return size;
	}
}
