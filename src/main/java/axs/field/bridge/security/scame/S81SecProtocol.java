/*
 * Drives the S81 panel over a socket. Queued messages become S81 packets, kept in a FIFO list
 * whose head is the only packet sent and awaited. The head leaves the list on an ack, on a
 * matching reply packet or after max retries. Incoming packets are acknowledged, checked against
 * the previous message number to drop duplicates, and turned into device messages. Outgoing
 * numbers come from messageCounter. On communication failure the list, both counters and the
 * periodic timers are all reset.
 */
package axs.field.bridge.security.scame;

import axs.db.store.AxsObject;
import axs.db.store.Record;
import axs.db.util.DataPrinter;
import axs.field.bridge.security.SetDisabledByZoneMessage;
import axs.field.bridge.security.SetOutputByZoneMessage;
import axs.field.bridge.security.SocketBasedQueuedProtocol;
import axs.field.bridge.security.messages.OutputActivation;
import axs.object.beans.AxsBean;
import axs.object.beans.IOPortBean;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.StringType;
import axs.util.collection.MapUtils;
import axs.util.message.Message;
import axs.util.properties.Properties;
import axs.util.thread.ThreadUtils;
import axs.util.time.SimpleTimer;
import axs.util.time.SmartCounter;

import java.io.IOException;
import java.util.Collection;
import java.util.LinkedList;
import java.util.StringTokenizer;

public class S81SecProtocol extends SocketBasedQueuedProtocol {

	private final S81 device;
	private final S81PeriodicalController controller = new S81PeriodicalController(this);
	private final SmartCounter retriesCounter;
	private final SimpleTimer timer;
	/**
	 * The head is the packet in flight. Other packets wait until it is removed.
	 */
	private LinkedList<S81Packet> packetList = new LinkedList<S81Packet>();
	/**
	 * Set to -1 at start and after failure, so the next incoming packet is not compared against a
	 * stale number.
	 */
	private int incomingMessageNumber = -1;
	private byte messageCounter = 0;

	private static final int ACRONYM_LENGTH = 3;

	public S81SecProtocol(S81 device) {
		super(device, "S81");

		this.device = device;
		// The retry limit defaults to 3 and the retry timeout defaults to 1000. The timeout is
		// started again after every send of a non-control packet.
		this.retriesCounter = new SmartCounter(props().get("protocol.retry.counter", 3));
		this.timer = new SimpleTimer(props().get("protocol.retry.timeout", 1000));
	}

	@Override
	protected boolean isCheckForAlreadyPresentStatusMessage() {
		return true;
	}

	protected S81 getDevice() {
		return device;
	}

	@Override
	protected void performPeriodicalControls() {
		controller.performPeriodicalControls();
	}

	@Override
	protected Properties props() {
		return device.props();
	}

	@Override
	protected String getIp() {
		return device.getS81Bean().getIp();
	}

	@Override
	protected int getPort() {
		return props().get("protocol.port", 1600);
	}

	@Override
	protected void onCommunicationFailure(boolean isFailure) {
		// Every piece of per-connection state is cleared, so numbering restarts at 0 and no packet
		// from the old link is resent.
		clearPackets();
		resetMessageCounter();
		incomingMessageNumber = -1;
		controller.restartTimers();
	}

	protected boolean hasPendingPacket() {
		return packetList.size() > 0;
	}

	private S81Packet getLastPacket() {
		// This returns the head, meaning the oldest packet, not the newest. getFirst throws on an
		// empty list, so every caller checks hasPendingPacket first.
		return packetList.getFirst();
	}

	private int clearPackets() {
		int sz = packetList.size();
		if (sz > 0) {
			debug("EMPTY PACKET LIST: " + MapUtils.toString(packetList, 10));
			packetList.clear();
		}
		return sz;
	}

	private S81Packet removeFirstPacket(String tag, boolean toError) {
		S81Packet pkt = packetList.removeFirst();
		if (toError)
			error("PACKET DROPPED(" + tag + ") - " + pkt);
		else
			debug("PACKET REMOVED(" + tag + ") - " + pkt);
		return pkt;
	}

	private boolean addPackets(Collection<S81Packet> packets) {
		return packetList.addAll(packets);
	}

	@Override
	protected void processIncomingMessagesFromDevice() throws IOException {
		if (incomingMessagesFromDevice()) {
			// After a packet is handled, the pause is followed by a restart of the retry timer.
			// This gives the still-pending head a full timeout before it is resent.
			ThreadUtils.suspend(props().get("protocol.wait.on.packet.received", 1));
			if (hasPendingPacket()) {
				timer.start();
			}
		}
	}

	private boolean incomingMessagesFromDevice() throws IOException {
		if (!hasAvailable())
			return false;

		S81Packet packet = S81Packet.parse(device.getLogDebugger(), getInputStream(), device.isLocalDateTime());

		// NO VALID PACKET RECEIVED
		if (packet == null)
			return false;

		byte[] bt = S81Packet.toArray(packet);
		String msg = packet.toString() + (isDeepDebug() ? DataPrinter.hex(bt) : "");
		device.getLogDebugger().debug("RCV: " + msg);

		// Ack and nack packets are matched only against the head's message number.
		if (packet.isControl()) {
			if (hasPendingPacket()) {
				int cMsgNum = getLastPacket().getMessageNumber();
				int pMsgNum = packet.getMessageNumber();
				if (packet.isAck()) {
					// An ack clears status 441. That status is raised when a packet is dropped
					// after max retries.
					if (device.isCommandError())
						enqueStatus(device.getId(), false, (short) 441);
					if (cMsgNum == pMsgNum) {
						debug("MESSAGE ACK: " + getLastPacket());
						getLastPacket().setAckReceived();
						// A packet that expects a reply stays at the head after its ack and is
						// removed only when a matching data packet arrives.
						if (getLastPacket().isMustWaitForReply())
							debug("ON ACK - MUST WAIT FOR REPLY: " + getLastPacket());
						else
							removeFirstPacket("ACK", false);
					} else {
						error("WRONG ACK MESSAGE: " + cMsgNum + " != " + pMsgNum);
					}
				} else {
					// A nack is only logged. The head stays in place and is resent when the retry
					// timer elapses.
					if (cMsgNum == pMsgNum)
						error("MESSAGE NACK FOR: " + getLastPacket());
					else
						error("WRONG NACK MESSAGE: " + cMsgNum + " != " + pMsgNum);
				}
			} else {
				error("RECEIVED CONTROL PACKET BUT NO MESSAGE WAS SENT: " + packet);
			}
		} else {
			// Every data packet is acknowledged, duplicates included. Control packets do not start
			// the retry timer.
			ThreadUtils.suspend(props().get("protocol.wait.on.send.ack", 1));
			send(S81Packet.ack(packet.getMessageNumber(), device.isLocalDateTime()), false);

			// Only the immediately previous incoming number is remembered. For example, receiving
			// 5, then 6, then 5 again processes all three.
			if (incomingMessageNumber == packet.getMessageNumber()) {
				error("DROPPING DUPLICATE PACKET: " + packet);
			} else {
				incomingMessageNumber = packet.getMessageNumber();
				Message[] msgs = S81ParsingUtils.toMessageArray(device, packet);
				for (int i = 0; i < msgs.length; i++)
					device.enque(msgs[i]);
			}

			if (hasPendingPacket()) {
				// The head's ParsingLogic decides whether this data packet is the reply it awaits.
				if (getLastPacket().match(packet))
					removeFirstPacket("CONFIRMED", false);
				else
					debug("ON PACKET - MUST WAIT FOR REPLY: " + getLastPacket());
			}
		}

		return true;
	}

	private void send(S81Packet packet, boolean resetCounter) throws IOException {
		byte[] bt = S81Packet.toArray(packet);
		String msg = packet.toString() + (isDeepDebug() ? DataPrinter.hex(bt) : "");
		// A resend of a data packet is logged as an error together with the current retry count. A
		// first send (resetCounter true) restarts the retry count.
		if (!resetCounter && !packet.isControl())
			device.getLogDebugger().error("SND[" + retriesCounter + "]: " + msg);
		else {
			if (resetCounter)
				retriesCounter.reset();
			device.getLogDebugger().debug("SND: " + msg);
		}

		getOutputStream().write(bt);
		getOutputStream().flush();
		packet.sent();

		if (!packet.isControl())
			timer.start();
	}

	@Override
	protected void processOutgoingMessagesToDevice() throws IOException {
		// HANDLING PENDING PACKET (FIFO)
		if (hasPendingPacket()) {
			// The first send of the head resets the retries. After that it is resent only each
			// time the timer elapses, until the retry counter runs out.
			if (getLastPacket().isSent()) {
				if (timer.isElapsed()) {
					if (retriesCounter.isElapsed()) {
						// The dropped packet's text travels with status 441. The link is closed
						// only if "protocol.close.on.command.error" is set.
						error("MAX REATRIES REACHED: DROPPING " + getLastPacket());
						S81Packet pkt = removeFirstPacket("MAX RETRIES", true);
						enqueStatus(device.getId(), true, (short) 441, new StringType(pkt.toString()));
						if (props().get("protocol.close.on.command.error", false))
							close();
					} else if (getLastPacket().isMustWaitForReply()) {
						error("WAITING " + retriesCounter + " FOR PACKET REPLY: " + getLastPacket());
					} else
						send(getLastPacket(), false);
				}
			} else {
				send(getLastPacket(), true);
			}
		}
		// CREATION OF NEW PACKETS FROM THE NEXT MESSAGE
		else if (hasMessages()) {
			// New packets are built only when nothing is pending, so all packets of one message go
			// out before the next message is read.
			Collection<S81Packet> packets = newPackets(getNextMessage());
			if (packets != null) {
				addPackets(packets);
			}

			// SENDING THE PACKET (FIRST TRIES)
			if (hasPendingPacket()) {
				send(getLastPacket(), true);
			}
		}
	}

	private void resetMessageCounter() {
		messageCounter = 0;
	}

	/**
	 * Returns the current value and then advances. After a reset the values run 0, 1, …, 127. At
	 * 127 the byte increment wraps to -128, which is reset to 1, so 0 is used only right after a
	 * reset.
	 */
	private byte nextMessageCounter() {
		byte cnt = messageCounter;
		messageCounter++;
		if (messageCounter > 127 || messageCounter <= 0)
			messageCounter = 1;

		return cnt;
	}

	private String acronym(String acr, int len) {
		return S81ParsingUtils.acronym(acr, false, len);
	}

	private String acronym(AxsBean bean, int len) {
		return bean == null ? S81ParsingUtils.NO_ACRONYM : S81ParsingUtils.acronym(bean.getAcronym(), true, len);
	}

	private String acronym(Record rec, int len) {
		return rec == null ? S81ParsingUtils.NO_ACRONYM : acronym(((AxsObject) rec).getAxsBean(), len);
	}

	private ByteStore zero(int size) {
		// Fills the buffer with ASCII '0' and rewinds it, so later puts overwrite from the start
		// and unused trailing bytes stay '0'. Every payload here is 19 bytes.
		ByteStore bs = new ByteStore(size);
		zero(bs, size).rewind();
		return bs;
	}

	private ByteStore zero(ByteStore bs, int size) {
		for (int i = 0; i < size; i++)
			bs.putByte(MathUtils.getByte('0'));
		return bs;
	}

	private String getAreaAcronym(Record rec) {
		try {
			// The area is the first dot-separated token of the record's acronym. For example,
			// "A1.Z3" gives "A1" before formatting to 3 characters. Any failure, such as a null
			// record, falls back to "area.acronym", which defaults to "001".
			String acr = ((AxsObject) rec).getAxsBean().getAcronym();
			acr = new StringTokenizer(acr, ".").nextToken();
			return acronym(acr, ACRONYM_LENGTH);
		} catch (Throwable e) {
			error(e);
			return acronym(props().get("area.acronym", "001"), ACRONYM_LENGTH);
		}
	}

	private S81Packet zoneStatus(Record z, int type) {
		ByteStore bs = zero(19);
		// The layout is command 34, then the type (32 input, 33 output or 34 rule, as
		// zoneRequestStatus passes), then the device, area and zone acronyms. The reply is
		// recognised by an end-alignment packet of type 2.
		bs.putByte(MathUtils.getByte(34));
		bs.putByte(MathUtils.getByte(type));
		bs.putByteString(acronym(device.getAxsBean(), ACRONYM_LENGTH), ACRONYM_LENGTH);
		bs.putByteString(getAreaAcronym(z), ACRONYM_LENGTH);
		bs.putByteString(acronym(z, ACRONYM_LENGTH), ACRONYM_LENGTH);

		S81Packet.ParsingLogic logic = new S81Packet.ParsingLogic() {
			@Override
			public boolean match(S81Packet packet) {
				return S81ParsingUtils.isEndAlignment(device, packet, (short) 2);
			}
		};

		return new S81Packet(nextMessageCounter(), 31, bs, logic, device.isLocalDateTime());
	}

	private S81Packet mainUnitRequestStatus() {
		ByteStore bs = zero(19);
		// The layout is 36, 34 and the device acronym. An ack resets the device failure and pulses
		// alarm 529. A matching end alignment for the device type clears buffer-full and pulses
		// 530.
		bs.putByte(MathUtils.getByte(36));
		bs.putByte(MathUtils.getByte(34));
		bs.putByteString(acronym(device.getAxsBean(), ACRONYM_LENGTH), ACRONYM_LENGTH);

		S81Packet.ParsingLogic logic = new S81Packet.ParsingLogic() {
			@Override
			public void onAckReceived() {
				device.resetFailure();
				device.notifyPulseAlarm((short) 529);
			}

			@Override
			public boolean match(S81Packet packet) {
				boolean res = S81ParsingUtils.isEndAlignment(device, packet, device.getType());
				if (res) {
					device.setBufferFull(false);
					device.notifyPulseAlarm((short) 530);
				}
				return res;
			}
		};

		return new S81Packet(nextMessageCounter(), 31, bs, logic, device.isLocalDateTime());
	}

	private Collection<S81Packet> requestStatus(Message message) {
		LinkedList<S81Packet> result = new LinkedList<S81Packet>();

		// A null id requests the main unit and then every configured zone. The device's own id
		// requests only the main unit. Any other id must be a zone.
		Integer id = id(message);
		if (id == null) {
			result.add(mainUnitRequestStatus());
			Record[] zones = device.getConfiguredZones();
			for (int i = 0; i < zones.length; i++)
				zoneRequestStatus(result, zones[i]);
		} else if (device.getId() == id.intValue()) {
			result.add(mainUnitRequestStatus());
		} else {
			Record z = device.getZoneRecord(id);
			if (z == null)
				error("INVALID REQUEST STATUS[" + id + "]");
			else
				zoneRequestStatus(result, z);
		}

		return result;
	}

	private void zoneRequestStatus(Collection<S81Packet> packets, Record z) {
		if (z == null) {
			error("REQUEST STATUS IS IMPLEMENTED ONLY FOR MAIN UNIT AND ZONES.");
			return;
		}

		// The start-alignment messages for types 6, 7 and 2 are enqueued for each zone requested,
		// but only when isNotifyStartAlignment is false.
		if (!device.isNotifyStartAlignment()) {
			device.enque(S81ParsingUtils.startAlign((short) 6));
			device.enque(S81ParsingUtils.startAlign((short) 7));
			device.enque(S81ParsingUtils.startAlign((short) 2));
		}

		if (device.isZoneInputRequestStatus()) {
			packets.add(zoneStatus(z, 32));
		}

		if (device.isZoneOutputRequestStatus()) {
			packets.add(zoneStatus(z, 33));
		}

		if (device.isZoneRuleRequestStatus()) {
			packets.add(zoneStatus(z, 34));
		}
	}

	private Collection<S81Packet> toCollection(S81Packet packet) {
		return toCollection(null, packet);
	}

	private Collection<S81Packet> toCollection(Collection<S81Packet> packets, S81Packet packet) {
		// A null packet gives null rather than an empty list. The chained lookups use this to try
		// the next record type.
		if (packet == null)
			return null;

		Collection<S81Packet> result = packets == null ? new LinkedList<S81Packet>() : packets;
		result.add(packet);
		return result;
	}

	private S81Packet command(Record rec, int command, int subcommand) {
		return command(rec, command, subcommand, null);
	}

	/**
	 * A null record yields no packet, which is how the callers probe input, output and zone in
	 * turn.
	 */
	private S81Packet command(Record rec, int command, int subcommand, S81Packet.ParsingLogic logic) {
		if (rec == null)
			return null;// PACKET ONLY WHEN A RECORD OF THE TYPE SPECIFIED IS FOUND, OTHERWISE IT'S SKIPPED

		ByteStore bs = zero(19);
		bs.putByte(MathUtils.getByte(command));
		bs.putByte(MathUtils.getByte(subcommand));
		bs.putByteString(acronym(device.getAxsBean(), ACRONYM_LENGTH), ACRONYM_LENGTH);

		// Command 36 (main unit) carries only the header. Command 34 (zone) adds area and zone.
		// Commands 32 and 33 (input or output) add area, the port's own zone and the port.
		if (command != 36) {
			bs.putByteString(getAreaAcronym(rec), ACRONYM_LENGTH);
			if (command == 34) {
				bs.putByteString(acronym(rec, ACRONYM_LENGTH), ACRONYM_LENGTH);
			} else {
				IOPortBean io = (IOPortBean) ((AxsObject) rec).getAxsBean();
				Record z = device.getZoneRecord(io.getZoneId());
				bs.putByteString(acronym(z, ACRONYM_LENGTH), ACRONYM_LENGTH);
				bs.putByteString(acronym(rec, ACRONYM_LENGTH), ACRONYM_LENGTH);
			}
		}

		return new S81Packet(nextMessageCounter(), 31, bs, logic, device.isLocalDateTime());
	}

	private Collection<S81Packet> ozCommand(Integer id, int c1, int c2) {
		// The same id is looked up first as an output, using command 33. Only if no output exists
		// is it tried as a zone, using command 34.
		Collection<S81Packet> result = toCollection(command(device.getOutputRecord(id), 33, c1));
		if (result != null)
			return result;

		result = toCollection(command(device.getZoneRecord(id), 34, c2));
		return result;
	}

	private Collection<S81Packet> zCommand(Integer id, int c) {
		// A zone command of 0 means no zone packet.
		return c == 0 ? null : toCollection(command(device.getZoneRecord(id), 34, c));
	}

	private Collection<S81Packet> iozCommand(Integer id, int c1, int c2, int c3) {
		Collection<S81Packet> result = toCollection(command(device.getInputRecord(id), 32, c1));
		if (result != null)
			return result;

		result = toCollection(command(device.getOutputRecord(id), 33, c2));
		if (result != null)
			return result;

		// Lookups go in the order input (32), output (33) and then zone (34), with the first
		// record found winning. A c3 of 0 skips the zone.
		return c3 == 0 ? null : toCollection(command(device.getZoneRecord(id), 34, c3));
	}

	private Collection<S81Packet> iozCommand(Integer id, int c1, int c2, int c3, int c4) {
		// When the id is a zone, the packets for c3 and c4 are joined in that order. Otherwise
		// only the input and output lookups run.
		Record z = device.getZoneRecord(id);
		if (z == null)
			return iozCommand(id, c1, c2, 0);
		else {
			Collection<S81Packet> packets = iozCommand(id, c1, c2, c3);
			packets.addAll(iozCommand(id, c1, c2, c4));
			return packets;
		}
	}

	private Collection<S81Packet> mainUnitCommand(int c) {
		// The command goes to the first device record. Command 36 means only the header is
		// written.
		return toCollection(command(device.getDeviceRecord()[0], 36, c));
	}

	private Collection<S81Packet> dateTimeCommand() {
		// MAIN UNIT HEADER
		ByteStore bs = zero(19);
		bs.putByte(MathUtils.getByte(36));
		bs.putByte(MathUtils.getByte(32));
		bs.putByteString(acronym(device.getAxsBean(), ACRONYM_LENGTH), ACRONYM_LENGTH);

		// DATE/TIME WRITTEN DIRECTLY INTO THE BUFFER FROM OFFSET 5
		S81ParsingUtils.setDate(bs.array(), 5, System.currentTimeMillis(), true, device.isLocalDateTime());
		bs.move(5);
		bs.putByte(MathUtils.getByte(49));

		return toCollection(new S81Packet(nextMessageCounter(), 31, bs, null, device.isLocalDateTime()));
	}

	private Collection<S81Packet> newPackets(Message request) {
		// Returns null for a null request, an unknown code, a thrown error, or when no record
		// matches the id. In every one of these cases nothing is queued.
		if (request == null)
			return null;

		try {
			switch (request.getCode()) {
				case 983041:
					OutputActivation act = (OutputActivation) request;
					Integer id = act.id;

					// Activate maps to 38 for an output or 43 for a zone, and deactivate maps to
					// 39 or 44.
					int c1 = ((OutputActivation) request).isActivate() ? 38 : 39;
					int c2 = ((OutputActivation) request).isActivate() ? 43 : 44;
					Collection<S81Packet> result = ozCommand(id, c1, c2);
					debug("ozCommand(" + id + "," + c1 + "," + c2 + ") = " + result);

					return result;
				case 983070:
					SetDisabledByZoneMessage msgZDis = (SetDisabledByZoneMessage) request;
					Integer idZDis = msgZDis.id;

					short typeZ = msgZDis.getObjectType();
					boolean isZoneZ = typeZ == 6;
					if (!isZoneZ && typeZ != 7) {
						error("COMMAND " + request + " FAILED: WRONG TYPE.");
						return null;
					}

					boolean isDis = msgZDis.isDisabled();
					// Type 6 maps to 35 when disabled and 36 when enabled. Type 7 maps to 37 when
					// disabled and 38 when enabled.
					int cZDis = isZoneZ ? (isDis ? 35 : 36) : (isDis ? 37 : 38);
					Collection<S81Packet> result1 = zCommand(idZDis, cZDis);
					debug("zCommand(" + idZDis + "," + cZDis + ") = " + result1);

					return result1;
				case 983069:
					SetOutputByZoneMessage msg = (SetOutputByZoneMessage) request;
					Integer id1 = msg.id;

					int c4 = msg.isActivate() ? 43 : 44;
					Collection<S81Packet> result2 = zCommand(id1, c4);
					debug("zCommand(" + id1 + "," + c4 + ") = " + result2);
					return result2;
				case 983046:
					return mainUnitCommand(40);
				case 983047:
					return mainUnitCommand(41);
				case 983048:
					return mainUnitCommand(39);
				case 983066:
					return mainUnitCommand(33);
				case 983061:
					return mainUnitCommand(35);
				case 983062:
					return mainUnitCommand(36);
				case 983065:
					return mainUnitCommand(37);
				case 983050:
					return dateTimeCommand();
				case 983044:
					return requestStatus(request);
				case 983054:
					// The packets for 32/32/35/37 are followed by those for 37/37/42, all in one
					// list sent in order.
					Collection<S81Packet> result3 = iozCommand(id(request), 32, 32, 35, 37);
					result3.addAll(iozCommand(id(request), 37, 37, 42));
					return result3;
				case 983052:
					return iozCommand(id(request), 37, 37, 42);
				case 983056:
					return iozCommand(id(request), 33, 33, 36, 38);
				case 983053:
					Integer id5 = id(request);
					// With no id there is nothing to send. A zone gets only command 41, while
					// other ids get the 36/36/41 set followed by the 33/33/36/38 set.
					if (id5 == null)
						return null;
					else if (device.isZone(id5))
						return zCommand(id5, 41);
					else {
						Collection<S81Packet> result5 = iozCommand(id(request), 36, 36, 41);
						result5.addAll(iozCommand(id5, 33, 33, 36, 38));
						return result5;
					}
				default:
					error("UNKNOWN MESSAGE RECEIVED: " + request);
			}
		} catch (Throwable f) {
			error(f);
		}

		return null;
	}
}
