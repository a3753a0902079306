package axs.client.http;

import java.util.HashSet;
import java.util.Set;

public abstract class RemoteInvocationUtils {

  /**
   * Fill in a client stack trace for the given exception,
   * if possible.
   * <p>This method implies that the exception was received
   * <i>from a remote service</i>; it will append the current
   * client stack trace to the exception's existing stack trace.
   * 
   * @param ex the exception to fill in a client stack trace for
   */
  public static void fillInClientStackTraceIfPossible(Throwable ex) {
    if (ex != null) {
    	// Captured here so that the frames appended show the client path that received the
    	// exception.
    	Throwable clientStack = new Throwable();
      StackTraceElement[] clientStackTrace = clientStack.getStackTrace();
      // The visited set stops cause cycles, so each exception in the chain gets the client frames
      // exactly once.
      Set visitedExceptions = new HashSet();
      Throwable exToUpdate = ex;
      while (exToUpdate != null && !visitedExceptions.contains(exToUpdate)) {
        StackTraceElement[] stackTrace = exToUpdate.getStackTrace();
        // Remote frames come first. For example, 5 remote frames plus 12 client frames give 17.
        StackTraceElement[] combinedTrace = new StackTraceElement[stackTrace.length + clientStackTrace.length];
        System.arraycopy(stackTrace, 0, combinedTrace, 0, stackTrace.length);
        System.arraycopy(clientStackTrace, 0, combinedTrace, stackTrace.length, clientStackTrace.length);
        exToUpdate.setStackTrace(combinedTrace);
        visitedExceptions.add(exToUpdate);
        exToUpdate = exToUpdate.getCause();
      }
    }
  }

}
