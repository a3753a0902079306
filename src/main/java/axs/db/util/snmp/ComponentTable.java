package axs.db.util.snmp;

import axs.db.ObjectSign;
import axs.db.store.AbstractTrigger;
import axs.db.store.Database;
import axs.db.store.Record;
import axs.db.store.Trigger;
import axs.interfaces.linkable.Linkable;
import axs.interfaces.linkable.LinkableListener;
import axs.interfaces.local.FMCLocal;

import java.rmi.RemoteException;
import java.util.List;

import org.snmp4j.agent.mo.DefaultMOTable;
import org.snmp4j.agent.mo.MOMutableTableModel;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.Variable;

/**
 * The table of components to be displayed by the SNMP agent.
 *
 */
public class ComponentTable implements LinkableListener
{
    /**
     * Position of the status bitmap value in a row.
     */
    static final int STATUS_INDEX = 6;

    /**
     * Position of the human readable status value in a row.
     */
    static final int STATUS_STRING_INDEX = 7;

    /**
     * The object identifier of the table (note the leading dot).
     */
    private final OID oid = new OID(".1.3.6.1.4.1.38573.3.1");
    
    /**
     * The SNMP table.
     */
    private final DefaultMOTable table;
    
    /**
     * The trigger which listens for changes in the object signs.
     */
    private final Trigger signTrigger;
    
    /**
     * The FMC corresponding to this table.
     */
    private final FMCLocal fmc;

    /**
     * Constructor.
     * @param fmc The FMC over which this table operates.
     */
    public ComponentTable(FMCLocal fmc)
    {
        // Index columns come first and in this order, so a row OID is componentId.componentType;
        // indexOf builds the same order.
        this.fmc = fmc;
        table = new MutableMOTableBuilder(oid)
            // primary key fields, in order
            .addIntIndexColumn() // column 1: managed component id
            .addIntIndexColumn() // column 2: managed component type
            // non-key fields
            .addStringColumn() // column 3: managed component type string
            .addIntColumn() // column 4: managed component parent id for easy grouping
            .addStringColumn() // column 5: managed component signature name
            .addStringColumn() // column 6: managed component signature description
            .addStringColumn() // column 7: managed component status bitmap as characters
            .addStringColumn() // column 8: managed component status as human readable string
            .build();
        // Keeps the sign columns current: any add, change or removal of an object sign rewrites
        // the matching row.
        signTrigger = new AbstractTrigger("ComponentTableTrigger") {
            @Override
            public void onAdd(Record record) {
                replaceSign(null, (ObjectSign) record);
            }
            @Override
            public void onModify(Record oldRecord, Record newRecord) {
                replaceSign((ObjectSign) oldRecord, (ObjectSign) newRecord);
            }
            @Override
            public void onDelete(Record oldRecord) {
                replaceSign((ObjectSign) oldRecord, null);
            }
        };
    }

    /**
     * Returns the underlying SNMP table.
     * @return The SNMP table.
     */
    public DefaultMOTable getTable() {
        return table;
    }
    
    /**
     * The trigger connected to the object signs database.
     * @return The trigger.
     */
    public Trigger getSignTrigger() {
        return signTrigger;
    }

    /**
     * Clears every row and lists the FMC itself first, followed by each linkable of the list.
     */
    @Override
    public void setLinkables(List<Linkable> list) {
        // Clearing first means rows of linkables absent from the new list do not survive.
        model().clear();
        // add FMC first
        OID oid = indexOf(fmc);
        ObjectSign sign = signOf(fmc.getFMCBean().getId());
        model().addRow(new ComponentTableRow(oid, new FMCRowComponent(fmc), sign));
        for (Linkable linkable : list)
            linkableAdded(linkable);
    }
    
    @Override
    public void linkableAdded(Linkable linkable) {
        OID oid = indexOf(linkable);
        ObjectSign sign = signOf(linkable.getClassBean().getId());
        model().addRow(new ComponentTableRow(oid, new LinkableRowComponent(linkable), sign));
    }

    @Override
    public void linkableRemoved(Linkable linkable) {
        model().removeRow(indexOf(linkable));
    }

    /**
     * Called when an object sign is added, removed, or modified.
     * @param oldSign The old sign (null when added).
     * @param newSign The new sign (null when removed).
     */
    private void replaceSign(ObjectSign oldSign, ObjectSign newSign) {
        // On removal only the old sign is given, so its id and bean type locate the row; otherwise
        // the new sign locates it.
        OID oid = indexOf(oldSign != null ? oldSign : newSign);
        ComponentTableRow row = (ComponentTableRow) model().getRow(oid);
        // Signs of components not in the table are ignored; addRow with an existing index replaces
        // that row, passing null clears the sign columns.
        if (row != null)
            model().addRow(new ComponentTableRow(oid, row.getComponent(), newSign));
    }
    
    /**
     * Returns the sign corresponding to the managed component ID.
     * @param mcId The ID of the managed component.
     * @return The sign, or null if it could not be read.
     */
    private ObjectSign signOf(int mcId) {
        ObjectSign sign;
        try {
            // A sign missing from the store gives null, which rows show as empty strings.
            sign = (ObjectSign) Database.get().objectsign().get(mcId);
        } catch (RemoteException ex) {
            // A remote failure is treated like a missing sign rather than stopping the table
            // update.
            return null;
        }
        return sign;
    }

    /**
     * Returns a handle to the underlying table model.
     * @return The table model.
     */
    private MOMutableTableModel model() {
        return (MOMutableTableModel) table.getModel();
    }
    
    /**
     * Creates the SNMP index when an FMC is specified.
     * @param fmc The managed component (FMC).
     * @return The index.
     */
    private OID indexOf(FMCLocal fmc) {
        return indexOf(fmc.getFMCBean().getId(), fmc.getFMCBean().getType());
    }
    
    /**
     * Creates the SNMP index when a sign is specified.
     * @param sign The object sign.
     * @return The index (same as the index of the managed component it refers to).
     */
    private OID indexOf(ObjectSign sign) {
        return indexOf(sign.getId(), sign.getBeanType());
    }
    
    /**
     * Creates the SNMP index when a linkable is specified.
     * @param linkable The linkable.
     * @return The index.
     */
    private OID indexOf(Linkable linkable)
    {
        return indexOf(linkable.getClassBean().getId(), linkable.getType());
    }
    
    /**
     * Preferred method for creating SNMP table indexes which leaves the conversion
     * of values to {@link org.snmp4j.smi.Variable}s to the table itself.
     * @param componentId The component ID.
     * @param componentType The component type.
     * @return The index.
     */
    private OID indexOf(int componentId, short componentType) {
        // The type is widened to an integer so it can be stored in the second index column.
        Variable[] indexValues = {new Integer32(componentId), new Integer32(componentType)};
        return table.getIndexDef().getIndexOID(indexValues);
    }
}
