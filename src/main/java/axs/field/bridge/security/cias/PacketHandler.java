/*
 * Frames, checks and unframes the serial packets exchanged with a Quasar panel over a channel
 * adapter. An outgoing packet is built as SOM, slave address, message code and payload, followed
 * by a two-byte zero field and a CRC-16 CCITT over everything from SOM; it is then byte-stuffed,
 * closed with EOM and written through a Dumper. Incoming bytes between SOM and EOM are unstuffed
 * and checked for length and CRC. SOM, MAC and CRC are then stripped, and the frame is kept only
 * if it is for this slave or is a broadcast. The last sent and received packets are recorded in a
 * shared Context, and onCommunicationFailure creates and closes the adapter.
 */
package axs.field.bridge.security.cias;

import axs.db.util.DataPrinter;
import axs.field.bridge.security.Context;
import axs.field.protocol.Dumper;
import axs.field.protocol.IBaseChannelAdapter;
import axs.field.protocol.IOStream;
import axs.field.protocol.IOStreamChannelAdapter;
import axs.interfaces.Debugger;
import axs.interfaces.DebuggerAdapter;
import axs.interfaces.ExtendedDebugger;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.crc.Crc16CCITT;
import axs.util.file.IOUtils;
import axs.util.logger.Logger;
import axs.util.properties.Properties;

import java.io.IOException;
import java.util.Arrays;

public class PacketHandler extends ProxyDebugger {
    /**
     * SOM, EOM and DLE are the frame start, frame end and escape bytes; any of them inside a frame
     * is sent as DLE followed by the byte with bit 7 set.
     */
    private static final byte SOM = 0x01;

    private static final byte EOM = 0x03;

    private static final byte DLE = 0x10;

    private final Quasar device;

    private final Context context;

    /**
     * A packet sent to address 254 is accepted whatever this handler's slave address is.
     */
    private static final byte BROADCAST = MathUtils.getByte(254);

    private IBaseChannelAdapter adapter;

	/**
	 * Smallest unstuffed frame without EOM: SOM, address, code, two MAC bytes and two CRC bytes,
	 * with an empty payload.
	 */
	private static final int MIN_LEN = 7;

    public PacketHandler(final Quasar device) {
        super(device);
        this.device = device;
        // Context gets this handler as its debugger only when protocol.debug is true, otherwise
        // null.
        this.context = new Context(this.device.props().get("protocol.debug", false) ? this : null);
    }

    public Packet getLastSent() {
        return (Packet)context.getLastSent();
    }

    public Packet getLastReceived() {
        return (Packet)context.getLastReceived();
    }

    public void onOpenStream() {
        context.onOpenStream();
    }

    public void performPeriodicalControls() throws IOException {
        context.performPeriodicalControls(device);
    }

    /**
     * Requires the adapter created by onCommunicationFailure(false, ...). Polling answers are
     * logged only under deep debug. The packet is stored as last sent before any byte is written,
     * so it is recorded even if the write fails. The MAC and CRC steps extend numPacket in place,
     * and stuffing copies it into a new buffer.
     */
    public void send(final Packet packet) throws IOException {
        if(isDeepDebug() || !packet.isPollingAnswer()) {
            device.debug("send(" + packet + ")");
        }
        context.setLastSent(packet);
        final ByteStore data = packet.getData();
        final ByteStore numPacket = getNumPacket(adapter.getSlaveAddress(), packet.getMexCode(), data);
        // Prints only address, code and payload: offset 1 skips SOM, and the length is 2 plus the
        // payload size.
        device.getLogDebugger().debug("DATA.SND >> " + DataPrinter.hex(numPacket.array(), 1, 2 + data.size()));
        final ByteStore macPacket = getMacPacket(numPacket);
        final ByteStore crcPacket = getCrcPacket(macPacket);
        final ByteStore stuffedPacket = getStuffedPacket(crcPacket);
        // closeWrite runs in finally so the dump is closed even when writing throws.
        final Dumper dumper = new Dumper(device.getLogDebugger(), stuffedPacket.getPosition());
        try {
            dumper.write(adapter, stuffedPacket.array(), stuffedPacket.getPosition());
        } finally {
            dumper.closeWrite(device.getLogDebugger());
        }
    }

    /**
     * Returns null and clears the last received packet when there is no adapter, no pending byte,
     * a short frame, or a frame for another slave; CRC and stuffing errors propagate as
     * IOException. After receiveCrcPacket, index 0 holds the address and index 1 the code, and
     * length counts address, code and payload, so the payload is length - 2 bytes starting at
     * index 2.
     */
    public Packet receivePacket() throws IOException {
    	if(adapter != null && adapter.available() > 0) {
            int maxPacketSize = device.getMaxPacketSize();
            final ByteStore packet = new ByteStore(maxPacketSize);
            final int length = receiveCrcPacket(adapter, packet, device.getLogDebugger(), device.props());
            if(length > 0) {
                final byte address = packet.array()[0];
                final boolean broadcast = address == BROADCAST;
                // The address byte is compared unsigned, so a slave address above 127 still
                // matches.
                if(broadcast || MathUtils.getUnsignedByte(address) == adapter.getSlaveAddress()) {
                    return (Packet)context.setLastReceived(new Packet(broadcast, packet.array()[1], new ByteStore(packet.array(), 2, length - 2)));
                } else {
                    if (isDeepDebug()) {
                        adapter.getLogDebugger().debug("DROPPED PACKET TO: [" + TextUtils.hex(address) + "]");
                    }
                }
            }
        }
    	return (Packet)context.setLastReceived(null);
    }

    /**
     * Unstuffed wire size including EOM; e.g. a 3-byte payload gives 7 + 3 + 1 = 11. Null gives 0.
     */
    public static int size(final Packet packet) {
        return packet == null ? 0 : MIN_LEN + packet.getData().size() + 1;
    }

    /**
     * Same decoding as the instance method but with no address filtering and no properties, so a
     * short frame is only logged and yields null.
     */
    private static Packet receivePacket(final IBaseChannelAdapter port, final int maxSize, final Debugger logger) throws IOException {
        if(port != null && port.available() > 0) {
            final ByteStore packet = new ByteStore(maxSize);
            final int length = receiveCrcPacket(port, packet, logger, null);
            if(length > 0) {
                final boolean broadcast = packet.array()[0] == BROADCAST;
                    return new Packet(broadcast, packet.array()[1], new ByteStore(packet.array(),2,length-2));
            }
        }
        return null;
    }


    /**
     * When open is true, the adapter is closed and the context is told of the failure. When open
     * is false and no adapter exists, a new one is built on the socket. The slave address is the
     * device acronym parsed as a decimal integer, so a non-numeric acronym fails here and surfaces
     * as RuntimeException after the adapter is closed.
     */
    protected void onCommunicationFailure(final boolean open, final IOStream socket) {
        if(open) {
            adapter = (IBaseChannelAdapter)IOUtils.closeQuietly(adapter);
            context.onCommunicationFailure();
        } else if(adapter == null){
            try {
                final int slaveAddress = Integer.parseInt(device.getAcronym());
                final int masterAddress = 0;
                final DebuggerAdapter logAdapter = new DebuggerAdapter(this);
                adapter = new IOStreamChannelAdapter(socket, slaveAddress, masterAddress, logAdapter);
            } catch (final Throwable e) {
              adapter = (IBaseChannelAdapter)IOUtils.closeQuietly(adapter);
              throw new RuntimeException("Unable to complete open!", e);
            }
        }
    }

    /**
     * Extracts the first complete frame from raw bytes. The input needs more than MIN_LEN bytes,
     * SOM first, and an EOM found by ArrayUtils.indexOf from index 1. A throwaway adapter reads
     * from the array, ignores writes and reports address 0. On success the result is a copy of the
     * bytes from the start up to and including the EOM that ended the frame; otherwise it is null,
     * while CRC and stuffing errors propagate.
     */
    public static byte[] parse(final byte[] packet, final Debugger logger) throws IOException {
        if(packet != null && packet.length > MIN_LEN && packet[0] == SOM && ArrayUtils.indexOf(packet, 1, packet.length - 1, EOM) != -1) {
            final ByteStore store = new ByteStore(packet);
            final DebuggerAdapter adapter = new DebuggerAdapter(logger);
            final IBaseChannelAdapter channelAdapter = new IBaseChannelAdapter() {
                @Override
                public void write(final byte[] packet, final int size){}
                @Override
                public void close(){}
                @Override
                public byte readByte(){return store.getByte();}
                @Override
                public int getSlaveAddress(){return 0;}
                @Override
                public int getMasterAddress(){return 0;}
                @Override
                public ExtendedDebugger getLogDebugger(){return (ExtendedDebugger)adapter;}
                @Override
                public int available(){return store.available();}
            };
            if(receivePacket(channelAdapter, packet.length, logger) != null) {
                final int position = store.getPosition();
                return Arrays.copyOf(packet, position);
            }
        }
        return null;
    }

    /**
     * Returns the count of address, code and payload bytes, or 0 for a short frame. Example: a
     * 3-byte payload arrives as 10 unstuffed bytes. The CRC covers the first 10 - 2 = 8 bytes and
     * is read from the last two. Then 8 - 1 (SOM) - 2 (MAC) leaves 5, which is address + code + 3
     * payload bytes.
     */
    private static int receiveCrcPacket(final IBaseChannelAdapter adapter, final ByteStore store, final Debugger logger, final Properties props) throws IOException {
        store.rewind();
        int length = receive(adapter, store, logger);
        if(length < MIN_LEN) {
            // With throw.exception.on.wrong.packet.length set, a short frame aborts the read;
            // otherwise it is logged and reported as length 0.
            if(props != null && props.get("throw.exception.on.wrong.packet.length", false)) {
                throw new IOException("Invalid length: " + length);
            } else {
                logger.debug("DATA.ERR << " + "WRONG PACKET LENGTH: " + length);
            }
            length = 0;
        } else {
            length -= 2;
            // Steps back over the two CRC bytes so getShort reads the received CRC.
            store.move(-2);
            final short crc = store.getShort();
            final short packetCrc = Crc16CCITT.asShort(store.array(), 0, length);
            length--;
            length -= 2;
            logger.debug("DATA.RCV << " + DataPrinter.hex(store.array(), 1, length));
            if(packetCrc != crc) {
            	throw new IOException("INVALID CRC: 0x" + TextUtils.hex(packetCrc) + "!=0x" + TextUtils.hex(crc));
            } else {
            	// Drops SOM so the caller finds the address at index 0.
            	store.shiftLeft(1);
            }
        }
        return length;
    }

    /**
     * Reads until an EOM that follows a SOM and returns the number of unstuffed bytes stored, SOM
     * included and EOM excluded. A SOM that arrives after other bytes discards them, logging them
     * as DUMP.ERR, and restarts the frame. An EOM before any SOM discards the bytes read so far.
     * After a DLE, the next byte has bit 7 cleared and must then be SOM, EOM or DLE. Every
     * throwable is rethrown through Logger.getIOException.
     */
    private static int receive(final IBaseChannelAdapter port, final ByteStore target, final Debugger logger) throws IOException {
        boolean started = false;
        final Dumper dumper = new Dumper(logger, target.size());
        try {
            target.rewind();
            for(;;) {
                byte b = dumper.readByte(port);
                if(b == SOM) {
                    started = true;
                    // A position above 1 means bytes other than this SOM were read since the last
                    // clear.
                    if(dumper.getPosition() > 1) {
                        logger.error("DUMP.ERR << " + dumper.toString());
                        dumper.clear(SOM);
                        target.clear();
                    }
                }
                if(b == EOM) {
                    if(started) {
                        return target.getPosition();
                    } else {
                            logger.error("DUMP.ERR << " + dumper.toString());
                        dumper.clear();
                        target.clear();
                    }
                } else {
                    if(b == DLE) {
                        b = removeStuffing(dumper.readByte(port));
                        if(!isStuffingNeeded(b))
                        	throw new IOException("STUFFING ERROR.");
                    }
                    // The SOM also falls through to here, so it is stored at index 0 and is
                    // covered by the CRC.
                    target.putByte(b);
                    // Reaching capacity is an error even if EOM would come next, so the buffer
                    // size must exceed the largest unstuffed frame.
                    if(target.isFull()) {
                        throw new IOException("BUFFER FULL: " + target.size());
                    }
                }
            }
        } catch (final Throwable t) {
            throw Logger.getIOException(t);
        } finally {
            dumper.closeRead(logger);
        }
    }

    private ByteStore getNumPacket(final int slaveAddress, final int mex, final ByteStore data) {
    	// Capacity is SOM, address, code, payload, MAC, CRC and one spare byte; EOM is added only
    	// to the stuffed copy.
    	final ByteStore np = new ByteStore(1 + 1 + 1 + data.size() + 2 + 2 + 1);
    	np.putByte(SOM);
    	np.putByte(MathUtils.getByte(slaveAddress));
    	np.putByte(MathUtils.getByte(mex));
    	np.write(data.array());
    	return np;
    }

    private ByteStore getMacPacket(final ByteStore packet) {
    	// The two MAC bytes are always zero here and are covered by the CRC.
    	packet.putShort((short)0);
    	return packet;
    }

    private ByteStore getCrcPacket(final ByteStore packet) {
    	// The CRC covers SOM through MAC, the same range checked on receive.
    	packet.putShort(Crc16CCITT.asShort(packet.array(), 0, packet.getPosition()));
    	return packet;
    }

    private ByteStore getStuffedPacket(final ByteStore packet) {
    	final int size = packet.getPosition();
    	// The worst case fits exactly: SOM, plus size - 1 bytes each doubled by stuffing, plus EOM
    	// is 2 * size; e.g. a 10-byte frame needs at most 20.
    	final ByteStore stuffed = new ByteStore(size * 2);
    	// Index 0 is SOM, which is written unstuffed; stuffing starts at the address byte.
    	packet.seek(1);
    	stuffed.putByte(SOM);
    	for(int i = 1; i < size; i++)
    		addNextStuffedByte(packet, stuffed);
    	stuffed.putByte(EOM);
    	return stuffed;
    }

    private void addNextStuffedByte(final ByteStore packet, final ByteStore target) {
    	byte b = packet.getByte();
    	if(isStuffingNeeded(b)) {
    		target.putByte(DLE);
    		// E.g. 0x03 is sent as 0x10 0x83, and 0x10 as 0x10 0x90.
    		b = addStuffing(b);
    	}
    	target.putByte(b);
   	}

    private byte addStuffing(final byte b) {
    	return (byte)TextUtils.setBit(b, 7, true);
    }

    private static byte removeStuffing(final byte b) {
    	return (byte)TextUtils.setBit(b, 7,false);
    }

    /**
     * Only these three framing bytes are escaped, and the receive side checks unstuffed bytes
     * against the same set.
     */
    private static boolean isStuffingNeeded(final byte b) {
    	switch(b) {
    	case SOM:
    	case EOM:
    	case DLE:
    		return true;
    	default:
    		return false;
    	}
    }
}
