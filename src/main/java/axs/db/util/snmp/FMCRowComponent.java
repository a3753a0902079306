package axs.db.util.snmp;

import axs.interfaces.local.FMCLocal;
import axs.object.StatusNotifier;

/**
 * A row component for representing the data in an FMC row.
 *
 */
final class FMCRowComponent implements RowComponent
{
    /**
     * The FMC corresponding to this row component.
     */
    private final FMCLocal fmc;

    /**
     * Constructor.
     * @param fmc The FMC corresponding to this row component.
     */
    public FMCRowComponent(FMCLocal fmc) {
        this.fmc = fmc;
    }

    @Override
    public int getId() {
        // Values are read from the FMC on each call, so the row shows whatever the bean held when
        // it was built.
        return fmc.getFMCBean().getId();
    }

    @Override
    public short getType() {
        return fmc.getFMCBean().getType();
    }

    @Override
    public int getParentId() {
        return fmc.getFMCBean().getParentId();
    }

    @Override
    public StatusNotifier getStatusNotifier() {
        return fmc.getStatusNotifier();
    }
    
    @Override
    public String toString() {
        // Also shows the current FMC status, for debug output of a row.
        return fmc.toString() + " " + fmc.getFMCStatus();
    }
}
