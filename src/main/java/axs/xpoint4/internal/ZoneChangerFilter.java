/*
 * Record filter that accepts zone-changing records which are enabled, reach at least one zone and
 * belong to one of the given field manager device ids.
 */
package axs.xpoint4.internal;

import axs.db.ZoneChangerRecord;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.object.beans.IZoneChanger;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;

final class ZoneChangerFilter implements MapRecordFilter {
    private static final long serialVersionUID = 1L;
    private final ImmutableSet<Integer> fmIds;

    public ZoneChangerFilter(final ImmutableSet<Integer> ids) {
        // A null id set is rejected here, when the filter is built, not when it is applied.
        this.fmIds = Preconditions.checkNotNull(ids);
    }

    @Override
    public boolean filter(final MapRecord rec) {
        // Records of any other type are never selected.
        if (!(rec instanceof ZoneChangerRecord)) return false;
        final IZoneChanger bean = ((ZoneChangerRecord) rec).getBean();
        // A zone id of 0 means no zone on that side, so a device with both sides at 0 is excluded.
        return bean.isEnabled() && (bean.getEnteringReachedZone() != 0 || bean.getExitingReachedZone() != 0) && this.fmIds.contains(bean.getNetDeviceId());
    }
}
