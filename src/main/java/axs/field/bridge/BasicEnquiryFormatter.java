/*
 * Formats a list of transactions as enquiry text lines, one per transaction: its timestamp in the
 * configured date pattern followed by the entry or exit suffix. An empty or null list gives a
 * single line holding the no-data text. The parameters come either from an EnquiryFormatParameters
 * source or from four fixed strings wrapped in Parameters.
 */
package axs.field.bridge;

import axs.db.Transaction;
import axs.util.time.GlobalTimeFormats;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class BasicEnquiryFormatter
// ---------------------------------------------------------------------------------
    implements EnquiryFormatter
// ---------------------------------------------------------------------------------
{

    private final SimpleDateFormat dateTimeFormat;
    
    private final EnquiryFormatParameters parameters;

    public BasicEnquiryFormatter(EnquiryFormatParameters parameters) {
        this.parameters = parameters;
        // The pattern is resolved once, so later changes to the parameters' format are not
        // reflected; the entry, exit and no-data texts are read again on each call.
        dateTimeFormat = GlobalTimeFormats.getDateFormat( parameters.getEnquiryFormat() );
    }

    public BasicEnquiryFormatter(String dateTimeFormat, String entry, String exit, String other) {
        // The fourth argument becomes the no-data text.
        this( new Parameters( dateTimeFormat, entry, exit, other ) );
    }

    public String[] getStrings(List list)
    {
        if( list == null || list.size() <= 0 ) {
            String other = parameters.getEnquiryNoData();
            return new String[] { other };
        }
        String[] arr = new String[ list.size() ];
        Iterator it = list.iterator();
        // The array is sized from list.size(), the iterator advances once per slot, and every
        // element must be a Transaction. A transaction whose isEntry is false gets the exit
        // suffix.
        for( int i = 0; i < arr.length; i++ )
        {
            Transaction trs = (Transaction) it.next();
            String date = getDate( trs.getTsDate() );
            boolean entry = trs.isEntry();
            String suffix = entry ? parameters.getEnquiryEntry() : parameters.getEnquiryExit();
            arr[i] = date + suffix;
        }
        return arr;
    }

    public String getDate(long millis)
    {
        return dateTimeFormat.format( new Date(millis) );
    }
    
    static class Parameters
    // ---------------------------------------------------------------------------------
        implements EnquiryFormatParameters
    // ---------------------------------------------------------------------------------
    {
        final String format;
        final String entry;
        final String exit;
        final String nodata;
        public Parameters( String format, String entry, String exit, String nodata ) {
            this.format = format;
            this.entry = entry;
            this.exit = exit;
            this.nodata = nodata;
        }
        public String getEnquiryFormat() {
            return format;
        }
        public String getEnquiryEntry() {
            return entry;
        }
        public String getEnquiryExit() {
            return exit;
        }
        public String getEnquiryNoData() {
            return nodata;
        }    
    }
    
  
}
