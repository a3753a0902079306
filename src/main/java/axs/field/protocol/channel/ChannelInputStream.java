package axs.field.protocol.channel;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a channel as a stream; a receive timeout of the channel ends the stream (-1).
 */
public class ChannelInputStream extends InputStream {

    private final Channel channel;

    public ChannelInputStream(Channel channel) {
        this.channel = channel;
    }

    @Override
    public int read() throws IOException {
        // Channel.EOF is returned as it is, so a receive timeout ends the stream.
        return channel.read();
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (len == 0) return 0;
        // Only this first read may wait. -1 is returned only when nothing at all arrived.
        int c = read();
        if (c == Channel.EOF) return -1;
        b[off] = (byte) c;
        int i = 1;
        // takes what is already waiting without blocking again
        while (i < len && channel.isAvailableSupported() && channel.available() > 0) {
            c = read();
            // A byte announced but not delivered ends the batch with what was read so far.
            if (c == Channel.EOF) break;
            b[off + i++] = (byte) c;
        }
        return i;
    }

    @Override
    public int available() throws IOException {
        return channel.isAvailableSupported() ? channel.available() : 0;
    }
}
