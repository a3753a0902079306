/*
 * Holds the image-export settings as string-keyed properties under the IMAGES_EXPORT_CFG
 * configuration: the export switch, folders, file naming, FTP/FTPS/SFTP transfer, external
 * pre/post scripts, JPEG encoding and the export.images group. Most getters pass one property key
 * and a typed fallback (boolean, String, int or long) to the inherited check overloads. The two
 * JPEG getters instead read a string through PropertiesUtils.check and parse it themselves.
 * Setters write straight into the shared getContents() store, so a getter called afterwards on the
 * same key sees the new value. The ConfigurationBean constructor runs the no-arg constructor
 * before load, so the settings name is set before the bean is read.
 */
package axs.gui.util;

import axs.util.StringUtils;
import axs.wsm.beans.ConfigurationBean;

import java.io.Serializable;

/**
 * Declares no instance fields of its own; all state lives in the inherited contents that every
 * getter and setter below shares.
 */
public class ImagesExportSettings
  extends         ConfigurationSettings
  implements      Serializable 
{
  /**
   * A fixed serialVersionUID keeps Java serialization from deriving its own, so stored instances
   * stay readable while the class shape stays compatible.
   */
  private final static long serialVersionUID = 8094998070424252605L;
  
  /**
   * getCfgSettingsName returns this value built by name(...), while the constructor and
   * getPrototypeName use the bare literal; change them together if the identifier changes.
   */
  public final static String CFG_SETTINGS_NAME = name("IMAGES_EXPORT_CFG")  ;
  // Enabled Images Export
  public final static String IMAGES_EXPORT_ENABLED = "images.export.enabled"  ;
  // Enabled Images User Type
  public final static String IMAGES_USER_TYPE = "images.export.userType"  ;
  // Last Export Update
  public final static String IMAGES_LAST_UPDATE = "image.lastUpdate"  ;
  // Image Folder
  public final static String IMAGES_FOLDER = "image.basefolder"  ;
  // Stored Folder
  public final static String IMAGES_STORE_FOLDER = "images.storefolder"  ;
  // Page Offset
  public final static String IMAGES_PAGE_OFFSET = "images.pageOffSet"  ;
  // Ftp Transfer Enabled
  public final static String FTP_TRANSFER = "ftp.transfer"  ;
  // Name Date Format
  public final static String NAME_FORMAT_DATE = "image.name.formatDate"  ;
  // Paste Date In Name
  public final static String PASTE_DATE_INTHE_NAME = "ftp.dateInName";
  // File Extension
  public final static String FILE_EXTENSION = "image.file.extension" ;
  // Filename Source Field
  public final static String FILE_NAME_FIELD = "image.nameField"  ;
  // Archive Enabled
  public final static String ARCHIVE_ENABLE = "archive.enabled"  ;
  // Surname Name In NameFile
  public final static String SURNAME_NAME_INNAMEFILE = "image.surnameNameInNameFile"  ;
  // Name Cut Character Position
  public final static String NAME_PATTERN = "image.name.cutCharPosition" ;
  // Ftp Host
  public final static String FTP_HOST = "ftp.host" ;
  // Ftp Password
  public final static String FTP_PWD = "ftp.pwd"  ;
  // Ftp Target Directory
  public final static String FTP_TARGET_DIR = "ftp.target.dir"  ;
  // Ftp username
  public final static String FTP_USER = "ftp.user"  ;
  // Ftp Port
  public final static String FTP_PORT = "ftp.port"  ;
  // FTP PASSIVE MODE
  public final static String FTP_PASSIVEMODE = "ftp.passivemode" ;
  // FtpFtps Enabled
  public final static String FTP_FTPS_ENABLED = "ftp.ftps.enable"  ;
  /**
   * Read only by isFtpFtpsImplicit, with false as fallback; it is a key separate from
   * ftp.ftps.enable, which isFtpFtpsEnabled reads.
   */
  public final static String FTP_FTPS_IMPLICIT = "ftp.ftps.implicit"  ;
  // Sftp Enabled
  public final static String FTP_SFTP_ENABLED  = "ftp.sftp.enable"  ;
  // Sftp Known Host
  public final static String FTP_SFTP_KNOWNHOST = "ftp.sftp.knownhost"  ;
  // Sftp Private Key Filename
  public final static String FTP_SFTP_PATHNAME_PRIVATE_KEY  = "ftp.sftp.pathname.private.key"  ;
  // Sftp Private Key Password
  public final static String FTP_SFTP_PRIVATE_KEY_PASSWORD  = "ftp.sftp.pathname.private.key.password"  ;
  // Pre-Elaboration External Script
  public final static String COMMANDPATH_PRE_ELABORATION = "commandPath.PreElaboration"  ;
  // Post-Elaboration External Script
  public final static String COMMANDPATH_POST_ELABORATION = "commandPath.PostElaboration"  ;
  // Exit Export if Pre-Elaboration error
  public final static String COMMANDPATH_PRE_ELABORATION_ONERROR_EXIT = "commandPath.PreElaboration.onError.exit"  ;  
  // Log stdout and sterror for external script
  public final static String COMMANDPATH_ENABLE_SCRIPT_LOGGER = "commandPath.prePostElaboration.loggerScript.enable"  ;
  // Jpeg encoder quality
  public final static String JPEG_ENCODE_QUALITY = "jpeg.encode.quality"  ;
  // Jpeg encoder DPI
  public final static String JPEG_ENCODE_DPI = "jpeg.encode.dpi"  ;
  //
  // Enable Images export via HRPortal
  //
  private final static String EXPORT_IMAGES_HRPORTAL_ENABLE   = "export.images.HRPortal.enable"  ;
  //
  // Images export timeout
  //
  private final static String EXPORT_IMAGES_HRPORTAL_TIMEOUT  = "export.images.HRPortal.timeout"  ;
  //
  // Images export company
  //
  private final static String EXPORT_IMAGES_HRPORTAL_COMPANY  = "export.images.HRPortal.company"  ;
  //
  // HRPortal userid for images export
  //
  private final static String EXPORT_IMAGES_HRPORTAL_USERNAME = "export.images.HRPortal.userName"  ;
  //
  // HRPortal password for images export
  //
  private final static String EXPORT_IMAGES_HRPORTAL_PASSWORD = "export.images.HRPortal.password"  ;
  
  /**
   * The export.images keys above are private, so outside code reaches them only through the
   * get/set pairs at the end of the class; this constant is the fallback
   * getExportImagesHRPortalUserName passes to check.
   */
  private final static String DEF_EXPORT_IMAGES_HRPORTAL_USERNAME = "WS_WSERV_XATLAS27" ;
  /**
   * Fallback passed by getExportImagesHRPortalPassword; being private, it is visible only through
   * that getter.
   */
  private final static String DEF_EXPORT_IMAGES_HRPORTAL_PASSWORD = "<HRPORTAL_PASSWORD>" ;

  // Defaults
  //Default images LastUpdate
  public final static String DEF_IMAGES_LAST_UPDATE    = "2009-10-01 10:00:00" ;
  // Default images PageOffset
  public final static String DEF_IMAGES_PAGE_OFFSET    = "100"                 ;
  // Default  Folder export
  public final static String DEF_IMAGES_FOLDER         = "./exportPhoto/"      ;
  // Default  Folder repository
  public final static String DEF_IMAGES_STORE_FOLDER   = "./storePhoto/"       ;
  // Default User Type
  public final static String DEF_IMAGES_USER_TYPE      = "INTERNAL_USER"       ;
  // Default Hostname target
  public final static String DEF_FTP_HOST              = "localhost"           ;
  // Default  password  Ftp
  public final static String DEF_FTP_PWD               = "admin"               ;
  // Default target directory on ftpServer 
  public final static String DEF_FTP_TARGET_DIR        = "/photoFolder"        ;
  // Default username for ftp transfer
  public final static String DEF_FTP_USER              = "admin"               ;
  // Default port for ftp transfer
  public final static int    DEF_FTP_PORT              = 21                    ;
  // Default File Extension
  public final static String DEF_FILE_EXTENSION        = ".jpg"                ;
  // Default Format Date
  public final static String DEF_NAME_FORMAT_DATE      = "yyyyMMddHHmmss"      ;
  // Default Name Cut Character Position
  public final static String DEF_NAME_PATTERN          = "0"                   ;
  // Default Filename Source Field
  public final static String DEF_FILE_NAME_FIELD       = "identifier"          ;
  // Default sftp Known Host
  public final static String DEF_SFTP_KNOWNHOST        = ""                    ;
  // Default Pre-Elaboration External Script
  public final static String DEF_COMMANDPATH_PRE_ELABORATION       = ""        ;
  // Default Post-Elaboration External Script
  public final static String DEF_COMMANDPATH_POST_ELABORATION      = ""        ;
  // Default Exit export on script PreElaboration error
  public final static boolean DEF_COMMANDPATH_PRE_ELABORATION_ONERROR_EXIT = true ;
  // Default Log stdout and sterror for external script
  public final static boolean DEF_COMMANDPATH_ENABLED_SCRIPT_LOGGER        = false;
  // Default quality level for jpeg encoding
  public final static String DEF_JPEG_ENCODE_QUALITY           = "75"          ;
  // Default DPI for jpeg encoding
  public final static String DEF_JPEG_ENCODE_DPI               = "72"          ;
  //
  // Export Images via HRPortal Enable Default false
  //
  public final static boolean DEF_EXPORT_IMAGES_HRPORTAL_ENABLE = false  ;
  //
  // Export Images Timeout Default 500
  //
  private final static long   DEF_EXPORT_IMAGES_HRPORTAL_TIMEOUT = 500L ;
  //
  // Export Images Company Default ""
  //
  private final static String DEF_EXPORT_IMAGES_HRPORTAL_COMPANY = "" ;
                                          
  /**
   * Fallback for getSftpPathNamePrivateKey; the path is relative, so if it is opened as a file it
   * resolves against the process working directory and depends on where the application is
   * started.
   */
  public final static String DEF_FTP_SFTP_PATHNAME_PRIVATE_KEY = "../../../ea/customKeys/id_rsa" ;
  public final static String DEF_FTP_SFTP_PRIVATE_KEY_PASSWORD = "" ;

  
  /**
   * Registers the name with the base class but does not call load, so values come only from later
   * load calls or from the setters.
   */
  public ImagesExportSettings() 
  {
    super("IMAGES_EXPORT_CFG") ;
  }

  /**
   * this() must come first because Java requires the constructor chain call on the first line, and
   * it leaves the base class named before load(cfgBean) fills the contents.
   */
  public ImagesExportSettings(final ConfigurationBean cfgBean) 
  {
    this() ;    
    load(cfgBean) ;
  }
  
  /**
   * Returns the same bare literal handed to super, not the name(...)-derived CFG_SETTINGS_NAME.
   */
  @Override
  protected String getPrototypeName()
  {
    return "IMAGES_EXPORT_CFG";
  }
  
  //--------------------------------------------------------------------------
  @Override
  public void ensureIntrinsicDefaults() 
  {
    
  }
  
  //--------------------------------------------------------------------------
  public final boolean isImagesExportEnabled()
  {
    // Falls back to false, so export stays off until the key is set.
    return check(IMAGES_EXPORT_ENABLED,false) ;
  }
  //--------------------------------------------------------------------------
  public final boolean isFtpPasteDateInTheName()
  {
    // Falls back to false, so the date is left out of the name unless the key is set.
    return check(PASTE_DATE_INTHE_NAME,false) ;
  }
  //--------------------------------------------------------------------------
  public final boolean isArchiveEnabled()
  {
    // Falls back to false.
    return check(ARCHIVE_ENABLE,false) ;
  }
  //--------------------------------------------------------------------------
  public final String getFileEstension()
  {
    // The default carries its leading dot (".jpg"), so it is a full suffix rather than a bare
    // extension.
    return check(FILE_EXTENSION,DEF_FILE_EXTENSION) ;
  }
  //--------------------------------------------------------------------------
  public final String getFormatDate()
  {
    // Returns the pattern string itself, not a formatted date; the default has fourteen pattern
    // letters running from year down to seconds.
    return check(NAME_FORMAT_DATE,DEF_NAME_FORMAT_DATE);
  }
  //--------------------------------------------------------------------------
  public final String getImagesStoreFolder()
  {
    return check(IMAGES_STORE_FOLDER,DEF_IMAGES_STORE_FOLDER);
  }
  //--------------------------------------------------------------------------
  public final boolean isFtpTransferEnabled()
  {
    // Falls back to false, so transfer is off unless the key is set.
    return check(FTP_TRANSFER,false) ;
  }
  //--------------------------------------------------------------------------
  public final String getFtpHost()
  {
    return check(FTP_HOST,DEF_FTP_HOST);
  }
  //--------------------------------------------------------------------------
  public final String getFtpPwd()
  {
    return check(FTP_PWD,DEF_FTP_PWD);
  }
  //--------------------------------------------------------------------------
  public final String getFtpTargetDir()
  {
    return check(FTP_TARGET_DIR,DEF_FTP_TARGET_DIR);
  }
  //--------------------------------------------------------------------------
  public final String getFtpUser()
  {
    return check(FTP_USER,DEF_FTP_USER);
  }
  //--------------------------------------------------------------------------
  public final int getFtpPort()
  {
    // Uses the int overload of check, falling back to 21.
    return check(FTP_PORT,DEF_FTP_PORT);
  }
  //--------------------------------------------------------------------------
  public final boolean isFtpPassiveMode()
  {
    // Unlike the other FTP flags, passive mode falls back to true when the key is absent.
    return check(FTP_PASSIVEMODE,true);
  }
  //--------------------------------------------------------------------------
  public final String getCfgSettingsName()
  {
    // Returns the derived constant, not the prototype literal.
    return CFG_SETTINGS_NAME;
  }  
  //--------------------------------------------------------------------------
  public final String getImagesPageOffset()
  {
    // Kept as a String ("100" by default); any numeric conversion happens in the caller.
    return check(IMAGES_PAGE_OFFSET,DEF_IMAGES_PAGE_OFFSET);
  }  
  //--------------------------------------------------------------------------
  public final String getImagesLastUpdate()
  {
    // Returns the stored timestamp text unparsed; setLastUpdate writes this same key, so a value
    // set there is what this getter reads next.
    return check(IMAGES_LAST_UPDATE,DEF_IMAGES_LAST_UPDATE);
  }
  //--------------------------------------------------------------------------
  public final String getImagesFolder()
  {
    return check(IMAGES_FOLDER,DEF_IMAGES_FOLDER);
  }
//--------------------------------------------------------------------------
  public final String getCutCharacterPosition()
  {
    // Reads the key image.name.cutCharPosition held in NAME_PATTERN and returns it as a string,
    // "0" by default, without converting it to a number.
    return check(NAME_PATTERN,DEF_NAME_PATTERN);
  }
//--------------------------------------------------------------------------
  public final String getFileNameField()
  {
    return check(FILE_NAME_FIELD,DEF_FILE_NAME_FIELD);
  }
//--------------------------------------------------------------------------
  public void setLastUpdate(String lastUpdate)
  {
    // Unlike the other setters, the value goes through StringUtils.check before storage; it writes
    // the key getImagesLastUpdate reads.
    getContents().setProperty(IMAGES_LAST_UPDATE,StringUtils.check(lastUpdate));
  }
  //--------------------------------------------------------------------------
  public final boolean isSurnameNameInNameFile()
  {
    return check(SURNAME_NAME_INNAMEFILE,false) ;
  }
  //--------------------------------------------------------------------------
  public final boolean isFtpFtpsEnabled()
  {
    // FTPS and SFTP have separate flags, each falling back to false.
    return check(FTP_FTPS_ENABLED,false) ;
  }
  //--------------------------------------------------------------------------
  public final boolean isFtpFtpsImplicit()
  {
    return check(FTP_FTPS_IMPLICIT,false) ;
  }
  //--------------------------------------------------------------------------
  public final boolean isSftpEnabled()
  {
    // Independent of the FTPS flag above; both default to false, so neither secure mode is chosen
    // unless configured.
    return check(FTP_SFTP_ENABLED,false) ;
  }
  //--------------------------------------------------------------------------
  public final String getSftpKnownHost()
  {
    return check(FTP_SFTP_KNOWNHOST,DEF_SFTP_KNOWNHOST);
  }
  //--------------------------------------------------------------------------
  public final String getSftpPathNamePrivateKey()
  {
    return check(FTP_SFTP_PATHNAME_PRIVATE_KEY,DEF_FTP_SFTP_PATHNAME_PRIVATE_KEY);
  }
  //--------------------------------------------------------------------------
  public final String getSftpPathNamePrivateKeyPassword()
  {
    return check(FTP_SFTP_PRIVATE_KEY_PASSWORD,DEF_FTP_SFTP_PRIVATE_KEY_PASSWORD);
  }
  //--------------------------------------------------------------------------
  public final String getUserType()
  {
    // Falls back to "INTERNAL_USER".
    return check(IMAGES_USER_TYPE,DEF_IMAGES_USER_TYPE);
  }
  //--------------------------------------------------------------------------
  public final String getCommandPathPreElaboration()
  {
    return check(COMMANDPATH_PRE_ELABORATION,DEF_COMMANDPATH_PRE_ELABORATION);
  }
  //--------------------------------------------------------------------------
  public final String getCommandPathPostElaboration()
  {
    return check(COMMANDPATH_POST_ELABORATION,DEF_COMMANDPATH_POST_ELABORATION);
  }
  //--------------------------------------------------------------------------
  public final boolean getCommandPathPreElaborationOnErrorExit()
  {
    // Falls back to true, unlike most boolean flags in this class, which fall back to false.
    return check(COMMANDPATH_PRE_ELABORATION_ONERROR_EXIT,DEF_COMMANDPATH_PRE_ELABORATION_ONERROR_EXIT) ;
  }
  
  /**
   * Verify is AXS must include script error/logger on axs message log
   */
  public final boolean isCommandPathEnableScriptLogger()
  {
    // Falls back to false, so script output logging is off unless configured.
    return check(COMMANDPATH_ENABLE_SCRIPT_LOGGER,DEF_COMMANDPATH_ENABLED_SCRIPT_LOGGER) ;
  }

  public void setJpegEncodeQuality(String jpegEncodeQuality)
  {
    // Stores the raw string with no validation; getJpegEncodeQuality parses it only on read, so a
    // bad value surfaces there.
    getContents().setProperty(JPEG_ENCODE_QUALITY, jpegEncodeQuality);
  }
  //--------------------------------------------------------------------------
  public final float getJpegEncodeQuality()
  {
    // Reads the text with the String default "75" and parses it: "75" gives 75.0f, "0.8" gives
    // 0.8f, and a non-numeric stored value makes Float.parseFloat throw NumberFormatException.
    return Float.parseFloat(PropertiesUtils.check(getContents(), JPEG_ENCODE_QUALITY,DEF_JPEG_ENCODE_QUALITY)) ;
  }
  //--------------------------------------------------------------------------
  public void setJpegEncodeDPI(String jpegEncodeDPI)
  {
    // Stored unvalidated; parsing is deferred to getJpegEncodeDPI.
    getContents().setProperty(JPEG_ENCODE_DPI, jpegEncodeDPI);
  }
  //--------------------------------------------------------------------------
  public final int getJpegEncodeDPI()
  {
    // Default "72" parses to 72; a stored "72.5" throws NumberFormatException because
    // Integer.parseInt accepts only whole numbers.
    return Integer.parseInt(PropertiesUtils.check(getContents(), JPEG_ENCODE_DPI,DEF_JPEG_ENCODE_DPI)) ;
  }

  public boolean isExportImagesHRPortalEnable() 
  {
    // Boolean overload of check, falling back to false.
    return check  (EXPORT_IMAGES_HRPORTAL_ENABLE, 
                   DEF_EXPORT_IMAGES_HRPORTAL_ENABLE) ;
  }

  public void setExportImagesHRPortalEnable(final String value)
  {
    // Takes the flag as text; the read side interprets it through the boolean check overload.
    getContents().setProperty(EXPORT_IMAGES_HRPORTAL_ENABLE, value);
  }  

  public long getExportImagesHRPortalTimeOut()
  {
    // Long overload of check, falling back to 500.
    return check(EXPORT_IMAGES_HRPORTAL_TIMEOUT, 
                 DEF_EXPORT_IMAGES_HRPORTAL_TIMEOUT) ;
  }

  public void setExportImagesHRPortalTimeOut(final String value)
  {
    // Stored as text and read back through the long overload of check.
    getContents().setProperty(EXPORT_IMAGES_HRPORTAL_TIMEOUT, value);
  }  

  public String getExportImagesHRPortalCompany()
  {
    // Falls back to an empty string rather than null.
    return check(EXPORT_IMAGES_HRPORTAL_COMPANY, 
                 DEF_EXPORT_IMAGES_HRPORTAL_COMPANY) ;
  }

  public void setExportImagesHRPortalCompanyt(final String value)
  {
    // Writes the key that getExportImagesHRPortalCompany reads.
    getContents().setProperty(EXPORT_IMAGES_HRPORTAL_COMPANY, value);
  }  
  
  public String getExportImagesHRPortalUserName()
  {
    // Returns the stored user name or the private fallback constant.
    return check(EXPORT_IMAGES_HRPORTAL_USERNAME, 
                 DEF_EXPORT_IMAGES_HRPORTAL_USERNAME) ;
  }

  public void setExportImagesHRPortalUserName(final String value)
  {
    // Writes the key that getExportImagesHRPortalUserName reads.
    getContents().setProperty(EXPORT_IMAGES_HRPORTAL_USERNAME, value);
  }  
  
  public String getExportImagesHRPortalPassword()
  {
    // Returns the stored password or the private fallback constant.
    return check(EXPORT_IMAGES_HRPORTAL_PASSWORD, 
                 DEF_EXPORT_IMAGES_HRPORTAL_PASSWORD) ;
  }

  public void setExportImagesHRPortalPassword(final String value)
  {
    // Writes the key that getExportImagesHRPortalPassword reads.
    getContents().setProperty(EXPORT_IMAGES_HRPORTAL_PASSWORD, value);
  }  
  
}
