/*
 * Fills one Properties object from either a local file or a URL resolved through UrlUtils, trying
 * the source chosen by GuiProperties.isUseLocalProperties() first and the other one if that
 * throws. reload drives the fallback, the two loadConfiguration overloads record in source which
 * kind of location last succeeded, and the protected load methods do the reading, so a subclass
 * can change how data is read. The same props instance is reused by every reload and never
 * cleared, so keys from an earlier load stay unless overwritten. Progress and failures go both to
 * the startup log and to the GUI log.
 */
package axs.gui.util;

import axs.client.UrlUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

/**
 * Loads a properties file from a local file or from an URL.
 * If loading from the preferred source fails, the other source is tried.
 */
public class PropertiesLoader
{
    public final static int UNKNOWN_SOURCE = -1; // unknown source of properties: not read yet
    public final static int SOURCE_URL = 0;      // source is URL
    public final static int SOURCE_FILE = 1;     // source is file

    private String propertiesFileName = "";        //registro il nome files di properties

    private int source = UNKNOWN_SOURCE;       // from where properties will be loaded

    private boolean init = false;             // first loading (the initialization) for this properties file
    /**
     * Created once in the constructor and returned directly by getProperties, so callers holding
     * it see later reloads in the same object.
     */
    private Properties props;

    public PropertiesLoader(String propertiesFileName)
        {
            this.propertiesFileName = propertiesFileName;
            props=new Properties();
            init = true;
        }

    public String getPropertiesFileName()
        { return propertiesFileName; }

    /**
     * The exception reaches only the startup log; the GUI log gets just the text, at debug level.
     */
    private void quietError(String text,Exception ex)
        {
            StartupLogger.LOAD.logError(PropertiesLoader.class,text,ex);
            GuiLogger.debug(PropertiesLoader.class,text);
        }
    
    private static void writeLogDebugExtended(String text)
        {
            StartupLogger.LOAD.log(PropertiesLoader.class,text);
            GuiLogger.debug(PropertiesLoader.class,text);
        }
    
    /**
     * Same as writeLogDebugExtended but at info level in the GUI log; used when the kind of source
     * changes.
     */
    private static void writeLogInfoExtended(String text)
        {
            StartupLogger.LOAD.log(PropertiesLoader.class,text);
            GuiLogger.info(PropertiesLoader.class,text);
        }
        
    /**
     * Reloads the properties, first from the preferred source and then, on failure, from the other one.
     * @return true if the properties were loaded, false if both sources failed
     */
    public boolean reload()
        {
            writeLogDebugExtended("reload properties "+getPropertiesFileName());
            // Either branch returns false only after both sources threw; source then keeps its
            // previous value and props may still hold entries from an earlier load.
            if (GuiProperties.isUseLocalProperties())
              {
                  writeLogDebugExtended("use local properties");
                  try
                    {
                        loadLocalProperties();
                    } catch(Exception exLocal)
                        {
                            quietError("load properties "+getPropertiesFileName()+" from file failed!",exLocal);
                            try
                              {
                                  loadRemoteProperties();
                              }
                            catch(Exception remEx)
                              {
                                  quietError("load properties "+getPropertiesFileName()+" from URL failed!",remEx);
                                  return false;
                              }
                        }
              }
            else // use remote
              {
                  writeLogDebugExtended("use remote properties");
                  try
                    {
                        loadRemoteProperties();
                    } catch(Exception authEx)
                        {
                            quietError("load properties "+getPropertiesFileName()+" from URL failed!",authEx);
                            try
                              {
                                  loadLocalProperties();
                              } catch(Exception locEx)
                                  {
                                      quietError("load properties "+getPropertiesFileName()+" from file failed!",locEx);
                                      return false;
                                  }
                        }
              }
            // Reached when either the preferred or the fallback load completed without throwing.
            return true;
        }

    private void loadLocalProperties()
            throws Exception
        {
            writeLogDebugExtended("load properties "+getPropertiesFileName()+" from file");
            // A relative name is resolved against the process working directory.
            File fileDirectory = getPropertiesFile(getPropertiesFileName());
            loadConfiguration(fileDirectory);
            writeLogDebugExtended("properties "+getPropertiesFileName()+" loaded from file "+fileDirectory.getAbsolutePath());
        }

    private void loadRemoteProperties()
            throws Exception
        {
            writeLogDebugExtended("load propeties "+getPropertiesFileName()+" from URL");
            loadConfiguration(getPropertiesUrl(getPropertiesFileName()));
            writeLogDebugExtended("properties "+getPropertiesFileName()+" loaded from URL");
        }

    private final void loadConfiguration(File file)
            throws Exception
        {
            writeLogDebugExtended("load "+getPropertiesFileName()+" from file: "+file);
            load(file);
            // In both overloads source changes, and the info log is written, only when the kind
            // differs from the last successful load; repeated loads from the same kind log at
            // debug level only. The info log also needs init, which the constructor sets.
            if (source!=SOURCE_FILE)
              {
                  source=SOURCE_FILE;
                  if (init)
                    {
                        writeLogInfoExtended("properties loaded from file: "+file.getAbsolutePath());
                        writeLogDebugExtended("loaded properties: "+props);
                    }
                }
        }

    private final void loadConfiguration(URL url)
            throws Exception
        {
            writeLogDebugExtended("load properties "+getPropertiesFileName()+" from URL: "+url);
            load(url);
            if (source!=SOURCE_URL)
              {
                  source=SOURCE_URL;
                  if (init)
                    {
                        writeLogInfoExtended("properties loaded from URL: "+url);
                        writeLogDebugExtended("loaded properties: "+props);
                    }
                }
        }

    protected URL getPropertiesUrl(String fileName)
            throws Exception
        { return getUrl(fileName); }

    /**
     * Resolves the name as a resource through UrlUtils; getPropertiesUrl delegates here unless
     * overridden.
     */
    public final URL getUrl(String urlPropertyFileName)
            throws Exception
        { return UrlUtils.getResourceURL(urlPropertyFileName); }

    /**
     * Unlike getPropertiesUrl this cannot be overridden; a subclass changes file reading by
     * overriding load(File) instead.
     */
    protected final File getPropertiesFile(String fileName)
        { return new File(fileName); }

    protected void load(File file)
            throws Exception
        {
            // The explicit check turns a missing file into FileNotFoundException before any stream
            // is opened, which reload catches to try the other source.
            if (!file.exists())
                throw new FileNotFoundException();
            FileInputStream in = new FileInputStream(file);
            try
              {
                  props.load(in);
              }
            finally
              {
                  // The stream is closed even when Properties.load throws on malformed input.
                  in.close();
              }
        }

    protected void load(URL url)
            throws Exception
        {
            // Opening the stream sits outside the try, so a failure there throws before anything
            // needs closing.
            InputStream in = UrlUtils.getStreamFromUrl(url);
            try
              {
                  props.load(in);
              }
            finally
              {
                  in.close();
              }
        }

    /**
     * @return the loaded properties
     */
    public Properties getProperties()
        { return props; }

    public int getSource()
        { return source; }

    /**
     * Reports UNKNOWN until a load succeeds, since source starts at UNKNOWN_SOURCE.
     */
    public String getSourceString()
        {
            switch(getSource())
              {
                  case SOURCE_URL :
                    return "URL";
                  case SOURCE_FILE :
                    return "FILE";
                  case UNKNOWN_SOURCE :
                  default :
                    return "UNKNOWN";
              }
        }

    /**
     * @return A short description of the data.
     */
    @Override
    public String toString()
        { return "source="+getSourceString()+",properties="+getProperties(); }
}
