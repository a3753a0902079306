/*
 * Starts an HsycoConnector from command-line arguments such as -address: and -password:, using the
 * "Hsyco" debugger, then keeps the main thread alive indefinitely.
 */
package axs.field.bridge.sec.hsyco;

import axs.interfaces.ExtendedDebugger;
import axs.util.logger.Logger;
import axs.util.thread.ThreadUtils;

import java.io.IOException;

public class Test {

  public static void main(String[] args) throws IOException {
    ExtendedDebugger debugger = Logger.getDebugger("Hsyco");
    HsycoConnector c = new HsycoConnector(debugger);
    c.startup(args);
    while (true) {
      ThreadUtils.suspend(1_000);
    }
  }  
}
