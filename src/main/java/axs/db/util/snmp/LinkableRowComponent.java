package axs.db.util.snmp;

import axs.interfaces.linkable.Linkable;
import axs.object.StatusNotifier;

/**
 * A row component for representing the data in a linkable row.
 *
 */
final class LinkableRowComponent implements RowComponent
{
    /**
     * The linkable corresponding to this row component.
     */
    private final Linkable linkable;

    /**
     * Constructor.
     * @param linkable The linkable corresponding to this row component.
     */
    public LinkableRowComponent(Linkable linkable) {
        this.linkable = linkable;
    }

    @Override
    public int getId() {
        // Reads through the linkable each time instead of keeping copies.
        return linkable.getClassBean().getId();
    }

    @Override
    public short getType() {
        return linkable.getType();
    }

    @Override
    public int getParentId() {
        return linkable.getClassBean().getParentId();
    }

    @Override
    public StatusNotifier getStatusNotifier() {
        return linkable.getStatusNotifier();
    }

    @Override
    public String toString() {
        // The report of the linkable stands for this component in debug output.
        return linkable.getReport();
    }
}
