/*
 * Produces the same reason record as the limited table, except that the code is written through
 * getInt with no width argument and is followed by its digit count.
 */
package axs.field.bridge.tmc.configuration.tables;

import axs.db.Reason;
import axs.field.bridge.tmc.Trax;
import axs.object.beans.ReasonBean;

public class FullReasonTraxTable extends LimitedReasonTraxTable
                implements ITraxTable {

    public FullReasonTraxTable(Trax trax) {
        super(trax);
    }

    public int getRecordLength(TraxTableParameters ttp) {
        // With two characters for the digit count, 10 + 1 + 10 + 1 + 2 + 1 + 32 + 1 + 1 + 4 × 11 +
        // 1 + 1 = 105.
        return 105;
    }

    public String[] get(TraxTableParameters ttp) {
        Reason r = (Reason) ttp.record;
        ReasonBean rb = r.getBean();
        String rec = getKey(ttp);
        rec += '_';
        rec += TraxTableUtils.getInt(rb.getCode());
        rec += '_';
        // The number of decimal digits in the code; for example, 4711 gives 4.
        rec += TraxTableUtils.getNum(Integer.toString(rb.getCode()).length());
        rec += '_';
        rec += ttp.trax.getString(rb.getShortText(), 32);
        rec += '_';
        rec += TraxTableUtils.get(r.isEnabled());
        for (int i = 0; i < 4; ++i) {
            rec += '_';
            rec += TraxTableUtils.getInt(rb.getConfigurableUserTypeIds()[i]);
        }
        rec += '_';
        rec += TraxTableUtils.get(rb.isForceable());

        return new String[] {rec};
    }
}
