/*
 * Formats transactions into display lines of timestamp, entry or exit label and optional reason,
 * each ending in "|". A null or empty list gives one line holding the configured no-data text.
 */
package axs.field.bridge.x1;

import axs.db.Transaction;
import axs.db.store.DbUtils;
import axs.field.bridge.EnquiryFormatParameters;
import axs.field.bridge.EnquiryFormatter;
import axs.interfaces.Debugger;
import axs.object.beans.ReasonBean;
import axs.util.ProxyDebugger;
import axs.util.StringUtils;
import axs.util.time.GlobalTimeFormats;

import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;

public class X1EnquiryFormatter extends ProxyDebugger implements EnquiryFormatter
{
    private final EnquiryFormatParameters parameters;

    public X1EnquiryFormatter(Debugger debugger, EnquiryFormatParameters par)
    {
        super(debugger);
        this.parameters=par;
    }

    @Override
    public String[] getStrings(List enquiry)
    {
        if ((enquiry==null)||(enquiry.size()<=0))
        {
            return new String[]{parameters.getEnquiryNoData()};
        }
        SimpleDateFormat format=GlobalTimeFormats.getDateFormat(parameters.getEnquiryFormat());
        // The array is sized up front and the iterator is advanced exactly once per slot.
        String[] list=new String[enquiry.size()];
        Iterator tmc=enquiry.iterator();
        for(int i=0; i<list.length; i++)
        {
            Transaction transaction=(Transaction) tmc.next();
            String time=format.format(transaction.getTimeStamp());
            String type=transaction.isEntry()?parameters.getEnquiryEntry():parameters.getEnquiryExit();
            String reason=getReason(transaction);
            if (!StringUtils.isEmptyString(reason))
            {
                // When a reason is shown, the entry/exit label is cut to three characters.
                type=trunc(type);
            }
            // A space is inserted only when the previous part does not already end in one.
            // Example: time "10:15", type "ENTRY", reason "LATE" gives "10:15 ENT LATE|". With no
            // reason, spaced("") adds nothing, giving "10:15 ENTRY|".
            list[i]=time+(hasSpaces(time)?type:spaced(type))+(hasSpaces(type)?reason:spaced(reason))+"|";
        }
        return list;
    }

    private String trunc(String item)
    {
        if (StringUtils.isEmptyString(item)||(item.length()<=3))
        {
            return item;
        }
        return item.substring(0,3);
    }

    private boolean hasSpaces(String item)
    {
        return (!StringUtils.isEmptyString(item))&&(item.endsWith(" "));
    }

    private String spaced(String item)
    {
        if (StringUtils.isEmptyString(item))
        {
            return item;
        }
        return item.startsWith(" ")?item:" "+item;
    }

    private String getReason(Transaction transaction)
    {
        try
        {
            if (!transaction.isReasonPresent())
            {
                return "";
            }
            int code=transaction.getReasonCode();
            ReasonBean[] bean=DbUtils.getReasonBean(code);
            // Uses the short text of the first matching bean, or the numeric code when none is
            // found; any Throwable yields "*".
            return ((bean!=null)&&(bean.length>0))?bean[0].getShortText():Integer.toString(code);
        }
        catch(Throwable e)
        {
            error(e);
            return "*";
        }
    }
}
