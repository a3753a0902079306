/*
 * Recognises modem dial notifications in messages addressed to this device: with the modem enabled
 * and the message matching the device's IP, the payload's #I, #E or #F prefix selects a handler
 * that updates dialing state or raises a pulse alarm tagged with the line digits. Handled messages
 * return TraxCommand.DUMMY; anything else, or any thrown error, yields null.
 */
package axs.field.bridge.tmc;

import axs.db.types.Union;
import axs.field.bridge.tmc.configuration.TraxCommand;
import axs.field.bridge.tmc.connector.protocol.Protocol;
import axs.util.ProxyDebugger;

import java.util.StringTokenizer;

/**
 * Dialing parser, incapsulating the target device.
 */
class DialupParser extends ProxyDebugger implements ProtocolParser {

    private final Trax trax;

    DialupParser(final Trax parent) {
        super(parent);
        this.trax = parent;
    }

    @Override
    public final TraxCommand processMessage(final String str) {
        try {
            if (!trax.getTraxSettings().isModemEnabled()) {
                return null;
            } else if (!Protocol.isRM(str, trax.ip())) {
                return null;
            } else {
                final String msg = Protocol.getMessage(str, trax.ip());
                if (msg == null) {
                    return null;
                } else if (msg.length() < 4 || msg.length() > 19) {
                    return null;
                } else if (msg.startsWith("#I ")) {
                    return dialStart(msg);
                } else if (msg.startsWith("#E ")) {
                    return dialError(msg);
                } else if (msg.startsWith("#F ")) {
                    return dialStop(msg);
                } else {
                    return null;
                }
            }
        } catch (Throwable e) {
            error(e);
        }
        return null;
    }

    private TraxCommand dialStart(final String msg) {
        final StringTokenizer st = new StringTokenizer(msg);
        // Skips the prefix token; a payload without a second token throws NoSuchElementException,
        // which processMessage catches and logs.
        st.nextToken();
        final String line = st.nextToken();
        debug("RECEIVED DIAL START ON " + line);
        // Only the start handler sets dialing true; the error handler leaves the flag unchanged.
        trax.setDialing(true);
        trax.notifyPulseAlarm((short) 232, getUnion(line));
        return TraxCommand.DUMMY;
    }

    private TraxCommand dialError(final String msg) {
        final StringTokenizer st = new StringTokenizer(msg);
        st.nextToken();
        final String line = st.nextToken();
        debug("RECEIVED DIAL ERROR ON " + line);
        trax.notifyPulseAlarm((short) 233, getUnion(line));
        return TraxCommand.DUMMY;
    }

    private TraxCommand dialStop(final String msg) {
        final StringTokenizer st = new StringTokenizer(msg);
        st.nextToken();
        final String line = st.nextToken();
        if (trax.getTraxSettings().getModemLogFile().equals(line)) {
            // since the device sends back an #F [LOG_FILE_NAME] message, we disable it.
            trax.setDialing(false);
        } else {
            debug("RECEIVED DIAL STOP ON " + line);
            // Any other line name raises a pulse alarm; the start, error and stop handlers each
            // use their own alarm code.
            trax.notifyPulseAlarm((short) 234, getUnion(line));
        }
        return TraxCommand.DUMMY;
    }

    private Union getUnion(final String str) {
        final Union union = new Union();
        int i = 0;

        // Packs each decimal digit into consecutive nibbles and skips other characters; e.g. "L12"
        // sets nibble 0 to 1 and nibble 1 to 2.
        for (int j = 0; j < str.length(); j++) {
            char c = str.charAt(j);
            if (Character.isDigit(c)) {
                union.setNibble((byte) (c - 0x30), i++);
            }
        }
        return union;
    }

    @Override
    public final boolean isWaitingForReply() {
        return false;
    }

}
