/*
 * Exposes terminal-level settings for Xpoint code: display size in millimetres and its rotation,
 * worker pool size, mouse pointer visibility, and the path, naming, format and timing values used
 * for user zone dumps and offline muster output.
 */
package axs.xpoint.common.control;

public interface XpointSettings {

    double getMmDisplayWidth();
    double getMmDisplayHeight();

    void setMmDisplayWidth(final double size);
    void setMmDisplayHeight(final double size);

    /**
     * @return	Size of worker pool
     */
    int getWorkerPoolSize();
    
    /**
     * @return	Whether mouse pointer is displayed
     */
    boolean isShowMousePointer();
    
    String getUserZoneDumpPathFile();
    String getUserZoneDumpNameFile();
    String getUserZoneDumpExtensionFile();
    String getUserZoneDumpStartString();
    boolean getUserZoneDumpOnlyInternalZone();
    String getUserZoneDumpDateFormat();
    int getUserZoneDumpTimeoutAfterSync();

    /**
     * Rotation is given in degrees; the interface sets no allowed range for the setter.
     */
    int getDisplayRotation();
    void setDisplayRotation(final int degrees);

    boolean isDisplayVertical();

    String getHtmlCharset();

    String getMusterStationOfflineStartingString();

}
