package no.mc.protocol.http;

import java.io.IOException;
import java.io.InputStream;

/**
 * <code>FakeInputStream</code>, is a fake empty stream returned when no input
 * stream is availabe.
*/
public class FakeInputStream extends InputStream {
  /** Always returns 0.
   */
  public int available() throws IOException {
    // The stream is always empty, so nothing is ever available.
    return 0;
  }

  /** Always returns -1.
   */
  public int read() throws IOException {
    // At end of stream from the first call, so readers finish at once.
    return -1;
  }

}
