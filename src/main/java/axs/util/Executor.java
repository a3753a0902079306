/*
 * Starts external commands through SafeProcess and reports the outcome as an int: the process exit
 * value, or one of the negative status codes below. The overloads differ in how they wait. Some
 * poll until a timeout, some wait for exit when forever is true, and some return PROCESS_RUNNING
 * at once. Each execute first validates the command and returns PROCESS_INVALID without starting
 * anything when the check fails. Failures to start or wait are logged and give PROCESS_ABORTED.
 * Helpers capture a command's output as text or query a process without blocking.
 */
package axs.util;

import axs.interfaces.Debugger;
import axs.interfaces.ExtendedDebugger;
import axs.util.file.StringOutputStream;
import axs.util.logger.Logger;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class Executor
  {
  private final static ExtendedDebugger logger = Logger.getDebugger("Executor");

  // 0: ok, <0 error
  public static final int PROCESS_OK      =  0;
  public static final int PROCESS_ABORTED = -1;
  public static final int PROCESS_RUNNING = -2;
  public static final int PROCESS_INVALID = -3;

  /**
   * Bracketed label for logs; getStringResult names the same codes in plain words. For example, -2
   * gives "[PROCESS_RUNNING]" and 7 gives "[PROCESS_CODE_UNKNOWN: 7]".
   */
  public static String getResult(int result)
    {
    switch (result)
      {
      case PROCESS_OK:      return "[PROCESS_OK]";
      case PROCESS_ABORTED: return "[PROCESS_ABORTED]";
      case PROCESS_RUNNING: return "[PROCESS_RUNNING]";
      case PROCESS_INVALID: return "[PROCESS_INVALID]";
      default:              return "[PROCESS_CODE_UNKNOWN: " + result + "]";
      }
    }

  /**
   * Uses forever = true, so the call blocks until the command exits.
   */
  public static int execute(String command)
    {
    return execute(command,true);
    }

  public static int execute(String[] command)
    {
    return execute(command,true);
    }

  /**
   * Valid only when the array is non-empty and every element is non-null; the non-null count is
   * compared with the length.
   */
  public static boolean isValidCommand(String[] command)
    {
    return
    ((
    command != null && command.length > 0
    ) &&
    (
    ArrayUtils.howManyNotNull(command) == command.length
    ));
    }

  /**
   * Only null and the empty string are rejected; a blank string passes.
   */
  public static boolean isValidCommand(String command)
    {
    return
    ((
    command != null && command.length() > 0
    ));
    }

  public static int execute(String command,int timeout)
    {
    try
      {
      if (!isValidCommand(command))
        {
        return PROCESS_INVALID;
        }

      logger.debug("Executing: '" + command + "'");

      Process p = rawExecute(command);

			// The start time is stored in start, so the elapsed time is measured from the start
			// and the wait lasts about the timeout.
			long start = System.currentTimeMillis();

      for (;;)
        {
        // exitValue throws while the process is still running. Each pass therefore either returns
        // the code or logs that exception, checks the timeout and pauses through
        // ThreadUtils.suspend.
        try
          {
          return p.exitValue();
          }
        catch (Throwable t)
          {
          logger.error(t);
          }

        // On timeout the process is left running and PROCESS_RUNNING is returned.
        if (TimeUtils.elapsed(start) > timeout)
          {
          return PROCESS_RUNNING;
          }

        ThreadUtils.suspend();
        }
      }
    catch (Throwable t)
      {
      logger.error("Unable to perform '" + command + "' : " + t);
      }

    return PROCESS_ABORTED;
    }

  public static int execute(String[] command,int timeout)
    {
    return execute(command,timeout,false);
    }

  public static int execute(String[] command,int timeout,boolean killOnTimeout)
    {
    try
      {
      if (!isValidCommand(command))
        {
        return PROCESS_INVALID;
        }

      logger.debug("Executing: '" + ArrayUtils.printArray(command," ") + "'");

      Process p = rawExecute(command);

      long start = System.currentTimeMillis();

      for (;;)
        {
        try
          {
          int ev = p.exitValue();

          logger.debug("Exit value = " + ev);

          return ev;
          }
        catch (Throwable t)
          {
          logger.error(t);
          }

        if (TimeUtils.elapsed(start) > timeout)
          {
          // Only this overload destroys the process on timeout, and the caller then gets
          // PROCESS_ABORTED rather than PROCESS_RUNNING.
          if (killOnTimeout)
            {
            p.destroy();
            return PROCESS_ABORTED;
            }

          return PROCESS_RUNNING;
          }

        ThreadUtils.suspend();
        }
      }
    catch (Throwable t)
      {
      logger.error("Unable to perform '" + TextUtils.toString(command) + "' : " + t);
      }

    return PROCESS_ABORTED;
    }

  public static int execute(String command,boolean forever,boolean displayConsole)
    {
    try
      {
      if (!isValidCommand(command))
        {
        return PROCESS_INVALID;
        }

      Process process = SafeProcess.getProcess(command,displayConsole);

      // With forever false the process is started, left running and not waited for.
      return (forever ? process.waitFor() : PROCESS_RUNNING);
      }
    catch (Throwable t)
      {
      logger.error("Unable to perform '" + command + "' : " + t);
      }

    return PROCESS_ABORTED;
    }

  public static int execute(String command,boolean forever)
    {
    // Passes no Debugger, so a failure is logged by the class logger.
    return execute(command,forever,(Debugger)null);
    }

  public static int execute(String command,boolean forever,Debugger debug)
    {
    try
      {
      if (!isValidCommand(command))
        {
        return PROCESS_INVALID;
        }

      Process p = rawExecute(command,debug);

      return (forever ? p.waitFor() : PROCESS_RUNNING);
      }
    catch (Throwable t)
      {
      if (debug == null)
        {
        logger.error("Unable to perform '" + command + "' : " + t);
        }
      else
        {
        debug.error("Unable to perform '" + command + "' : " + t);
        }
      }

    return PROCESS_ABORTED;
    }

  public static int execute(String[] command,boolean forever)
    {
    try
      {
      if (!isValidCommand(command))
        {
        return PROCESS_INVALID;
        }

      Process p = rawExecute(command);

      return (forever ? p.waitFor() : PROCESS_RUNNING);
      }
    catch (Throwable t)
      {
      logger.error("Unable to perform '" + TextUtils.toString(command) + "' : " + t);
      }

    return PROCESS_ABORTED;
    }

  public static Process rawExecute(String command,Debugger debug) throws IOException
    {
    return SafeProcess.getProcess(command,debug);
    }

  public static Process rawExecute(String command) throws IOException
    {
    return SafeProcess.getProcess(command);
    }

  public static Process rawExecute(String[] command) throws IOException
    {
    return SafeProcess.getProcess(command);
    }

  public static String getStringResult(int result)
    {
    switch (result)
      {
      case Executor.PROCESS_OK:      return "PROCESS OK";
      case Executor.PROCESS_ABORTED: return "PROCESS ABORTED";
      case Executor.PROCESS_RUNNING: return "PROCESS RUNNING";
      case Executor.PROCESS_INVALID: return "PROCESS INVALID";
      default:                       return "PROCESS UNKNOWN";
      }
    }

  public static String getOutputString(final String command) throws IOException, InterruptedException
    {
    final StringOutputStream line = new StringOutputStream();
    // The same StringOutputStream is passed for both stream arguments, so both write into one
    // buffer. waitFor blocks until the command ends.
    final int exit = SafeProcess.getProcess(command,line,line,logger).waitFor();
    final String output = line.getString();
    line.close();

    // Empty output with a non-zero exit, for example exit 2, gives "exit=2". Otherwise the
    // captured text is returned, even when the command failed.
    return TextUtils.isEmpty(output) && exit != 0 ? "exit=" + exit : output;
    }

  public static String runShellScript(final String scriptPath)
    {
    final StringBuilder result = new StringBuilder();
    try
      {
      // Runs the path through bash -c and reads only standard output, without waiting for the exit
      // code. Each line is followed by a space, so lines "a" and "b" give "a b ".
      final Process process = new ProcessBuilder("/bin/bash", "-c", scriptPath).start();
      final InputStream inputStream = process.getInputStream();
      final InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
      final BufferedReader in = new BufferedReader(inputStreamReader);
      String line;
      while ((line = in.readLine()) != null)
        {
        result.append(line + " ");
        }
      in.close();
      }
    catch (IOException e)
      {
      // After an IOException the text read so far is still returned.
      logger.error(e);
      }

    return result.toString();
    }

  /**
   * Non-blocking check: returns null while the process is still running, or when exitValue throws
   * for any other reason.
   */
  public static Integer exitValue(final Process process)
    {
    try
      {
      return process.exitValue();
      }
    catch (final Throwable t)
      {
      return null;
      }
    }
  }
