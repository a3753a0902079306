/*
 * Sends one ITraxTable through the threaded activity loop, building a new TableSender for the
 * stored table on every run.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.configuration.tables.ITraxTable;

public class ThreadedTableSender extends ThreadedActivityExecutor {

    final ITraxTable table;

    ThreadedTableSender(Trax t, ITraxTable table) {
        super(t);
        this.table = table;
    }

    protected MessageActivity newActivity() {
        return new TableSender(trax, table);
    }
}
