/*
 * Defines one table sent to a trax device: its code and name, its layout (packing, lengths, key
 * extraction), record serialization, selection filters, versioning and synchronizer creation.
 */
package axs.field.bridge.tmc.configuration.tables;

import axs.db.store.TaggedMapRecordFilter;
import axs.field.bridge.tmc.configuration.synchronizers.generic.TableSynchronizer;

public interface ITraxTable {

    public int getTableCode();

    public String getName();

    public boolean isPacked();

    public boolean isFtpEnabled();

    public boolean isZipEnabled();

    public int getMaxRecordLength();

    public int getRecordLength();

    public String getParameters();

    public TaggedMapRecordFilter getFilter();

    TaggedMapRecordFilter getFilter(boolean tot);

    /**
     * Extracts the key prefix from a record that is already serialized.
     */
    public String getKey(String rec);

    public int getRecordLength(TraxTableParameters ttp);

    public String getKey(TraxTableParameters ttp);

    /**
     * One database record may give several records or none, as the group and calendar tables show.
     */
    public String[] get(TraxTableParameters ttp);

    public TaggedMapRecordFilter getFilter(TraxTableParameters ttp, boolean tot);

    public long getTableVersion();

    public TableSynchronizer newSynchronizer();

    public int getMaxRecords();

    public boolean isTableExtended();

}
