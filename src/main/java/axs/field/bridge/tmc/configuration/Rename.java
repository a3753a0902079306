/*
 * Wraps a "ren old new" shell command in Exec.exec, converting both names with
 * getWinCeFtpFileName; command errors are allowed.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.TraxUtils;

class Rename extends SimpleCommand {
    
    Rename(final Trax trax, final String oldFilename, final String newFilename) {
        super(trax, Exec.exec("ren " + TraxUtils.getWinCeFtpFileName(oldFilename) + " " + TraxUtils.getWinCeFtpFileName(newFilename)));
    }
    
    protected boolean isCommandErrorAllowed() {
        return true;
    }
}
