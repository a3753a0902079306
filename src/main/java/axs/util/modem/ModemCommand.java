/*
 * Describes one modem exchange: the text to write, the reply substrings that count as success, and
 * a timeout in seconds for Modem's polling loops. Shared instances cover the common AT commands.
 */
package axs.util.modem;

import axs.util.ArrayUtils;
import axs.util.SysUtils;
import axs.util.TextUtils;

public class ModemCommand {
	/**
	 * On Windows the line end is a lone carriage return; elsewhere it is CR LF.
	 */
	public static final String CRLF = (SysUtils.isWindows()?"\r":"\r\n");
	public static final ModemCommand ESCAPE = new ModemCommand("+++" + CRLF,"",2);
	public static final ModemCommand HANG_UP = new ModemCommand("ATH0" + CRLF,new String[] { "OK","RELEASED" },10);
	public static final ModemCommand AT = new ModemCommand("AT" + CRLF,"OK",10);
	public static final ModemCommand ATZ = new ModemCommand("ATZ" + CRLF,"OK",10);
	public static final ModemCommand ATO = new ModemCommand("ATO" + CRLF,"OK",10);
	/**
	 * Has no text to write and is used only to wait for an incoming RING; timeout 0 makes that
	 * wait unbounded.
	 */
	public static final ModemCommand RING = new ModemCommand(null,"RING",0);
	public static final ModemCommand CONNECT = new ModemCommand("ATA" + CRLF,"CONNECT",25);
	public static final ModemCommand K0 = new ModemCommand("AT&K0" + CRLF,"OK",10);
	public final String command;
	public final String[] reply;
	public final int timeout;
	public ModemCommand(String command,String[] reply,int timeout) {
		this.command = command;
		this.reply = reply;
		this.timeout = timeout;
	}
	public ModemCommand(String command,String reply,int timeout) {
		this(command,new String[] { reply },timeout);
	}
	/**
	 * True once any non-null expected reply occurs in the collected text. Replies longer than the
	 * text are skipped without a search.
	 */
	public boolean isReplyReceived(axs.utilities.strings.StringBuilder buffer) {
		for (int l = buffer.length(), i = 0; i < reply.length; i++) {
			if (reply[i] != null && reply[i].length() <= l) {
				if (buffer.indexOf(reply[i]) != -1) {
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * Length of the longest non-empty expected reply, for example 8 for HANG_UP ('RELEASED').
	 * Modem passes it to settings to size its waits.
	 */
	public int getMaxReplyLength() {
		int max = 0;
		for (int i = 0; i < reply.length; i++) {
			if (!TextUtils.isEmpty(reply[i])) {
				max = Math.max(reply[i].length(),max);
			}
		}
		return max;
	}
	public String toString() {
		return TextUtils.getName(this) + "[" + command + "," + ArrayUtils.toString(reply,false,false) + "," + timeout + "]";
	}
}
