/*
 * Shared base for the table synchronizers of one terminal. It holds the terminal, the synchronized
 * table and a RecordModifyOptimizer built from the terminal's optimize flag, and it sends its
 * debug output through the terminal by way of ProxyDebugger. initSynchronizer and
 * shutdownSynchronizer register and unregister the instance with TableTrigger, and subclasses
 * supply the modify handling. resendAllTable flags the terminal unconfigured and sets the status
 * to STATUS_INITING, which subclasses check so they drop incoming modifies until the full resend.
 */
package axs.field.bridge.tmc.configuration.synchronizers.generic;

import axs.db.SynchronizedTable;
import axs.db.store.Record;
import axs.interfaces.Debugger;
import axs.object.beans.LegacyDeviceBean;
import axs.util.ProxyDebugger;

abstract class BaseTableSynchronizer extends ProxyDebugger implements ExtendedTableSynchronizer {
    protected final SynchronizedTable table;
    protected final RecordModifyOptimizer optimizer;
    protected final SynchronizableTerminal terminal;

    public BaseTableSynchronizer(SynchronizableTerminal terminal, SynchronizedTable table) {
        super(terminal);
        this.terminal = terminal;
        this.table = table;
        // The optimizer is built from the constructor arguments, so its optimize flag is read only
        // once, at construction.
        optimizer = new RecordModifyOptimizer(terminal, table, terminal.isOptimizeRecordModify());
    }

    @Override
    public final void initSynchronizer() {
        TableTrigger.addToTrigger(this);
    }

    @Override
    public final void shutdownSynchronizer() {
        TableTrigger.removeFromTrigger(this);
    }

    protected final boolean isSyncTablesEnabled() {
        return terminal.isSendTablesOnConfiguration();
    }

    @Override
    public abstract void removeFirst(RecordModify modify);

    @Override
    public abstract void resetSynchronizer();

    @Override
    public abstract boolean isSynchonizationNeeded();

    @Override
    public abstract boolean hasEntries();

    @Override
    public abstract void onModify(Record oldRecord, Record newRecord, boolean forced);

    /**
     * If the terminal is already unconfigured this only logs; otherwise it sets STATUS_INITING
     * before flagging the terminal, so later calls just log until the terminal is configured
     * again.
     */
    protected final void resendAllTable() {
        if (terminal.isUnconfigured()) {
            debug(terminal + " IS ALREADY UNCONFIGURED.");
        } else {
            error(terminal + " SEND CONFIGURATION FORCED.");
            setSynchronizerStatus(STATUS_INITING);
            terminal.setUnconfigured(true);
        }
    }

    @Override
    public final int getTableCode() {
        return table.getTableCode();
    }

    /**
     * Starts at 0; subclasses read it directly in toString, while writes go through
     * setSynchronizerStatus.
     */
    protected int status = 0;

    @Override
    public void setSynchronizerStatus(int status) {
        // Writes only on a real change; subclass overrides call this and add their own reactions.
        if (getSynchronizerStatus() != status) {
            this.status = status;
        }
    }

    @Override
    public final int getSynchronizerStatus() {
        return status;
    }

    @Override
    public final byte getFormatId(int index) {
        return terminal.getFormatId(index);
    }

    /**
     * Index 0 returns the primary format id and 1 the secondary. Any other index logs an error and
     * falls back to the primary, so index 2 returns the same as index 0.
     */
    public static byte getFormatId(Debugger debugger, LegacyDeviceBean db, int index) {
        switch (index) {
            case 0:
                return db.getFormatId();
            case 1:
                return db.getSecondaryFormatId();
            default:
                ProxyDebugger.instance(debugger).error("REQUESTED WRONG FORMAT ID: index=" + index);
                return db.getFormatId();
        }
    }
}
