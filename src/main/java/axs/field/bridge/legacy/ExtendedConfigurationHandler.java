package axs.field.bridge.legacy;

// CONFIGURATION HANDLER WITH SYNCHRONIZATION CHECK AND LANGUAGE TABLE UPLOAD
public interface ExtendedConfigurationHandler extends ConfigurationHandler {
  /**
   * When true, the device needs synchronization before or after configuration.
   */
  public boolean needSynchro();
  public void sendLanguageTable();
}
