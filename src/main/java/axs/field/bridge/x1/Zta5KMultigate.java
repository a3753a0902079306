package axs.field.bridge.x1;

import axs.field.bridge.chorus.ChorusLikeSettings;
import axs.interfaces.visible.Zta5KMultigateDebugVisibleCommand;
import axs.interfaces.visible.Zta5KMultigateVisibleCommand;

public class Zta5KMultigate extends Xio 
    implements Zta5KMultigateVisibleCommand, Zta5KMultigateDebugVisibleCommand {

    @Override
    protected ChorusLikeSettings getNewChorusSettings() {
        // Each device type supplies its own settings object, so this model reads its own
        // properties file.
        return new Zta5KSettings();
    }
    
    @Override
    public int getMaxOutMessageLength() {
        // The 6*1024*1024 value (6291456 bytes) is passed as the second argument of
        // getMaxMessageLength; every BaseFile built for this device takes this result as its size
        // limit.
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
    protected String getFwName() {return "zta5K_fw.bin";}
    //</editor-fold> 
}
