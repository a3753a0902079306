/*
 * Request packet sent to the panel, carrying one of twelve command codes with an optional payload,
 * a retry counter and a sent flag. It validates reply codes against the same code table and gives
 * readable names for logs. isCheckForDuplicates marks the log and date-time requests.
 */
package axs.field.bridge.security.tecnoalarm;

import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.TextUtils;
import axs.util.time.SmartCounter;

import java.io.IOException;
import java.util.Collection;
import java.util.LinkedList;

public class TpCommand 
extends TpPacket
{
	/**
	 * Shared zero-length payload used by the constructor that takes only a code.
	 */
	protected static final ByteStore EMPTY =new ByteStore(0);
	/**
	 * Bounded by maxRetries: isElapsed reports when it has run out, and toHexString shows it
	 * unless it is zero.
	 */
	private final SmartCounter retries;
	private boolean sent;
	public static final byte CMD_LOG_SYNC =   	(byte)0x06;
	public static final byte CMD_LOG_REQUEST =	(byte)0x07;
	public static final byte CMD_REQ_DATE_TIME= (byte)0x08;
	public static final byte CMD_SHOW_KEYBOARD= (byte)0x15;
	public static final byte CMD_LOG_INDEX =   	(byte)0x1C;
	public static final byte CMD_LOG_BINARY =   (byte)0x1D;
	public static final byte CMD_SET_PROGRAM =  (byte)0x10;
	public static final byte CMD_SET_ZONE =     (byte)0x11;
	public static final byte CMD_SET_REMOTE_CONTROL = (byte)0x12;
	public static final byte CMD_SCHEDULE_LOCK = (byte)0x13;
	public static final byte CMD_SET_DATE_TIME =(byte)0x14;
	public static final byte CMD_SEND_KEYS = 	(byte)0x16;
	/**
	 * Every code a command may carry. isValidReply and isCommand test membership here, so a new
	 * code must be added to this array as well as to both name switches.
	 */
	private static final byte[] COMMANDS = {
											CMD_LOG_SYNC,
											CMD_LOG_REQUEST,
											CMD_REQ_DATE_TIME,
											CMD_SHOW_KEYBOARD,
											CMD_LOG_INDEX,
											CMD_LOG_BINARY,
											CMD_SET_PROGRAM,
											CMD_SET_ZONE,
											CMD_SET_REMOTE_CONTROL,
											CMD_SCHEDULE_LOCK, 
											CMD_SET_DATE_TIME,
											CMD_SEND_KEYS
											};
	
	public TpCommand(byte code,int maxRetries)
			throws IOException
	{
		this(code,EMPTY,maxRetries);
	}
	
	public TpCommand(byte code,ByteStore payload,int maxRetries)
			throws IOException
	{
		super(code,payload);
		retries = new SmartCounter(maxRetries);
	}
	
	/**
	 * Any code in the table counts as a valid reply, not only this command's own code.
	 */
	@Override
	public boolean isValidReply(byte code)
	{
		return ArrayUtils.contains(COMMANDS,code);
	}
	
	/**
	 * True only for LOG_SYNC, LOG_REQUEST, LOG_INDEX, REQ_DATE_TIME and LOG_BINARY; every set,
	 * keyboard, key and lock command returns false.
	 */
	public boolean isCheckForDuplicates()
	{
		byte code = getCode();
		
		return code == CMD_LOG_SYNC || code == CMD_LOG_REQUEST 
				|| code == CMD_LOG_INDEX 
				|| code == CMD_REQ_DATE_TIME || code == CMD_LOG_BINARY ;
	}
	public boolean isElapsed(){return retries.isElapsed();}
	public boolean isSent(){return sent;}
	public void setSent(boolean sent) {this.sent = sent;}
	
	/**
	 * Wraps this single command in a new LinkedList for callers that take collections.
	 */
	public Collection<TpCommand> toCollection()
	{
		Collection<TpCommand> c = new LinkedList();
		c.add(this);
		return c;
	}
	public static Collection<TpCommand> toCollection(TpCommand...cmds)
	{
		Collection<TpCommand> c = new LinkedList();
		for(int i=0;i<cmds.length;i++)
			c.add(cmds[i]);
		return c;
	}
	/**
	 * Concatenates the given collections into one new list, in argument order; with no arguments
	 * the list is empty.
	 */
	public static Collection<TpCommand> toCollection(Collection<TpCommand>...collection)
	{
		Collection<TpCommand> c = new LinkedList();
		for(int i=0;i<collection.length;i++)
			c.addAll(collection[i]);
		return c;
	}
	/**
	 * Codes missing from the switch fall back to the base packet's text.
	 */
	@Override
	public String getReply()
	{
		switch(getCode())
		{
		case CMD_LOG_SYNC: return "LOG-SYNC";
		case CMD_LOG_REQUEST: return "GET-LAST-LOG";
		case CMD_LOG_INDEX: return "GET_LOG_INDEX";
		case CMD_LOG_BINARY: return "GET-LOG-BINARY";
		case CMD_REQ_DATE_TIME: return "GET-DATE-TIME";
		case CMD_SET_DATE_TIME: return "SET-DATE-TIME";
		case CMD_SHOW_KEYBOARD: return "SHOW-KEYBOARD";
		case CMD_SEND_KEYS: return "SEND-KEYS";
		case CMD_SET_PROGRAM: return "SET-PROGRAM";
		case CMD_SET_ZONE: return "SET-ZONE";
		case CMD_SET_REMOTE_CONTROL: return "SET-REMOTE-CONTROL";
		case CMD_SCHEDULE_LOCK: return "LOCK-SCHEDULE";
		}
		return super.getReply();
	}
	
	/**
	 * A null packet returns false instead of throwing.
	 */
	public static boolean isCommand(TpPacket packet)
	{
		return packet ==null ? false:ArrayUtils.contains(COMMANDS,packet.getCode());
	}
	
	/**
	 * Adds ",SENT" or ",TO-SEND" after the packet bytes, then ",retries=" with the counter unless
	 * the counter is zero.
	 */
	@Override
	public String toHexString() 
	{
		return super.toHexString()+(sent ? ",SENT":",TO-SEND")+(retries.isZero() ? "":",retries="+retries);
	}
	/**
	 * Codes outside the table are shown as hex through TextUtils.hex.
	 */
	public static String toString(byte code)
	{
		switch (code)
		{
		case CMD_LOG_SYNC: return "LOG_SYNC";
		case CMD_LOG_REQUEST: return "LOG_REQUEST";
		case CMD_LOG_INDEX: return "LOG_INDEX";
		case CMD_LOG_BINARY: return "LOG_BINARY";
		case CMD_REQ_DATE_TIME: return "REQ_DATE_TIME";
		case CMD_SET_DATE_TIME: return "SET_DATE_TIME";
		case CMD_SHOW_KEYBOARD: return "SHOW_KEYBOARD";
		case CMD_SEND_KEYS: return "SEND_KEYS";
		case CMD_SET_PROGRAM: return "SET_PROGRAM";
		case CMD_SET_ZONE: return "SET_ZONE";
		case CMD_SET_REMOTE_CONTROL: return "SET_REMOTE_CONTROL";
		case CMD_SCHEDULE_LOCK: return "SCHEDULE_LOCK";
		default: return TextUtils.hex(code);
		}
	}
}
