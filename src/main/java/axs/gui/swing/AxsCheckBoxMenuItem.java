package axs.gui.swing;

import axs.gui.util.LocalProperties;

import javax.swing.JCheckBoxMenuItem;

/**
 * Bean utilities for javax.swing.JCheckBoxMenuItem
 * 
 *
 */
public class AxsCheckBoxMenuItem extends JCheckBoxMenuItem {

	private static final long serialVersionUID = -1695400529434598683L;
	
	private final String name;
	
	/**
	 * Default constructor
	 */
	public AxsCheckBoxMenuItem() {
		this(null);
	}
	
	/**
	 * Creates an initially unselected check box menu item
	 * with the specified text and with no set icon.
	 *
	 * @param text  the text of the checkbox menuItem
	 */
	public AxsCheckBoxMenuItem(String text) {
		super(text);
		name = null;
	}

	public AxsCheckBoxMenuItem(String text, String name) {
		super(text);
		this.name = name;
	}
	
	/**
	 * Returns false when there is no name; the store is not read then.
	 */
	public boolean getPreviousSelectedStatus() {
		boolean savedStatus = false;
		
		if(name != null) {
			savedStatus = LocalProperties.getCheckBoxMenuItemSelectedStatus(name);
		}
		
		return savedStatus;
	}
	
	/**
	 * Passes the name to the store even when it is null.
	 */
	public boolean hasPreviousSavedStatus() {
		return LocalProperties.hasCheckBoxMenuItemSavedSelectedStatus(name);
	}
	
	/**
	 * Unnamed items are never written to the store.
	 */
	public void saveSelectedStatus() {
		if(name != null){
			LocalProperties.setCheckBoxMenuItemSelectedStatus(name, this);
		}
	}
}
