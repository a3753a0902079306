/*
 * Turns a card range into one packed record: range id, start and end card codes padded with '0' to
 * the code size, default id, validity and enabled flag. Ranges are sent only when the device
 * parameters enable them. Otherwise the filter, and with it the synchronizer, is null.
 */
package axs.field.bridge.tmc.configuration.tables;

import axs.db.CardRange;
import axs.db.store.TaggedMapRecordFilter;
import axs.field.bridge.tmc.Trax;
import axs.util.FormatIdCardRangeFilter;
import axs.util.FormatIdCardRecordFilterParameters;
import axs.util.FormatIdTaggedMapSelectFilter;
import axs.util.TextUtils;

class CardRangeTraxTable extends FormatIdBasedTable implements ITraxTable {

    CardRangeTraxTable(Trax trax) {
        super(trax);
    }

    public String getName() {
        return "CARDRNGE";
    }

    public int getTableCode() {
        return 8;
    }

    public boolean isPacked() {
        return true;
    }

    public int getRecordLength(TraxTableParameters ttp) {
        // With a code size of 16: 10 + 1 + 16 + 1 + 16 + 1 + 10 + 1 + 10 + 1 + 10 + 1 + 1 = 79.
        return 10 + 1 + ttp.codeSize() + 1 + ttp.codeSize() + 1 + 10 + 1 + 10
                        + 1 + 10 + 1 + 1;
    }

    public String getKey(TraxTableParameters ttp) {
        // The key is the range id, so the inherited ten-character key cut applies to these
        // records.
        return TraxTableUtils.getInt(((CardRange) ttp.record).getRangeId());
    }

    public String[] get(TraxTableParameters ttp) {
        CardRange c = ((CardRange) ttp.record);
        String rec = getKey(ttp) + '_'
                + TextUtils.append(c.getStartCardCode(), ttp.codeSize(), '0')
                + '_'
                + TextUtils.append(c.getEndCardCode(), ttp.codeSize(), '0')
                + '_'
                + TraxTableUtils.getInt(c.getDefaultId()) + '_'
                + TraxTableUtils.get(c.getValidity()) +
                '_'
                + TraxTableUtils.get(c.isEnabled());
        return new String[] {rec};
    }

    public TaggedMapRecordFilter getFilter(TraxTableParameters ttp, boolean tot) {
        FormatIdCardRecordFilterParameters parms = ttp.trax.getFormatIdCardRecordFilterParameters();
        return parms.isRangeEnabled()
                   ? new FormatIdTaggedMapSelectFilter(new FormatIdCardRangeFilter(
                    parms),
                   parms)
                   : null;
    }

}
