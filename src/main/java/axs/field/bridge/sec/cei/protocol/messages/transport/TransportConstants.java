/*
 * Byte codes used as transport packet ids. The identification packets write the literals 6, 7 and
 * 8, which equal AUTHENTICATION_A to AUTHENTICATION_C.
 */
package axs.field.bridge.sec.cei.protocol.messages.transport;

public interface TransportConstants
{
	public static final byte KEY_TRANSFERT_A = 0x01;
	public static final byte KEY_TRANSFERT_B = 0x02;
	public static final byte KEY_TRANSFERT_C = 0x03;
	public static final byte KEY_TRANSFERT_D = 0x04;
	public static final byte KEY_TRANSFERT_E = 0x05;
	public static final byte AUTHENTICATION_A = 0x06;
	public static final byte AUTHENTICATION_B = 0x07;
	public static final byte AUTHENTICATION_C = 0x08;
	public static final byte SUSPEND = 0x09;
	public static final byte SIGNED_CONFIRM = 0x0A;
	public static final byte DECRYPT_ERROR = 0x0B;
	public static final byte KEY_REQUEST = 0x0C;
	public static final byte KEY_ACTIVATE = 0x0D;
	/**
	 * The cast is needed because 0xFF is outside the byte range, so the stored value is -1.
	 */
	public static final byte CONTROL_PACKET = (byte)0xFF;
	/**
	 * Has the same value as KEY_TRANSFERT_D, so the two cannot both be case labels in one switch.
	 */
	public static final byte NO_CRYPT_AVAILABLE = 0x04;
}
