package axs.field.bridge.security.tecnoalarm;

import axs.field.bridge.security.EventMessage;
import axs.util.ByteStore;
import axs.util.ProxyDebugger;
import axs.util.message.Message;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

/**
 * Turns the data of the panel's ACK replies into messages of the device, by the command that was
 * answered: the status replies through the status filter and the bit layout of each object type,
 * the log index and log replies through the binary or ASCII event logic.
 * <p>
 * Status bytes, one block per object from the first address asked to the last: the first byte
 * of a block holds the bits, bit 0 first, of the statuses listed for the type in STATUS_BITS.
 */
class TpPacketParser extends ProxyDebugger
{
	private final Tecnoalarm device;
	private final TpStatusFilter filter;
	private final TpBinaryLogic binary;
	private final TpAsciiLogic ascii;

	/** Alarm code of each status bit, bit 0 first: inputs, outputs, programs, the panel, other devices. */
	private static final short[] INPUT_BITS = { 66, 62, 65, 457 };
	private static final short[] OUTPUT_BITS = { 67 };
	private static final short[] PROGRAM_BITS = { 201, 66 };
	private static final short[] PANEL_BITS = { 41, 5, 32, 458 };
	private static final short[] DEVICE_BITS = { 41, 458 };

	TpPacketParser(Tecnoalarm device)
	{
		super(device);
		this.device = device;
		this.filter = new TpStatusFilter(device);
		this.binary = new TpBinaryLogic(device);
		this.ascii = new TpAsciiLogic(device);
	}

	/** True while events remain to be read from the panel's log. */
	boolean hasActivities()
	{
		return (device.isBinaryLogs() ? binary.getPointer() : ascii.getPointer()) > 0;
	}

	TpCommand getLogBinary(int retries) throws IOException
	{
		return binary.getLogBinary(retries);
	}

	TpCommand getLogAscii(int retries) throws IOException
	{
		return ascii.getLogAscii(retries);
	}

	/** A new link starts with every status parsed again. */
	void reset()
	{
		filter.reset();
	}

	Message[] toMessageArray(TpCommand command, TpPacket packet) throws IOException
	{
		// Parsing starts at the first byte whatever was read of the packet before.
		packet.rewind();
		if (TpRequestStatus.isStatus(command))
		{
			return toStatusMessages(command, packet);
		}
		switch (command.getCode())
		{
			case TpCommand.CMD_LOG_INDEX:
				return binary.onLogIndexReceived(packet);
			case TpCommand.CMD_LOG_BINARY:
			{
				// One record per pointer asked; the panel's record layout is not decoded here.
				int records = TpRequestStatus.to(command) - TpRequestStatus.from(command) + 1;
				debug("LOG RECORDS[" + records + "]: " + packet.getHexString());
				// Pointers 10 to 14 give 5 calls, each with no record.
				for (int i = 0; i < records; i++) binary.onEventReceived(null);
				return binary.toArray();
			}
			case TpCommand.CMD_LOG_SYNC:
				ascii.onSync();
				return new Message[0];
			case TpCommand.CMD_LOG_REQUEST:
				return ascii.onReceived(packet);
			default:
				return new Message[0];
		}
	}

	private Message[] toStatusMessages(TpCommand command, TpPacket packet) throws IOException
	{
		short from = TpRequestStatus.from(command);
		short to = TpRequestStatus.to(command);
		// At least one object, so a range with to below from cannot divide by zero or a negative
		// count.
		int objects = Math.max(1, to - from + 1);
		ByteStore data = packet.getData();
		// Integer division: 42 bytes for 10 objects gives blocks of 4.
		int block = data.size() / objects;
		// Fewer bytes than objects gives no block, and null rather than an empty array.
		if (block <= 0)
		{
			error("NO STATUS DATA FOR " + command + ": " + packet);
			return null;
		}
		List<Message> messages = new LinkedList<Message>();
		short[] types = TpRequestStatus.getTypeFromCode(command.getCode());
		for (int t = 0; t < types.length; t++)
		{
			// Each type gets its own ByteStore over the data's array, so one type's reads do not
			// move another's position.
			Message[] m = filter.getStatusMessages(parser(types[t]), types[t], block, from, to, new ByteStore(data.array()));
			// A null result from the filter adds nothing.
			if (m != null) for (int i = 0; i < m.length; i++) messages.add(m[i]);
		}
		return messages.toArray(new Message[messages.size()]);
	}

	private StatusParser parser(short type)
	{
		switch (type)
		{
			case 6: return new BitParser(INPUT_BITS);
			case 7: return new BitParser(OUTPUT_BITS);
			case 2:
			// Type 228 uses the program layout, as type 2 does.
			case 228: return new BitParser(PROGRAM_BITS);
			case 227: return new BitParser(PANEL_BITS);
			// Any other type uses the device layout.
			default: return new BitParser(DEVICE_BITS);
		}
	}

	/**
	 * The first byte of the object's block as status bits. A program's bit 0 tells it is armed,
	 * which is the return of its partial disable (alarm 201).
	 */
	private static final class BitParser implements StatusParser
	{
		private final short[] codes;

		BitParser(short[] codes)
		{
			this.codes = codes;
		}

		@Override
		public Message[] parse(int address, int id, short type, ByteStore block)
		{
			// Only the first byte of the block is read.
			byte bits = block.getByte();
			Message[] messages = new Message[codes.length];
			for (int b = 0; b < codes.length; b++)
			{
				// Bit b gives codes[b]: INPUT_BITS with bits 0101 sets 66 and 65 and clears 62 and
				// 457. A message is made for every code, set or cleared, not only for changes.
				boolean on = (bits & (1 << b)) != 0;
				boolean value = codes[b] == 201 ? !on : on;
				messages[b] = new EventMessage(id, codes[b], value);
			}
			return messages;
		}
	}
}
