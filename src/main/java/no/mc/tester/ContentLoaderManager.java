package no.mc.tester;

import com.cyremex.services.ABrowserServices;
import com.cyremex.services.URLConnector;

import java.io.File;
import java.net.URL;

import ro.mc.util.Miscellaneous;
import ro.mc.util.URLUtil;

final class ContentLoaderManager
{
  /**
   * Windows is detected by its separators, '\' for files and ';' for paths.
   */
  private static final boolean IS_WINDOWS      = (File.separatorChar == '\\' && File.pathSeparatorChar == ';');
  private static final String  SHELL           = (IS_WINDOWS ? "cmd /c" : "");

  /**
   * 5 asks the user, which yields 4 or -1, and -1 aborts. 2 launches the configured app on the
   * URL, or on the local path for file URLs. 1 saves the file, then launches the app on it. 3
   * saves, then runs the saved file only if the request was local. 4 only saves. Any other code
   * does nothing.
   */
  final static void handleContent (int actionCode, String actionInfo,
                           URLConnector connector, Browser browser)
  {
    String url = Miscellaneous.net2http(connector.getURL().toExternalForm());

    // ask user what to do, anyway
    if (actionCode == 5)
    {
      actionCode = askUser (browser, url);
    }

    // check for abort
    if ( actionCode == -1 )
      return;

    // figure out what we will do...
    if (actionCode == 2)
    {
      // load in configured application (view)
      URL req = connector.getRequestedURL();
      String ext = URLUtil.getExtension(Miscellaneous.net2http(req.toExternalForm()));

      if ("file".equals(req.getProtocol()))
      {
        url = new File(req.getFile()).getAbsolutePath();
      }

      launchApp (actionInfo, url, ext);
      browser.stopResource(url, 5);
      return;
    }

    String savedFileURL = null;

    if (actionCode == 1)
    {
      // ask for file name and launch in configured with the local file name (edit)
      savedFileURL = saveFile (browser, connector, actionCode);

      if (savedFileURL != null)
      {
        launchApp (actionInfo, savedFileURL, null);
      }
    }
    else if (actionCode == 3)
    {
      // launch the saved file itself if the resource is local
      URL reqLaunch = connector.getRequestedURL();
      boolean isLocal = "file".equals(reqLaunch.getProtocol());

      savedFileURL = saveFile (browser, connector, actionCode);

      if (isLocal && savedFileURL != null)
      {
        launchApp (savedFileURL, null, null);
      }
    }
    else if ( actionCode == 4 )
    {
      // ask for file name and download
      savedFileURL = saveFile (browser, connector, actionCode);
    }
  }

  private final static int askUser (Browser browser, String url)
  {
    boolean ok = ABrowserServices.getBrowserServices().showConfirm(
      browser.getBrowserFrame(), "Save file", "Do you want to save the file :\n" + url,
          1);
    // Confirming maps to 4 (save), declining maps to -1 (abort).
    return ok ? 4 : -1;
  }

  // FIXME : implement this method
  private final static String saveFile (Browser browser, URLConnector connector, int mode)
  {
    return null;
  }

  // this method will launch with the specified app/parameters/file
  final static void launchApp (String appPath, String localFile, String extension)
  {
    // "-" means the file itself is the command, so it gets no separate argument.
    if ("-".equals(appPath))
    {
      appPath   = localFile;
      localFile = null;
    }

    if (IS_WINDOWS)
    {
      appPath = quoteArgument(appPath);
    }
    else if ( appPath.indexOf(' ') != -1 )
    {
      appPath = "\"" + appPath + "\"";
    }

    if (!IS_WINDOWS)
    {
      appPath = SHELL + appPath;
    }

    if (localFile != null)
    {
      localFile = Miscellaneous.net2http(localFile);

      if (localFile.startsWith("file://"))
      {
        localFile.replace ('/', '\\');
        StringBuffer fileName = new StringBuffer();
          int indexOf;

          // decode the escaped spaces
          while ((indexOf = localFile.indexOf("%20")) >= 0)
          {
            fileName.append(localFile.substring (0, indexOf));
            fileName.append(' ');
            localFile = localFile.substring(indexOf + 3);
          }
          fileName.append(localFile);

          localFile = fileName.toString();
          System.out.println("localFile = " + localFile);
      }
      if (IS_WINDOWS)
      {
        localFile = quoteArgument(localFile);
      }
      else if (localFile.indexOf(' ') != -1)
      {
        localFile = "\"" + localFile + "\"";
      }
      
      String cale = ABrowserServices.getBrowserServices().sysGetProperty("user.dir");
      
       if (appPath.equalsIgnoreCase("GRShellExec.exe"))
      {
	appPath = cale + "\\" + appPath + " \"" + localFile + "\" ." + extension ;
      }
       else
         appPath += " " + localFile;
    }

    if (IS_WINDOWS)
    {
      // the whole command is enclosed in one more pair of quotes, which the shell removes
      appPath = SHELL + "\"" + appPath + "\"";
    }

    // Launch failures are only printed; the caller is never told.
    try
    {
      System.out.println(" >> EXECUTE : " + appPath);
      Runtime.getRuntime().exec(appPath);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  }

  // encloses a single command argument in double quotes for the Windows shell
  private static String quoteArgument (String value)
  {
    // Embedded quotes become %22 so they cannot end the quoted argument early; for example a"b
    // becomes "a%22b".
    return "\"" + value.replace("\"", "%22") + "\"";
  }

}
