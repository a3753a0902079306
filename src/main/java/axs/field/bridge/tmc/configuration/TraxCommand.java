/*
 * Represents a terminal command string together with the reply text that confirms it, and tracks
 * the state of that exchange. Constructors optionally add the '@' prefix to the value and pass
 * value and reply through CharsetUtils. match is fed incoming lines: it marks the command
 * confirmed when the line's message starts with the value, and records the return value and code
 * when a reply fragment is found. setSent clears confirmation and counts sends, and abort makes
 * match accept anything. An unsupported reply to a command on the configured fatal list triggers a
 * configuration resend.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.ProtocolParser;
import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.TraxProtocol;
import axs.field.bridge.tmc.connector.protocol.Protocol;
import axs.field.bridge.tmc.connector.utils.CharsetUtils;
import axs.field.objects.physical.FieldOutput;
import axs.util.ArrayUtils;
import axs.util.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.InvalidParameterException;

/**
 * Implements a TRAX command that can be sent and that may have a reply.
 *
 */
public class TraxCommand {
    public static final TraxCommand DUMMY = new TraxCommand(null, null);

    private static final char CMD_TAG = '#';
    private static final char MSG_TAG = '@';

    public static final boolean DEFAULT_ADD_PREFIX = true;

    public final String value;
    public final String[] reply;

    public final boolean command;

    /**
     * True when exactly one reply was given and it equals the value as passed in, before any
     * prefix; toString then omits the reply.
     */
    private final boolean same;

    public boolean enqued;

    private boolean confirmed;

    private boolean abort;

    /**
     * Incremented by setSent.
     */
    private int sentTimes = 0;

    private String returnValue = null;
    private String returnCode = null;

    private boolean unsupported = false;

    private final ProtocolParser parser;

    /**
     * The reply defaults to the value itself.
     */
    TraxCommand(ProtocolParser parser, String value) {
        this(parser, value, value);
    }

    /**
     * The reply equals the value; addPrefix controls only the value.
     */
    TraxCommand(ProtocolParser parser, String value, boolean addPrefix) {
        this(parser, value, value, false, addPrefix);
    }

    TraxCommand(ProtocolParser parser, String value, boolean command, boolean addPrefix) {
        this(parser, value, value, command, addPrefix);
    }

    TraxCommand(ProtocolParser parser, String value, char reply) {
        this(parser, value, "" + reply);
    }

    TraxCommand(ProtocolParser parser, String value, String reply) {
        // A null reply stays null, and match then accepts any line.
        this(parser, value, reply == null ? null : new String[]{ reply }, false, true);
    }

    TraxCommand(ProtocolParser parser, String value, String reply, boolean command, boolean addPrefix) {
        this(parser, value, reply == null ? null : new String[]{ reply }, command, addPrefix);
    }

    TraxCommand(ProtocolParser parser, String value, String[] reply, boolean addPrefix) {
        this(parser, value, reply, false, addPrefix);
    }

    TraxCommand(ProtocolParser parser, String value, String[] reply, boolean command, boolean addPrefix) {
        try {
            this.parser = parser;
            // Adds the '@' prefix when addPrefix is set and the value lacks it.
            this.value = CharsetUtils.toString(getValue(value, addPrefix));
            // REPLY_NO_CHANGE keeps the reply strings as given; getReply writes into the passed
            // array.
            this.reply = CharsetUtils.toString(getReply(reply, REPLY_NO_CHANGE));
            same = reply != null && reply.length == 1 && TextUtils.equals(value, reply[0]);
            this.command = command;
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Unable to create TraxCommand", e);
        }
    }

    public boolean match(Trax trax, String s) {
        // With no reply or after abort, any line matches, including null.
        if (reply == null || abort) {
            return true;
        } else if (s == null) {
            return false;
        } else {
            // Once confirmed, the echo check is skipped until setSent clears it.
            if (!isConfirmed()) {
                confirmed = isValue(Protocol.getMessage(s, trax.ip()));
            }
            for (int i=0; i<reply.length; i++) {
                if (reply[i] == null) {
                    trax.error(this + " has null reply[" + i + "], please fix it.");
                } else {
                    // The first reply fragment found anywhere in the line wins; example: reply "R"
                    // and line "xR 12" give n=1 and return code "12".
                    int n = s.indexOf(reply[i]);
                    if (n != -1) {
                        returnValue = s;
                        returnCode = s.substring(n + reply[i].length()).trim();
                        unsupported = Protocol.isUnsupported(returnValue);
                        // Only an unsupported reply to a fatal-listed command causes a
                        // configuration resend.
                        if (unsupported && isResetConfigurationOnUnsupportedReceived(trax)) {
                            trax.error("*** THIS COMMAND REPLY IS FATAL: RESEND CONFIGURATION ***");
                            trax.sendConfiguration();
                        }
                        return true;
                    }
                }
            }
            // No reply fragment occurs in the line.
            return false;
        }
    }

    public final String getReturnValue() {
        return returnValue;
    }

    public final String getReturnCode() {
        return returnCode;
    }

    public final boolean isUnsupported() {
        return unsupported;
    }

    /**
     * Strips a leading '@' from the value and compares it for exact equality with each entry of
     * the fatal commands setting.
     */
    public boolean isResetConfigurationOnUnsupportedReceived(Trax trax) {
        if (trax == null) {
            return false;
        }
        final String l = trax.getTraxSettings().getFatalCommands();
        final String[] a = TextUtils.getValues(l);
        String s = value.trim();
        if (s.startsWith(MSG_TAG + "")) {
            s = s.substring(1);
        }
        trax.debug("COMMAND IS [" + s + "] - FATAL LIST IS [" + l + "]");
        for (int i = 0; i < a.length; i++) {
            if (s.equals(a[i])) {
                return true;
            }
        }
        trax.debug("COMMAND [" + s + "] IS NOT FATAL.");
        return false;
    }   

    public final void abort() {
        this.abort = true;
    }

    /**
     * Prefix test against the stored value, which may include the '@' prefix; s must be non-null.
     */
    public boolean isValue(String s) {
        return s.startsWith(value);
    }

    @Override
    public String toString() {
        return same ?
            "["
            + "cmd:[" + value + "]"
            + ",enq:" + enqued
            + ",cnf:" + isConfirmed()
            + ",snt:" + sentTimes
            + ",hsh:" + hashCode()
            + ",rtv:" + getReturnValue()
            + ",rtc:" + getReturnCode()
            + ",uns:" + isUnsupported()
            + "]"
        :
            "["
            + "cmd:[" + value + "]"
            + ",rpy:" + getStringReply()
            + ",enq:" + enqued
            + ",cnf:" + isConfirmed()
            + ",snt:" + sentTimes
            + ",hsh:" + hashCode()
            + ",rtv:" + getReturnValue()
            + ",rtc:" + getReturnCode()
            + ",uns:" + isUnsupported()
            + "]";
    }

    public String getStringReply() {
        // A single reply is printed bare; otherwise the array is formatted by ArrayUtils.
        return reply != null && reply.length == 1 ? reply[0] : ArrayUtils.toString(reply, false, false);
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    /**
     * Each send clears confirmation so match checks the echo again.
     */
    public void setSent() {
        confirmed = false;
        sentTimes++;
    }

    public void onRetry() {
    }

    /**
     * Built without the '@' prefix, with the reply text supplied by TraxProtocol.
     */
    public static TraxCommand reset(ProtocolParser parser, boolean hard) {
        final String s = TraxProtocol.getResetMessage(hard);
        final String t = TraxProtocol.getResetReply(hard);
        return new TraxCommand(parser, s, t, false, false);
    }
    
    public static TraxCommand resetMemory(ProtocolParser parser) {
        final String s = TraxProtocol.getResetMemory();
        final String t = TraxProtocol.getResetMemoryReply();
        return new TraxCommand(parser, s, t, false, false);
    }

    public static TraxCommand noreply(String value) {
        return noreply(null, value);
    }

    public static TraxCommand reply(String value) {
        return reply(null, value);
    }

    public static TraxCommand noreply(ProtocolParser parser, String value) {
        // A null value gives null; a null reply makes match accept any line.
        return value == null ? null : new TraxCommand(parser, value, (String)null, false, false);
    }

    public static TraxCommand reply(ProtocolParser parser, String s) {
        // The reply is the command text itself, unprefixed.
        return s == null ? null : new TraxCommand(parser, s, s, false, false);
    }

    public static TraxCommand dateTime(ProtocolParser parser, Trax trax) {
        final String s = trax.getProtocol().getDateTimeMessage();
        // Uses the two-argument constructor, so the value gets the '@' prefix and the reply is the
        // raw message.
        return new TraxCommand(parser, s);
    }

    public static TraxCommand setOutput(
            FieldOutput out,
            int /* on or off */ on,
            int pulseSeconds) throws NumberFormatException {
        if (on != 1 && on != 0) {
            throw new InvalidParameterException("Invalid value: " + on);
        } else {
            // Off gives 1, on with pulse 0 gives 255, otherwise pulseSeconds*8/10; example: 10
            // seconds gives 8, 400 gives 320 and is rejected. A negative product wraps when cast
            // to char and fails the upper bound.
            final char v = on == 0 ? 1 : (pulseSeconds == 0 ? 255 : (char)(pulseSeconds * 8 / 10));
            if ((v < 0) || (v > 0xFF)) {
                throw new InvalidParameterException("Invalid time: " + pulseSeconds);
            } else {
                final byte a = out.getInputBean().getIoxPortAddress();
                // The byte address is appended as decimal digits and v as a single character; the
                // reply equals the command and no prefix is added.
                return new TraxCommand(null, "%O" + a + v, false);
            }
        }
    }

    private String getValue(String value, boolean addPrefix) {
        // Example: "X" becomes "@X"; "@X", empty and null are returned unchanged.
        return addPrefix && value != null && value.length() > 0 && value.charAt(0) != MSG_TAG ? MSG_TAG + value : value;
    }

    public final static int REPLY_NO_CHANGE = 0;
    public final static int REPLY_NO_ZEROES = 1;
    public final static int REPLY_LAST_ZERO = 2;

    /**
     * Rewrites the array in place and returns the same array.
     */
    public static String[] getReply(String[] array, int type) {
        if (array == null) {
            return array;
        }
        for (int i = 0; i < array.length; i++) {
            array[i] = getReply(array[i], type);
        }
        return array;
    }

    public static String getReply(String s, int type) {
        if (s == null) {
            return s;
        }
        switch (type) {
            case REPLY_NO_ZEROES:
                // REPLY_NO_ZEROES strips every trailing NUL char and REPLY_LAST_ZERO only one;
                // "AB\0\0" becomes "AB" or "AB\0" respectively. Any other type leaves s unchanged.
                while ((s.length() > 0) && (s.charAt(s.length() - 1) == 0)) {
                    s = s.substring(0, s.length() - 1);
                }
                break;
            case REPLY_LAST_ZERO:
                if ((s.length() > 0) && (s.charAt(s.length() - 1) == 0)) {
                    s = s.substring(0, s.length() - 1);
                }
                break;
        }
        return s;
    }

    public final TraxCommand processMessageReply(String reply) {
        // Delegates to the parser; without one the result is null.
        return parser == null ? null : parser.processMessage(reply);
    }

    public static boolean isCommand(String s) {
        return checkFirstChar(s, CMD_TAG);
    }

    public static boolean isMessage(String s) {
        return checkFirstChar(s, MSG_TAG);
    }

    private static boolean checkFirstChar(String s, char c) {
        // Null or empty strings never match.
        return s == null || s.length() <= 0 ? false : s.charAt(0) == c;
    }

    public static String removePrefix(String s) {
        // Removes a single leading '#' or '@'.
        return isCommand(s) || isMessage(s) ? s.substring(1) : s;
    }
}
