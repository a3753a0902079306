/*
 * Sends and receives carriage-return-terminated text messages over the serial channel inherited
 * from the superclass, logging each exchange through the debugger. A send turns the string into
 * default-charset bytes, writes and flushes them, then logs whether the byte count matched the
 * character count. A receive reads characters until the end-of-message character. When the channel
 * can report available bytes and none are waiting, a receive returns null. waitAvailable polls
 * before a receive so the read is less likely to block.
 */
package axs.field.bridge.security.dea;

import axs.field.bridge.security.SerialSecChannel;
import axs.interfaces.Debugger;
import axs.util.thread.Finishable;
import axs.util.thread.ThreadUtils;

import java.io.IOException;

public class DeaChannel extends SerialSecChannel {

	public DeaChannel(Debugger debugger) {
		super(debugger);
	}

	@Override
	public int getChannelId() {
		return 8;
	}

	public int send(String message) throws IOException {
		if(message==null) {
			message="";
		}
		int length =message.length();
		int bytes = sendInternal(message);
		// Compares bytes written with characters sent: a 5-character message written as 5 bytes
		// logs [OK], while 3 written bytes log [KO:3!=5].
		String res = (bytes==length) ? "[OK]" : "[KO:"+bytes+"!="+length+"]";
		debug("SND["+length+"]:["+DeaMessage.toString(message)+"] --> "+res);
		return bytes;
	}

	private int sendInternal(String message) throws IOException {
		if(message==null) {
			message="";
		}

		int bytes;
		// An empty message skips both write and flush and reports 0 bytes, which send then logs as
		// [OK].
		if(message.length()<=0) {
			bytes = 0;
		} else {
			byte[] data = message.getBytes();
			bytes =getChannel().write(data, 0, data.length);		
			// Flushes right after the write so the bytes are not left sitting in a stream buffer.
			getChannel().flush();
		}

		return bytes;
	}

	public String receive() throws IOException {
		String message = rcv();

		// Log received data
		if(message==null) {
			if(isDeepDebug()) {
				debug("RCV[0]:["+message+"]");
			}
		} else {
			debug("RCV["+message.length()+"]:["+message+"]");
		}

		return message;
	}

	public boolean waitAvailable(Finishable finishable, int retries, int sleep) throws IOException {
		// Checks up to retries times, sleeping between checks, and stops early on a finish request
		// or waiting data; with retries of 0 nothing is checked inside the loop.
		for(int r=0; r<retries; r++) {
			if(finishable!=null && finishable.isFinished()) {
				break;
			} else if(isAvailableSupported() && available()>0) {
				break;
			}

			ThreadUtils.suspend(sleep);
		}

		// Availability is checked again, so stopping on a finish request returns false unless data
		// has arrived in the meantime.
		return isAvailableSupported() && available()>0;
	}

	/** Reads up to the end-of-message character; returns null when no data is available. */
	private String rcv() throws IOException {
		String ret = null;

		// Without availability support the read below blocks until a full message or end of stream
		// arrives.
		if(!isAvailableSupported() || available()>0) {
			if(isDeepDebug()) {
				debug("rcv() START: "+available()+" available bytes.");
			}

			StringBuffer buffer = new StringBuffer();
			int ch;
			// The terminating EOM is consumed but not appended, and each byte read is widened
			// straight to a char.
			while((ch=getChannel().read())!=DeaMessage.EOM) {
				if(ch==-1) {
					throw new IOException("EOF RECEIVED.");
				}
				buffer.append((char)ch);
			}

			ret = buffer.toString();

			if(isDeepDebug()) {
				debug("rcv() END  : "+available()+" remaining bytes.");
			}
		}

		return ret;
	}

}
