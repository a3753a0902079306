/*
 * Runs as its own thread that copies everything from one input stream into an output stream,
 * falling back to a dummy stream when none is given. When a debugger is supplied, the copied bytes
 * are also routed to it as error or debug output. Copy failures are passed to the logger rather
 * than thrown, and a synchronized finished flag is set once the copy ends, so another thread can
 * call waitForComplete after start() to block until the source is drained.
 */
package axs.util;

import axs.interfaces.Debugger;
import axs.util.file.DummyOutputStream;
import axs.util.file.IOUtils;
import axs.util.thread.ThreadUtils;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * This utility class gobbles the given input stream and copies it to the given output stream.
 * 
 */
public class StreamGobbler 
extends Thread 
{
  private final InputStream 
    is;
  private final OutputStream
    os; 
  private final Debugger
    logger; 
  private boolean 
    finished;
  private static int 
    counter = 0;
  
  public StreamGobbler(String target, InputStream is)
  {
    this("", target, is, null, null);
  }
  
  public StreamGobbler(String target, InputStream is, String tag)
  {
    this("", target, is, tag, null);
  }
  
  public StreamGobbler(String tag, String type, InputStream is, String name, OutputStream os)
  {
    this(tag, type, is, name, os, null);
  }
  
  public StreamGobbler(String tag, String type, InputStream is, String name, OutputStream os, Process process)
  {
    this(tag, type, is, name, os, process, 1, null, false);
  }
  
  public StreamGobbler(
    String tag, 
    String type, 
    InputStream is, 
    String name, 
    OutputStream os, 
    Process process, 
    int priority, 
    Debugger logger,
    boolean catchOsAsError
  )
  {
    // The thread is renamed only when a type is given, and the shared static counter adds a
    // sequence number, e.g. the third named gobbler gets "[3]".
    if (type != null)
      setName(tag + TextUtils.getName(this) + (TextUtils.isEmpty(name) ? "" : "." + name) +
        "[" + ++counter + "]" + " for '" + type + "'");
    this.is = is;
    OutputStream newOs = DummyOutputStream.ifNull(os);
    // Without a logger the bytes go straight to the target; with one, catchOsAsError picks the
    // error-reporting wrapper over the debug wrapper.
    this.os = logger == null ? newOs : (
      catchOsAsError ? 
        new ErrorOutputStream(newOs, logger) : 
        new DebugOutputStream(newOs, logger)
    );
    this.logger = ProxyDebugger.instance(logger);
  }

  @Override
  public void run()
  {
    try
    {
      IOUtils.copy(is, os);
    } 
    catch (Throwable e)
    {
      logger.error(e);
    }
    finally
    {
      // Set in finally so that waitForComplete also returns when the copy throws.
      setFinished(true);
    }
  }
  
  public void waitForComplete()
  {
    // Call only after start(); the flag is set only at the end of run, so on an unstarted gobbler
    // this loop keeps polling.
    while (!isFinished())
      ThreadUtils.suspend();
  }
  
  /**
   * Synchronized so that a flag written by the gobbler thread is seen by the waiting thread.
   */
  private synchronized boolean isFinished()
  {
    return finished;
  }
  
  private synchronized void setFinished(boolean finished)
  {
    this.finished = finished;
  }
}
// ------------------------------------ end of StreamGobbler --------------------------------------
