/*
 * Task the wait queue reruns until isFinished; waitFor gives milliseconds until due.
 */
package axs.field.bridge.legacy;

import axs.interfaces.Debugger;

public interface WaitingRunnable extends Runnable,Debugger {

   long waitFor();
   boolean isFinished();
}
