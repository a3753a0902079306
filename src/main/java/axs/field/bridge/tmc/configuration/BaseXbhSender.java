/*
 * Uploads a shell extension file to the terminal in two phases keyed on the size of the
 * configurator list. When sending is supported, enabled and a file name is set, the first call
 * queues an Shv version request and keeps it as the version checker. The next call compares that
 * version with the configured file version and, if an upload is due, queues property, reset,
 * optional erase, load and reset steps. Calls that queue steps return false; the early exits
 * return true.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.ProtocolParser;
import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.TraxUtils;
import axs.util.file.FileUtils;

import java.io.File;

public class BaseXbhSender extends ListBasedConfigurator
{
  private final ProtocolParser parser;
  private IVersionChecker checker;

  BaseXbhSender(Trax trax, ProtocolParser parser)
  {
    super(trax);
    this.parser = parser;
  }

  @Override
  public boolean sendNextConfigurationMessage()
  {
    if (!trax.isSendShellExtOnConfiguration())
    {
      trax.debug("SHELL-EXT SEND IS UNSUPPORTED.");
      return true;
    }

    if (!trax.getTraxDeviceBean().isSendShellExtOnConfiguration())
    {
      trax.debug("SHELL-EXT SEND IS DISABLED.");
      return true;
    }

    final String name = trax.getShellExtFileName();

    if (name.length() <= 0)
    {
      trax.report("No shell extension to send.");
      return true;
    }

    // The parent's result comes first; a false from it is returned before any phase logic runs.
    if (!super.sendNextConfigurationMessage())
      return false;

    // Size 0 means nothing is queued yet; size 1 means only the Shv request is queued, so checker
    // is set; larger sizes return true.
    switch (getConfiguratorList().size())
    {
      case 0:
        return createVer();
      case 1:
        return createMsg();
    }

    return true;
  }

  private boolean createVer()
  {
    trax.report("Requesting shell-ext version...");
    final Shv shv = new Shv(trax, parser);
    checker = shv;
    getConfiguratorList().put(shv);
    return false;
  }

  private boolean createMsg()
  {
    try
    {
      final String fileName = trax.getShellExtFileName();
      final String eraseCommand = trax.getShellExtEraseCommand();
      final String eraseReply = trax.getShellExtEraseReply();
      final String versionFile = trax.getShellExtFileVersion();

      // A terminal version greater than the file version ends the process without an upload.
      if (checker.checkVersion(versionFile))
      {
        trax.report("Terminal version is GREATER: " + checker.getVersion());
        return true;
      }

      trax.report("Terminal version is OLDER OR EQUAL: " + checker.getVersion());

      String name = fileName;
      String path = TraxUtils.getCodeDir(trax.getTraxBaseDir(), trax.getTraxDeviceBean()) + File.separator + name;

      byte[] code = FileUtils.loadBytes(new File(path));

      // Falls back to the code directory computed without the device bean when the device-specific
      // one has no file.
      if (code == null)
      {
        trax.report("No code found (" + path + "): RETRY.");
        path = TraxUtils.getCodeDir(trax.getTraxBaseDir(), null) + File.separator + name;
        code = FileUtils.loadBytes(new File(path));
      }

      if (code == null)
      {
        trax.report("No code found (" + path + "): ABORT.");
        return true;
      }

      trax.report("Code was found in broadcast directory.");

      // With a valid version, the upload is skipped on an exact version match unless sending on a
      // match is allowed, or when the cache already holds the same name and bytes; an invalid
      // version goes straight to the upload.
      if (checker.isValidVersion())
      {
        if (checker.getVersion().equals(versionFile) && !trax.isShellExtSendOnVersionMatch())
        {
          trax.debug("Shell ext. version match and send disabled.");
          return true;
        }

        if (trax.getCache().containsFile(name, code))
        {
          trax.debug("Shell ext. is not to send (" + name + ").");
          return true;
        }
        else
          trax.error("Shell cache match error.");
      }
      else
        trax.error("Shell version is not valid: [" + checker.getVersion() + "]");

      // set property 88 before the upload
      getConfiguratorList().put(new SendPropertyCommand(trax, "88", "5"));

      // reset
      getConfiguratorList().put(new Reset(trax));
      // The first reset waits the minimum wait state, while the final one uses the normal reset
      // wait.
      getConfiguratorList().put(new WaitState(trax, trax.getMinResetWaitState()));
      getConfiguratorList().put(new ConsIdle(trax));

      // optional erase command
      if (eraseCommand.length() > 0)
      {
        getConfiguratorList().put(
            new SimpleCommand(trax, eraseCommand, eraseReply, false, false));
        getConfiguratorList().put(new ConsIdle(trax));
      }

      // upload the file
      getConfiguratorList().put(new LoadP(trax, name, code));

      // set property 88 back after the upload
      getConfiguratorList().put(new SendPropertyCommand(trax, "88", "0"));

      // reset
      getConfiguratorList().put(new Reset(trax));
      getConfiguratorList().put(new WaitState(trax, trax.getResetWaitState()));

      trax.report("Shell ext. send requested (" + name + ").");

      return false;
    }
    catch (Throwable t)
    {
      trax.error(t);
    }

    return true;
  }
}
