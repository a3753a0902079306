package axs.field.bridge.tmc.connector;

import axs.interfaces.Debugger;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Dispatcher that reads from and writes to fixed streams, defaulting to the
 * standard input and output when none are given.
 */
public class StreamMessageDispatcher extends BaseMessageDispatcher
{
  private final InputStream in;
  private final OutputStream out;

  public StreamMessageDispatcher(final Debugger debugger,final InputStream in,final OutputStream out,final byte[] macid,final byte[] password,final int dynamip)
  {
    super(debugger,macid,password,dynamip);
    // Null streams fall back to standard input and output.
    this.in = in == null ? System.in : in;
    this.out = out == null ? System.out : out;
  }
  @Override  
  protected OutputStream getOutputStream(final String key)
  {
    // The key is ignored; every destination shares the one output stream.
    return out;
  }
  @Override
  protected InputStream getInputStream()
  {
    return this.in;
  }
  @Override
  public boolean isReadyToDispatch(final String key,final int countdown,final boolean multiplecast)
  {
    // Always ready, whatever the key, countdown or multiplecast.
    return true;
  }
}
