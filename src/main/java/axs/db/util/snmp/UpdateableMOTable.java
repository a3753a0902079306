package axs.db.util.snmp;

import java.util.Date;

import org.snmp4j.agent.MOScope;
import org.snmp4j.agent.mo.DefaultMOTable;
import org.snmp4j.agent.mo.MOColumn;
import org.snmp4j.agent.mo.MOTableIndex;
import org.snmp4j.agent.mo.MOTableModel;
import org.snmp4j.smi.OID;

/**
 * A table that asks its listener to refresh its rows before serving a request, at most once every
 * PAUSE_UPDATE_TIME ms. Only one listener is held.
 */
public class UpdateableMOTable extends DefaultMOTable {
    private MOTableUpdateListener listener = null;
    private long lastAccess = 0;

    private final long PAUSE_UPDATE_TIME = 5000; // pausa in ms per effettuare la prossima update
    
    public UpdateableMOTable(OID oid, MOTableIndex index, MOColumn[] columns) {
        super(oid, index, columns);
    }

    public UpdateableMOTable(OID oid, MOTableIndex index, MOColumn[] columns, MOTableModel model) {
        super(oid, index, columns, model);
    }

    /**
     * The refresh runs before super.update, so the request reads fresh rows. Within 5000 ms of the
     * last refresh the cached rows are served, and lastAccess moves forward even with no listener.
     */
    public void update(MOScope scope) {
        long now=new Date().getTime();
        if ((now-lastAccess)>PAUSE_UPDATE_TIME){
            if (listener!=null){
                listener.tableUpdate(scope); // faccio prima l'update della tabella per aggiornare i dati
                        // cosi' quando si fa la request la tabella dentro il table model avra' dati aggiornati                
            }
            lastAccess=now;
        }
        
        super.update(scope);
    }
    /**
     * Replaces any earlier listener instead of adding another.
     */
    public void addMOTableUpdateListener(MOTableUpdateListener l){
        this.listener=l;
    }
    /**
     * Clears only when the same instance is given, by reference.
     */
    public void removeMOTableUpdateListener(MOTableUpdateListener l){
        if (this.listener==l) this.listener=null;
    }
    public void removeAllListeners(){
        this.listener=null;
    }
}
