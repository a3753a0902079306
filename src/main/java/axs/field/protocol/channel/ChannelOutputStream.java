/*
 * Adapts a Channel to OutputStream for stream-based writers, passing each call straight through
 * with no buffering of its own, so flush() reaches the channel's flush.
 */
package axs.field.protocol.channel;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes a channel as a stream.
 */
public class ChannelOutputStream extends OutputStream {

    private final Channel channel;

    public ChannelOutputStream(Channel channel) {
        this.channel = channel;
    }

    @Override
    public void write(int b) throws IOException {
        // Only the low eight bits of the int are written, as OutputStream.write(int) requires.
        channel.write((byte) b);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        channel.write(b, off, len);
    }

    @Override
    public void flush() throws IOException {
        channel.flush();
    }
}
