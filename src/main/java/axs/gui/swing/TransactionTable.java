/*
 * Swing table for transaction rows with fixed columns, single-row selection, 28-pixel rows,
 * centered headers and a shared renderer for Boolean columns. Selected cells are painted in a
 * fixed grey with black text whatever the look and feel chose, and disabling the table also
 * disables the Boolean renderer.
 */
package axs.gui.swing;

import axs.gui.util.LookAndFeelUtils;
import axs.gui.util.renderer.BooleanTableRenderer;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;

public class TransactionTable extends JTable {
        
	private static final long serialVersionUID = 7534358809433004222L;
	/**
	 * One renderer instance serves every Boolean column, so setEnabled can reach it directly.
	 */
	private TableCellRenderer booleanRenderer = new BooleanTableRenderer();

    public TransactionTable(){
         setPreferredScrollableViewportSize(new Dimension(400, 100));
         getTableHeader().setReorderingAllowed(false);
         getTableHeader().setResizingAllowed(false);
         setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
         setRowHeight(28);
         LookAndFeelUtils.setHorizontalAlignment(getTableHeader(), SwingConstants.CENTER);
         setDefaultRenderer(Boolean.class, booleanRenderer);
    }


    @Override
    public Component prepareRenderer(TableCellRenderer renderer,
                                     int row, int column) {
        // Super configures the component first; the selection colours below then override the
        // background it set.
        Component c = super.prepareRenderer(renderer, row, column);
        if (isCellSelected(row, column)){
                 c.setBackground(new Color(200, 200, 200));
                 c.setForeground(new Color(0, 0, 0));
        }
        return c;
    }


    public TransactionTable(DefaultTableModel dataModel){
    // Runs the no-argument setup before the model is attached.
    this();
      setModel(dataModel);   
    }
    
     public void destroy(){
      dataModel = null;
    } 
     
     @Override
     public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		if (!enabled) {
			((BooleanTableRenderer) booleanRenderer).setEnabled(false);
		}
	}
}
