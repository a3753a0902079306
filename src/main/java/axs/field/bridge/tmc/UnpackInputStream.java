/*
 * Wraps a stream whose bytes are read in blocks, expanded with TraxUtils.bcdToAscii, and then
 * served one character at a time from a ByteStore; each refill replaces the store.
 */
package axs.field.bridge.tmc;

import axs.util.ByteStore;

import java.io.IOException;
import java.io.InputStream;

public class UnpackInputStream extends InputStream
{
  private final InputStream is;
  private ByteStore store = null;
  private final byte[] buffer;

  public UnpackInputStream(InputStream is, int bufferSize)
  {
    this.is = is;
    this.buffer = new byte[bufferSize];
  }

  @Override
  public int read() throws IOException
  {
    if (store != null)
    {
      if (store.available() > 0)
        return store.getByte();
    }

    // A refill happens only when the store is missing or drained, and a read of zero or fewer
    // bytes ends the stream.
    final int count = is.read(buffer, 0, buffer.length);

    if (count <= 0)
      return -1;

    TraxUtils.pad(buffer, count);
    final String ascii = TraxUtils.bcdToAscii(buffer);

    if (ascii.length() > 0)
    {
      store = new ByteStore(ascii.length());
      store.putByteString(ascii, ascii.length());
      store.rewind();
      return store.getByte();
    }

    return -1;
  }

  @Override
  public int available() throws IOException
  {
    // Reports twice the underlying count, e.g. 5 waiting bytes give 10.
    return is.available() * 2;
  }

  @Override
  public void close() throws IOException
  {
    is.close();
  }
}
