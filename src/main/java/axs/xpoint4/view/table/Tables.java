/*
 * Static helpers that set up an existing JTable in place and return it, so calls can be chained.
 */
package axs.xpoint4.view.table;

import axs.xpoint4.resources.ColorScheme;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

public class Tables
{
    private Tables()
    {

    }

    /**
     * Turns off row and column selection and header column reordering, leaving the table
     * display-only.
     */
    public static JTable freeze(JTable table)
    {
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        table.setRowSelectionAllowed(false);
        table.setColumnSelectionAllowed(false);
        table.getTableHeader().setReorderingAllowed(false);
        return table;
    }

    /**
     * Only the header and the table foreground are set here; row backgrounds come from the cell
     * renderer.
     */
    public static JTable defaultColors(ColorScheme colorScheme, JTable table)
    {
        table.getTableHeader().setForeground(colorScheme.tableHeaderForeground());
        table.getTableHeader().setBackground(colorScheme.tableHeaderBackground());
        table.setForeground(colorScheme.tableRowForeground());
        return table;
    }
}
