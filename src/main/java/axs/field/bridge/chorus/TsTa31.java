package axs.field.bridge.chorus;

import axs.field.bridge.chorus.protocol.EthChorusProtocol;
import axs.field.bridge.chorus.protocol.TsTa31Protocol;
import axs.interfaces.visible.TsTa31VisibleCommand;
import axs.object.beans.TsTa31DeviceBean;

public class TsTa31 extends EthChorus implements TsTa31VisibleCommand {

    @Override
    protected EthChorusProtocol getNewProtocol() {
        return new TsTa31Protocol(this, getChorusSettings().getSocketPort(), getChorusSettings().getTrafficClass());
    }
    
    /**
     * Sends table of languages, then the current configuration
     */
    @Override
    public void sendLanguageTable() {
        // send languages table
        getExtendedConfigurationHandler().sendLanguageTable();
        
        // send current configuration to take effect
        sendConfiguration();
    }
    
    @Override
    public int getDisplayLineSize() {
        return 20;
    }
    
    @Override
    public boolean isIdleStringSupported() {
        return true;
    }
    
    @Override
    public boolean isIdleStrict() {
        return false;
    }
    
    @Override
    public boolean isCutAlarmString() {
        return false;
    }
    
    @Override
    public String getIdleString() {
        // Two line breaks come before the configured idle message.
        return "\r\n\r\n" + getTsTa31DeviceBean().getIdleMessage();
    }
    
    // padded when the string is exactly one longer than the pad count
    @Override
    protected boolean hasPads(byte pads, String s) {
        // For example, a pad count of 4 matches only a string of length 5.
        return s.length() == pads + 1;
    }

    private TsTa31DeviceBean getTsTa31DeviceBean() {
        return (TsTa31DeviceBean) getBean();
    }
    
}
