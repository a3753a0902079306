/*
 * Constants of the TTY1 framed protocol: frame delimiters, check-digit range, one-byte message
 * codes, two-digit address limits and transaction kinds; TTY1Crc implements this interface and
 * TTY1Utils extends TTY1Crc.
 */
package axs.field.bridge.tty1;

public interface TTY1Constants
{
    /**
     * TTY1Utils.getYear adds this to a number read from the message to get the full year.
     */
    public final static int DELTA_YEAR           = 1980;
    public final static byte SOM                 = (byte)'$';
    /**
     * Pad byte written before and after a frame, as many times as the device bean's leading and
     * trailing pads.
     */
    public final static byte TRAILING            = (byte)(127);
    public final static byte EOM1                = (byte)13;
    public final static byte EOM2                = (byte)10;
    /**
     * Carriage return then line feed, written after the check digit in every frame
     * TTY1Utils.getMessage builds.
     */
    public final static byte[] EOM               = { EOM1, EOM2 };
    /**
     * Range valori per il CRC del protocollo
     */
    public final static byte MIN_TTY1_CYPHERS    = 5;
    public final static byte MAX_TTY1_CYPHERS    = 17;
    /**
     * Messaggi del pannello
     */
    public final static byte MSG_ACK             = (byte)'K';
    public final static byte[] MSG_ACK_ARRAY     = { MSG_ACK };
    public final static byte MSG_CHORUS_ACK      = (byte)'k';
    public final static byte MSG_NACK            = (byte)'L';
    public final static byte MSG_REQ_STATUS      = (byte)'N';
    public final static byte MSG_STATUS          = (byte)'J';
    public final static byte[] MSG_STATUS_ARRAY  = { MSG_STATUS };
    public final static byte MSG_BROADCAST_TIME  = (byte)'H';
    public final static byte MSG_UNICAST_TIME    = (byte)'M';
    public final static byte MSG_CFG             = (byte)'t';
    public final static byte MSG_CFG_CARD_FORMAT = (byte)'D';
    public final static byte MSG_REQ_TRANSACTION = (byte)'G';
    public final static byte MSG_TRANSACTION     = (byte)'I';
    public final static byte[] MSG_TRANSACTION_ARRAY = { MSG_TRANSACTION };
    public final static byte MSG_LOGIC_ERROR     = (byte)'U';
    public final static byte MSG_ENQUIRY         = (byte)'E';
    public final static byte MSG_AUTHORIZATION   = (byte)'i';
    public final static byte MSG_REPLY_AUTH      = (byte)'?';
    public final static byte MSG_MULT_REPLY_AUTH = (byte)'!';
    public final static byte MSG_IDLE_SCREEN     = (byte)'e';
    public final static byte MSG_COMMAND         = (byte)'X';
    public final static byte MSG_TOKEN           = (byte)'j';
    public final static byte MSG_WAIT            = (byte)'w';
    /**
     * Addresses travel as two ASCII decimal digits, so 99 is the largest that fits.
     */
    public final static byte ADDRESS_MIN         = 1;
    public final static byte ADDRESS_MAX         = 99;
    public final static byte TRANSACTION_ENTRY   = (byte)'0';
    public final static byte TRANSACTION_EXIT    = (byte)'1';
    public final static byte TRANSACTION_REASON  = (byte)'2';
}
