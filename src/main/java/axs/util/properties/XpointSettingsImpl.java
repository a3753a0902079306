/*
 * Reads and writes the terminal's display, worker-pool, mouse, user-zone dump, charset and
 * muster-station settings through one shared properties object, and falls back to a built-in
 * default whenever a key is missing. The display width and height getters depend on the stored
 * rotation, so the rotation value decides which stored dimension each getter reports.
 */
package axs.util.properties;

import axs.utilities.XPointTouchDisplay;
import axs.xpoint.common.control.XpointSettings;

public class XpointSettingsImpl implements XpointSettings, XPointTouchDisplay {

    /**
     * The holder idiom defers loading BaseSettings.xpoint() until a getter or setter first reads
     * Holder.xpoint, and the JVM's class initialisation makes that load happen once, even under
     * concurrent first calls.
     */
    private static final class Holder {
        private static    final IProperties xpoint=BaseSettings.xpoint();
    }

    @Override
    public double getMmDisplayWidth() {
        // Only a rotation of exactly 270 counts as vertical: with rotation 270 the width is the
        // stored mm-width (91.2 by default), and with any other value, such as 0, the stored
        // mm-height (152.0 by default) is reported as the width instead.
        return isDisplayVertical()?Holder.xpoint.get("display.mm-width",91.2):Holder.xpoint.get("display.mm-height",152.0);
    }

    @Override
    public double getMmDisplayHeight() {
        return isDisplayVertical()?Holder.xpoint.get("display.mm-height",152.0):Holder.xpoint.get("display.mm-width",91.2);
    }

    @Override
    public void setMmDisplayWidth(double mmDisplayWidth) {
        // Writes the raw mm-width key as given, whatever the current rotation.
        Holder.xpoint.put("display.mm-width",mmDisplayWidth);
    }

    @Override
    public void setMmDisplayHeight(double mmDisplayHeight) {
        Holder.xpoint.put("display.mm-height",mmDisplayHeight);
    }
   


    @Override
    public int getWorkerPoolSize() {
        return Holder.xpoint.constraint("controller.worker-pool",2,10,10);
     }
 
    @Override
    public boolean isShowMousePointer() {
        return Holder.xpoint.get("mouse.showPointer",false);
    }

    @Override
    public String getUserZoneDumpPathFile() {
        return Holder.xpoint.get("user.zone.dump.path.file","/mnt/usbflash/");
    }

    @Override
    public String getUserZoneDumpNameFile() {
        return Holder.xpoint.get("user.zone.dump.name.file","presenze");
    }

    @Override
    public String getUserZoneDumpStartString() {
        return Holder.xpoint.get("user.zone.dump.start.string","presenti nella zona");
    }

    @Override
    public boolean getUserZoneDumpOnlyInternalZone() {
        return Holder.xpoint.get("user.zone.dump.only.internal.zone",true);
    }

    @Override
    public String getUserZoneDumpDateFormat() {
        return Holder.xpoint.get("user.zone.dump.date.format","yyyy-MM-dd HH:mm");
    }

    @Override
    public int getUserZoneDumpTimeoutAfterSync() {
        return Holder.xpoint.get("user.zone.dump.timeout.after.sync",2000); 
    }

    @Override
    public String getUserZoneDumpExtensionFile() {
        return Holder.xpoint.get("user.zone.dump.extension.file","txt"); 
    }
    

    @Override
    public int getDisplayRotation() {
        return Holder.xpoint.get("display.rotation",270);
    }

    @Override
    public void setDisplayRotation(int displayRotation) {
        Holder.xpoint.put("display.rotation", displayRotation);
    }

    @Override
    public boolean isDisplayVertical() {
        // Compares against 270 only, so a rotation of 90 is treated as horizontal.
        return getDisplayRotation()==270;
    }

    @Override
    public String getHtmlCharset() {
        return Holder.xpoint.get("html.charset","UTF-8");
    }
    
    @Override
    public String getMusterStationOfflineStartingString() {
        return Holder.xpoint.get("muster.station.offline.starting.string","");
    }

}
