/*
 * Keeps an SNMP table listing the custom traps in the database, rebuilt from scratch on each
 * tableUpdate. createTable must run first to set up the five columns and register this object as
 * listener. fillTable then queues one row per stored trap and replaces the table content with
 * them.
 */
package axs.db.util.snmp;

import axs.db.CustomTrap;
import axs.db.store.Database;
import axs.db.store.remote.RemoteMapStore;
import axs.interfaces.ExtendedDebugger;
import axs.object.beans.CustomTrapBean;

import java.rmi.RemoteException;

import org.snmp4j.agent.MOScope;
import org.snmp4j.agent.mo.MOAccessImpl;
import org.snmp4j.agent.mo.MOTable;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.SMIConstants;

/**
 * Builds SNMP Trap Table for display
 * 
 */
public class CustomTrapTable implements MOTableUpdateListener
{
    static final OID axsTrapTable = new OID("1.3.6.1.4.1.38573.2.1.1");
    private ExtendedDebugger                                     debugger;
    private MOTableBuilder                                       builder;
    private UpdateableMOTable                                        table;

    /**
     * Constructs a new SNMP table (data is added later)
     */
    public MOTable createTable(ExtendedDebugger debugger)
    {
        this.debugger = debugger;
        // No index is set, so the builder keeps its default single integer index, and the first
        // column, the trap id, becomes each row's OID.
        builder = new MOTableBuilder(axsTrapTable)
                .addColumnType(SMIConstants.SYNTAX_INTEGER, MOAccessImpl.ACCESS_READ_ONLY)
                .addColumnType(SMIConstants.SYNTAX_OCTET_STRING, MOAccessImpl.ACCESS_READ_WRITE) // Trap name
                .addColumnType(SMIConstants.SYNTAX_OCTET_STRING, MOAccessImpl.ACCESS_READ_WRITE) // Trap description
                .addColumnType(SMIConstants.SYNTAX_INTEGER, MOAccessImpl.ACCESS_READ_WRITE)
                .addColumnType(SMIConstants.SYNTAX_OCTET_STRING, MOAccessImpl.ACCESS_READ_WRITE);
        table = (UpdateableMOTable) builder.build();
        table.addMOTableUpdateListener(this);
        return table;
    }

    /**
     * Fills the table with the custom traps read from the database.
     */
    private void fillTable()
    {
        // Before createTable there is no builder, and the refill is skipped.
        if (builder == null)
            return;
        builder.clear();
        String oid = "1.3.6.1.4.1.38573.2.1.1.1.";
        RemoteMapStore rMap = Database.get().customtrap();
        try {
            for (Object key : rMap.getKeys()) {
                try {
                    // A record that fails to load is logged with its key and skipped, and the
                    // other traps are still listed.
                    CustomTrapBean bean = ((CustomTrap) rMap.get(key)).getBean();
                    int id = bean.getId();
                    // Enabled is written as 1 or 0. Id 7 gives the trap OID
                    // 1.3.6.1.4.1.38573.2.1.1.1.7.
                    builder.addRowValue(new Integer32(id))
                           .addRowValue(new OctetString(bean.getName()))
                           .addRowValue(new OctetString(bean.getDescription()))
                           .addRowValue(new Integer32(bean.isTrapEnabled() ? 1 : 0))
                           .addRowValue(new OctetString(oid + bean.getId()));
                } catch (RemoteException e) {
                    debugger.error("Error with record " + key, e);
                }
            }
        } catch (RemoteException e) {
            debugger.error("Unable to build table", e);
        }
        builder.update(table);
    }

    /**
     * @see axs.db.util.snmp.MOTableUpdateListener#tableUpdate(org.snmp4j.agent.MOScope) 
     */
    @Override
    public void tableUpdate(MOScope scope) {
        fillTable();
    }
    
}
