package axs.gui.swing;

import axs.gui.util.LocalProperties;

import java.awt.Dimension;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;

/**
 * Bean utilities for javax.swing.JCombobox
 * 
 *
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public class AxsComboBox extends JComboBox {
	
	private static final long serialVersionUID = -8075256797147351120L;
	
	private final String name;
	
	/**
	 * Default constructor
	 */
	public AxsComboBox() {
		// No items and no name, so nothing is restored or saved.
		name = null;
	}

	/**
	 * Creates a JComboBox that takes it's items from an existing 
	 * ComboBoxModel. The previously saved index is selected,
	 * or none if there is no valid saved index.
	 * 
	 * @param name the name under which the selection is saved
	 * @param aModel the ComboBoxModel that provides the displayed list of items
	 */
	public AxsComboBox(String name, ComboBoxModel aModel) {
		super(aModel);
		this.name = name;
		// The restored index is clamped by getPreviousSelectedIndex, so a stale index leaves
		// nothing selected rather than throwing.
		setSelectedIndex(getPreviousSelectedIndex());
	}

	/**
	 * Creates a JComboBox that takes it's items from an existing
	 * ComboBoxModel.  Since the ComboBoxModel is provided, a
	 * combo box created using this constructor does not create
	 * a default combo box model and may impact how the insert,
	 * remove and add methods behave.
	 * 
	 * @param aModel the ComboBoxModel that provides the displayed list of items
	 */
	public AxsComboBox(ComboBoxModel aModel) {
		this(null, aModel);
	}

	/**
	 * Creates a JComboBox that contains the elements
	 * in the specified array. The previously saved index is selected,
	 * or none if there is no valid saved index.
	 *
	 * @param name the name under which the selection is saved
	 * @param items  an array of objects to insert into the combo box
	 */
	public AxsComboBox(String name, Object[] items) {
		super(items);
		this.name = name;
		setSelectedIndex(getPreviousSelectedIndex());
	}
	
	/**
	 * Creates a JComboBox that contains the elements
	 * in the specified array, with no item selected.
	 *
	 * @param items  an array of objects to insert into the combo box
	 */
	public AxsComboBox(Object[] items) {
		this(null, items);
	}

	/**
	 * Creates a JComboBox that contains the elements in the
	 * specified Vector. The previously saved index is selected,
	 * or none if there is no valid saved index.
	 * 
	 * @param name the name under which the selection is saved
	 * @param items  a vector of items to insert into the combo box
	 */
	public AxsComboBox(String name, Vector<?> items) {
		super(items);
		this.name = name;
		setSelectedIndex(getPreviousSelectedIndex());
	}
	
	/**
	 * Creates a JComboBox that contains the elements in the
	 * specified Vector, with no item selected.
	 * 
	 * @param items  a vector of items to insert into the combo box
	 */
	public AxsComboBox(Vector<?> items) {
		this(null, items);
	}

	@Override
	public Dimension getPreferredSize() {
		Dimension size = super.getPreferredSize();
		size.setSize(size.getWidth(), 25.0);
		return size;
	}
	
	/**
	 * Save current selected item
	 */
	public void saveSelectedItem() {
		if(name != null) {
			LocalProperties.setComboBoxSelectedObject(name, this);
		}
	}
	
	// Every time the popup opens the selection is reset to the saved index, throwing away any
	// unsaved change.
	@Override
	public void showPopup() {
		super.setPopupVisible(true);
		setSelectedIndex(getPreviousSelectedIndex());
	}
	
	/**
	 * Returns the previous saved selected index. 
	 * 
	 * @return Returns the previous saved selected index. 
	 */
	private int getPreviousSelectedIndex() {
		int index = -1;
		
		if(name != null) {
			index = LocalProperties.getComboBoxSelectedObject(name);
		}
		
		// An empty combo gives getItemCount()-1 = -1, so only -1 gets through.
		if(index < -1 || index > getItemCount()-1) {
			index = -1;
		}
		
		return index;
	}
}
