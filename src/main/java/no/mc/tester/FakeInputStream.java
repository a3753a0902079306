package no.mc.tester;

import java.io.IOException;
import java.io.InputStream;

/**
 * An always empty input stream, usable to pretend an Http-response
 * without content.
 */
public class FakeInputStream extends InputStream {

  /**
   * The fake default 'available' implementation.
   * @see 'InputStream.available' for details.
   */
  public int available() throws IOException {
    // Never reports buffered bytes.
    return 0;
  }

  /**
   * The fake default 'read' implementation.
   * @see 'InputStream.read' for details.
   */
  public int read() throws IOException {
    // Every read reports end of stream at once.
    return -1;
  }

}
