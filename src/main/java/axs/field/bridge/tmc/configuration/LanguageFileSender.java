package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

/**
 * Sends the language file content through LoadFileManager under the name "LANGUAGE", unless the
 * device lacks language support or the file checker reports it as cached.
 */
public class LanguageFileSender extends LoadFileManager
{
  public static final String LANGUAGE = "LANGUAGE";
  
  public LanguageFileSender(Trax trax)
  {
    super(trax, LANGUAGE, 9, LanguageEntry.getLanguageFile(trax));
  }
  
  @Override
  protected boolean isDisabled()
  {
    try
      {
        if (!trax.isLanguageFileSupported())
          {
            trax.debug("*** LANGUAGE FILE IS NOT SUPPORTED ***");
            return true;
          }
        if (!getFileChecker().isCached())
          return false;
        trax.debug("*** LANGUAGE FILE IS CACHED ***");
        return true;
      }
    catch(Throwable e)
      {
        // Any error while checking is logged and false is returned, so the file is sent rather
        // than skipped.
        trax.error(e);
      }
    return false;
  }
}
