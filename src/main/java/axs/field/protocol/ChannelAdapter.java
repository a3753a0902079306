package axs.field.protocol;

import axs.field.protocol.channel.Channel;
import axs.interfaces.Debugger;
import axs.interfaces.ExtendedDebugger;
import axs.util.ByteStore;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.SerialProperties;
import axs.util.thread.Finishable;
import axs.util.thread.ThreadUtils;

import java.io.IOException;

/**
 * Byte level access to a channel on behalf of one slave address: single byte reads that fail on
 * timeout, writes split in blocks, and start/end of message framed reads.
 */
public class ChannelAdapter implements IBaseChannelAdapter {

    private static final int DEFAULT_BROADCAST_TIMEOUT = 50;

    private final ExtendedDebugger logger;
    private final Finishable finishable;
    private final int slaveAddress;
    private final int masterAddress;
    private final Channel channel;
    private final int blockSize;

    /**
     * A blockSize of 0 or less means writes are never split.
     */
    public ChannelAdapter(Debugger debugger, Finishable finishable, int slaveAddress, Channel channel, int blockSize) {
        this.logger = Logger.getDebugger(debugger);
        this.finishable = finishable;
        this.slaveAddress = slaveAddress;
        // The master address is always 0: no constructor takes another.
        this.masterAddress = 0;
        this.channel = channel;
        this.blockSize = blockSize;
    }

    public ChannelAdapter(Debugger debugger, Finishable finishable, int slaveAddress, Channel channel) {
        this(debugger, finishable, slaveAddress, channel, 0);
    }

    public ChannelAdapter(Debugger debugger, int slaveAddress, Channel channel) {
        this(debugger, null, slaveAddress, channel, 0);
    }

    public final Channel getChannel() {
        return channel;
    }

    public final int getChannelId() {
        return channel.getChannelId();
    }

    @Override
    public final int getSlaveAddress() {
        return slaveAddress;
    }

    @Override
    public final int getMasterAddress() {
        return masterAddress;
    }

    @Override
    public final ExtendedDebugger getLogDebugger() {
        return logger;
    }

    private void checkFinished() throws IOException {
        // Checked before each operation and between empty reads, so a finished owner ends a
        // waiting read with an IOException instead of a timeout.
        if (finishable != null && finishable.isFinished()) throw new IOException("FINISHED");
    }

    /**
     * Next byte from the channel; a receive timeout is reported as NoResponseException. A channel
     * whose read gives up before its receive timeout (the HTTP bridged one waits a second) is read
     * again until the timeout has passed.
     */
    @Override
    public byte readByte() throws NoResponseException, IOException {
        checkFinished();
        // The deadline is set once per byte, so each byte gets the full receive timeout however
        // often the channel returns EOF early.
        long end = System.currentTimeMillis() + channel.getReceiveTimeout();
        int b;
        while ((b = channel.read()) == Channel.EOF) {
            if (System.currentTimeMillis() >= end) throw new TimeoutException("NO RESPONSE ON " + channel.getChannelName());
            checkFinished();
        }
        return (byte) b;
    }

    /**
     * Writes len bytes, in blocks of the configured size when there is one, and flushes.
     */
    @Override
    public void write(byte[] data, int len) throws IOException {
        checkFinished();
        // One write when no block size is set or the data fits one block. For example, blockSize
        // 64 and len 150 are sent as 64, 64 and 22 bytes.
        if (blockSize <= 0 || len <= blockSize) {
            channel.write(data, 0, len);
        } else {
            for (int off = 0; off < len; off += blockSize) {
                channel.write(data, off, Math.min(blockSize, len - off));
                // Each block is flushed before the next one, so it leaves as a separate burst.
                channel.flush();
            }
        }
        channel.flush();
    }

    /**
     * Writes the bytes one at a time, pausing charTimeout ms after each, for devices that cannot
     * take a burst.
     */
    public void write(byte[] data, int off, int len, int charTimeout) throws IOException {
        checkFinished();
        for (int i = 0; i < len; i++) {
            channel.write(data[off + i]);
            channel.flush();
            // A charTimeout of 0 or less writes byte by byte without pausing.
            if (charTimeout > 0) ThreadUtils.suspend(charTimeout);
        }
    }

    @Override
    public int available() throws IOException {
        return channel.available();
    }

    /**
     * Drops whatever is waiting on the channel and returns how many bytes were dropped.
     */
    public int flushInput() throws IOException {
        int dropped = 0;
        while (channel.available() > 0) {
            // An EOF despite available() > 0 ends the drain, so the loop cannot spin.
            if (channel.read() == Channel.EOF) break;
            dropped++;
        }
        // The channel statistics grow only when something was dropped.
        if (dropped > 0) channel.incFlushedBytes(dropped);
        return dropped;
    }

    public void resetTrap() {
        // a new exchange starts: nothing that arrived for the previous one is kept
        try {
            if (channel.isFlushInputEnabled()) flushInput();
        } catch (IOException e) {
            // A failed drain is only logged, and the new exchange starts anyway.
            logger.error(e);
        }
    }

    /** Pause after a broadcast, from "Serial.broadcast.timeout" of the channel. */
    public int getBroadcastTimeout() {
        // Looked up on each call. Without the setting the pause is 50 ms.
        return SerialProperties.getInstance(getChannelId()).get("Serial.broadcast.timeout", DEFAULT_BROADCAST_TIMEOUT);
    }

    public int receive(ByteStore buffer, byte som, byte eom) throws IOException {
        // Length -1 means the frame ends at eom, and the whole buffer size is the limit.
        return receive(buffer, som, eom, -1, buffer.size());
    }

    /**
     * As receive(buffer, som, eom) with an end of message of several bytes: the frame ends at the
     * first of them, and the others must follow it. When they do not, the frame is refused with
     * failOnWrongEom and kept without it.
     */
    public int receive(ByteStore buffer, byte som, byte[] eom, boolean failOnWrongEom) throws IOException {
        // The other end bytes are read only after a complete frame (n >= 0). After an overflow
        // they are left on the channel. Each missing one costs a full receive timeout.
        int n = receive(buffer, som, eom[0], -1, buffer.size());
        for (int i = 1; n >= 0 && i < eom.length; i++) {
            byte b = readByte();
            // Without failOnWrongEom, a mismatching byte is consumed and ignored.
            if (b != eom[i] && failOnWrongEom) throw new IOException("WRONG END OF MESSAGE: " + TextUtils.hex(b));
        }
        return n;
    }

    /**
     * Skips bytes up to the start of message, then stores the bytes up to the end of message,
     * both excluded, from the start of the buffer. When length is positive exactly that many bytes
     * are read and the end of message is not awaited. Returns the bytes stored, -1 when more than
     * max bytes arrive before the end of message.
     */
    public int receive(ByteStore buffer, byte som, byte eom, int length, int max) throws IOException {
        buffer.rewind();
        // There is no limit on skipped bytes: only the receive timeout ends the search.
        while (readByte() != som) {
            // skip rubbish
        }
        int n = 0;
        while (true) {
            // Tested before reading, so a fixed-length frame never takes a byte beyond its length.
            if (length > 0 && n == length) return n;
            byte b = readByte();
            // In fixed-length mode, som and eom are plain data.
            if (length <= 0 && b == eom) return n;
            if (b == som && length <= 0) {
                // a new start of message: the previous frame is dropped
                buffer.rewind();
                n = 0;
                continue;
            }
            // Tested before storing, so exactly max bytes fit. Byte max+1, if it is not eom, is
            // consumed and gives -1.
            if (n >= max) {
                logger.error("RECEIVE OVERFLOW: " + TextUtils.toHexString(buffer.array(), 0, n));
                return -1;
            }
            buffer.putByte(b);
            n++;
        }
    }

    @Override
    public void close() {
        channel.shutdown();
    }

    @Override
    public String toString() {
        return TextUtils.getName(this) + "[" + slaveAddress + "," + channel + "]";
    }
}
