/*
 * PrintWriter whose println ends lines with "\n\r" instead of the platform separator.
 */
package axs.net.telnet;

import java.io.OutputStream;
import java.io.PrintWriter;

public class TelnetPrintWriter extends PrintWriter {
  public TelnetPrintWriter(OutputStream out, boolean autoFlush) {
    super(out, autoFlush);
  }

  public void println() {
    print("\n\r");
  }
}
