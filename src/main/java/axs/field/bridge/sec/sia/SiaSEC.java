/*
 * Abstract SEC fed by SiaService. On startup it registers its address and port with every server,
 * and on shutdown it unregisters. Per server name it keeps a Packets record of the last accepted
 * sequence and of the last null, accepted and rejected packets. checkPacket uses it to sort each
 * packet and may ask for a status request. It also caches one parser per token id, and elapsed and
 * getSiaReport read the record touched most recently.
 */
package axs.field.bridge.sec.sia;

import axs.field.bridge.security.SEC;
import axs.interfaces.visible.SiaSECDebugVisibleCommand;
import axs.interfaces.visible.SiaSECVisibleCommand;
import axs.util.ArrayUtils;
import axs.util.TextUtils;
import axs.util.collection.LimitedTreeMap;
import axs.util.time.TimeDelta;
import axs.util.time.TimeUtils;

import java.util.Map;
import java.util.TreeMap;

public abstract class SiaSEC extends SEC implements SiaSECVisibleCommand, SiaSECDebugVisibleCommand {

	/**
	 * The limit starts at 1 and is raised in onStartup to the number of running servers.
	 */
	private final Map<String, SiaPacketParser> 	map = new LimitedTreeMap<String, SiaPacketParser>(1);
	private final Map<String, Packets> packets = new TreeMap<String, Packets>();

	public final SiaPacketParser get(SiaPacket packet) {
		String tokenId = packet.getTokenId();
		// The lock makes lookup and creation one step, so concurrent callers with the same token
		// share one parser.
		synchronized (map) {
			SiaPacketParser parser = map.get(tokenId);
			if (parser == null) {
				if ("ADM-CID".equals(packet.getTokenId()))
					parser = new AdemcoCidPacketParser(this);
				else 
					parser = new SiaPacketParser(this);
				map.put(tokenId, parser);
			}
			return parser;
		}
			
	}

	@Override protected void onStartup() {
		super.onStartup();
		// register may start SiaService, so it runs before size() is read for the cache limit.
		SiaService.register(getIp(), getPort(), this);
		((LimitedTreeMap<String, SiaPacketParser>)map).setMaxValues( SiaService.size() );
	}

	@Override protected void onShutdown() {
		super.onShutdown();
		// unregister may stop the whole service once no server still holds an entry.
		SiaService.unregister(getIp(), this);
		synchronized (map) {
			map.clear();
		}
	}

	/**
	 * seq is the last sequence accepted, with 0 meaning none yet; nanos is set each time
	 * checkPacket touches the record.
	 */
	static class Packets {
		private int seq;
		private SiaPacketReceived lastRcvOk, lastRcvKo, lastRcvNull;
		private long nanos;
		
		public long elapsed() {
			// Takes the smallest elapsed value of the three last packets, using now() for any that
			// is missing.
			return ArrayUtils.min( new long[] { elapsed(lastRcvOk), elapsed(lastRcvKo), elapsed(lastRcvNull) } );
		}
		private long elapsed(SiaPacketReceived p) {
			return p==null ? now() : p.elapsed();
		}
		public static long now() { return TimeUtils.nanosToMillis( System.nanoTime() ); }
		
		@Override
		public String toString() {
			return "[" +
					(lastRcvOk == null ? "" : (" LAST.OK="+lastRcvOk))+
					(lastRcvKo == null ? "" : (" LAST.KO="+lastRcvKo))+
					(lastRcvNull==null?"":(" LAST.NULL="+lastRcvNull))+
					" ]";
		}
	}
	
	static class SiaPacketReceived {
		public final SiaPacket rcv;
		/**
		 * Wall-clock time is kept for display and the nanoTime reading for measuring intervals;
		 * both are taken when the object is built.
		 */
		public final long time = System.currentTimeMillis();
		public final long nanos = System.nanoTime();

		public SiaPacketReceived(SiaPacket packet) {
			this.rcv = packet;
		}

		@Override
		public String toString() {
			return "{" +
					TextUtils.getPreciseTime(time)+","+
					rcv+","+
					new TimeDelta(elapsed())+
					"}";
		}
		public final long elapsed() {
			return TimeUtils.nanosToMillis(System.nanoTime() - nanos);
		}
	}

	/**
	 * Returns the elapsed time of the most recently active packet sequence.
	 */
	public long elapsed() {
		Packets top = last();
		return top == null ? Packets.now() : top.elapsed();
	}

	/**
	 * Picks the record with the largest nanos; on a tie the first in key order wins.
	 */
	private Packets last() {
		Packets top = null;
		for(Packets d : this.packets.values()) {
			if (top == null)
				top = d;
			else if (top.nanos < d.nanos)
				top = d;
		}
		return top;
	}

	/**
	 * Returns true only for a first or in-order packet. With a stored sequence of 41, a packet
	 * with 42 is accepted; a packet with 45 is logged as wrong and returns false; a packet with 0
	 * counts as null.
	 */
	public boolean checkPacket(String serverName, SiaPacket packet) {
		Packets seq = packets.get(serverName);
		if (seq == null) {
			seq = new Packets();
			packets.put(serverName, seq);
		}
		seq.nanos = System.nanoTime();
		// A zero sequence is never stored, so it doesn't disturb the following check.
		if (packet.getSeq() == 0) {
			if (isDeepDebug()) debug("RECEIVED NULL SIA PACKET: "+packet);
			seq.lastRcvNull = new SiaPacketReceived(packet);
			if (props().get("sia.status.request.on.null.packet", false)) {
				debug("FORCING STATUS REQUEST ON [NULL] PACKET."); sendRequestStatus();
			}
			return false;
		} else if (seq.seq == 0) {
			debug("FIRST SIA PACKET RECEIVED - SETTING SEQUENCE VALUE: "+packet);
			seq.seq = packet.getSeq();
			seq.lastRcvOk = new SiaPacketReceived(packet);
			if (props().get("sia.status.request.on.first.packet", false)) {
				debug("FORCING STATUS REQUEST ON [FIRST] PACKET."); sendRequestStatus();
			}
			return true;
		} else if (packet.getSeq() == seq.seq + 1) {
			if (isDeepDebug()) debug("SIA PACKET OK - CORRECT SEQ RECEIVED: "+packet);
			seq.seq = packet.getSeq();
			seq.lastRcvOk = new SiaPacketReceived(packet);
			if (props().get("sia.status.request.on.ok.packet", false)) {
				debug("FORCING STATUS REQUEST ON [OK] PACKET."); sendRequestStatus();
			}
			return true;
		} else {
			error("SIA PACKET ERROR - WRONG SEQ RECEIVED: "+packet);
			// The received value is kept even on a gap, so the next consecutive packet is accepted
			// again.
			seq.seq = packet.getSeq();
			seq.lastRcvKo = new SiaPacketReceived(packet);
			// Unlike the other cases, this one asks for a status request unless the setting turns
			// it off.
			if (props().get("sia.status.request.on.ko.packet", true)) {
				debug("FORCING STATUS REQUEST ON [KO] PACKET."); sendRequestStatus();
			}
			return false;
		}
	}

	@Override
	public String getSiaReport() {
		Packets top = last();
		return top == null ? "[NO SIA MESSAGE RECEIVED]" : top.toString();
	}
}
