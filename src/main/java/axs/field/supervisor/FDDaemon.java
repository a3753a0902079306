/*
 * Runs a single-threaded polling loop for field devices. Supervisor commands arrive over UDP and
 * are queued either on one field object or as broadcasts. Each pass of the main loop sends one
 * command, or a polling message, to the next enabled object in round-robin order and reads its
 * reply. Replies, line errors, line returns and a periodic loop counter with a communication
 * bitmap are sent back to the supervisor as SLPacket datagrams. The daemon's fields are read and
 * written from mainLoop's thread without locking. Without an enable mask, every object stays
 * enabled as the constructor left it.
 */
package axs.field.supervisor;

import axs.field.protocol.FieldMessage;
import axs.field.protocol.Packet;
import axs.field.protocol.Protocol;
import axs.field.protocol.SLPacket;
import axs.field.protocol.SchedulerProtocol;
import axs.field.protocol.channel.Channel;
import axs.field.protocol.channel.ChannelFactory;
import axs.net.syslog.UDPCommunicatorTask;
import axs.util.BitField16;
import axs.util.ByteStore;
import axs.util.TextUtils;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;
import axs.util.file.FileUtils;
import axs.util.properties.BaseSettings;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeUtils;

import java.io.IOException;

public class FDDaemon implements SchedulerProtocol {
	private static final boolean VERBOSE = BaseSettings.isVerbose();
	private static final boolean DEEP_VERBOSE = BaseSettings.isDeepVerbose();

	private UDPCommunicatorTask supervisor;
	private FDObject[] objects;
	/**
	 * Count of objects switched on by the last enable mask; it is only printed.
	 */
	private int enabled;	
	
	/**
	 * Messages whose target id matches no object; checkBroadcast sends them through object 0's
	 * protocol.
	 */
	private final IQueue broadcast = QueueFactory.getQueue();
	
	
	private long totalLoops = 0;
	
	/**
	 * Worst send and receive durations in ms over the current stats period; they are tracked only
	 * when VERBOSE.
	 */
	private long maxReceiveTime = 0;
	private long maxSendTime = 0;
	
	private int loops = 0;
	private long periodStartMillis = TimeUtils.currentTimeMillis();
	private long periodEndMillis = 0 ;
	/**
	 * Timestamp in ms of the last CYCLE_LOOPS report, set by checkLoops.
	 */
	private long lastSendLoops = 0;
	private static Channel getChannel() {
		return ChannelFactory.getDefaultInitedChannel();
	}
	
	public FDDaemon(int rcvPort, int sndPort, int objs) {
		print(FileUtils.getCurrentDirectory());
		// No receiver is passed, so checkSupervisor polls the task's queue itself.
		supervisor = new UDPCommunicatorTask(rcvPort, sndPort, null, 21000, 200);
		supervisor.startup();
		
		objects = new FDObject[objs];
		
		for (int i = 0; i < objects.length; i++) {
			// Object ids start at 1, so a supervisor id n maps to index n-1 in
			// processToFieldMessage.
			objects[i] = new FDObject((byte) (i+1), getChannel());
			objects[i].setEnabled(true);
		}
	}
	
	/**
	 * Scans at most objects.length slots, starting after index and wrapping at the end, so the
	 * current index is tried last; returns -1 when none is enabled. Example with 3 objects, index
	 * 2 and only object 2 enabled: tries 0, then 1, then 2, and returns 2.
	 */
	private int getNextIndex(int index) {
		for (int i = 0; i < objects.length; i++) {
			index++;
			if (index >= objects.length)
				index = 0;
			if (objects[index].isEnabled()) 
				return index;
		}
		return -1;
	}

	public static void print(String string) {
		if (VERBOSE) 
			System.out.println(TextUtils.getPreciseNow() + " " + string);
	}
	
	private void printStats() {
		if (VERBOSE) {
			// Reports once per 2000 processed objects. The rate is loops per millisecond by
			// integer division, e.g. 2000 loops in 1000 ms gives 2.
			if (++loops == 2000) {
				periodEndMillis = TimeUtils.currentTimeMillis();
				long elapsed = periodEndMillis - periodStartMillis;
				long rate = loops / elapsed;
				print("sndt = " + maxSendTime + ", rcvt = " + maxReceiveTime + ", rate = " + rate + ", time = " + elapsed);
				loops = 0;
				maxReceiveTime = 0;
				maxSendTime = 0;
				periodStartMillis = periodEndMillis;
			}
		}
	}
	
	/**
	 * Times the send only when VERBOSE, so the plain path skips the clock reads; both paths send
	 * the whole backing array.
	 */
	private void send(Protocol pro, FieldMessage msg) throws IOException {
		if (VERBOSE) {
			long time = TimeUtils.currentTimeMillis();
			pro.send(msg.getMessage().array());
			time = TimeUtils.currentTimeMillis() - time;
			if (maxSendTime < time)
				maxSendTime = time;
		} else
			pro.send(msg.getMessage().array());
	}
	
	private Packet receive(Protocol pro) throws IOException {
		Packet packet;
		long time;
		if (VERBOSE) {
			time = TimeUtils.currentTimeMillis();
			packet = pro.receive();
			time = TimeUtils.currentTimeMillis() - time;
			if (maxReceiveTime < time)
				maxReceiveTime = time;
		} else
			packet = pro.receive();
		
		return packet;
	}
	
	private int getEnabled() {
		return enabled;
	}

	private void setEnabled(int enabled) {
		this.enabled = enabled;
	}
	
	private void enable(short mask) {
		BitField16 bf = new BitField16();
		bf.set(mask);
		enable(bf);
	}
	
	private String getIndexedTag(int index) {
		return "FD[" + index + "]@" + objects[index].getProtocol().getAddress();
	}
	
	/**
	 * Only the first 16 objects are touched because the mask has 16 bits; objects beyond that keep
	 * their state. A disabled object also loses its queued commands, so nothing stale goes out if
	 * it is re-enabled.
	 */
	private void enable(BitField16 bf) {
		setEnabled(0);
		int s = Math.min(16, objects.length); 
		print("-------------------------------------");
		
		for (int i = 0; i < s; i++) {
			boolean e = bf.get(i);
			objects[i].setEnabled(e);
			if (e) 
				setEnabled(getEnabled() + 1);
			else
				objects[i].clearCommands();
			if (objects[i].isEnabled()) 
				print(getIndexedTag(i) + ".enabled = " + objects[i].isEnabled());			
		}
		
		print("ENABLED: " + getEnabled());
		print("-------------------------------------");
	}
	
	private void processToFieldMessage(ByteStore bs) {
		// Byte 1 is the target id. Id 5 goes to objects[4] and is exchanged at once, ahead of the
		// round-robin. Id 0, an id past the array, or a negative id (byte is signed) becomes a
		// broadcast that is sent right away.
		byte id = bs.array()[1];
		int index = id - 1;
		if (index >= 0 && index < objects.length) {
			objects[index].putCommand(new FieldMessage(bs));
			print("SUPER[" + id + "]: " + bs.toHexString());
			process(index);
		} else {
			broadcast.put(new FieldMessage(bs));
			print("BROAD[" + id + "]: " + bs.toHexString());
			checkBroadcast();
		}
	}
	
	private void checkSupervisor() {
		while (supervisor.hasMessages()) {
			ByteStore bs = supervisor.get();
			if (bs == null || bs.array().length == 0)
				continue;
			// Type -2 carries a field message and needs at least the id byte. Type 103 is the
			// enable mask built by FieldSupervisor.getEnabledMessage. Other types are dropped.
			switch (bs.array()[0]) {
				case -2:
					if (bs.array().length > 1)
						processToFieldMessage(bs);
					break;
				case 103:
					// enable mask: 16-bit field after the type byte
					if (bs.array().length >= 3) {
						// Skip the type byte so getShort reads bytes 1 and 2.
						bs.seek(1);
						enable(bs.getShort());
					}
					break;
				default:
			}
		}
	}
	
	private void sendSupervisorMessage(Packet sup) {
		// Send failures are logged and swallowed so the polling loop keeps running.
		try {
			supervisor.send(sup.getRaw());
		} catch (Throwable e) {
			print("Unable to send to supervisor " + sup.getPayload().toHexString());
		}
	}
	
	private void checkCommunicationStatus(FDObject object, boolean onlyRet) {
		// On recovery from a failed state, LINE_RETURN is sent only when the caller has no reply
		// packet to forward instead.
		if (!object.isCommunicationOk()) {
			object.setCommunicationOk(true);
			if (onlyRet)
				sendSupervisorReturn(object.getProtocol(), true);
		}
	}
	
	private void sendSupervisor(FDObject object, Packet sup, byte fromAddress, boolean spont) {
		// ret marks a poll that got no reply: nothing is forwarded, only a possible LINE_RETURN. A
		// command with no reply still gets a one-byte zero payload so the supervisor sees an
		// answer. A real reply is forwarded with its spontaneous flag set to spont.
		boolean ret = spont && sup == null;
		checkCommunicationStatus(object, ret);
		if (!ret) {
			if (sup == null) {
				sup = new SLPacket(fromAddress, spont, 1);
				sup.getPayload().array()[0] = 0;
			} else 
				sup.setSpontaneus(spont);
			sendSupervisorMessage(sup);
		}
	}
	
	private void sendSupervisorError(Protocol pro, boolean spont) {
		print("Sending LINE_ERROR@" + pro.getAddress());
		// The payload is [0, 100]; LINE_RETURN below uses [0, 101] and CYCLE_LOOPS uses 102.
		Packet packet = new SLPacket((byte) pro.getAddress(), spont, 2);
		ByteStore bs = packet.getPayload();
		bs.array()[0] = 0;
		bs.array()[1] = 100; // LINE_ERROR
		sendSupervisorMessage(packet);
	}	

	private void sendSupervisorReturn(Protocol pro, boolean spont) {
		print("Sending LINE_RETURN@" + pro.getAddress());
			Packet packet = new SLPacket((byte) pro.getAddress(), spont, 2);
			ByteStore bs = packet.getPayload();
			bs.array()[0] = 0;
			bs.array()[1] = 101; // LINE_RETURN
			sendSupervisorMessage(packet);
	}	
	
	private short getCommunicationReport() {
		short report = 0;
		// Bit i is set when objects[i] currently communicates.
		for (int i = 0; i < objects.length; i++) {
			report = (short) TextUtils.setBit(report, i, objects[i].isCommunicationOk());
		}
		return report;
	}
	
	private void sendSupervisorLoops() {
		print("Sending CYCLE_LOOPS: " + getLoops());
		// Size 12 is type 0 and code 102 (2 bytes), plus the loop count (8), plus the
		// communication report (2); sent from address 0 as spontaneous.
		Packet packet = new SLPacket((byte) 0, true, 12);
		ByteStore bs = packet.getPayload();
		bs.putByte((byte) 0);
		bs.putByte((byte) 102); // CYCLE_LOOPS
		bs.putLong(getLoops());
		bs.putShort(getCommunicationReport());
		sendSupervisorMessage(packet);
	}	
	
	private Protocol getProtocol() {
		// Broadcasts go out through object 0's protocol whether or not it is enabled, so at least
		// one object must exist.
		return objects[0].getProtocol();
	}
	
	private void checkBroadcast() {
		Protocol pro = getProtocol();
		while (!broadcast.isEmpty()) {
			FieldMessage fm = (FieldMessage) broadcast.get();
			try {
				send(pro, fm);
			} catch (Throwable e) {
				print("UNABLE TO SEND BROADCAST: " + fm.getMessage().toHexString());
			}
		}
	}
	
	private void process(int obj) {
		FDObject object = objects[obj];
		Protocol pro = object.getProtocol();
		FieldMessage send = null;
		boolean spont = false;
		
		// Queued supervisor commands take priority over polling. spont is true only for polls, and
		// it marks their replies as spontaneous.
		if (object.hasCommands()) {
			send = object.getCommand(); 
			spont = false;
		} else {
			send = object.getPolling();
			spont = true;
		}
			
		try {
			send(pro, send);
			Packet receive = receive(pro);
			sendSupervisor(object, receive, (byte) pro.getAddress(), spont);
			if (receive != null)
				print("FDD.RCV : " + receive.getPayload().toHexString());
		} catch (Throwable e) {
			if (DEEP_VERBOSE)
				print(e.getMessage());
			// A poll failure is reported only on the change from ok to failed, so a dead line does
			// not flood the supervisor. Every failed command is reported.
			if (object.isCommunicationOk() || !spont) {
				object.setCommunicationOk(false);
				sendSupervisorError(pro, spont);
			}
		}
	}
	
	private void checkLoops() {
		setLoops(getLoops() + 1);
		// Reports the running loop count about every 9.5 s, measured by TimeUtils.isElapsed
		// against lastSendLoops.
		if (TimeUtils.isElapsed(lastSendLoops, 9500)) {
			lastSendLoops = TimeUtils.currentTimeMillis();
			sendSupervisorLoops();
		}
	}
	
	private static void mainLoop(FDDaemon dd) {
		int index = 0;
		
		// Each pass counts the loop, drains supervisor input, flushes broadcasts, then exchanges
		// with one enabled object; with none enabled the thread is suspended through ThreadUtils.
		while (true) {
			dd.checkLoops();

			dd.checkSupervisor();
			
			dd.checkBroadcast();

			index = dd.getNextIndex(index);

			if (index == -1)
				ThreadUtils.suspend();
			else {
				dd.process(index);
				dd.printStats();
			}
		}
	}
	
	public long getLoops() {
		return totalLoops;
	}

	private void setLoops(long loops) {
		this.totalLoops = loops;
	}

	public static void main(String[] args) {
		// Only the array length is used, giving 16 objects with ids 1 to 16.
		int[] ids = new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16 };
		BitField16 enabled = new BitField16();
		
		// Bit 4 set, so only objects[4], id 5, is polled.
		enabled.set(4, true);

		FDDaemon fdd = new FDDaemon(6699, 6700, ids.length);
		fdd.enable(enabled);
			
		mainLoop(fdd);
	}

}
