/*
 * Wraps a record filter with a tag holding this device's IP address, so each selection is
 * identified by its address.
 */
package axs.field.bridge.tmc.configuration.tables;

import axs.db.store.MapRecordFilter;
import axs.db.store.TaggedMapSelectFilter;
import axs.field.bridge.tmc.Trax;

public class IpTaggedMapSelectFilter extends TaggedMapSelectFilter {
    private static final long serialVersionUID = 47661892616610861L;

    public IpTaggedMapSelectFilter(MapRecordFilter filter, Trax trax) {
        super(filter, "IP=" + trax.getBean().getIpAddress());
    }
}
