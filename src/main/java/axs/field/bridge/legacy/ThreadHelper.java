package axs.field.bridge.legacy;

import axs.util.thread.Finishable;
import axs.util.thread.Service;

/**
 * Worker used by a bridge device to wait for and handle socket data.
 */
public interface ThreadHelper extends Service, Finishable {

   /**
    * Wait for data on socket. Abstract to have the option to use signals or other
    * mechanism.
    *
    * @param timeout
    */
   void waitForData(int timeout);

}
