/*
 * Stores reasons by identifier and also indexes them in a table keyed by code and identifier, so a
 * lookup by code needs no scan.
 */
package axs.xpoint4.model;

import axs.object.beans.ReasonBean;
import axs.util.delta.ChangeReceiver;
import axs.util.delta.ChangeSource;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Iterables;
import com.google.common.collect.Maps;
import com.google.common.collect.Table;

import java.util.Map;

class ReasonHolder implements ChangeReceiver<Integer, ReasonBean> {

    private final Map<Integer, ReasonBean> reasonsById = Maps.newHashMap();
    private final Table<Integer, Integer, ReasonBean> reasons = HashBasedTable.create();

    /**
     * Returns one reason from that code's row, or null if none has the code; when several share a
     * code, the row's iteration order decides which comes first.
     */
    public ReasonBean withCode(int code) {
        return Iterables.getFirst(reasons.row(code).values(), null);
    }

    @Override
    public void insertOrUpdate(Integer id, ReasonBean bean) {
        // When an update moves a reason to another code, its old table cell is removed, so
        // withCode on the old code stops finding it.
        ReasonBean previous = reasonsById.put(id, bean);
        if (previous != null && previous.getCode() != bean.getCode()) {
            reasons.remove(previous.getCode(), previous.getId());
        }
        reasons.put(bean.getCode(), id, bean);
    }

    @Override
    public void delete(Integer id) {
        ReasonBean bean = reasonsById.remove(id);
        if (bean != null) {
            reasons.remove(bean.getCode(), bean.getId());
        }

    }

    @Override
    public void deleteAll() {
        reasonsById.clear();
        reasons.clear();
    }

    @Override
    public void takeFrom(ChangeSource<? extends Integer, ? extends ReasonBean> source) {
        source.applyTo(this);
    }


}
