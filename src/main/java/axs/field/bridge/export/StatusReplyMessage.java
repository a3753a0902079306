package axs.field.bridge.export;

import axs.field.bridge.legacy.MsgUtils;
import axs.field.bridge.tty1.GenericTty1Msg;

/**
 * Notifica status della collezione dati di un master, al satellite remoto.
 */
public class StatusReplyMessage extends GenericTty1Msg {
	private final int reply;
	
	/**
	 * These codes are sent as the single data character of the reply; this manager uses only some
	 * of them.
	 */
	public static final int REPLY_NORMAL = 0;
	public static final int REPLY_TIME_REQUEST = 1;
	public static final int REPLY_DATA_TO_SEND = 2;
	public static final int REPLY_80_FULL = 3;
	public static final int REPLY_TOTAL_FULL = 4;
	public static final int REPLY_CFG_PARTIAL = 5;
	public static final int REPLY_ENQUIRY = 6;
	public static final int REPLY_CFG_TOTAL = 7;
	public static final int REPLY_SUSPENDED = 8;
	public static final int REPLY_FAILURE = 9;
	
	public StatusReplyMessage( int reply ) {
		this.reply = reply;
	}
	
	/**
	 * Crea la parte dati del messaggio, e ritorna l'indice aggiornato della sua
	 * posizione in coda.
	 */
	@Override
	public int getDataMessage( byte msg[], int pos ) {
		pos = MsgUtils.addChr( msg, pos, reply );
		
		return pos;
	}
	
	@Override
	public byte getCodeMessage() {
		return 74;
	}
	
	@Override
	public int getDataLenght() {
		return 1;
	}
	
	@Override
	public byte[] getReply() {
		return DONT_CARE_REPLY_ARRAY;
	}
}
