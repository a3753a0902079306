package axs.db.util.snmp;

import axs.object.StatusNotifier;

/**
 * A row component provides a common interface to a component from which table data can be constructed.
 * This allows FMCs and Linkables to be used interchangeably in the SNMP table.
 *
 */
interface RowComponent
{
    /**
     * Returns the ID of the component.
     * @return The ID.
     */
    public int getId();
    
    /**
     * Returns the type of the component.
     * @return The type.
     */
    public short getType();
    
    /**
     * Returns the ID of the parent of the component.
     * @return The parent ID.
     */
    public int getParentId();
    
    /**
     * Returns the status notifier of the component.
     * @return The status notifier.
     */
    public StatusNotifier getStatusNotifier();
}
