/*
 * Mouse-motion listener for a table header that sets the header's tooltip to the name of the
 * column under the pointer. It remembers the last column, so the tooltip changes only when the
 * pointer crosses into another column.
 */
package axs.gui.util;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class TableHeaderTooltipMouseListener extends MouseMotionAdapter
{
  private TableColumn curCol;

  public void mouseMoved(MouseEvent me)
  {
    TableColumn target = null;
    // The listener must be registered on a JTableHeader, or this cast throws.
    JTableHeader header = (JTableHeader) me.getSource();
    JTable table = header.getTable();
    TableColumnModel columnModel = table.getColumnModel();
    // This is -1 when the pointer lies past the last column, which clears the tooltip.
    int vColIndex = columnModel.getColumnIndexAtX(me.getX());
    if (vColIndex >= 0) target = columnModel.getColumn(vColIndex);
    if (target != this.curCol)
    {
      header.setToolTipText(target == null ? null : table.getColumnName(vColIndex));
      this.curCol = target;
    }
  }
}
