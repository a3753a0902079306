/*
 * Check box with an empty border and a preferred height of 25 that can restore and store its
 * selected state in LocalProperties under a key name. Restoring happens once, in the
 * three-argument constructor. Storing happens only when saveSelectedStatus is called. Both need a
 * non-null name and savestatus set to true.
 */
package axs.gui.swing;

import axs.gui.util.LocalProperties;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;

/**
 * Bean utilities for javax.swing.JCheckBox
 * 
 *
 */
public class AxsCheckBox extends JCheckBox {
	
	private static final long serialVersionUID = 3443905322934763258L;
	
	private final String name;
	private final boolean savestatus;
	
	/**
	 * Default constructor
	 */
	public AxsCheckBox() {
		this(null);
	}

	public AxsCheckBox(String text, boolean savestatus) {
		// The text doubles as the key under which the selection is saved.
		this(text, text, savestatus);
	}
	
	/**
	 * Creates an initially unselected check box
	 * with the given text, no icon, and no name.
	 * 
	 * @param text  the text of the check box.
	 */
	public AxsCheckBox(String text) {
		super(text);
		name = null;
		savestatus = false;
		setBorder(BorderFactory.createEmptyBorder());
	}
	
	public AxsCheckBox(String text, String name, boolean savestatus) {
		super(text);
		this.name = name;
		this.savestatus = savestatus;
		setBorder(BorderFactory.createEmptyBorder());
		
		// Without savestatus the box starts unselected, whatever value was saved before.
		if(this.savestatus) {
			setSelected(getPreviousSelectedStatus());
		}
	}
	
	@Override
	public Dimension getPreferredSize() {
		Dimension size = super.getPreferredSize();
		size.setSize(size.getWidth(), 25.0);
		return size;
	}
	
	private boolean getPreviousSelectedStatus() {
		boolean savedStatus = false;
		
		if(name != null) {
			savedStatus = LocalProperties.getCheckBoxSelectedStatus(name);
		}
		
		return savedStatus;
	}
	
	public void saveSelectedStatus() {
		if(name != null && savestatus){
			LocalProperties.setCheckBoxSelectedObject(name, this);
		}
	}
}
