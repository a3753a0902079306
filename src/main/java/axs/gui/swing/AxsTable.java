/*
 * JTable with single-row selection, 28-pixel rows, fixed column order and centered headers.
 * Boolean columns are drawn by a BooleanTableRenderer owned by this table alone.
 */
package axs.gui.swing;

import axs.gui.util.LookAndFeelUtils;
import axs.gui.util.renderer.BooleanTableRenderer;

import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;

/**
 * Bean utilities for javax.swing.JTable
 * 
 *
 */
public class AxsTable extends JTable {

	private static final long serialVersionUID = 7534358809433004222L;
	
	private TableCellRenderer booleanRenderer = new BooleanTableRenderer();
	
	public AxsTable() {
		setPreferredScrollableViewportSize(new Dimension(400, 100));
		getTableHeader().setReorderingAllowed(false);
		getTableHeader().setResizingAllowed(true);
		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		setRowHeight(28);
		
		LookAndFeelUtils.setHorizontalAlignment(getTableHeader(), JLabel.CENTER);
		
		setDefaultRenderer(Boolean.class, booleanRenderer);
	}
	
	public AxsTable(DefaultTableModel model) {
		this();
		setModel(model);
	}
	
	public void destroy() {
		// Clears the model field directly instead of calling setModel, so no model property change
		// is fired.
		this.dataModel = null;
	}
	
	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		
		// Only disabling is passed to the renderer. Enabling the table again leaves the renderer's
		// state as it was.
		if(!enabled) {
			((BooleanTableRenderer)booleanRenderer).setEnabled(false);
		}
	}
}
