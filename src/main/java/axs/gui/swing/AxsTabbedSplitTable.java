/*
 * Splits one AxsTable into a frozen row-header table and extra tabs that share a single scroll
 * pane, table model and selection model. The constructor moves the leading columns into the fixed
 * table, and addTab moves chosen columns into new tables. Changing tabs swaps the table the scroll
 * pane shows, and scrolling the row header moves the main vertical scroll bar. A model or
 * selection change on the main table or any tab table copies the main table's value to the others,
 * and an enabled change copies the new value.
 */
package axs.gui.swing;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class AxsTabbedSplitTable implements ChangeListener, PropertyChangeListener {
	private JTabbedPane tabbedPane;
	private AxsTable mainTable;
	private AxsTable fixedTable;
	private List<AxsTable> tabbedTables;
	private JScrollPane scrollPane;
 
	public AxsTabbedSplitTable(int columns, String tabTitle, JScrollPane scrollPane) {
		this.scrollPane = scrollPane;
		
		tabbedPane = new JTabbedPane();
		tabbedPane.add(tabTitle, scrollPane);
		tabbedPane.addChangeListener(this);
		
		// Take the dummy table and get it's Model and ColumnModel
		mainTable = (AxsTable)scrollPane.getViewport().getView();
		// The scroll pane's view must already be an AxsTable. Turning off auto-creation keeps
		// later model changes from rebuilding columns that have been moved out.
		mainTable.setAutoCreateColumnsFromModel(false);
		mainTable.addPropertyChangeListener(this);
		
		@SuppressWarnings("rawtypes")
		Enumeration columns_enum = mainTable.getColumnModel().getColumns();
	    // Identifiers become each column's starting position (0, 1, 2 and so on), so addTab can
	    // still find a column by that number after others have moved.
	    int i=0;
	    
		while (columns_enum.hasMoreElements()) {
			((TableColumn)columns_enum.nextElement()).setIdentifier(new Integer(i++));
		}
		
		// Create a fixed table sharing the main table's Model and selection
		fixedTable = new AxsTable();
		fixedTable.setAutoCreateColumnsFromModel(false);
		fixedTable.setModel(mainTable.getModel());
		fixedTable.setSelectionModel(mainTable.getSelectionModel());
		fixedTable.setFocusable(false);
		fixedTable.getTableHeader().setResizingAllowed(mainTable.getTableHeader().getResizingAllowed());
		fixedTable.getTableHeader().addMouseListener(new FixedTableMouseAdapter());
		fixedTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	    
		// Take the first 'x' columns of the ColumnModel from the dummy table and add them to the new table's ColumnModel
		for(int rowCount = 0; rowCount < columns; rowCount++){
			TableColumnModel columnModel = mainTable.getColumnModel();
			// Always takes column 0 because each removal shifts the rest left; columns set to 2
			// moves the first and second columns in order. It must not exceed the column count.
			TableColumn column = columnModel.getColumn(0);
			columnModel.removeColumn(column);
			fixedTable.getColumnModel().addColumn(column);
		}
		
	    fixedTable.setPreferredScrollableViewportSize(fixedTable.getPreferredSize());
	    scrollPane.setRowHeaderView(fixedTable);
	    scrollPane.setCorner(JScrollPane.UPPER_LEFT_CORNER, fixedTable.getTableHeader());
	    
	    tabbedTables = new ArrayList<AxsTable>();

		// Set the row header's change listener to the current table
	    scrollPane.getRowHeader().addChangeListener(this);
	}
	
	public void addTab(String tabTitle, int[] columns){
		tabbedPane.add(tabTitle, null);
		AxsTable currentTable = new AxsTable();
		currentTable.setAutoCreateColumnsFromModel(false);
		// Listening before setModel means this table's own model change runs propertyChange, which
		// reapplies the main model to the fixed table and to earlier tab tables.
		currentTable.addPropertyChangeListener(this);
		currentTable.setModel(mainTable.getModel());
		currentTable.setSelectionModel(mainTable.getSelectionModel());
		currentTable.setFocusable(false);
		currentTable.getTableHeader().setResizingAllowed(mainTable.getTableHeader().getResizingAllowed());
		currentTable.setPreferredScrollableViewportSize(mainTable.getPreferredScrollableViewportSize());
		
		TableColumnModel mainColumnModel = mainTable.getColumnModel();
		TableColumn[] movecolumns = new TableColumn[columns.length];
		
		// All columns are found by identifier before any is moved. A number no longer in the main
		// table therefore throws before anything changes.
		for(int i = 0; i < columns.length; i++){
			int index = mainColumnModel.getColumnIndex(new Integer(columns[i]));
			movecolumns[i] = mainColumnModel.getColumn(index);
		}
		
		for(int i = 0; i < columns.length; i++){
			mainColumnModel.removeColumn(movecolumns[i]);
			currentTable.getColumnModel().addColumn(movecolumns[i]);
		}
		
		tabbedTables.add(currentTable);
	}
	
	public JTable getFixedTable(){
		return fixedTable;
	}
	
	public JTabbedPane getTabbedPane(){
		return tabbedPane;
	}
	
	@Override
	public void stateChanged(ChangeEvent event) {
		if(event.getSource() instanceof JViewport){
			JViewport currentTableViewPort = (JViewport) event.getSource();
			scrollPane.getVerticalScrollBar().setValue(currentTableViewPort.getViewPosition().y);
		}else if(event.getSource() instanceof JTabbedPane){
			// Tab 0 shows the main table and tab k shows the k-th added table, so index 2 gives
			// tabbedTables.get(1). Any other index falls back to the main table.
			if(tabbedPane.getSelectedIndex()>0 && (tabbedPane.getSelectedIndex()-1)<tabbedTables.size()){
				scrollPane.setViewportView(tabbedTables.get(tabbedPane.getSelectedIndex()-1));
			}else{
				scrollPane.setViewportView(mainTable);
			}
		}
	}
	
	@Override
	public void propertyChange(PropertyChangeEvent event) {
		if ("selectionModel".equals(event.getPropertyName())) {
			fixedTable.setSelectionModel(mainTable.getSelectionModel());
			
			for (AxsTable t : tabbedTables) {
				t.setSelectionModel(mainTable.getSelectionModel());
			}
		}
		
		if ("model".equals(event.getPropertyName())) {
			fixedTable.setModel(mainTable.getModel());
			
			for (AxsTable t : tabbedTables) {
				t.setModel(mainTable.getModel());
			}
		}
		
		if ("enabled".equals(event.getPropertyName())) {
			fixedTable.setEnabled((Boolean)event.getNewValue());
			
			for (AxsTable t : tabbedTables) {
				t.setEnabled(((Boolean)event.getNewValue()));
			}
		}
	}

	/**
	 * Lets the user widen fixed columns by dragging a header border, then grows the row header to
	 * match.
	 */
	private class FixedTableMouseAdapter extends MouseAdapter implements MouseMotionListener {
	    TableColumn column;
	    int columnWidth;
	    int pressedX;

	    @Override
	    public void mousePressed(MouseEvent e) {
	      JTableHeader header = (JTableHeader)e.getComponent();
	      TableColumnModel colModel = header.getColumnModel();
	      int pressedCol = colModel.getColumnIndexAtX(e.getX());
	      Cursor headerCursor = header.getCursor();

	      if (pressedCol > colModel.getColumnCount() - 1
	          || headerCursor != Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR))
	        return;
	      
	      column = colModel.getColumn(pressedCol);
	      columnWidth = column.getWidth();
	      pressedX = e.getX();
	      // Motion is tracked only between press and release; mouseReleased removes this listener
	      // again.
	      header.addMouseMotionListener(this);
	    }

	    @Override
	    public void mouseReleased(MouseEvent e) {
	      JTableHeader header = (JTableHeader)e.getComponent();
	      header.removeMouseMotionListener(this);
	    }

	    @Override
	    public void mouseDragged(MouseEvent e) {
	      // The new width is the start width plus the drag distance: a width of 80 pressed at x
	      // 100 and dragged to x 130 gives 110.
	      int totalColWidth = columnWidth - pressedX + e.getX();
	      column.setPreferredWidth(totalColWidth);
	      JTableHeader header = (JTableHeader)e.getComponent();
	      JTable table = header.getTable();
	      table.setPreferredScrollableViewportSize(table.getPreferredSize());
	      // The table sits in the row header viewport. The viewport's parent is the scroll pane,
	      // which is revalidated so the header area widens.
	      JScrollPane scrollPane = (JScrollPane)table.getParent().getParent();
	      scrollPane.revalidate();
	    }

	    @Override
	    public void mouseMoved(MouseEvent e) {
	    }
	}
}
