/*
 * Drives a modem over a channel from ChannelFactory by writing AT command strings and polling the
 * channel for text replies. Callers run initialize first, which sets command-mode serial
 * parameters, resets the modem and sends the init strings. dial then switches the channel to
 * data-mode parameters on CONNECT, and hangUp closes the channel and drops it. Every exchange goes
 * through atCommand: it flushes stale input, writes the command and collects reply text until the
 * ModemCommand's expected reply, an error word or a timeout, then returns a StringResult code.
 * Timings and command strings come from the ModemProperties instance for this modem id.
 */
package axs.util.modem;

import axs.db.util.DataPrinter;
import axs.field.protocol.channel.Channel;
import axs.field.protocol.channel.ChannelFactory;
import axs.field.protocol.channel.port.SerialParameters;
import axs.field.protocol.channel.port.UnsupportedCommOperationException;
import axs.interfaces.Debugger;
import axs.interfaces.ModemConstants;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.StringUtils;
import axs.util.TextUtils;
import axs.util.thread.ThreadUtils;

import java.io.IOException;

public class Modem implements IModem {
	/**
	 * Set only by dial, from the CONNECT result; isOnline reports it.
	 */
	private boolean connected = false;
	/**
	 * Becomes null after hangUp or shutdown; from then on getChannel throws, so operations that
	 * need the channel fail.
	 */
	private Channel channel;
	private final int modemId;
	
	private static final boolean USE_MODEM_SETTINGS = true;
	
	private final Debugger debugger;
	
	/**
	 * A null channel is only logged here; the failure surfaces later, when getChannel throws
	 * UnsupportedCommOperationException.
	 */
	public Modem(Debugger debugger, int modemId, int channelId) {
		this.debugger = ProxyDebugger.instance(debugger);
		this.channel = ChannelFactory.getInitedChannel(channelId);
		this.modemId = modemId;
		debugger.debug(TextUtils.getName(this) + "(modemId=" + modemId + ",channelId=" + channelId + ")");
		if (channel == null) {
			error("NULL CHANNEL!");
		} else {
			debugger.debug(TextUtils.getName(channel) + ": " + channel);
		}
	}
	/**
	 * Order matters: serial parameters are set before any AT command is written, and the init
	 * strings run only after the reset succeeded. Each failure is logged by commandResult.
	 */
	public boolean initialize() throws UnsupportedCommOperationException {
		setCommandModeParams();
		if (!commandResult("ATZ",atz())) {
			return false;
		}
		if (!commandResult("INIT",init())) {
			return false;
		}
		return true;
	}
	/**
	 * Returns 0 when connected, otherwise the atCommand code (1 busy, 2 no carrier, 4 timeout, and
	 * so on). The dial prefix from settings, the adjusted number and CRLF form one command that
	 * waits for CONNECT up to the dial timeout.
	 */
	public byte dial(String number) throws UnsupportedCommOperationException {
		String phoneNumber = getPhoneNumber(number);
		StringResult result = atCommand(new ModemCommand(settings().getDial() + phoneNumber + ModemCommand.CRLF,"CONNECT",settings().getDialTimeoutSecs()));
		setConnected(commandResult("CONNECT",result));
		if (isOnline()) {
			setDataModeParams();
		} else if (result.is((byte) 2)) {
			commandResult("NO-CARRIER-ERROR",atCommand(new ModemCommand(settings().getNoCarrierErrorRequest() + ModemCommand.CRLF,settings().getNoCarrierErrorResponse(),settings().getNoCarrierErrorTimeoutSecs())));
		}
		return (connected?(byte) 0:result.result);
	}
	public boolean isOnline() {
		return connected;
	}
	/**
	 * Answer sequence: probe with AT, reset, send AT&K0, block until RING arrives, then answer
	 * with ATA and wait up to 25 seconds for CONNECT.
	 */
	public boolean waitForCall() {
		if (!commandResult("AT",atCommand(ModemCommand.AT))) {
			return false;
		}
		if (!commandResult("ATZ",atCommand(ModemCommand.ATZ))) {
			return false;
		}
		if (!commandResult("K0",atCommand(ModemCommand.K0))) {
			return false;
		}
		// RING has timeout 0, so its idle countdown is 0 and waitFor returns only on RING text or
		// on an error from available; ATA is sent after either.
		waitFor(ModemCommand.RING);
		if (!commandResult("CONNECT",atCommand(ModemCommand.CONNECT))) {
			return false;
		}
		return true;
	}
	/**
	 * Turns a StringResult into a boolean and logs a failure under the given name; some callers
	 * use it only for the logging.
	 */
	private boolean commandResult(String name,StringResult result) {
		if (result.isOk()) {
			return true;
		} else {
			error(name + " FAILED: " + result);
			return false;
		}
	}
	/**
	 * Always returns true. The configured hang command value chooses the escape style in
	 * commandMode ('nowait' or three separate '+' writes), and ATH0 then hangs up. The channel is
	 * shut down and dropped whenever one exists.
	 */
	public boolean hangUp() {
		if (channel == null) {
			error("CHANNEL IS ALREADY NULL.");
		} else {
			String hangCommand = settings().getHangCommand();
			debug("hangUp(" + hangCommand + ")");
			if (StringUtils.isEmptyString(hangCommand)) {
				report("NO HANG COMMAND.");
			} else {
				commandMode(settings().getHangCommand());
				commandResult("HANG-UP",atCommand(ModemCommand.HANG_UP));
			}
			shutdown();
		}
		return true;
	}
	protected final ModemProperties settings() {
		return ModemProperties.getInstance(modemId);
	}
	private void report(String message) {
		if (debugger.isDeepDebug()) {
			debugger.report(message);
		}
	}
	private void debug(String message) {
		debugger.debug(message);
	}
	private void error(String message) {
		debugger.error(message);
	}
	/**
	 * Leaves data mode with one-second silent guards around the escape. For 'nowait', the whole
	 * +++ line is sent as one command; any other value sends three separate '+' writes, the last
	 * one waiting up to 5 seconds for OK. Returns the result of the final write.
	 */
	private StringResult commandMode(String command) {
		if ("nowait".equalsIgnoreCase(command)) {
			ThreadUtils.suspend(1000);
			StringResult result = atCommand(ModemCommand.ESCAPE);
			commandResult("ESCAPE",result);
			ThreadUtils.suspend(1000);
			return result;
		} else {
			ThreadUtils.suspend(1000);
			ModemCommand plusCommand = new ModemCommand("+","",1);
			commandResult("+",atCommand(plusCommand));
			commandResult("+",atCommand(plusCommand));
			StringResult result = atCommand(new ModemCommand("+","OK",5));
			commandResult("+",result);
			ThreadUtils.suspend(1000);
			return result;
		}
	}
	/**
	 * Opens the channel through init, then sends up to getInitNops AT probes and stops at the
	 * first OK, so a modem that ignores the first lines is tolerated. A failed reset triggers
	 * hangUp, which also drops the channel.
	 */
	private StringResult atz() throws UnsupportedCommOperationException {
		getChannel().init();
		for (int nops = 0; nops < settings().getInitNops(); nops++) {
			if (commandResult("AT",atCommand(ModemCommand.AT))) {
				break;
			}
		}
		StringResult result = atCommand(new ModemCommand(settings().getInitReset() + ModemCommand.CRLF,"OK",settings().getInitResetTimeoutSecs()));
		if (!commandResult("ATZ",result)) {
			hangUp();
		}
		return result;
	}
	
	/**
	 * Sends the command and polls the channel for the reply until it is received,
	 * an error reply arrives or the command times out.
	 */
	private StringResult atCommand(ModemCommand command) {
		// The wait before writing is taken from settings and scaled by the longest expected reply.
		suspend("wait.before.write",settings().getWaitBeforeWrite(command.getMaxReplyLength()));
		try {
			this.write(command.command);
		} catch (Exception e) {
			debugger.error(e);
			// Code 3: the write failed and nothing is read.
			return new StringResult((byte) 3);
		}
		int resultCode = 0;
		axs.utilities.strings.StringBuilder response = new axs.utilities.strings.StringBuilder();
		// count is the number of idle polls allowed: a 10 s timeout with a 1000 ms step gives 10
		// empty polls. Polls that return data do not use it up. When count is 0 (timeout 0, or
		// timeout 1 with a 3000 ms step by integer division), idle polls never time out.
		int step = settings().get("sleep.on.command",1000);
		int count = 1000 * command.timeout / step;
		boolean done = false;
		while (!done) {
			sleep(step);
			int available = this.getAvailable();
			// A negative value means the channel call failed, because getAvailable maps exceptions
			// to -1: code 6.
			if (available < 0) {
				resultCode = 6;
				done = true;
			} else if (available > 0) {
				debug("AVAILABLE: " + available);
				// At most 1024 bytes are read per poll; the rest stays pending for the next poll.
				byte[] buffer = new byte[Math.min(available, MAX_BUFFER_SIZE)];
				int read = 0;
				try {
					read = this.read(buffer);
				} catch (IOException e) {
					debugger.error(e);
					resultCode = 7;
					break;
				}
				if (read > 0) {
					response.append(new String(buffer,0,read));
					// The expected reply is tested on the accumulated text before the error words,
					// so it wins when both appear in the same text.
					if (command.isReplyReceived(response)) {
						resultCode = 0;
						done = true;
					} else if (response.indexOf("BUSY") != -1) {
						resultCode = 1;
						error("MODEM BUSY");
						done = true;
					} else if (response.indexOf("NO CARRIER") != -1) {
						resultCode = 2;
						error("MODEM NO CARRIER");
						done = true;
					} else if (response.indexOf("DELAYED CALL") != -1) {
						resultCode = 5;
						error("MODEM DELAYED CALL");
						done = true;
					}
				} else {
					// available reported bytes but read returned none: code 7.
					error("NO REPLY FROM MODEM.");
					resultCode = 7;
					done = true;
				}
			} else if (count > 0) {
				if (--count == 0) {
					error("AT-COMMAND - MODEM TIMEOUT ON " + command);
					resultCode = 4;
					done = true;
				} else if (debugger.isDeepDebug()) {
					debug("WAITING: " + count);
				}
			}
		}
		// The wait after the reply depends on success and on the longest expected reply. The reply
		// text is returned even on failure.
		boolean ok = resultCode == 0;
		int sleep = settings().getWaitOnReplyReceived(ok,command.getMaxReplyLength());
		suspend("wait.on.reply." + (ok?"":"not.") + "received",sleep);
		return new StringResult(response.toString(),(byte) resultCode);
	}
	private boolean suspend(String msg,int millis) {
		report("suspend('" + msg + "'," + millis + ")");
		return ThreadUtils.suspend(millis);
	}
	/**
	 * Like atCommand, but only reads until the expected text appears, then writes the command (if
	 * it has one) as the answer. Exceptions within a poll are logged and polling continues; a
	 * negative available ends the wait with false.
	 */
	private boolean waitFor(ModemCommand command) {
		boolean done = false;
		boolean replyReceived = false;
		int step = settings().get("sleep.on.wait",1000);
		int count = 1000 * command.timeout / step;
		axs.utilities.strings.StringBuilder response = new axs.utilities.strings.StringBuilder();
		while (!done) {
			try {
				sleep(step);
				int available = this.getAvailable();
				if (available < 0) {
					done = true;
				} else if (available > 0) {
					byte[] buffer = new byte[Math.min(available, MAX_BUFFER_SIZE)];
					int read = this.read(buffer);
					if (read > 0) {
						// A short read only logs a warning; the bytes read are still used.
						if (read != buffer.length) {
							error("WARNING: available=" + available + " buffer=" + buffer.length + " read.bytes=" + read);
						}						
						response.append(new String(buffer,0,read));
						if (command.isReplyReceived(response)) {
							try {
								if (command.command != null) {
									this.write(command.command);
								}
								replyReceived = true;
							} catch (Throwable th) {
								debugger.error(th);
							}
							done = true;
						}
					} else {
						error("NO DATA RECEIVED: " + read + " BUFFER: " + buffer.length);
					}
				} else {
					if (count != 0) {
						if (--count == 0) {
							error("WAIT-FOR - MODEM TIMEOUT ON " + command);
							replyReceived = true;
							done = true;
						}
					}
				}
			} catch (Throwable th) {
				debugger.error(th);
			}
		}
		int sleep = settings().getWaitOnReplyReceived(replyReceived,command.getMaxReplyLength());
		suspend("wait.on.reply." + (replyReceived?"":"not.") + "received",sleep);
		return replyReceived;
	}
	/**
	 * Non-positive durations return at once. With check.available.on.sleep set, the wait is cut
	 * into ten slices of millis/10 (1000 ms gives ten 100 ms sleeps) and ends as soon as the
	 * channel reports pending bytes or an error, so replies are picked up early.
	 */
	private void sleep(int millis) {
		if (millis <= 0) {
			return;
		}
		if (settings().get("check.available.on.sleep",false)) {
			try {
				int thousand = millis / 10;
				int prev = 0;
				for (int i = 0; i < 10; i++) {
					int next = getAvailable();
					if (next < 0) {
						error("sleep.available error: " + next);
						break;
					} else if (next > 0) {
						if (prev == next) {
							break;
						} else {
							prev = next;
							break;
						}
					}
					try {
						Thread.sleep(thousand);
					} catch (InterruptedException ie) {
						error("INTERRUPTED ON SLEEP(" + thousand + "");
					}
				}
			} catch (Throwable th) {
				debugger.error(th);
			}
		} else {
			try {
				Thread.sleep(millis);
			} catch (InterruptedException ie) {
				error("INTERRUPTED ON SLEEP(" + millis + ")");
			} catch (Throwable th) {
				debugger.error(th);
			}
		}
	}
	private Channel getChannel() throws UnsupportedCommOperationException {
		if (channel != null) {			
			return channel;
		} else {
			throw new UnsupportedCommOperationException("Channel is null!");
		}
	}
	/**
	 * The channel is nulled after shutdown, so later calls see no channel.
	 */
	private void shutdown() {
		if (channel == null) {
			error("UNABLE TO SHUTDOWN: NO CHANNEL.");
		} else {
			channel.shutdown();
			debug("CHANNEL SHUTDOWN.");
			channel = null;
		}
	}
	/**
	 * Sends the data, V32 and init strings in that order, stops at the first failure and returns
	 * that result.
	 */
	protected StringResult init() {
		StringResult result = init(settings().getDataString());
		if (result.isOk()) {
			if ((result = init(settings().getV32String())).isOk()) {
				return init(settings().getInitString());
			}
		}
		return result;
	}
	/**
	 * A null or empty string is skipped and counts as OK; any other string is sent with CRLF and
	 * must answer OK within 10 seconds.
	 */
	protected final StringResult init(String commandString) {
		return (commandString != null && commandString.length() > 0 ? atCommand(new ModemCommand(commandString + ModemCommand.CRLF,"OK",10)) : StringResult.OK);
	}
	private void setConnected(boolean connected) {
		this.connected = connected;
	}
	private void write(String command) throws IOException {
		write(command.getBytes());
	}
	/**
	 * Applies data bits, parity, stop bits and flow control from modem settings to the channel's
	 * parameter object. Port speed comes from settings only when useOwnSpeed is set; otherwise the
	 * channel's current speed is kept.
	 */
	private void setCommandModeParams() throws UnsupportedCommOperationException {
		SerialParameters params = (SerialParameters) getChannel().getParameters();
		report("====================================================================================");
		report(TextUtils.getName(this) + " - modemId=" + modemId);
		report("SETTING COMMAND MODE PARAMS");
		params.setDataBit(settings().getDataBits());
		params.setParity(settings().getParity());
		params.setStopBit(settings().getStopBits());
		params.setPortSpeed((settings().useOwnSpeed()?settings().getPortSpeed():getChannel().getParameters().getPortSpeed()));
		params.setFlowControl(settings().getFlowControl());
		getChannel().setParameters(params);
		report("COMMAND MODE PARAMETERS: " + getChannel().getParameters());
	}
	/**
	 * Reloads the channel's own parameter object and applies it, replacing the command-mode values
	 * used while dialing.
	 */
	private void setDataModeParams() throws UnsupportedCommOperationException {
		report("SETTING DATA MODE PARAMS");
		getChannel().getParameters().reload();
		getChannel().setParameters(getChannel().getParameters());
		report("DATA MODE PARAMETERS: " + getChannel().getParameters());
	}
	private int read(byte[] buffer) throws IOException {
		int read = getChannel().read(buffer);
		debug("MODEM[" + modemId + "] <- " + DataPrinter.toString(buffer,0,buffer.length,32,126));
		return read;
	}
	
	/**
	 * Stale input is flushed first so that the reply text collected afterwards belongs to this
	 * command. write.wait.before adds a delay before sending. When write.wait.char is above 0,
	 * bytes go out one at a time, with a flush and a pause after each.
	 */
	private void write(byte[] commandBuffer) throws IOException {
		flushInput();
		int writeWaitBefore = settings().get("write.wait.before",0);
		if (writeWaitBefore > 0) {
			sleep(writeWaitBefore);
		}
		this.debug("MODEM[" + modemId + "] -> " + DataPrinter.toString(commandBuffer,0,commandBuffer.length,32,126));
		int writeWaitChar = settings().get("write.wait.char",0);
		if (writeWaitChar > 0) {
			for (int i = 0; i < commandBuffer.length; i++) {
				getChannel().write(commandBuffer[i]);
				getChannel().flush();
				sleep(writeWaitChar);
			}
		} else {
			getChannel().write(commandBuffer,0,commandBuffer.length);
			getChannel().flush();
		}
	}
	/**
	 * Returns false when the channel cannot report available bytes or nothing was pending. It
	 * drains everything pending, counting all bytes but keeping only the first 256 for the log
	 * line.
	 */
	private boolean flushInput() throws IOException {
		if (!getChannel().isAvailableSupported()) {
			return false;
		} else {
			int received = 0;
			ByteStore buffer = new ByteStore(FLUSH_BUFFER_SIZE);
			while (true) {
				int available = getAvailable();
				if (available <= 0) {
					break;
				} else {
					for (int i = 0; i < available; i++) {
						int inte = getChannel().read();
						if (inte != -1) { 
							received++;
							if (buffer.hasAvailable()) {
								buffer.putByte(MathUtils.getByte(inte));
							}
						} else {
							break;
						}
					}
				}
			}
			if (buffer.isEmpty()) {
				return false;
			}
			if (!buffer.hasAvailable()) {
				error("FLUSH BUFFER IS FULL: " + received + " BYTES RECEIVED.");
			}
			error("FLUSH[" + modemId + "] <- " + DataPrinter.toString(buffer.array(),0,buffer.getPosition(),32,126));
			return true;
		}
	}
	
	/**
	 * Any throwable, including the null-channel exception, becomes -1, which the polling loops
	 * treat as an error.
	 */
	private int getAvailable() {
		int result;
		try {
			result = getChannel().available();
		} catch (Throwable th) {
			debugger.error(th);
			result = -1;
		}
		return result;
	}
	/**
	 * Commas are dial pauses in AT dial strings. A number that already contains a comma is used as
	 * given. One starting with 0 gets two leading pauses and a pause after the 0 ("0123" becomes
	 * ",,0,123"); other numbers get one leading pause ("555" becomes ",555"). Null stays null.
	 */
	private String getPhoneNumber(String phoneNumber) {
		if (phoneNumber == null) {
			return null;
		} else if (phoneNumber.indexOf(',') != -1) {
			return phoneNumber;
		} else if (phoneNumber.charAt(0) == '0') {
			return ",," + phoneNumber.charAt(0) + ',' + phoneNumber.substring(1);
		} else {
			return "," + phoneNumber;
		}
	}
	/**
	 * Upper bound on the bytes read per poll in atCommand and waitFor.
	 */
	private static final int MAX_BUFFER_SIZE = 1024;
	/**
	 * Only this many flushed bytes are kept for logging; the rest are counted and dropped.
	 */
	private static final int FLUSH_BUFFER_SIZE = 256;

	/**
	 * Outcome of one command: the reply text collected and a code, where 0 means success and the
	 * other values are set by atCommand.
	 */
	public static class StringResult {
		public final String reply;
		public final byte result;
		public static final StringResult OK = new StringResult((byte) 0);
		StringResult(byte result) { this("",result); }
		StringResult(String reply,byte result) {
			this.reply = reply;
			this.result = result;
		}
		public String toString() {
			return "[" + (TextUtils.isEmpty(reply)?"":DataPrinter.toString(reply) + ",") + TextUtils.getString(ModemConstants.AT,result) + "]";
		}
		public boolean isOk() {
			return is((byte) 0);
		}
		public boolean is(byte result) {
			return this.result == result;
		}
		/**
		 * True only if every given substring occurs in the reply; an empty array gives true.
		 */
		public boolean and(String[] args) {
			for (int i = 0; i < args.length; i++) {
				if (reply.indexOf(args[i]) == -1) {
					return false;
				}
			}
			return true;
		}
		/**
		 * True if any given substring occurs in the reply; an empty array gives false.
		 */
		public boolean or(String[] args) {
			for (int i = 0; i < args.length; i++) {
				if (reply.indexOf(args[i]) != -1) {
					return true;
				}
			}
			return false;
		}
	}
}
