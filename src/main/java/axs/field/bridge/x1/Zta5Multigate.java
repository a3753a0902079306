package axs.field.bridge.x1;

import axs.field.bridge.chorus.ChorusLikeSettings;
import axs.interfaces.visible.Zta5MultigateDebugVisibleCommand;
import axs.interfaces.visible.Zta5MultigateVisibleCommand;

public class Zta5Multigate extends Xio 
    implements Zta5MultigateVisibleCommand, Zta5MultigateDebugVisibleCommand {
    
    @Override
    protected ChorusLikeSettings getNewChorusSettings() {
        // Each device type supplies its own settings object, so this model reads its own
        // properties file.
        return new Zta5Settings();
    }
    
    @Override
    public int getMaxOutMessageLength() {
        // Same 6291456-byte figure as the 5K variant; every BaseFile built for this device uses
        // the result as its size limit.
        return getChorusSettings().getMaxMessageLength(false, 6*1024*1024);
    }

    //<editor-fold defaultstate="collapsed" desc="Firmware update">
    /**
     * Get minimal device firmware version for remote updates.
     * @return The minimal version as X.Y[.Z...]; empty string = no minimal version
     */
    @Override
    public String getMinFwVersion() {return "";}
    
    /**
     * Get device firmware file name
     * @return The file name
     */
    @Override
    protected String getFwName() {return "zta5_fw.bin";}
    //</editor-fold>
}
