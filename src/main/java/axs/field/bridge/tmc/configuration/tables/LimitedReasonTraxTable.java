/*
 * Turns a reason into one unpacked record. The record holds the id, the code at five characters,
 * the short text fitted to 32 characters by the trax, the enabled flag, four configurable user
 * type ids and the forceable flag. The filter decides whether reasons are sent at all and whether
 * the device's reason filter restricts them.
 */
package axs.field.bridge.tmc.configuration.tables;

import axs.db.Reason;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.db.store.TaggedMapRecordFilter;
import axs.field.bridge.BridgeUtils;
import axs.field.bridge.tmc.Trax;
import axs.object.beans.ReasonBean;
import axs.object.beans.TraxDeviceBean;
import axs.util.TransactionMask;

public class LimitedReasonTraxTable extends BaseTraxTable
                implements ITraxTable {

    public LimitedReasonTraxTable(Trax trax) {
        super(trax);
    }

    public String getName() {
        return "REASON";
    }

    public int getTableCode() {
        return 29;
    }

    public boolean isPacked() {
        return false;
    }

    public int getRecordLength(TraxTableParameters ttp) {
        // 10 + 1 + 5 + 1 + 32 + 1 + 1 + 4 × 11 + 1 + 1 = 97, with ten-character ids.
        return 97;
    }

    public String getKey(TraxTableParameters ttp) {
        Reason r = (Reason) ttp.record;
        return TraxTableUtils.getInt(r.getId());
    }

    public String[] get(TraxTableParameters ttp) {
        Reason r = (Reason) ttp.record;
        ReasonBean rb = r.getBean();
        String rec = getKey(ttp);
        rec += '_';
        rec += TraxTableUtils.getInt(rb.getCode(), 5);
        rec += '_';
        rec += ttp.trax.getString(rb.getShortText(), 32);
        rec += '_';
        rec += TraxTableUtils.get(r.isEnabled());
        // Reads indexes 0 to 3, so the bean must supply at least four user type ids.
        for (int i = 0; i < 4; ++i) {
            rec += '_';
            rec += TraxTableUtils.getInt(rb.getConfigurableUserTypeIds()[i]);
        }
        rec += '_';
        rec += TraxTableUtils.get(rb.isForceable());

        return new String[] {rec};
    }

    public TaggedMapRecordFilter getFilter(TraxTableParameters ttp,
                                           boolean tot) {
        TraxDeviceBean tdb = ttp.getTraxDeviceBean();
        // With reason sending off, the filter is null and no synchronizer is created.
        if (!tdb.isReasonSend())
            return null;
        else if (!tot && tdb.isReasonFilterEnabled()) {
            final BridgeUtils.ReasonFilter filter = new BridgeUtils.ReasonFilter(
                tdb, tdb.getFunctions());
            return new TaggedMapRecordFilter() {
                private static final long serialVersionUID = 2218817362834101415L;

                public String getTag() {
                    // Recomputed on each call from the current reason filter, so a changed
                    // transaction mask gives a new tag.
                    byte val = tdb.getReasonFilter().getTransactionType();
                    return "SEND=" +
                            tdb.isReasonSend() +
                            "_MASK=" +
                            TransactionMask.toSmallString(val, ",");
                }

                public boolean filter(MapRecord record) {
                    // Delegates to the ReasonFilter built once, when this filter was created.
                    return ((MapRecordFilter) filter).filter(record);
                }
            };
        }
        return TraxTableUtils.EVERYTHING;
    }

}
