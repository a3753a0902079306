/*
 * Compares a fixed firmware version against another one. It reports true only when its own version
 * is greater, with the dotted parts compared as numbers. getVersion instead reads the device's
 * current version.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.ReleaseManager;
import axs.field.bridge.tmc.Trax;
import axs.util.TextUtils;

public class FirmwareVersionChecker implements IVersionChecker {

    final Trax trax;
    final String version;

    public FirmwareVersionChecker(Trax trax, String version) {
        this.trax = trax;
        this.version = version;
    }
    
    @Override
    public boolean checkVersion(String otherVersion) {
        trax.debug(TextUtils.getName(this) + ".firmware.check('" + version + "','" + otherVersion + "')");
        // A null or empty other version yields false.
        if (otherVersion == null || otherVersion.length() <= 0)
            return false;
        // An unknown own version also yields false, and isValidVersion reports it as invalid.
        if(ReleaseManager.FW_UNKNOWN.equals(version)){
            return false;
        }
        // The dotted parts are compared as numbers, so "10" is greater than "9".
        return TextUtils.compareToFormattedNumbers(version, otherVersion, ".") > 0;
    }

    @Override
    public String getVersion() {
        // Without a device, a fixed placeholder is returned.
        return trax == null ? "DummyVersion" : trax.getFwVersion();
    }
    
    @Override
    public boolean isValidVersion(){
        return !ReleaseManager.FW_UNKNOWN.equals(version);
    }

}
