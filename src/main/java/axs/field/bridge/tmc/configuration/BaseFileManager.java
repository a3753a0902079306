/*
 * Queues the commands that install a named file on the terminal: a load command, a table send when
 * the file has content, and a record check that shares the same FileChecker. The name may carry
 * one parameter after the file name; filename(false) strips it for validation, while the load
 * command receives the full name.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.TraxUtils;

import java.security.InvalidParameterException;
import java.util.StringTokenizer;

abstract class BaseFileManager extends SimpleListBasedConfigurator
{
  protected final String name;

  BaseFileManager(Trax trax, String name)
  {
    super(trax);
    this.name = name;
  }

  protected abstract ITraxTextFile getFile();

  protected abstract FileChecker getFileChecker();

  /**
   * Subclasses should override this to fine tune the "install" command, for instance to add a parameter set.
   */
  protected String getLoadCommand(String filename)
  {
    return "LOAD " + filename;
  }

  @Override
  protected boolean create()
  {
    return prepareCommandsToSendTheFile();
  }

  /**
   * @return true -> error.
   */
  protected final boolean prepareCommandsToSendTheFile()
  {
    // An invalid name raises alarm 216 and returns true, which create() passes on to its caller.
    if (!TraxUtils.isValidFileName(filename(false)))
    {
      trax.error("*** UNABLE TO SEND FILE: INVALID FILENAME '" + filename(false) + "'");
      trax.notifyPulseAlarm((short)216, filename());
      return true;
    }
    else
    {
      // load command for this file
      getConfiguratorList().put(new SimpleCommand(trax, getLoadCommand(filename())));

      // send the file contents
      final ITraxTextFile file = getFile();
      final FileChecker checker = getFileChecker();
      // The file is reset first so the content check and the later send start from the first
      // token; an empty file gets no table send but still gets the record check.
      file.reset();

      if (file.hasMoreTokens())
      {
        getConfiguratorList().put(new TableSendCommand(trax, file, this, checker));
      }

      // send check command
      getConfiguratorList().put(new RecordCheck(trax, checker, this));
    }

    return false;
  }

  protected String filename()
  {
    return name;
  }

  protected String filename(boolean raw)
  {
    final String fileName = filename();

    if (raw)
      return fileName;

    try
    {
      // 'A' gives 'A', and 'A P' gives 'A' when TraxUtils accepts P; three tokens, a rejected
      // parameter or an empty name throws, is logged, and the whole string is returned.
      final StringTokenizer st = new StringTokenizer(fileName);
      final String fName = st.nextToken();

      if (!st.hasMoreTokens())
        return fName;

      final String param = st.nextToken();

      if (st.hasMoreTokens())
        throw new InvalidParameterException("Invalid tokens on file name: [" + fileName + "]");

      if (!TraxUtils.isValidParameter(param))
        throw new InvalidParameterException("Invalid parameter file name: [" + fileName + "]");

      return fName;
    }
    catch (Throwable t)
    {
      trax.error(t);
    }

    return fileName;
  }
}
