/*
 * Journal table for users under journal code 67. The "before" selection takes every user. The
 * "after" selection uses the filter fixed at construction: either the operative-location filter
 * alone, or, when enabledOnly is set, a wrapper. That wrapper admits only users who are enabled
 * and not yet expired, then applies the location filter. isConsistentFilter is false because the
 * two selections differ.
 */
package axs.field.bridge.onvif.tables;

import axs.db.JournalStatus;
import axs.db.JournalTable;
import axs.db.OnvifUser;
import axs.db.OnvifUserJournalStatus;
import axs.db.store.MapRecord;
import axs.db.store.Record;
import axs.db.store.TaggedMapRecordFilter;
import axs.db.types.TimeEnabled;
import axs.field.bridge.onvif.OnvifCDevice;
import axs.field.bridge.onvif.OnvifDbUtils;
import axs.util.OperativeLocationFilter;

public class OnvifUserTable extends OnvifJsonVersionedTable
{
    private final TaggedMapRecordFilter filter;

    private final static TaggedMapRecordFilter SELECT_ALL_USERS = new TaggedMapRecordFilter()
    {
            private static final long serialVersionUID = 1L;
            @Override            public boolean filter(MapRecord r)            {                return JournalTable.SELECT_ALL_FILTER.filter(r);            }
            @Override            public String getTag()            {                return "ALL_USERS";            }
    };
    
    public OnvifUserTable(OnvifCDevice device, boolean enabledOnly)
    {
        super(device, 67);
        final OperativeLocationFilter locationFilter = new OperativeLocationFilter("USERS", device.getOnvifCBridgeBean());
        // Both branches use the same location filter. The enabled-only branch just puts its time
        // check in front of it.
        filter = !enabledOnly ?
            locationFilter :
            new TaggedMapRecordFilter()
            {
                private static final long serialVersionUID = 7789547338151671174L;
                final TaggedMapRecordFilter filter = locationFilter;
                
                @Override
                public boolean filter(MapRecord r)
                {
                    // A null record is rejected before the cast to OnvifUser.
                    if (r == null)
                        return false;
                    OnvifUser u = (OnvifUser)r;
                    TimeEnabled te = u.getTimeEnabled();
                    if (!te.isEnabled())
                        return false;
                    // Expiry is checked against the wall clock on every call. With tsExpiration
                    // 1000, a clock of 1000 passes and 1001 fails, so a user can drop out without
                    // any record change.
                    if (te.getTsExpiration() < System.currentTimeMillis())
                        return false;
                    return filter.filter(r);
                }

                @Override
                public String getTag()
                {
                    // The prefix gives this filter a tag distinct from the location filter's own.
                    // For example, a location tag T becomes "TIME.ENABLED.T".
                    return "TIME.ENABLED." + filter.getTag();
                }
            };
    }

    @Override
    protected JournalStatus getNewJournaStatus()
    {
        return new OnvifUserJournalStatus();
    }

    @Override
    protected boolean isConsistentFilter()
    {
        return false;
    }

    @Override
    public TaggedMapRecordFilter getMapRecordFilter()
    {
        // Narrows the base filter to the tagged type that this class always supplies.
        return (TaggedMapRecordFilter)super.getMapRecordFilter();
    }

    @Override
    public String getKey(Record r)
    {
        return OnvifDbUtils.getUserToken((Integer)r.getRecordKey());
    }

    @Override
    public TaggedMapRecordFilter getMapRecordFilter(boolean before)
    {
        return before ? SELECT_ALL_USERS : filter;
    }
}
