package axs.db.util.snmp;

import axs.db.ObjectSign;
import axs.object.beans.BeanConstants;

import org.snmp4j.agent.mo.MOTableRow;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.Variable;

/**
 * A row in the component table.
 *
 */
class ComponentTableRow implements MOTableRow
{
    /**
     * A reference to the component this data represents.
     */
    private final RowComponent component;
    
    /**
     * The index of the row, corresponding to the index of the FMC in the table
     */
    private final OID index;
    
    /**
     * The data of the row (matching columns of the table).
     */
    private final Variable[] data;
    /**
     * These two cells are shared objects placed in data and refreshed in place each time their
     * column is read.
     */
    private final OctetString status;
    private final OctetString statusString;

    /**
     * Constructor.
     * @param index The index of the row.
     * @param component The component associated with the row.
     * @param sign The object sign corresponding to the managed component in the table row.
     */
    public ComponentTableRow(OID index, RowComponent component, ObjectSign sign)
    {
        this.component = component;
        this.index = index;
        // Start empty; their content is filled only when the column is requested in getValue.
        this.status = new OctetString();
        this.statusString = new OctetString();
        this.data = new Variable[] {
            new Integer32(component.getId()),
            new Integer32(component.getType()),
            new OctetString(BeanConstants.info[component.getType()].getString()),
            new Integer32(component.getParentId()),
            new OctetString(sign != null ? sign.getName() : ""),
            new OctetString(sign != null ? sign.getDescription() : ""),
            status,
            statusString
        };
    }

    @Override
    public OID getIndex() {
        return index;
    }

    /**
     * Returns the component this row represents.
     * @return The component.
     */
    RowComponent getComponent() {
        return component;
    }

    @Override
    public Variable getValue(int column) {
        // Column numbers here are zero-based positions into data, so STATUS_INDEX 6 is the seventh
        // column.
        switch (column) {
            case ComponentTable.STATUS_INDEX:
                this.status.setValue(new String(component.getStatusNotifier().getStatusArray()));
                break;
            case ComponentTable.STATUS_STRING_INDEX:
                this.statusString.setValue(component.getStatusNotifier().getStatusToString());
                break;
        }
        // Other positions return the values fixed when the row was built; only the status cells
        // are live.
        return data[column];
    }

    @Override
    public MOTableRow getBaseRow() {
        return null; // no inheritance
    }

    @Override
    public void setBaseRow(MOTableRow row) { }

    @Override
    public int size() {
        return data.length;
    }

    @Override
    public int hashCode() {
        return index.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof MOTableRow))
            return false;
        MOTableRow row = (MOTableRow) obj;
        // Comparison reads every value through getValue, so comparing rows also refreshes the
        // status cells of this row.
        boolean equal = row.getIndex().equals(index) & (size() == row.size());
        for (int i=0; equal && (i<size()); i++) {
            Variable myValue = getValue(i);
            Variable otherValue = row.getValue(i);
            equal &= (((myValue == null) && (otherValue == null)) || ((myValue != null) &&  myValue.equals(otherValue)));
        }
        return equal;
    }
    
    @Override
    public String toString() {
        return "ComponentTableRow[component=" + component + ",index=" + index;
    }
}
