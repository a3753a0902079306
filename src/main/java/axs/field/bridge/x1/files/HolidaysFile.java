/*
 * Builds HOLIDAYS.TXT from the calendar resolver's holiday and special days, keeping only those in
 * the current year. At most the first 32 are turned into ExceptionDay entries holding day, month
 * and a type (1 for special, 2 for holiday). Each entry is written as a DDMM line ending in CRLF.
 * No days, an oversized result or an empty buffer log an error and return null.
 */
package axs.field.bridge.x1.files;

import axs.field.bridge.BaseLegacyDevice;
import axs.object.beans.chorus.ExceptionDay;
import axs.util.AxsDay;
import axs.util.ByteStore;
import axs.util.CalendarResolver;
import axs.util.JdkCalendar;
import axs.util.TextUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HolidaysFile extends BaseFile {

    public HolidaysFile(BaseLegacyDevice x2) {
        super(x2);
    }
    
    @Override
    public String getName() {
        return "HOLIDAYS.TXT";
    }

    @Override
    public byte[] getData(int max) {
        // This year only
        final JdkCalendar calendar = new JdkCalendar();
        final int currentYear = calendar.get(Calendar.YEAR);
        final List<AxsDay> yearDays = new ArrayList<AxsDay>();
        final List<AxsDay> filteredDays;
        {
            final List<AxsDay> allDays = new ArrayList<AxsDay>();
            final CalendarResolver cr = CalendarResolver.getInstance();
            allDays.addAll(cr.getHolidayDays());
            allDays.addAll(cr.getSpecialDays());
            // Keep only days of the current year
            for (int i = 0; i < allDays.size(); ++i) {
                final AxsDay day = allDays.get(i);
                // The one calendar object is reused for every day, so setTimeInMillis must run
                // before each field read.
                calendar.setTimeInMillis(day.getDate());
                if (calendar.get(Calendar.YEAR)==currentYear) {
                    yearDays.add(day);
                }
            }
            filteredDays = yearDays;
        }
        final int MAX_NUM_DAYS = 32;
        // More than 32 days only logs an error; the loop below still takes the first 32 in list
        // order, holidays before special days.
        if (filteredDays.size() > MAX_NUM_DAYS) {
            error("Too many exception days: configured "+filteredDays.size()+", downloaded only first "+MAX_NUM_DAYS);
        } else {
            report("Downloading calendar with "+filteredDays.size()+" exceptions");
        }
        final ExceptionDay days[] = new ExceptionDay[MAX_NUM_DAYS];
        int ho = 0;
        for (; ho<MAX_NUM_DAYS && ho < filteredDays.size(); ++ho) {
            final AxsDay day = filteredDays.get(ho);
            calendar.setTimeInMillis(day.getDate());
            days[ho] =  new ExceptionDay();
            days[ho].setDay((byte) calendar.get(Calendar.DAY_OF_MONTH));
            // Calendar months start at 0, so January (0) is stored as 1.
            days[ho].setMonth((byte) (calendar.get(Calendar.MONTH) + 1));
            days[ho].setType(day.isSpecial() ?(byte) 1 :(byte) 2);
            
        }
        if (ho <= 0) {
            error("NO HOLIDAY CONFIGURATION!");
            return null;
        }
        final String header = "DDMM";
        final String separator = "\r\n";
        final int reclen = (header.length() + separator.length());
        // Each line is 6 bytes; e.g. 10 days need 60 bytes.
        final int len = ho*reclen;
        if (len > max) {
            error("TOO MANY DATA: "+len);
            return null;
        }
        final ByteStore bs = new ByteStore(len);
        String temp;
        String line;
        // Slots from ho onward stay null, so only filled entries are written.
        for (int i=0; i<days.length; ++i) {
            if (days[i] != null) {
                temp = TextUtils.timeToString(days[i].getDay(), days[i].getMonth());
                // Keeps characters 0-1 and 3-4, dropping the separator at index 2 to form DDMM.
                temp = temp.substring(0,2)+temp.substring(3,5);
                line = temp+separator;
                bs.putByteString(line, line.length());
            }
        }
        if (bs.getPosition() <= 0) {
            error("NO DATA STORED ON BUFFER.");
            return null;
        }
        return ByteStore.getByteArray(bs.array(), bs.getPosition());
    }
}
