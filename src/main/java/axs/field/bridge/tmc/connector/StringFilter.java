/*
 * Reads one delimited string from an InputStream byte by byte and writes strings followed by the
 * terminator. getByteStore skips any byte listed in discard and stops at the first terminator byte
 * or at the end of the stream. It keeps reading only while available reports ready bytes;
 * subclasses can override available to use the wait time.
 */
package axs.field.bridge.tmc.connector;

import axs.field.bridge.tmc.connector.utils.CharsetUtils;
import axs.field.bridge.tmc.connector.utils.StringUtils;
import axs.util.ByteStore;
import axs.util.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * This filter removes the discard bytes and stops reading at a terminator byte
 */
public class StringFilter implements IStringFilter
{
  public final byte[] discard;
  public final byte[] terminator;

  private final int size;
  private final int time;
  
  public StringFilter()
  {
    this(null,null,0,0);
  }
  
  public StringFilter(final byte[] discard,final byte[] terminator,final int size)
  {
    this(discard,terminator,size,0);
  }
  public StringFilter(final byte[] discard,final byte[] terminator,final int size, final int time)
  {
    this.discard = discard != null ? discard : new byte[0];
    this.terminator = terminator != null ? terminator : new byte[0];
    // Capacity never drops below 1024: a size of 200 becomes 1024, and 4096 stays 4096.
    this.size = size > 1024 ? size : 1024;
    // Passed to available only after at least one byte is stored; the first check always uses 0.
    this.time = time;
  }

  /**
   * will remove any discards and read bytes till anything is left or when terminator is reached
   */
  public String getString(final InputStream in) throws IOException 
  {
    final ByteStore buffer = getByteStore(in);
    // Null when nothing was kept, which includes a stream holding only discard or terminator
    // bytes.
    return buffer == null ? null : CharsetUtils.toString(buffer.array(),0,buffer.getPosition());
  }
  
  protected final ByteStore getByteStore(final InputStream in) throws IOException
  {
    // Returns at once when no byte is ready, so the caller is not held here.
    if (this.available(in,0) <= 0) // do not wait here
    {
      return null;
    }
    final ByteStore buffer = new ByteStore(size);
    while (this.available(in,buffer.getPosition() > 0 ? this.time : 0) > 0)
    {
      final int datum = in.read();
      if (datum == -1)
      {
        break;
      }
      if (StringUtils.match(discard,datum))
      {
        continue;
      }
      if (StringUtils.match(terminator,datum))
      {
        break;
      }
      // Going past the capacity throws instead of truncating the string.
      if (buffer.available() <= 0)
      {
        throw new IOException("Too many bytes: " + buffer.size());
      }
      buffer.putByte((byte)datum);
    }
    // The terminator byte itself is never stored.
    return buffer.getPosition() > 0 ? buffer : null;
  }
  public void putString(final OutputStream out, final String s) throws IOException
  {
    // Null or empty input writes nothing, not even the terminator.
    if (s == null || s.length() <= 0)
    {
      return;
    }
    // Sized for one byte per character plus the terminator bytes.
    final ByteStore buffer = new ByteStore(s.length() + terminator.length);
    buffer.putByteString(s,s.length());
    buffer.write(terminator);
    out.write(buffer.array());
    out.flush();
  }
  protected int available(final InputStream in,final int waittime) throws IOException
  {
    // The base version ignores waittime.
    return in.available();
  }
  @Override
  public String toString()
  {
    return TextUtils.getName(StringFilter.this) + "[discard=" + TextUtils.toHexString(discard) + ",terminator=" + TextUtils.toHexString(terminator) + ",size=" + size + ",time=" + time + "]";
  }
}
