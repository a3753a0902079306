/*
 * Keeps an SNMP table with one row per trap-enabled event of the managed components held in a
 * fixed list of remote stores. createTable must run first: it sets up the nine columns, a
 * four-part integer index and the builder, and registers this object as the table's update
 * listener. Each tableUpdate call then runs fillTable, which clears the builder and walks every
 * object in each store. For each object, addTableRows queues the rows, and builder.update finally
 * replaces the whole table content with them.
 */
package axs.db.util.snmp;

import axs.db.ObjectSign;
import axs.db.store.AxsObject;
import axs.db.store.Database;
import axs.db.store.remote.RemoteMapStore;
import axs.interfaces.ExtendedDebugger;
import axs.object.beans.AxsBean;
import axs.object.beans.EventsConfiguration;
import axs.object.status.Status;
import axs.object.status.StatusInfo;
import axs.object.status.StatusUtils;

import java.rmi.RemoteException;

import org.snmp4j.agent.MOScope;
import org.snmp4j.agent.mo.MOAccessImpl;
import org.snmp4j.agent.mo.MOTable;
import org.snmp4j.agent.mo.MOTableSubIndex;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.SMIConstants;

/**
 * Builds SNMP table of active event names, source managed component etc.
 * 
 */
public class ActiveTrapTable implements MOTableUpdateListener {
    /**
     * Root OID of the table; addTableRows repeats this prefix as a string literal when it builds
     * trap OIDs, so the two must change together.
     */
    static final OID                         axsEventTable = new OID("1.3.6.1.4.1.38573.1.1.1");
    private ExtendedDebugger                                    debugger;
    /**
     * builder and table are set only by createTable; until then fillTable returns at once, so an
     * early tableUpdate leaves nothing filled.
     */
    private MOTableBuilder                                      builder;
    private UpdateableMOTable                                     table;
    /**
     * Codes of the remote stores to look through.
     */
    private static final int[] CODES = new int[] { 11, 10, 14, 18, 15, 28, 22, 12, 20, 30, 27 };
    
    /**
     * Constructs a new SNMP table (data is added later)
     * 
     * @return a new table
     */
    public MOTable createTable(ExtendedDebugger debugger) {
        this.debugger = debugger;
        builder = new MOTableBuilder(axsEventTable)
                .addColumnType(SMIConstants.SYNTAX_INTEGER, MOAccessImpl.ACCESS_READ_ONLY)         // Index: managed component code
                .addColumnType(SMIConstants.SYNTAX_INTEGER, MOAccessImpl.ACCESS_READ_ONLY)         // Index: managed component ID
                .addColumnType(SMIConstants.SYNTAX_INTEGER, MOAccessImpl.ACCESS_READ_ONLY)         // Index: Event code
                .addColumnType(SMIConstants.SYNTAX_INTEGER, MOAccessImpl.ACCESS_READ_ONLY)         // Index: 1 = trap on emission, 0 = trap on return.
                .addColumnType(SMIConstants.SYNTAX_OCTET_STRING, MOAccessImpl.ACCESS_READ_ONLY)    // Event name
                .addColumnType(SMIConstants.SYNTAX_OCTET_STRING, MOAccessImpl.ACCESS_READ_ONLY)    // Managed component name
                .addColumnType(SMIConstants.SYNTAX_OCTET_STRING, MOAccessImpl.ACCESS_READ_ONLY)    // Managed component object sign name
                .addColumnType(SMIConstants.SYNTAX_OCTET_STRING, MOAccessImpl.ACCESS_READ_ONLY)    // Managed component object sign description
                .addColumnType(SMIConstants.SYNTAX_OCTET_STRING, MOAccessImpl.ACCESS_READ_ONLY);   // Trap OID
        // The four integer sub-indexes cover the first four columns: the builder turns each row's
        // first four values into its row OID. Column order and index order must therefore stay
        // aligned.
        MOTableSubIndex[] indexs = new MOTableSubIndex[] {
                new MOTableSubIndex(SMIConstants.SYNTAX_INTEGER),
                new MOTableSubIndex(SMIConstants.SYNTAX_INTEGER),
                new MOTableSubIndex(SMIConstants.SYNTAX_INTEGER),
                new MOTableSubIndex(SMIConstants.SYNTAX_INTEGER)};
        builder.setIndex(indexs);
        // The cast holds because MOTableBuilder.build creates an UpdateableMOTable; registering
        // this object makes every tableUpdate on the table rebuild its rows.
        table = (UpdateableMOTable) builder.build();
        table.addMOTableUpdateListener(this);
        return table;
    }

    /**
     * Fills the table (through the <code>builder</code>) with current data.
     */
    private void fillTable() {
        if (builder == null)
            return;
        // Dropping the queued rows and resetting the cursor makes each refill start from an empty
        // row list.
        builder.clear();
        for (int i = 0; i < CODES.length; i++) {
            RemoteMapStore rMap = (RemoteMapStore) Database.get().getRemoteStore(CODES[i]);
            try {
                for (Object key : rMap.getKeys()) {
                    try {
                        AxsObject obj = (AxsObject) rMap.get(key);
                        if (obj == null)
                            continue;
                        addTableRows(obj.getAxsBean(), builder);
                    } catch (RemoteException e) {
                        // i is the position in CODES, not the store code itself; a failed record
                        // is skipped and the rest of the store is still read.
                        debugger.error("Error with table " + i + " record " + key, e);
                    }
                }
            } catch (RemoteException e) {
                // If a store's keys cannot be listed, that store adds no rows, but the remaining
                // stores are still read.
                debugger.error("Unable to build table", e);
            }
        }
        // Clears the live table model and adds every queued row, so rows of objects that are gone
        // disappear here.
        builder.update(table);
    }

    /**
     * Fills table with events obtained from a bean 
     * @param bean
     * @param builder
     */
    private void addTableRows(AxsBean bean, MOTableBuilder builder) throws RemoteException {
        EventsConfiguration eventCfg = bean.getEventCfg();
        Status status = StatusUtils.getStatus(bean.getType());
        StatusInfo[] info = status.getInfo();
        String signName = null;
        String signDescription = null;
        for (int i = 0; i < info.length; i++) {
            byte index = info[i].getIndex();
            if (!EventsConfiguration.isTrapOnEmission(eventCfg, index)
                    && !EventsConfiguration.isTrapOnReturn(eventCfg, index))
                continue;
            // The sign is read at most once per bean, and only if at least one of its events
            // traps; a missing sign yields empty name and description.
            if (signName == null) {
                ObjectSign sign = (ObjectSign) Database.get().objectsign().get(bean.getId());
                signName =(sign != null ? sign.getName() : "");
                signDescription = (sign != null ? sign.getDescription() : "");
            }
            // The bit is set only while the report text for this single event is produced, then
            // cleared so it does not show up in later reports.
            status.setBit(true, index);
            String report = status.getReport();
            status.setBit(false, index);
            String type = StatusUtils.getType(status);
            // Example: type 5, id 42, event index 3 with trap on emission gives the trap OID
            // 1.3.6.1.4.1.38573.1.1.1.1.5.42.3.1, or the same OID ending in 0 for return.
            String oidPrefix = "1.3.6.1.4.1.38573.1.1.1.1."
                    + bean.getType() + "." + bean.getId() + "." + info[i].getIndex() + ".";
            // Each chain supplies exactly nine values, one per column, which the builder needs in
            // order to close a row. An event that traps both ways gets two rows that differ only
            // in the flag column and the OID suffix.
            if (EventsConfiguration.isTrapOnEmission(eventCfg, index)) {
                builder.addRowValue(new Integer32(bean.getType()))
                        .addRowValue(new Integer32(bean.getId()))
                        .addRowValue(new Integer32(index))         // Index
                        .addRowValue(new Integer32(1))
                        .addRowValue(new OctetString(report))      // Event name
                        .addRowValue(new OctetString(type))        // Managed component name
                        .addRowValue(new OctetString(signName))
                        .addRowValue(new OctetString(signDescription))
                        .addRowValue(new OctetString(oidPrefix + "1")); // Trap OID
            }
            if (EventsConfiguration.isTrapOnReturn(eventCfg, index)) {
                builder.addRowValue(new Integer32(bean.getType()))
                        .addRowValue(new Integer32(bean.getId()))
                        .addRowValue(new Integer32(index))
                        .addRowValue(new Integer32(0))
                        .addRowValue(new OctetString(report))
                        .addRowValue(new OctetString(type))
                        .addRowValue(new OctetString(signName))
                        .addRowValue(new OctetString(signDescription))
                        .addRowValue(new OctetString(oidPrefix + "0")); // Trap OID
            }
        }
    }

    /**
     * @see axs.db.util.snmp.MOTableUpdateListener#tableUpdate(org.snmp4j.agent.MOScope) 
     */
    @Override
    public void tableUpdate(MOScope scope) {
        fillTable();
    }
}
