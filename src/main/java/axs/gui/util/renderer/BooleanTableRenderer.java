package axs.gui.util.renderer;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * A single check box instance is reused to paint every boolean cell.
 */
public class BooleanTableRenderer extends JCheckBox implements TableCellRenderer
{

	private static final long	serialVersionUID	= 7798543667852749136L;
	
	/**
	 * Sets up a centered, opaque check box renderer.
	 */
	public BooleanTableRenderer()
	{
		super();
		setHorizontalAlignment(CENTER);
		// Opaque is required, otherwise the background colors set per cell are not painted.
		setOpaque(true);
		
	}
	
	/**
	 * Shows the cell value as a check box, using the table's selection colors when selected.
	 */
	@Override
	public Component getTableCellRendererComponent(final JTable table, final Object data, final boolean isSelected, final boolean column, final int x, final int y)
	{   
		if (isSelected)
		{
			setForeground(table.getSelectionForeground());
			setBackground(table.getSelectionBackground());
		}
		else
		{
			setForeground(table.getForeground());
			setBackground(table.getBackground());
		}
		
		// A null cell shows as unchecked. A value that is not a Boolean throws ClassCastException.
		setSelected(data != null ? (Boolean)data : false );
		return this;
	}
}
