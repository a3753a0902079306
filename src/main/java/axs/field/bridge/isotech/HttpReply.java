package axs.field.bridge.isotech;

import axs.db.util.DataPrinter;
import axs.interfaces.Debugger;
import axs.util.TextUtils;
import axs.util.message.MessageUtils;
import axs.util.message.TimedMessageReceiver;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

/**
 * Reply to a terminal transaction request; the header type selects how the
 * reply is written back to the terminal.
 */
public class HttpReply {
    /** No Header type.   */ public final static int HEADER_NONE       = 0;
    /** HTTP 1.0 Header type. */ public final static int HEADER_1_0        = 1;
    /** Basic Header type.*/ public final static int HEADER_BASIC      = 2;
    /** Full Header type. */ public final static int HEADER_FULL       = 3;

    /** String conversion tags. */
    public final static String HEADERS[] = { "NONE", "1.0", "BASIC", "FULL" };

	/** The reply to the message */
	public final String  reply;

	/** Type of header */
	public final int     header;

	/** is online */
	public final boolean online;

	/** is event  */
	public final boolean event;

    /** @param reply the effective reply to the message
     *  @param header type of header.
     *  @param online http opened by external caller
     *  @param event is an event */
	public HttpReply(String reply, int header, boolean online, boolean event){
		this.reply  = reply;
		this.header = header;
		this.online = online;
		this.event  = event;
	}

	@Override
	public String toString() {
		return (online ? "[ONLINE," : "[BATCH,") + (event ? "EVENT," : "TRANSACTION,") + DataPrinter.toString(reply) + "," + TextUtils.getString(HEADERS, header) + "]";
	}

    /** parameter tags holding the terminal name */
    private final static String  NAME_TAGS[] = { "term=" };

    /** gets a printable name */
    public static String getName(String[] parameters) {
        // The first tag found wins; null when no tag is present.
        for (int i = 0; i < NAME_TAGS.length; i++){
            String value = TextUtils.getString(parameters, NAME_TAGS[i], null);
            if (value != null){
                return value;
            }
        }
        return null;
    }

    /**
     * internal list of possible ReplyError.
     */
    public enum ReplyErrors {
        /** no terminal name error */
        NO_TERMINAL_NAME,

        /** no bridge found error */
        NO_BRIDGE_FOUND,

        /**  parsing error */
        PARSING_ERROR,

        /** no reply error. */
        NO_REPLY,

        /** empty reply error. */
        EMPTY_REPLY,
    }

    /**
     * A null map means no error reply is configured, so the caller gets null and nothing is
     * written back.
     */
    public static HttpReply get(Map<ReplyErrors,HttpReply> onError, ReplyErrors error){
        return onError == null ? null : onError.get(error);
    }

    /**
     * Maps every error to the same reply; the map cannot be modified.
     */
    public static Map<ReplyErrors,HttpReply> toMap(HttpReply httpReply){
        Map<ReplyErrors,HttpReply> map = new TreeMap<ReplyErrors, HttpReply>();
        for(ReplyErrors error : ReplyErrors.values()){
            map.put(error, httpReply);
        }
        return Collections.unmodifiableMap(map);
    }

    /**
     * Any failure returns the configured error reply, or null; processUrl then logs that the reply
     * is null and sends nothing.
     */
    public static HttpReply getReply(Object source, Debugger log, String[] parameters, Map<ReplyErrors,HttpReply> onError) {
        String terminalName = HttpReply.getName(parameters);
        if (terminalName == null) {
            log.error("NO TERMINAL NAME!");
            return HttpReply.get(onError, ReplyErrors.NO_TERMINAL_NAME);
        }

        String mode = TextUtils.getString(parameters, "mode=", null);
        String dati = TextUtils.getString(parameters, "dati=", null);
        // The bridge is looked up by terminal name, mode and data; any of them may be null.
        TimedMessageReceiver bridge = IsoTechHttpServerConfigurator.get(terminalName, mode, dati);

        if (bridge == null) {
            log.error("NO BRIDGE FOUND FOR [" + terminalName + "," + mode + "," + dati + "]");
            return HttpReply.get(onError,ReplyErrors.NO_BRIDGE_FOUND);
        }

        TransactionMessage message = new TransactionMessage(source, parameters);
        if (message.getTransaction() == null) {
            log.error("UNABLE TO PARSE TRANSACTION: " + message.parametersToString());
            return HttpReply.get(onError,ReplyErrors.PARSING_ERROR);
        }

        int timeout = bridge.getMaxMessageReply();

        if (log.isDeepDebug()) log.debug("MessageUtils.send(" + bridge + "," + message + "," + timeout + ")");
        /****************************************************** RCV from BRIDGE *************************************************/
        HttpReply httpReply = (HttpReply) MessageUtils.send(bridge, message, timeout);
        /**************************************************** [/ end RCV from BRIDGE ] **********************************************/

        if (httpReply == null) {
            log.error("TRANSACTION REPLY IS NULL!");
            return HttpReply.get(onError,ReplyErrors.NO_REPLY);
        }

        if (TextUtils.isEmpty(httpReply.reply)) {
            log.error("TRANSACTION REPLY IS EMPTY!");
            return HttpReply.get(onError,ReplyErrors.EMPTY_REPLY);
        }
        log.debug("TRANSACTION REPLY: " + httpReply);
        return httpReply;
    }
}
