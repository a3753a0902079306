/*
 * Adds biometric behaviour to the FdAxRf reader by sending almost every lifecycle, configuration
 * and messaging call to a BiometricLogic helper. On startup the base class runs first and then the
 * helper; on shutdown the order is reversed. An incoming device message goes first to the base
 * class and then to the helper. If either one returns null, the message is treated as consumed.
 * Whether the reader's memory is cleared after a download depends on a per-reader setting, which
 * defaults to false here.
 */
package axs.field.objects.physical;

import axs.field.objects.fieldDevice.FieldDeviceDOWNLOAD;
import axs.field.protocol.FieldMessage;
import axs.interfaces.visible.FdAxBioVisibleCommand;
import axs.util.ByteStore;
import axs.util.TextUtils;
import axs.util.message.BiometricUID;
import axs.util.properties.AcSettings;

/**
 * AXS RF BIOMETRIC reader implementation.
 * 
 */
public class FdAxBio extends FdAxRf implements FdAxBioVisibleCommand, IBiometricReader {

    /**
     * The helper gets a null configurator argument. FdFa01 in safe mode passes its inherited
     * configurators instead.
     */
    private final BiometricLogic logic = new BiometricLogic(this, null);
    
    /**
     * A single template size of 384 is supported. The same array instance is returned on every
     * call, so callers share it.
     */
    private static final int[] SUPPORTED_TEMPLATE_SIZES = new int[] { 384 };

    @Override
    public byte getObjectType() {
        // Type 30 replaces the type 31 that FdAxRf reports, while the object class 6 is inherited
        // unchanged.
        return 30;
    }

    @Override
    protected BiometricUID getBiometricUID(String uid, byte totalUsers) {
        return logic.getBiometricUID(uid, totalUsers);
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
        // The base reader must be started before the helper starts.
        super.startup();
        logic.startup();
    }

    @Override
    public void shutdown() {
        // The helper stops before the base reader, which is the reverse of startup.
        logic.shutdown();        
        super.shutdown();        
    }

    @Override
    public String getHardwareInfo() {
        // The no-argument form always calls the two-argument form with skip set to true.
        return getHardwareInfo(true);
    }

    @Override
    public String getHardwareInfo(boolean skip) {
        return logic.getHardwareInfo(skip);
    }

    @Override
    protected Configurator[] getConfigurators() {
        // The helper's configurators replace the inherited ones, so none of the base class
        // configurators are used here.
        return logic.getConfigurators();
    }

    @Override
    public void clearMemory() {
        // A plain clearMemory call is always treated as forced.
        clearMemory(true);       
    }
    
    @Override
    public void clearMemory(boolean force) {
        logic.clearMemory(force);
    }

    @Override
    protected ByteStore deviceResponse(ByteStore message) {
        // A null result from the base class means the message was consumed, so the helper only
        // sees messages the base class left alone.
        if ( super.deviceResponse(message)==null )
            return null;        
        if ( logic.deviceResponse(message)==null ) 
            return null;
        return message;
    }

    @Override
    protected FieldMessage getFieldMessageOnNoCommand() {
        FieldMessage message = logic.getFieldMessageOnNoCommand();
        // The helper's pending message, if it has one, takes priority when no command is queued;
        // otherwise the base class provides one.
        return message==null ? super.getFieldMessageOnNoCommand() : message;
    }

    @Override
    public synchronized void setCommunicationFailure(boolean failure) {
        // This runs under the reader's lock, updates the base state first and then tells the
        // helper.
        super.setCommunicationFailure(failure);
        logic.setCommunicationFailure(failure);
    }

    @Override
    protected void onBeanChange() {
        super.onBeanChange();
        logic.onBeanChange();
    }
    
    @Override
    public final void setSendingTemplates(boolean enable) {
        logic.setSendingTemplates(enable);
    }

    @Override
    public final boolean isSendingTemplates() {
        // The setter goes through the helper, but this getter reads the flag from the reader
        // status. It therefore reflects whatever the helper has stored there.
        return getReaderStatus().isSendingTemplates();
    }

    
// <editor-fold defaultstate="collapsed" desc=" event handlers ">        
    
    @Override
    protected void onDownloadComplete(int results) {
        super.onDownloadComplete(results);
        // The setting defaults to false here, while FdFa01 uses isLegacy() as its default.
        if ( AcSettings.isBiometricReaderClearMemoryOnDownloadComplete(TextUtils.getName(this), false) ) 
            logic.onDownloadComplete(results);
        else debug("NO CLEAR MEMORY ON " + TextUtils.getString(FieldDeviceDOWNLOAD.FWD_RESULTS, results));
    }

// </editor-fold>

// <editor-fold defaultstate="collapsed" desc=" BiometricReader interface ">

    @Override
    public ByteStore processBadgeResponse(ByteStore message, boolean doorOpen) {
        // The third argument to badgeResponse is always 0 for this reader.
        return badgeResponse(message, doorOpen, 0);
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

// </editor-fold>

}
