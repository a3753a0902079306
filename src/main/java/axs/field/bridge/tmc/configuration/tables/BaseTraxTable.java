/*
 * Gives the trax tables their shared behaviour, built on the abstract methods each table
 * implements: record length, packing parameters, filters, versioning and synchronizer creation.
 * The no-argument overloads all go through one parameter object built with a null record, so
 * implementations reached that way must not read the record. The table version comes from the
 * database store for the table code. A synchronizer is built only when a filter exists and
 * synchronization is enabled. It is journal-based or queue-based depending on whether the table
 * code is journalized.
 */
package axs.field.bridge.tmc.configuration.tables;

import axs.db.JournalUtils;
import axs.db.store.Database;
import axs.db.store.Store;
import axs.db.store.TaggedMapRecordFilter;
import axs.db.store.remote.RemoteMapStore;
import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.configuration.synchronizers.JournalBasedTableSynchronizer;
import axs.field.bridge.tmc.configuration.synchronizers.QueueBasedTraxTableSynchronizer;
import axs.field.bridge.tmc.configuration.synchronizers.generic.TableSynchronizer;
import axs.object.beans.TraxDeviceBean;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;

abstract class BaseTraxTable extends ProxyDebugger implements ITraxTable {

    BaseTraxTable(Trax trax) {
        super(trax);
        this.trax = trax;
        // Carries the trax and a null record, and serves only the overloads that do not depend on
        // a record.
        ttp = new TraxTableParameters(trax, null);
    }

    public boolean isFtpEnabled() {
        return true;
    }

    public boolean isZipEnabled() {
        return false;
    }

    public String getKey(String rec) {
        // The default key is the first ten characters of a record. Tables with other key widths
        // override this.
        return rec.substring(0, 10);
    }

    public int getMaxRecordLength() {
        return getRecordLength();
    }

    final public int getRecordLength() {
        return getRecordLength(getTTP());
    }

    public final String getParameters() {
        String parm;
        // Packed tables report "P" followed by the packed length; other tables report the plain
        // length as digits.
        if (isPacked())
            parm = "P" + TraxTableUtils.getPackedLength(getRecordLength());
        else
            parm = Integer.toString(getRecordLength());
        return parm;
    }

    final public TaggedMapRecordFilter getFilter() {
        return getFilter(false);
    }

    public final TaggedMapRecordFilter getFilter(boolean tot) {
        return getFilter(getTTP(), tot);
    }

    public String toString() {
        return getName();
    }

    private TraxTableParameters getTTP() {
        return ttp;
    }

    protected final TraxDeviceBean getTraxDeviceBean() {
        return getTTP().trax.getTraxDeviceBean();
    }

    private final TraxTableParameters ttp;

    private final Trax trax;

    public long getTableVersion() {
        try {
            RemoteMapStore table = (RemoteMapStore) Database.get()
                                                            .getTable(
                    getTableCode());
            int version = table.getStoreVersion();
            long ts = ((Store) table).lastModified();
            // A store version of 0 returns the raw last-modified time. Otherwise the right int of
            // that time is combined with the store version and stamped with format 0.
            if (version == 0)
                return ts;
            else {
                return getVersion(MathUtils.getLong(MathUtils.getRightInt(ts),
                        version), (byte) 0);
            }
        } catch (Throwable t) {
            // Any failure, including a store that is not a RemoteMapStore, is logged and reported
            // as version 0.
            error(t);
            return 0;
        }
    }

    protected final long getVersion(long ts, byte formatId) {
        // Writes ts into eight bytes, replaces the first stored byte with formatId and reads the
        // long back, so that byte of the version carries the format.
        ByteStore bs = new ByteStore(8);
        bs.putLong(ts);
        bs.array()[0] = formatId;
        bs.rewind();
        return bs.getLong();
    }

    // synchronisers
    @Override
    public final TableSynchronizer newSynchronizer() {
        TableSynchronizer sync = null;
        // A null filter or disabled synchronization yields null, and no synchronizer runs for this
        // table.
        if (getFilter() != null && isSynchroEnabled()) {
            sync = (JournalUtils.isJournalized(getTableCode())
                        ? (TableSynchronizer) new JournalBasedTableSynchronizer(
                                    trax, this)
                        : (TableSynchronizer) new QueueBasedTraxTableSynchronizer(
                                    trax, this));
        }
        return sync;
    }

    protected boolean isSynchroEnabled() {
        return true;
    }

    protected final boolean isSendAccessControlTables(TraxTableParameters p) {
        // Both device flags must be set.
        return p.trax.isSendAccessControlTables()
                && p.trax.isSendTablesOnConfiguration();
    }

    @Override
    public final int getMaxRecords() {
        return trax.getMaxRecords(getTableCode());
    }

    @Override
    public boolean isTableExtended() {
        return true;
    }

    public final boolean isExtendedPacketSize() {
        return trax.isExtendedPacketSize();
    }

}
