/*
 * Adapts StringFilter to a channel identified by an ip and an address, passing line feed and
 * carriage return bytes and the timeout to it. Each read line is checked for modem error replies
 * when modemCheck is set and then wrapped with Protocol.RM; outgoing text is converted with
 * Protocol.getMessage before writing.
 */
package axs.field.bridge.tmc.connector;

import axs.field.bridge.tmc.connector.protocol.Protocol;
import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.thread.ThreadUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ChannelBasedStringFilter extends StringFilter {

	private final String ip;
	private final int address;
	private final Debugger debugger;
    private final int retries;
	
	private final boolean modemCheck;
	
	private final static String[] ERROR_TAGS = new String[] {
			"ERROR",
			"NO CARRIER"
	};
	
	public ChannelBasedStringFilter(Debugger debugger, String ip, int address, int timeout, int retries, boolean modemCheck) {
		super(new byte[] { 10 },
			  new byte[] { 13 },
			  0,
			  timeout);
		this.debugger = ProxyDebugger.instance(debugger);
		this.ip = ip;
		this.address = address;
		this.retries = retries;
		this.modemCheck = modemCheck;
	}
	
	public String getString(InputStream stream) throws IOException {

		String message = super.getString(stream);
		
		// An empty read is reported as null, so callers see no message rather than an empty one.
		if(message == null || message.length() <= 0) {
			return null;
		}
		
		checkMessageForModemErrorTags(message);
		
		String ret = Protocol.RM(ip, address, message);
		debugger.debug("RCV: [" + ret + "]");
		return ret; 
	}
	
	public void putString(OutputStream stream, String message) throws IOException {
		
		if(message == null || message.length() <= 0) {
			return;
		}
		debugger.debug("SNT: [" + message + "]");
		message = Protocol.getMessage(message, ip);		
		super.putString(stream, message);
	}
	
	protected int available(InputStream stream, int timeout) throws IOException {
		
		int retriesLocal = retries;
		
		// Polls retries + 1 times, sleeping the given timeout between polls; e.g. with retries 2
		// an idle stream is checked three times and slept on twice, then 0 is returned.
		while(true) {
			
			int avail = stream.available();
			if(avail != 0) {
				return avail;
			} else if(--retriesLocal < 0) {
				return 0;
			} else {
				ThreadUtils.suspend(timeout);
			}
		}
	}


	private void checkMessageForModemErrorTags(String message) throws IOException {
		
		if(!modemCheck) return;
		
		for(int i = 0; i < ERROR_TAGS.length; i++) {
			// Only an exact whole-message match counts, so "ERROR" fails the read with an
			// IOException but "ERROR 3" does not.
			if(ERROR_TAGS[i].equals(message)) {
				throw new IOException("Received error tag: [" + message + "]");
			}
		}
	}
}
