package axs.db.util.snmp;

import java.util.ArrayList;
import java.util.List;

import org.snmp4j.agent.MOAccess;
import org.snmp4j.agent.mo.DefaultMOMutableRow2PC;
import org.snmp4j.agent.mo.DefaultMOTable;
import org.snmp4j.agent.mo.MOColumn;
import org.snmp4j.agent.mo.MOMutableColumn;
import org.snmp4j.agent.mo.MOMutableTableModel;
import org.snmp4j.agent.mo.MOTable;
import org.snmp4j.agent.mo.MOTableIndex;
import org.snmp4j.agent.mo.MOTableSubIndex;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.SMIConstants;
import org.snmp4j.smi.Variable;

/**
 * A static MOTable content builder using a Java list based model.
 */
public class MOTableBuilder
{
    /**
     * A primary key definition made up by a single column with integer index value.
     */
    private MOTableSubIndex[] subIndexes = {
        new MOTableSubIndex(SMIConstants.SYNTAX_INTEGER)
    };
    /**
     * Used unless setIndex is called; a single integer taken from the first column of every row.
     */
    private MOTableIndex indexDef = new MOTableIndex(subIndexes, false);

    private final List<MOColumn> columns = new ArrayList<MOColumn>();
    private final List<Variable[]> tableRows = new ArrayList<Variable[]>();
    /**
     * Write cursor for addRowValue; reset only by clear.
     */
    private int currentRow=0, currentCol=0;

    private OID tableRootOid;
    private int colTypeCnt=0;

    /**
     * Creates this.
     *
     * @param tableRootOid
     *        the <code>OID</code> of the to be created <code>MOTable</code> instance.
     */
    public MOTableBuilder(OID tableRootOid)
    {
        this.tableRootOid = tableRootOid;
    }

    /**
     * Sets the primary key definition.
     *
     * @param indexes
     *    the sub-indexes of a custom primary key definition.
     */
    public void setIndex(MOTableSubIndex[] indexes)
    {
        // Sets the number of leading columns used as the row OID; must be called before build or
        // update to take effect.
        this.indexDef = new MOTableIndex(indexes);
    }
    
    /**
     * Adds one column according to the specified attributes.
     * @param type
     *          one of the Variable types defined in the SMI definition.
     * @param access
     *          one of <code>ACCESS_READ_ONLY</code>,
     *          <code>ACCESS_READ_WRITE</code>,
     *          <code>ACCESS_READ_CREATE</code>, or other access values from
     *          <code>MOAccessImpl</code>
     * @return
     *         this to allow concatenating column attributes.
     */
    public MOTableBuilder addColumnType(int type, MOAccess access)
    {
        // Column ids start at 1 and follow the order columns are added.
        colTypeCnt++;
        columns.add(new MOMutableColumn(colTypeCnt, type, access));
        return this;
    }

    /**
     * Adds another cell value to the last row. Once all columns set, allocates a new row.
     *
     * @param value
     *    a value of type Variable
     * @return
     *   this <code>MOTableBuilder</code>
     */
    public MOTableBuilder addRowValue(Variable value)
    {
        // A new row array is allocated only when the first value of a row arrives.
        if (tableRows.size() == currentRow)
            tableRows.add(new Variable[columns.size()]);
        tableRows.get(currentRow)[currentCol] = value;
        currentCol++;
        // After the last column, the cursor moves to the next row; a row left incomplete keeps
        // null cells.
        if (currentCol >= columns.size()) {
            currentRow++;
            currentCol = 0;
        }
        return this;
    }

    public void clear()
    {
        tableRows.clear();
        currentRow = 0;
        currentCol = 0;
    }

    /**
     * Returns the <code>MOTable</code> instance build by this factory method with
     * the specified columns and rows.
     * @return
     *    a <code>MOTable</code> instance with columns and rows as entered before
     *    executing this <code>build</code> method.
     */
    public MOTable build()
    {
        UpdateableMOTable newTable =
                new UpdateableMOTable(tableRootOid, indexDef, columns.toArray(new MOColumn[0]));
        MOMutableTableModel tableModel = (MOMutableTableModel)newTable.getModel();
        for (Variable[] variables : tableRows) {
            // The first indexDef.size() values of each row must be integers, since they form the
            // row OID; a null there fails.
            int indexValues[] = new int[indexDef.size()];
            for (int i = 0; i < indexDef.size(); i++) {
                indexValues[i] = variables[i].toInt();
            }
            DefaultMOMutableRow2PC newRow =
                new DefaultMOMutableRow2PC(new OID(indexValues), variables);
            tableModel.addRow(newRow);
        }
        // Volatile, so these rows are not kept when the agent saves its tables.
        newTable.setVolatile(true);
        return newTable;
    }

    /**
     * Updates the passed table with the values specified in this <code>MOTableBuilder</code>
     * instance.
     *
     * @param table
     *    an already existing <code>DefaultMOTable</code> instance which will be updated
     *    with the rows specified in this <code>MOTableBuilder</code> instance.
     *    Any existing content will be lost!
     */
    public void update(DefaultMOTable table)
    {
        MOMutableTableModel tableModel = (MOMutableTableModel)table.getModel();
        // Existing rows are dropped first, so the table holds only rows added since the last
        // clear.
        tableModel.clear();
        for (Variable[] variables : tableRows) {
            int indexValues[] = new int[indexDef.size()];
            for (int i = 0; i < indexDef.size(); i++) {
                indexValues[i] = variables[i].toInt();
            }
            DefaultMOMutableRow2PC newRow =
                new DefaultMOMutableRow2PC(new OID(indexValues), variables);
            tableModel.addRow(newRow);
        }
        table.setVolatile(true);
    }

}
