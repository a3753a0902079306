package axs.field.bridge.tmc;

import axs.field.bridge.tmc.configuration.TraxCommand;
import axs.field.bridge.tmc.connector.protocol.Protocol;
import axs.object.beans.TraxDeviceBean;
import axs.object.beans.TraxValue;
import axs.util.DateTime;
import axs.util.time.GlobalTimeFormats;

import java.text.SimpleDateFormat;

public class TraxProtocol {

    private final SimpleDateFormat format = GlobalTimeFormats.getDateFormat("yyMMddHHmmss");
    private final Trax trax;

    public static char BELL = '\u0007';
    public static char CLS = '\f';
    public static char RIGHT = '\t';
    public static char END = '\u000b';
    public static char HOME = '\u001e';
    public static char CRLF = '|';
    public static char EOT = '\u0004';
    public static char ESC = '\u001b';
    
    public static final int COMPLETE_FILE_LENGHT = 8;
    public static final String NO_FILE = "?*";

    public TraxProtocol(Trax trax) {
        this.trax = trax;
    }

    public String getDateTimeMessage() {
        String message = "DATE ";
        synchronized (format) {
            DateTime dt = new DateTime();
            message += dt.getWeekDay();
            message += format.format(dt.getDate());
        }
        return message;
    }

    public String RM(String message) {
        TraxDeviceBean tdb = trax.getTraxDeviceBean();
        return Protocol.RM(tdb.getIpAddress(), tdb.getAddress(), message);
    }

    public String getCfgMessage(TraxValue value) {
        return getCfgMessage(value.tag);
    }

    public static String getCfgMessage(String tag) {
        return "CFG " + tag;
    }

    public String setCfgMessage(TraxValue value, boolean forceSpaceIfEmpty) {
        String s = value.getString(true);
        String message = getCfgMessage(value);
        if (s == null || s.length() <= 0) {
            return forceSpaceIfEmpty ? message + " " : message;
        } else {
            return message + " " + checkString(s);
        }
    }

    public static String setCfgMessage(String tag, String value) {
        return "CFG " + tag + " " + checkString(value);
    }

    private static String checkString(String s) {
        if (s != null && s.indexOf(' ') != -1) {
            return "\"" + s + "\"";
        } else {
            return s;
        }
    }

    public static String getRebootCommand(boolean node) {
        return Protocol.getResetCommand(node);
    }

    public static String getResetMessage(boolean node) {
        return Protocol.getResetMessage(node);
    }

    public static String getResetMemory() {
        return "%%2";
    }

    public static String getResetMemoryReply() {
        return "!?2";
    }

    public static String getResetReply(boolean node) {
        return Protocol.getResetReply(node);
    }

    public static String getWarningReply() {
        return "!>";
    }

    public static boolean isResetReply(int replyCode) {
        return Protocol.isResetReply(replyCode);
    }

    public static int getResetReplyCode(String line) {
        return Protocol.getResetReplyCode(line);
    }

    public static short getResetAlarm(int replyCode) {
        return isResetReply(replyCode) ? (short) 35 : (short) 0;
    }

    public static boolean isResetMessage(String message) {
        return message == null ? false : Protocol.isResetMessage(message);
    }

    public boolean isRM(String line, String version) {
        return line == null ? false : line.equals(RM(version));
    }

    public String display(String text) {
        return "%S" + text;
    }

    public boolean isCFG(String line) {
        return line == null ? false : TraxCommand.removePrefix(line).startsWith("CFG");
    }

    public String time(int tenthOfseconds) {
        return tenthOfseconds <= 0 ? "" : ESC + "%D" + (char) tenthOfseconds;
    }

    public String output(int outputCode, int tenthOfseconds) {
        return tenthOfseconds <= 0 ? "" : ESC + "%O" + (outputCode > 0 ? "" + outputCode : "") + (char) tenthOfseconds;
    }

    public int getMaxPacketSize() {
        return 120;
    }
}
