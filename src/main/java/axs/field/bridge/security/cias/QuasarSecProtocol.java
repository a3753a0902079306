package axs.field.bridge.security.cias;

import axs.field.bridge.security.SocketBasedQueuedProtocol;
import axs.field.bridge.security.messages.IdMessage;
import axs.field.bridge.security.messages.OutputActivation;
import axs.util.ByteStore;
import axs.util.DateTime;
import axs.util.MathUtils;
import axs.util.message.Message;
import axs.util.properties.Properties;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

/**
 * The Quasar link over TCP, with the bridge as a slave of the panel: the panel polls, and each
 * poll is answered with the next command or with an empty poll answer. Message codes of the
 * panel: 0x10 poll; 0x20 status, data: object type, acronym number (2 bytes, most significant
 * first), status bits (bit 0 alarm, 1 tamper, 2 excluded, 3 fault); 0x40 login result, data: the
 * operator, 0xFF when refused. Message codes of the bridge: 0x00 poll answer; 0x30 login, data:
 * operator then the password in ASCII; 0x31 command, data: command (1 include, 2 exclude, 3
 * reset, 4 output on, 5 output off, 6 arm, 7 disarm), object type, acronym number (2 bytes);
 * 0x32 clock, data: second, minute, hour, day, month, year - 2000; 0x33 status request, data:
 * object type (0 for all). Commands go only after a valid login of the operator.
 */
public class QuasarSecProtocol extends SocketBasedQueuedProtocol {

	private final Quasar device;
	private final PacketHandler handler;
	private final QuasarOperator operator;
	private final QuasarPeriodicalController controller;
	/** The last status bits of each object, so only changes are passed on. */
	private final Map<Integer, Integer> last = new TreeMap<Integer, Integer>();
	private Packet pending;

	/**
	 * Entry b is enqueued for status bit b, so the order must follow the bits: alarm, tamper,
	 * excluded, fault.
	 */
	private static final short[] STATUS_CODES = { 66, 62, 65, 458 };

	public QuasarSecProtocol(Quasar device) {
		super(device, "Quasar");
		this.device = device;
		this.handler = new PacketHandler(device);
		this.operator = new QuasarOperator(device);
		this.controller = new QuasarPeriodicalController(this);
	}

	protected Quasar getDevice() {
		return device;
	}

	/** True while a command waits for the next poll. */
	protected boolean hasPendingPacket() {
		return pending != null;
	}

	/** Forgets the last status of the object, so its next status is passed on again. */
	protected boolean clear(Integer id) {
		synchronized (last) {
			return last.remove(id) != null;
		}
	}

	@Override
	protected String getIp() {
		return device.getIp();
	}

	@Override
	protected int getPort() {
		return device.getQuasarBean().isTcp() ? device.getQuasarBean().getTcpSettings().getPt() : props().get("protocol.port", 4001);
	}

	@Override
	protected Properties props() {
		return device.props();
	}

	@Override
	protected void onCommunicationFailure(boolean failure) {
		handler.onCommunicationFailure(failure, getIOStream());
		operator.reset();
		// A command taken from the queue but not yet sent is lost here.
		pending = null;
		synchronized (last) {
			// With the map cleared, the next status of every object is passed on in full.
			last.clear();
		}
		if (!failure) handler.onOpenStream();
		controller.restartTimers();
	}

	@Override
	protected void performPeriodicalControls() throws IOException {
		handler.performPeriodicalControls();
		controller.performPeriodicalControls();
	}

	@Override
	protected void processOutgoingMessagesToDevice() throws IOException {
		// Only one command is held at a time. The queue is read again only after a poll has
		// carried it away.
		if (pending == null) pending = toPacket(getNextMessage());
	}

	@Override
	protected void processIncomingMessagesFromDevice() throws IOException {
		Packet p;
		while (!isFinished() && (p = handler.receivePacket()) != null) {
			switch (p.getMexCode()) {
				case 0x10:
					answer(p);
					break;
				case 0x20:
					onStatus(p.getData());
					// A broadcast status is not acknowledged, the same as a broadcast poll.
					if (!p.isBroadcast()) handler.send(new Packet(false, Packet.POLL_ANSWER, new ByteStore(0)));
					break;
				case 0x40:
					operator.setOperator(p.getData().getByte());
					handler.send(new Packet(false, Packet.POLL_ANSWER, new ByteStore(0)));
					break;
				default:
					error("UNKNOWN PACKET: " + p);
			}
		}
	}

	/** Answers a poll: the login when a command waits without a valid login, else the command. */
	private void answer(Packet poll) throws IOException {
		// Broadcast polls get no answer, since every slave receives them.
		if (poll.isBroadcast()) return;
		// The command stays pending while the login goes out, and it is sent on a later poll once
		// the operator is valid.
		if (pending != null && !operator.isValid()) {
			// One byte for the operator plus one per password byte: a 4-character password gives 5
			// bytes.
			ByteStore login = new ByteStore(1 + device.getLoginPassword().length());
			login.putByte(device.getLoginOperator());
			login.write(device.getLoginPassword().getBytes());
			handler.send(new Packet(false, (byte) 0x30, login));
		} else if (pending != null) {
			handler.send(pending);
			pending = null;
		} else {
			handler.send(new Packet(false, Packet.POLL_ANSWER, new ByteStore(0)));
		}
	}

	private void onStatus(ByteStore data) {
		int t = MathUtils.getUnsignedByte(data.getByte());
		// Type 75 stands for the device itself, matching the 75 sent for its own id in command().
		short type = t == 75 ? device.getType() : (short) t;
		int number = MathUtils.getUnsignedShort(data.getShort());
		int bits = MathUtils.getUnsignedByte(data.getByte());
		int id = device.getIdFromAcronym(number, type);
		if (id <= 0) {
			debug("NO " + type + " WITH NUMBER " + number);
			return;
		}
		Integer before;
		synchronized (last) {
			before = last.put(id, bits);
		}
		for (int b = 0; b < STATUS_CODES.length; b++) {
			boolean on = (bits & (1 << b)) != 0;
			// The first status of an object passes on all four bits. Later ones pass on only
			// changed bits: before 0b0001 and now 0b0011 enqueue only STATUS_CODES[1].
			if (before == null || ((before & (1 << b)) != 0) != on) enqueStatus(id, on, STATUS_CODES[b]);
		}
	}

	private Packet toPacket(Message msg) {
		if (msg == null) return null;
		Integer id = msg instanceof IdMessage ? ((IdMessage) msg).id : null;
		switch (msg.getCode()) {
			case 983044: {
				ByteStore b = new ByteStore(1);
				b.putByte((byte) 0);
				return new Packet(false, (byte) 0x33, b);
			}
			case 983050: {
				DateTime now = new DateTime();
				ByteStore b = new ByteStore(6);
				b.putByte(MathUtils.getByte(now.getSecond()));
				b.putByte(MathUtils.getByte(now.getMinute()));
				b.putByte(MathUtils.getByte(now.getHour()));
				b.putByte(MathUtils.getByte(now.getDay()));
				b.putByte(MathUtils.getByte(now.getMonth()));
				b.putByte(MathUtils.getByte(now.getYear() - 2000));
				return new Packet(false, (byte) 0x32, b);
			}
			case 983041:
				return command(((OutputActivation) msg).isActivate() ? 4 : 5, id);
			case 983056:
				return command(1, id);
			case 983054:
				return command(2, id);
			case 983057:
				return command(3, id);
			case 983052:
				return command(6, id);
			case 983053:
				return command(7, id);
			default:
				error("UNHANDLED COMMAND: " + msg);
				return null;
		}
	}

	private Packet command(int command, Integer id) {
		// A message without an id yields no packet and is dropped.
		if (id == null) return null;
		short type = device.getTypeFromId(id);
		// The device's own id is addressed as number 0.
		String[] acronym = device.isMyId(id) ? new String[] { "0" } : device.getAcronym(id, type);
		if (acronym == null || acronym.length == 0) {
			error("NO ACRONYM FOR " + id);
			return null;
		}
		ByteStore b = new ByteStore(4);
		b.putByte(MathUtils.getByte(command));
		b.putByte(MathUtils.getByte(device.isMyId(id) ? 75 : type));
		// Only the first acronym is used, and it must parse as an integer, or this throws
		// NumberFormatException.
		b.putShort(MathUtils.getShort(Integer.parseInt(acronym[0])));
		return new Packet(false, (byte) 0x31, b);
	}
}
