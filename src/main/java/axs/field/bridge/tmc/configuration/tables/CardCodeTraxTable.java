/*
 * Turns a card code into one packed record. The record holds the code padded with '0' to the
 * device's code size, then the default id, user id, validity, enabled flag and card edition,
 * separated by underscores. No filter, and therefore no synchronizer, is produced unless the
 * device sends access-control tables on configuration. Otherwise cards are selected by format id.
 */
package axs.field.bridge.tmc.configuration.tables;

import axs.db.CardCode;
import axs.db.store.MapRecordFilter;
import axs.db.store.TaggedMapRecordFilter;
import axs.field.bridge.tmc.Trax;
import axs.util.FormatIdCardRecordFilter;
import axs.util.FormatIdCardRecordFilterParameters;
import axs.util.FormatIdTaggedMapSelectFilter;
import axs.util.TextUtils;

class CardCodeTraxTable extends FormatIdBasedTable implements ITraxTable {

    CardCodeTraxTable(Trax trax) {
        super(trax);
    }

    public boolean isZipEnabled() {
        return true;
    }

    public String getName() {
        return "CARDS";
    }

    public int getTableCode() {
        return 6;
    }

    public boolean isPacked() {
        return true;
    }

    public int getRecordLength(TraxTableParameters ttp) {
        // The length grows with the code size; with a code size of 16 it is 16 + 49 = 65.
        return ttp.codeSize() + 1 + 10 + 1 + 10 + 1 + 10 + 1 + 10 + 1 + 1 + 1
                        + 2;
    }

    public String getKey(String rec) {
        // The key width follows the code size, so the record is cut at its first underscore. A
        // record without one makes substring fail.
        return rec.substring(0, rec.indexOf('_'));
    }

    public String getKey(TraxTableParameters ttp) {
        return TextUtils.append(((CardCode) ttp.record).getCardCode(),
                ttp.codeSize(), '0');
    }

    public String[] get(TraxTableParameters ttp) {
        CardCode c = ((CardCode) ttp.record);
        String rec = getKey(ttp) +
                '_'
                + TraxTableUtils.getInt(c.getDefaultId()) + '_'
                + TraxTableUtils.getInt(c.getUserId()) +
                '_'
                + TraxTableUtils.get(c.getValidity()) +
                '_'
                + TraxTableUtils.get(c.isEnabled()) + '_'
                + TraxTableUtils.getNum(c.getCardEdition());
        return new String[] {rec};
    }

    public TaggedMapRecordFilter getFilter(TraxTableParameters ttp, boolean tot) {
        if (!isSendAccessControlTables(ttp))
            return null;
        FormatIdCardRecordFilterParameters parms = ttp.trax.getFormatIdCardRecordFilterParameters();
        // A full transfer filters on the format id array alone; otherwise the complete device
        // parameters are used.
        MapRecordFilter filter = getFilter((tot
                ? new FormatIdCardRecordFilter.FormatIdCardParameters(parms.getFormatIdArray())
                : new FormatIdCardRecordFilter.FormatIdCardParameters(parms)));
        return new FormatIdTaggedMapSelectFilter(filter, parms);
    }

    public static final MapRecordFilter getFilter(FormatIdCardRecordFilter.FormatIdCardParameters p) {
        return new FormatIdCardRecordFilter(p);
    }

}
