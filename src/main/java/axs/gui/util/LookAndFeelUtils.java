/*
 * Sets the horizontal alignment of a table header's text through its default renderer; this takes
 * effect only when that renderer is a JLabel, and any other renderer is left unchanged.
 */
package axs.gui.util;

import javax.swing.JLabel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

public class LookAndFeelUtils {    
    public static void setHorizontalAlignment(JTableHeader header, int alignment) {        
        TableCellRenderer defaultRenderer = header.getDefaultRenderer();
        if (defaultRenderer instanceof JLabel) {
            ((JLabel)defaultRenderer).setHorizontalAlignment(alignment);
        }
    }

}
