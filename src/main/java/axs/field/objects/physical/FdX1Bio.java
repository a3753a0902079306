/*
 * Adds biometric handling to the FdX1 reader by forwarding to a BiometricLogic built with one
 * proximity configurator. Bean changes, startup, configuration, memory clearing, device replies
 * and communication failures go to that logic, with the superclass handling them first. Shutdown
 * is the exception: the logic stops before the reader does. For the message sent when no command
 * is pending, the logic is asked first and the superclass answers only when the logic returns
 * null. Memory is cleared after a download only when the settings allow it for this reader's name.
 */
package axs.field.objects.physical;

import axs.field.objects.fieldDevice.FieldDeviceDOWNLOAD;
import axs.field.protocol.FieldMessage;
import axs.util.ByteStore;
import axs.util.TextUtils;
import axs.util.message.BiometricUID;
import axs.util.properties.AcSettings;

public class FdX1Bio extends FdX1 implements IBiometricReader {
    
    /**
     * Returned directly by getSupportedTemplateSizes, so every caller shares this one array.
     */
    private static final int[] SUPPORTED_TEMPLATE_SIZES = { 384 };
    
    /**
     * Created during field initialization with this reader and its proximity configurator; every
     * biometric call below is forwarded here.
     */
    private final BiometricLogic logic = new BiometricLogic(this, getProxConfigurators());

    @Override
    protected void onBeanChange() {
        super.onBeanChange();
        logic.onBeanChange();
    }

    @Override
    protected BiometricUID getBiometricUID(String iPeer, byte iFormat) {
        return logic.getBiometricUID(iPeer, iFormat);
    }

    @Override
    public byte getBioTechnology() {
        return 0;
    }

    @Override
    public byte getTemplateType() {
        return 1;
    }

    @Override
    public int[] getSupportedTemplateSizes() {
        return SUPPORTED_TEMPLATE_SIZES;
    }

    @Override
    public void startup() {
        super.startup();
        logic.startup();
    }

    @Override
    public void shutdown() {
        logic.shutdown();
        super.shutdown();
    }

    @Override
    public String getHardwareInfo() {
        return getHardwareInfo(true);
    }

    @Override
    public String getHardwareInfo(boolean connected) {
        return logic.getHardwareInfo(connected);
    }

    private Configurator[] getProxConfigurators() {
        return new Configurator[] {
            new ProximityReaderConfiguration(this)
        };
    }
    
    /**
     * Configurators come from the logic rather than from getProxConfigurators directly.
     */
    protected Configurator[] getConfigurators() {
        return logic.getConfigurators();
    }

    @Override
    protected void sendConfigurationMessages() {
        // Same readiness check as FdX1; when ready, FdX1's configuration is sent first, then each
        // configurator's in array order.
        if (helper.canSendIOXConfiguration()) {
            super.sendConfigurationMessages();
            
            Configurator[] cfgs = getConfigurators();
            for (int i=0; i<cfgs.length; i++)
                cfgs[i].sendConfiguration(); 
        } else
            error("UNABLE TO SEND CONFIGURATION: NOT READY.");
    }

    @Override
    public void clearMemory() {
        // The no-argument form passes true for onDownload.
        clearMemory(true);
    }

    @Override
    public void clearMemory(boolean onDownload) {
        logic.clearMemory(onDownload);
    }

    @Override
    protected ByteStore deviceResponse(ByteStore bs) {
        // Only a reply that neither stage consumed reaches the switch, which returns it unchanged
        // for every command.
        if (super.deviceResponse(bs) == null)
            return null;

        if (logic.deviceResponse(bs) == null)
            return null;
        
        bs.seek(1);
        byte cmd = bs.getByte();
        switch (cmd) {
            default:
                return bs;
        }
    }

    @Override
    protected FieldMessage getFieldMessageOnNoCommand() {
        FieldMessage rc = logic.getFieldMessageOnNoCommand();
        return (rc == null) ? super.getFieldMessageOnNoCommand() : rc;
    }

    @Override
    public synchronized void setCommunicationFailure(boolean commOk) {
        super.setCommunicationFailure(commOk);
        logic.setCommunicationFailure(commOk);
    }

    @Override
    public final void setSendingTemplates(boolean flag) {
        logic.setSendingTemplates(flag);
    }

    @Override
    public final boolean isSendingTemplates() {
        // Reads the flag from the reader status, while the setter goes through the logic.
        return getReaderStatus().isSendingTemplates();
    }

    @Override
    protected void onDownloadComplete(int rc) {
        super.onDownloadComplete(rc);
        // The setting defaults to false; without it the logic is not told about the download, and
        // only a debug line records the result code.
        if (AcSettings.isBiometricReaderClearMemoryOnDownloadComplete(TextUtils.getName(this), false))
            logic.onDownloadComplete(rc);
        else
            debug("NO CLEAR MEMORY ON " + TextUtils.getString(FieldDeviceDOWNLOAD.FWD_RESULTS, rc));
    }

    @Override
    public ByteStore processBadgeResponse(ByteStore badge, boolean fromKeyboard) {
        return badgeResponse(badge, fromKeyboard, 0);
    }

    @Override
    public int getOperativeLocationId() {
        return getReaderBean().getOperativeLocationId();
    }

    @Override
    public boolean isAuthorizeNonSignificativeOperativeLocation() {
        return getReaderBean().isAuthorizeNonSignificativeOperativeLocation();
    }

    @Override
    public byte[] getFormatIds() {
        return getReaderBean().getFormatIds();
    }
}
