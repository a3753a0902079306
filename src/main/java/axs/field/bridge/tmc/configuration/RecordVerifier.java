/*
 * Parses a reply made of a record count, the word RECS and an optional checksum into two public
 * ints, adding an optional delta to the count.
 */
package axs.field.bridge.tmc.configuration;

import axs.interfaces.Debugger;
import axs.util.logger.Logger;

import java.text.ParseException;
import java.util.StringTokenizer;

class RecordVerifier {
    public final int records;
    public final int checksum;
    
    RecordVerifier(final Debugger debugger, final String reply) {
        this(debugger, reply, 0);
    }
    
    /**
     * Parse errors go to the debugger, or to Logger.drop when there is none, and leave the fields
     * as far as parsing got. For example, "12 RECX" keeps records at 12 and checksum at 0. The
     * delta is added even after a failure.
     */
    RecordVerifier(final Debugger debugger, final String reply, final int delta) {
        int records = 0;
        int checksum = 0;
        try {
            final StringTokenizer st = new StringTokenizer(reply);
            records = Integer.parseInt(st.nextToken());
            if (!"RECS".equals(st.nextToken())) {
                throw new ParseException("Error parsing RECS: [" + reply + "]", 2);
            }
            if (st.hasMoreTokens()) {
                checksum = Integer.parseInt(st.nextToken());
            }
        }
        catch (Throwable e) {
            if (debugger == null) {
                Logger.drop(e);
            }
            else {
                debugger.error(e);
            }
        }
        this.records = records + delta;
        this.checksum = checksum;
    }
}
