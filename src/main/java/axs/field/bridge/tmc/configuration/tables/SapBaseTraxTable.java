/*
 * Provides the base for tables whose rows are string arrays. Each unpacked record is the id as
 * key, an underscore and the row's field string, and every row passes the filter.
 */
package axs.field.bridge.tmc.configuration.tables;

import axs.db.StringArrayTable;
import axs.db.store.TaggedMapRecordFilter;
import axs.field.bridge.tmc.Trax;

abstract class SapBaseTraxTable extends BaseTraxTable
                implements ITraxTable {

    SapBaseTraxTable(Trax trax) {
        super(trax);
    }

    public boolean isPacked() {
        return false;
    }

    public int getRecordLength(TraxTableParameters ttp) {
        // The key, a separator and the field length; for example, a field length of 40 gives 51.
        return 10 + 1 + ((StringArrayTable) ttp.record).getFieldLength();
    }

    public final String getKey(TraxTableParameters ttp) {
        return TraxTableUtils.getInt(((StringArrayTable) ttp.record).getId());
    }

    public int getMaxRecordLength() {
        return getRecordLength();
    }

    public String[] get(TraxTableParameters ttp) {
        StringArrayTable r = (StringArrayTable) ttp.record;
        String rec = getKey(ttp);
        rec += '_';
        rec += r.getFieldString();
        return new String[] {rec};
    }

    public TaggedMapRecordFilter getFilter(TraxTableParameters ttp, boolean tot) {
        return TraxTableUtils.EVERYTHING;
    }
}
