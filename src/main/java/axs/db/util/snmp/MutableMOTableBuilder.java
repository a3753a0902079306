package axs.db.util.snmp;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.snmp4j.agent.mo.DefaultMOMutableTableModel;
import org.snmp4j.agent.mo.DefaultMOTable;
import org.snmp4j.agent.mo.MOAccessImpl;
import org.snmp4j.agent.mo.MOColumn;
import org.snmp4j.agent.mo.MOMutableColumn;
import org.snmp4j.agent.mo.MOTableIndex;
import org.snmp4j.agent.mo.MOTableSubIndex;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.SMIConstants;

/**
 * A {@link DefaultMOTable} builder of read-only {@link MOColumn}s, where
 * index columns also add an {@link MOTableSubIndex} to the table index.
 *
 */
public class MutableMOTableBuilder
{
    /**
     * The columns of the table.
     */
    private final LinkedList<MOColumn> columns;
    
    /**
     * The subindexes that form the index of the table.
     */
    private final List<MOTableSubIndex> indexes;
    
    /**
     * The table entry OID to which all columns rely.
     */
    private final OID entryOID;
    
    /**
     * Constructor. All columns will be read-only.
     * 
     * @param oid The object identifier for the table entry.
     */
    public MutableMOTableBuilder(OID oid)
    {
        this.columns = new LinkedList<MOColumn>();
        this.indexes = new ArrayList<MOTableSubIndex>();
        // Columns and sub-indexes live under the entry OID, which is the table OID with 1
        // appended.
        this.entryOID = new OID(oid).append(1);
    }
    
    /**
     * Adds a column to the table builder. The column ID is created 
     * automatically and increments by one for every column added.
     * @param syntax The type specified as a {@link org.snmp4j.smi.SMIConstants}
     * integer constant.
     * @return This object.
     */
    public MutableMOTableBuilder addColumn(int syntax)
    {
        // Ids start at 1 and follow the order of calls, so the order of calls fixes each column's
        // number.
        int columnId = columns.size()+1;
        MOMutableColumn column = new MOMutableColumn(columnId, syntax, 
            MOAccessImpl.ACCESS_READ_ONLY);
        columns.add(column);
        return this;
    }
    
    /**
     * Adds a string column to the table.
     * @return This object.
     */
    public MutableMOTableBuilder addStringColumn() {
        return addColumn(SMIConstants.SYNTAX_OCTET_STRING);
    }
    
    /**
     * Adds an integer column to the table.
     * @return This object.
     */
    public MutableMOTableBuilder addIntColumn() {
        return addColumn(SMIConstants.SYNTAX_INTEGER);
    }

    /**
     * Adds an integer column to the table and treats it as a primary key.
     * @return This object.
     */
    public MutableMOTableBuilder addIntIndexColumn()
    {
        addColumn(SMIConstants.SYNTAX_INTEGER);
        // The sub-index points at the column just added, tying the index value to that column.
        OID oid = new OID(entryOID).append(columns.getLast().getColumnID());
        indexes.add(new MOTableSubIndex(oid, SMIConstants.SYNTAX_INTEGER));
        return this;
    }

    /**
     * Builds the table from the specifications.
     * @return The table built.
     */
    public DefaultMOTable build()
    {
        MOTableIndex index = new MOTableIndex(indexes.toArray(new MOTableSubIndex[indexes.size()]));
        MOColumn[] columns = this.columns.toArray(new MOColumn[this.columns.size()]);
        // Unlike MOTableBuilder, starts with an empty mutable model; rows are added afterwards by
        // the caller.
        return new DefaultMOTable(entryOID, index, columns, new DefaultMOMutableTableModel());
    }
}
