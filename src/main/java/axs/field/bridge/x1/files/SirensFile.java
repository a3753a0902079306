/*
 * Builds the X1 ALARMS.TXT from the X1 device bean's sirens, writing each siren's own toX1Record
 * text followed by CRLF. The buffer is sized from the template and checked against max. No sirens,
 * too much data or an empty buffer log an error and return null.
 */
package axs.field.bridge.x1.files;

import axs.field.bridge.BridgeUtils;
import axs.field.bridge.x1.X1;
import axs.object.beans.X1DeviceBean;
import axs.object.beans.x1.SirenX1;
import axs.util.ByteStore;

/***
 * X1 ALARMS.TXT : one record per siren, formatted as HHMM,R,TTT,DLMMGVSF.
 */
public class SirensFile extends BaseFile {

    private final X1DeviceBean bean;
    
    public SirensFile(X1 x1) {
        super(x1);
        this.bean = x1.getX1DeviceBean();
    }
    
    @Override
    public String getName() {
        return "ALARMS.TXT";
    }

    @Override
    public byte[] getData(int max) {
        final SirenX1 s[] = bean.getSirensX1();
        if (s.length <= 0) {
            error("NO SIREN CONFIGURATION!");
            return null;
        }
        final String separator = "\r\n";
        // The template gives 21 bytes per siren including CRLF; e.g. 4 sirens reserve 84 bytes.
        final int reclen = ("HHMM,R,TTT,DLMMGVSF" + separator).length();
        final int len = s.length*reclen;
        if (len > max) {
            error("TOO MANY DATA: "+len);
            return null;
        }
        final ByteStore bs = new ByteStore(len);
        String line;
        for (int i=0; i<s.length; ++i) {
            line = s[i].toX1Record()+separator;
            debug("SIREN["+(i+1)+"/"+s.length+"] "+s[i]+" "+BridgeUtils.toString(this, line));
            bs.putByteString(line, line.length());
        }
        if (bs.getPosition() <= 0) {
            error("NO DATA STORED ON BUFFER.");
            return null;
        }
        return ByteStore.getByteArray(bs.array(), bs.getPosition());
    }
}
