/*
 * Builds REASONS.TXT from the reason manager's menu reasons. They are sorted by code with nulls
 * last, and each non-null reason becomes a "code,shortText" line in the terminal's charset.
 * Nothing is built when the terminal has no reasons to send, and any failure is logged and returns
 * null.
 */
package axs.field.bridge.x1.files;

import axs.field.bridge.chorus.ChorusLike;
import axs.field.bridge.chorus.ReasonManager;
import axs.object.beans.ReasonBean;
import axs.util.ByteStore;
import axs.util.MathUtils;

import java.util.Arrays;
import java.util.Comparator;

public class ReasonsFile extends BaseFile {

    private final ChorusLike terminal;
    
    public ReasonsFile(ChorusLike terminal) {
        super(terminal);
        this.terminal = terminal;
    }
    
    @Override
    public String getName() {
        return "REASONS.TXT";
    }

    @Override
    public byte[] getData(int max) {
        try {
            if (!terminal.isReasonSend()) {
                error("NO REASON TO SEND.");
                return null;
            }
            final ReasonManager reasonManager = terminal.getReasonManager();
            final ReasonBean reasons[] = reasonManager.getReasonsForMenu();
            { // Sort reasons by code
                // Sorts the returned array in place, moving null entries to the end where the loop
                // below skips them.
                Arrays.sort(reasons, new ReasonCodeComparator());
                report("SORTED REASON: "+ReasonManager.toString(reasons));                
            }
            final String separator = "\r\n";
            // Each line is budgeted at 43 bytes, 41 plus CRLF; e.g. 5 reasons reserve 215 bytes,
            // null slots included.
            final int reclen = (41 + separator.length());
            final int len = reasons.length*reclen;
            if (len > max) {
                error("TOO MANY DATA: "+len);
                return null;
            }
            final ByteStore bs = new ByteStore(len);
            String temp;
            final String cur = terminal.getCharset();
            for (int i=0; i<reasons.length; ++i) {
                if (reasons[i] == null) {
                    continue;
                }
                temp = reasons[i].getCode()+","+reasons[i].getShortText()+separator;
                bs.putByteString(temp, temp.length(), cur);
            }
            if (bs.getPosition() <= 0) {
                error("NO DATA STORED ON BUFFER.");
                return null;
            } 
            return ByteStore.getByteArray(bs.array(), bs.getPosition());
        } catch(Throwable t) {
            error(t);
        }
        return null;
    }
    
    /**
     * Sorts reasons by code; null entries go last.
     */
    static class ReasonCodeComparator implements Comparator {
        
        /**
         * Returns 1 when only o1 is null and -1 when only o2 is, which puts nulls after every
         * reason; two reasons are compared by code through MathUtils.compareTo.
         */
        @Override
        public int compare(Object o1, Object o2) {
            if (o1 == null) {
                if (o2 == null) {
                    return 0;
                }
                return 1;
            } else if (o2 == null) {
                return -1;
            }
            final ReasonBean r1 = (ReasonBean) o1;
            final ReasonBean r2 = (ReasonBean) o2;
            return MathUtils.compareTo(r1.getCode(), r2.getCode());
        }
    }
}
