/*
 * Defines the status poll (code 0x4E, no data) and static helpers that read the status byte of a
 * reply. The reply may start with either 'J' or 'i'. Each helper reads the byte at index 3 and
 * maps a character from '0' to '6' to a state. Most helpers catch any Throwable and return false
 * or an ERROR string, so a short or null buffer never propagates an exception from them.
 */
package axs.field.bridge.cantor.protocol.messages;

import axs.field.bridge.tty1.GenericTty1Msg;
import axs.util.ByteStore;
import axs.util.TextUtils;

public class StatusCntMsg extends GenericTty1Msg {

    //  Posizione dello status dei messaggio di risposta
    public static final int STATUS_POSITION = 3;

    //  Definisco la lunghezza minima del messaggio tenendo conto dello stato finale di richiesta diagnostica remota
    private static final int MIN_ENQUIRY_LENGTH = 24;
    
    //  Reply implicita: "Ji"
    private static final byte[] REPLY_ARRAY = new byte[] {(byte) 'J', (byte) 'i'};

    /**
     * Costruttore.
     */
    public StatusCntMsg() {
        super();
    }

    @Override
    public int getDataMessage(byte[] array, int position) {
        return position;
    }

    @Override
    public byte getCodeMessage() {
        return 0x4E;
    }

    @Override
    public int getDataLenght() {
        return 0;
    }

    @Override
    public byte[] getReply() {
        return REPLY_ARRAY;
    }

    
    //
    //  Emulazioni per decodifica dei messaggi
    //
    
    public static String codeToString(byte[] buffer) {
        try {
            return codeToString(getCode(buffer));
        } catch (Throwable t) {
            // For example, a three-byte buffer makes getCode throw, and the text becomes
            // "ERROR[...]".
            return "ERROR[" + t + "]";
        }
    }

    public static String codeToString(ByteStore buffer) {
        try {
            return codeToString(getCode(buffer.array()));
        } catch (Throwable t) {
            return "ERROR[" + t + "]";
        }
    }

    public static String codeToString(byte code) {
        switch(code) {
            case (byte) '0':    return "NORMAL";
            case (byte) '1':    return "TIME_SYNC";
            case (byte) '2':    return "HAS_TRANSACTIONS";
            case (byte) '3':    return "BUFFER_QUITE_FULL";
            case (byte) '4':    return "BUFFER_FULL";
            case (byte) '5':    return "UNCONFIGURED";
            case (byte) '6':    return "REMOTE_ENQUIRY";
            // Any other byte is shown in hex inside UNKNOWN[...].
            default:            return "UNKNOWN[" + TextUtils.hex(code) + "]";
        }
    }

    public static byte getCode(byte[] buffer) {
        // Does no bounds or null check; callers that need safety wrap it, as the helpers below do.
        return buffer[STATUS_POSITION];
    }

    public static boolean isTimeSync(byte[] buffer) {
        try {
            return getCode(buffer) == (byte) '1';
        } catch(Throwable e) {
            return false;
        }
    }

    /**
     * Channel buffer full. Nessun transazione
     * 
     * @param buffer
     * @return 
     */
    public static boolean isBufferFull(byte[] buffer) {
        try {
            return getCode(buffer) == (byte) '4';
        } catch(Throwable e) {
            return false;
        }
    }

    /**
     * Channel buffer quite full.
     * 
     * @param buffer
     * @return 
     */
    public static boolean isBufferQuiteFull(byte[] buffer) {
        try {
            return getCode(buffer) == (byte) '3';
        } catch(Throwable e) {
            return false;
        }
    }

    /**
     * Nessuna configuarzione trovata.
     * 
     * @param buffer
     * @return 
     */
    public static boolean isUnconfigured(byte[] buffer) {
        try {
            return getCode(buffer) == (byte) '5';
        } catch(Throwable e) {
            return false;
        }
    }

    public static boolean hasTransactions(byte[] buffer) {
        try {
            final byte code = getCode(buffer);
            // Status codes '2', '3' and '4' all mean that transactions are waiting, including the
            // two buffer-fill states.
            return code == (byte) '2' ||
                   code == (byte) '3' ||
                   code == (byte) '4';
        } catch(Throwable e) {
            return false;
        }
    }

    @Override
    public int getMinLenght() {
        // One more than the base minimum, for the status byte that a status reply carries.
        return super.getMinLenght() + 1;
    }
    
    public static boolean isRemoteEnquiryRequest(byte[] buffer) {
        try {
            return getCode(buffer) == (byte) '6';
        } catch(Throwable e) {
            return false;
        }
    }
    
    public static boolean isEnquiryRequest(ByteStore buffer) {
        // Both conditions must hold: status '6' and at least MIN_ENQUIRY_LENGTH bytes filled. For
        // example, a '6' frame at position 20 returns false.
        return isRemoteEnquiryRequest(buffer.array()) && buffer.getPosition() >= MIN_ENQUIRY_LENGTH;
    }
}
