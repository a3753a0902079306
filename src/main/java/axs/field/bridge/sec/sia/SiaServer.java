/*
 * Worker loop shared by the packet servers. getData supplies received packets; in this base class
 * it always returns null, so the loop only sleeps. For each packet the loop builds and logs a
 * reply, checks the sequence on the packet's SiaSEC and hands the resulting messages to that SEC.
 * Any throwable is logged and the loop pauses longer before going on.
 */
package axs.field.bridge.sec.sia;

import axs.field.bridge.security.SEC;
import axs.util.TextUtils;
import axs.util.exception.InvalidParametersException;
import axs.util.properties.Properties;
import axs.util.thread.Finishable;
import axs.util.thread.ThreadUtils;

public class SiaServer extends SecServer implements Runnable, Finishable {

	public SiaServer() {
		setDebugger("Sia."+TextUtils.getName(this));
	}
	
	protected final Properties props() {
		return SiaProperties.getInstance();
	}

	@Override
	public final void run() {
		debug("STARTING "+this);
		while (!isFinished()) {
			try {
				Data data = getData();
				if (data == null) {
					// The pause comes from the property <name>.sleep.on.normal, default 1, or
					// .sleep.on.error, default 10.
					ThreadUtils.suspend(getSleepTime(false));
					continue;
				}

				// The reply is built and logged before any SEC processing; this loop doesn't use
				// the returned packet.
				sendReply(data);
				SEC sec = data.sec;
				SiaPacket packet = data.packet;
				if (sec == null) {
					error("NO SEC FOR RECEIVED PACKET: "+packet);
				} else {
					// The cast assumes every registered SEC is a SiaSEC.
					SiaSEC siaSec = (SiaSEC)sec;
					siaSec.checkPacket(
							getName(),
							packet
							);
					// toMessages may return null, as the base parser does.
					sec.enque( siaSec.get(packet).toMessages(packet) );
				}
			} catch (Throwable t) {
				// Catching Throwable keeps the thread running after any failure.
				error(t);
				ThreadUtils.suspend(getSleepTime(true));
			}
		}
		close();
	}

	protected final int getSleepTime(boolean forError) {
		return props().get(TextUtils.getName(this)+".sleep.on."+(forError?"error":"normal"), forError ? 10 : 1);
	}

	static class Data {
		public final SiaPacket packet;
		public final SEC sec;

		public Data(byte[] buf, int off, int len, SEC sec)
				throws InvalidParametersException {
			// Parsing happens here, so a malformed frame throws and never becomes Data.
			this.packet = new SiaPacket(buf, off, len);
			this.sec = sec;
		}
	}

	protected Data getData() {
		return null;
	}

	protected SiaPacket sendReply(Data data) {
		SiaPacket packet = data.packet;
		SEC sec = data.sec;
		if (sec == null) {
			SiaPacket.Duh reply = new SiaPacket.Duh(packet);
			error("UNKNOWN RCV: "+packet);
			error("UNKNOWN SNT: "+reply);
			return reply;
		} else {
			SiaPacket.Ack reply = new SiaPacket.Ack(packet);
			sec.getLogDebugger().debug("RCV: "+packet);
			sec.getLogDebugger().debug("SNT: "+reply);
			return reply;
		}
	}

}
