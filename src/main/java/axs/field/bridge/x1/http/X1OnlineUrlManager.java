/*
 * Answers /online requests by forwarding any command result, then sending the trsn= transaction as
 * a TransactionOnlineMsg. The command read back is turned into CRLF-separated screen, beep, gate
 * and relay lines. A "$?" reply has its fields starting at index 4. A "$!" reply carries a gate id
 * at 2–3 and a terminal at 4–5, with fields from index 8. Any other reply goes to handleCommand,
 * and a missing transaction yields null.
 */
package axs.field.bridge.x1.http;

import axs.field.bridge.http.HttpBridgeService;
import axs.field.bridge.http.StringLinkChannel;
import axs.field.bridge.legacy.MsgUtils;
import axs.field.bridge.simulator.X1.TransactionOnlineMsg;
import axs.interfaces.Debugger;
import axs.util.MathUtils;
import axs.util.StringUtils;
import axs.util.TextUtils;

import java.io.IOException;
import java.io.OutputStream;

public class X1OnlineUrlManager extends X1BasicUrlManager {
	
	/**
	 * Sound characters that rings maps to the beep values 100 and 99 instead of a digit count.
	 */
	public static final char SOUND_CHAR_OK='A';
	public static final char SOUND_CHAR_KO='C';
	public static final byte SOUND_VAL_OK=100;
	public static final byte SOUND_VAL_KO=99;
	
	private static final String[] REQUEST = {"GET /online"}; 

	// ----------
	// INIT
	// ----------

	public X1OnlineUrlManager(boolean enabled, int version, String urlManagerName) {
		super(enabled, version, urlManagerName);
	}

	// ----------
	// PROCESS
	// ----------

	private String online (Debugger debugger, String cmdOnline, String gateCmdId, String gate, int start) {
		// From start the fields are: sound char, led char, a two-digit relay value times ten, then
		// the message up to the last character, which is excluded. E.g. "A105HELLO." gives
		// beep=100, relay "50", message "HELLO". A reply too short for these indexes throws an
		// unchecked exception, which the IOException handler does not catch.
		char sound = cmdOnline.charAt(start+0);
		char led=cmdOnline.charAt(start+1);
		String relay = Integer.toString(10*Integer.parseInt(cmdOnline.substring(start+2, start+2+2)));
		String message=cmdOnline.substring(start+4,cmdOnline.length()-1);
		// The relay line is emitted only when bit 0 of the led character's extended nibble is set.
		boolean relPresent=TextUtils.getBit(MsgUtils.getExtNibble(MathUtils.getByteFromChar(led)), 0);
		int ring = rings(sound);
		String relayStr = relPresent? "relay=,"+relay : "";
		if (debugger.isDeepDebug()) debugger.debug("online("+start+(gateCmdId==null? "" : ",gate="+gateCmdId)+(gate==null? "" : ",term="+gate)+","+message+",beep="+ring+relayStr+")");
		// The relay line comes last and has no trailing CRLF; the gate line appears only for the
		// "$!" format.
		return 
				"screen="+message+"\r\n"+
				"beep="+ring+"\r\n"+
				(gateCmdId==null? "" : "gate="+gateCmdId+"\r\n")+
				relayStr;
	}

	@Override
	protected String getReply(Debugger debugger, String[] pars, int iPars, OutputStream os, HttpBridgeService.Key key) {
		try {
			StringLinkChannel linkChannel=getStringLinkChannel(debugger, key);
			if (linkChannel==null) return null;
			String cmdReply=this.cmd(pars);
			if (!StringUtils.isEmptyString(cmdReply)) this.receivedCommandResultOnTransaction(debugger, linkChannel, cmdReply);
			String transaction=TextUtils.getString(pars, "trsn=","");
			if (StringUtils.isEmptyString(transaction)) {
				debugger.error ("FATAL: NO TRANSACTION IS PRESENT!");
				return null; 
			} else {
				debugger.debug("RECEIVED TRANSACTION: "+"["+transaction+"]");
				TransactionOnlineMsg transactionOnline=new TransactionOnlineMsg (transaction);
				this.send(debugger, transactionOnline, linkChannel, false);
				String cmdOnline=this.getCommand(debugger, linkChannel);
				if (cmdOnline.startsWith("$?")) {
					//legacy
					return online (debugger, cmdOnline, null, null, 4);
				} else if (cmdOnline.startsWith("$!")) {
					return online (debugger, cmdOnline, cmdOnline.substring(2,4), cmdOnline.substring(4,6), 8);
				} else { 
					debugger.error ("WRONG ONLINE TRANSACTION REPLY!");
					// Only gateStatus= is read here, defaulting to "0"; status= is not considered
					// on this path.
					String gateStatus=TextUtils.getString(pars, "gateStatus=","0"); 
					return this.handleCommand(debugger, gateStatus, cmdOnline, linkChannel, os);		
				}
			}
		} catch (IOException ex) {
			return onIOException(debugger, key, ex);
		}
	}	

	@Override
	protected String[] getRequest() {
		return REQUEST;
	}

	/**
	 * Converte dal simbolo beep di C/I in numero di beep.
	 * @param beep carattere beep corrispondente.
	 * @return numero di beep.
	 */
	private int rings(char beep)
	{
		int ring=0;

		// The comparison is case-insensitive, so 'a' and 'c' count as OK and KO; any non-digit
		// other than these gives 0.
		if (Character.toUpperCase(beep) ==SOUND_CHAR_OK) ring = SOUND_VAL_OK;
		else if (Character.toUpperCase(beep)==SOUND_CHAR_KO) ring = SOUND_VAL_KO;
		else if (Character.isDigit(beep)) ring = MsgUtils.val(beep);

		return ring;
	}
}
