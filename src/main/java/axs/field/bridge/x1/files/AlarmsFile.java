/*
 * Builds the ALARMS.TXT payload from the bean's siren list, one ASCII record per siren with time,
 * alarm relay, length and eight day-type flags. getData first checks that a relay is configured
 * and that sirens exist. It then sizes a buffer from the record template and writes each record.
 * The calendar's seven weekday types, plus the holiday slot, are turned into flags through check.
 * Any failure is reported through error and returns null.
 */
package axs.field.bridge.x1.files;

import axs.field.bridge.BaseLegacyDevice;
import axs.field.bridge.BridgeUtils;
import axs.object.beans.LegacyDeviceBean;
import axs.object.beans.chorus.Siren;
import axs.object.beans.chorus.SirenUtils;
import axs.util.ByteStore;
import axs.util.CalendarResolver;
import axs.util.TextUtils;

import java.util.Iterator;
import java.util.Map;

/**
 * ALARMS.TXT : one record per siren, formatted as HHMM,R,TT,DLMMGVSF
 * (time, relay, length, one flag character per weekday type plus holiday).
 */
public class AlarmsFile extends BaseFile {

    private final LegacyDeviceBean bean;
    
    public AlarmsFile(BaseLegacyDevice x2) {
        super(x2);
        this.bean = x2.getBean();
    }
    
    @Override
    public String getName() {
        return "ALARMS.TXT";
    }

    @Override
    public byte[] getData(int max) {
        // Every record carries this relay, so a relay value of 0 refuses the whole file.
        if (bean.getAlarmRele() == 0) {
            error("NO RELE IS CONFIGURED FOR ALARMS!");
            return null;
        }
        final Map m = SirenUtils.mapSirens(bean.getSirene(), null);
        if (m.size() <= 0) {
            error("NO SIREN CONFIGURATION!");
            return null;
        }
        final String separator = "\r\n";
        // The template gives 20 bytes per record including CRLF; e.g. 3 sirens reserve 60 bytes,
        // and that total is compared with max before allocating.
        final int reclen = ("HHMM,R,TT,DLMMGVSF" + separator).length();
        final int len = m.size()*reclen;
        if (len > max) {
            error("TOO MANY DATA: "+len);
            return null;
        }
        final ByteStore bs = new ByteStore(len);
        final Iterator iter = m.values().iterator();
        int days[] = CalendarResolver.getInstance().getWeekdayTypes();
        debug("WEEKDAYS: "+CalendarResolver.toString(days));
        int i = 0;
        String temp;
        Siren siren;
        while(iter.hasNext()) {
            siren = (Siren) iter.next();
            temp = siren.getTime();
            // Keeps characters 0-1 and 3-4, dropping the separator at index 2, so "07:30" gives
            // "0730".
            temp = temp.substring(0,2)+temp.substring(3,5); // HHMM
            final byte bt = bean.getAlarmRele();
            temp += ","+bt;
            temp += ","+TextUtils.setMaxChars(TextUtils.dec(siren.getLength()),2);
            // days[0] to days[6] are the weekday types from CalendarResolver in order, and the -1
            // slot below adds the holiday flag, giving eight flag characters.
            temp += ","+check(siren, days[0]);
            temp += check(siren, days[1]);
            temp += check(siren, days[2]);
            temp += check(siren, days[3]);
            temp += check(siren, days[4]);
            temp += check(siren, days[5]);
            temp += check(siren, days[6]);
            temp += check(siren, -1);
            temp += separator;
            debug("SIREN["+(++i)+"/"+m.size()+"] "+siren+" "+BridgeUtils.toString(this, temp));
            bs.putByteString(temp, temp.length());
        }
        if (bs.getPosition() <= 0) {
            error("NO DATA STORED ON BUFFER.");
            return null;
        }
        return ByteStore.getByteArray(bs.array(), bs.getPosition());
    }
    
    /**
     * Maps a day-type code to a flag. Codes 1 to 5 and any unknown code use the working flag, 0
     * and -1 use the holiday flag, and 6 and -2 use the pre-festive flag. "1" marks active and "-"
     * marks inactive.
     */
    private String check(Siren siren, int tipo) {
        switch(tipo) {
            case 1: case 2: case 3: case 4: case 5:
                return siren.isWorking() ?"1" :"-";
            case 0:
                return siren.isHolyday() ?"1" :"-";
            case 6:
                return siren.isPrefestive() ?"1" :"-";
            case -2:
                return siren.isPrefestive() ?"1" :"-";
            case -1:
                return siren.isHolyday() ?"1" :"-";
            default:
                return siren.isWorking() ?"1" :"-";
        }
    } 
}
