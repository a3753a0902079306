/*
 * Wraps a record filter with a tag holding this device's net device id, so each selection is
 * identified by that id.
 */
package axs.field.bridge.tmc.configuration.tables;

import axs.db.store.MapRecordFilter;
import axs.db.store.TaggedMapSelectFilter;
import axs.field.bridge.tmc.Trax;

public class NetDeviceIdTaggedMapSelectFilter extends TaggedMapSelectFilter {
    private static final long serialVersionUID = 9105920580961442020L;

    public NetDeviceIdTaggedMapSelectFilter(MapRecordFilter filter, Trax trax) {
        super(filter, "NETID=" + trax.getBean().getNetDeviceId());
    }
}
