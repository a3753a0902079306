/*
 * Journal table for credentials under journal code 65, keyed by card token. The "before" selection
 * takes every card through SELECT_ALL_CARDS. The "after" selection builds a format-id filter from
 * the device's current parameters. isConsistentFilter returns false because the two selections
 * differ. Both filters are tagged, and getMapRecordFilter() narrows its return type to the tagged
 * form.
 */
package axs.field.bridge.onvif.tables;

import axs.db.JournalStatus;
import axs.db.JournalTable;
import axs.db.OnvifCredentialJournalStatus;
import axs.db.store.MapRecord;
import axs.db.store.Record;
import axs.db.store.TaggedMapRecordFilter;
import axs.db.types.CardKey;
import axs.field.bridge.onvif.OnvifCDevice;
import axs.field.bridge.onvif.OnvifDbUtils;
import axs.util.FormatIdCardRecordFilter;
import axs.util.FormatIdCardRecordFilterParameters;
import axs.util.FormatIdTaggedMapSelectFilter;

public class OnvifCredentialTable extends OnvifJsonVersionedTable
{
    /**
     * Wraps the shared select-all filter so that it carries the tag "ALL_CARDS".
     */
    private final static TaggedMapRecordFilter SELECT_ALL_CARDS = new TaggedMapRecordFilter()
    {
            private static final long serialVersionUID = 1L;
            @Override            public boolean filter(MapRecord r)            {                return JournalTable.SELECT_ALL_FILTER.filter(r);            }
            @Override            public String getTag()            {                return "ALL_CARDS";            }            
    };
    
    public OnvifCredentialTable(OnvifCDevice device)
    {
        super(device, 65);
    }	

    @Override
    public final String getKey(Record r)
    {
        // The record key must be a CardKey, or the cast throws.
        return OnvifDbUtils.getToken((CardKey)r.getRecordKey());
    }
    
    public static TaggedMapRecordFilter getFilter(FormatIdCardRecordFilterParameters fparams)
    {
        // Chains three steps: the parameters become a FormatIdCardRecordFilter, which is then
        // wrapped, together with fparams, in a FormatIdTaggedMapSelectFilter.
        final FormatIdCardRecordFilter.FormatIdCardParameters params = new FormatIdCardRecordFilter.FormatIdCardParameters(fparams);
        FormatIdCardRecordFilter formatIdFilter = new FormatIdCardRecordFilter(params);
        return new FormatIdTaggedMapSelectFilter(formatIdFilter, fparams);
    }

    @Override
    public TaggedMapRecordFilter getMapRecordFilter()
    {
        // The cast holds only while the base returns one of the tagged filters this class
        // supplies.
        return (TaggedMapRecordFilter)super.getMapRecordFilter();
    }

    @Override
    public TaggedMapRecordFilter getMapRecordFilter(boolean before)
    {
        // A new "after" filter is built on each call, from the device's parameters as they are at
        // that moment.
        return before ? SELECT_ALL_CARDS : getFilter(device.getFormatIdCardRecordFilterParameters());
    }

    @Override
    protected JournalStatus getNewJournaStatus()
    {
        return new OnvifCredentialJournalStatus();
    }

    @Override
    protected boolean isConsistentFilter()
    {
        return false;
    }    
}
