/*
 * Supplies dummy input and output streams built with a stored timeout, where an IOStream is
 * required. Each getter call creates a new stream, and close does nothing.
 */
package axs.field.protocol;

import axs.util.TextUtils;
import axs.util.file.DummyInputStream;
import axs.util.file.DummyOutputStream;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DummyIOStream implements IOStream {

  final int timeout;
  
  public DummyIOStream() {
    this(0);
  }

  public DummyIOStream(int timeout) {
    this.timeout = timeout; 
  }
  
  public void close() throws IOException {}
  public InputStream getInputStream() throws IOException {
    return new DummyInputStream(timeout);
  }

  public OutputStream getOutputStream() throws IOException {
    return new DummyOutputStream(timeout);
  }

  public String toString() {
    // A timeout of 0 leaves only the name; 500 appends "[500]".
    return TextUtils.getName(this) + (timeout == 0 ? "" : "[" + timeout + "]");
  }
}
