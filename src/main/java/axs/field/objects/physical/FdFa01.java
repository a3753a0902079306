/*
 * A proximity reader that combines a BiometricLogic helper with a TamperOnlyLogic helper. The
 * constructor flag decides whether the biometric helper gets the inherited configurators, and
 * FdFc01 is the subclass that turns it on. An incoming message passes through the base reader,
 * then the biometric helper, then the tamper helper, and the first null result stops the chain.
 * Most lifecycle and state calls are forwarded only to the biometric helper.
 */
package axs.field.objects.physical;

import axs.field.objects.fieldDevice.FieldDeviceDOWNLOAD;
import axs.field.protocol.FieldMessage;
import axs.interfaces.visible.FdFa01VisibleCommand;
import axs.util.ByteStore;
import axs.util.TextUtils;
import axs.util.message.BiometricUID;
import axs.util.properties.AcSettings;

/**
 * Biometric proximity reader hardware object implementation.
 * 
 */
public class FdFa01 extends ProximityReader implements FdFa01VisibleCommand, IBiometricReader, TamperOnlyDevice {
    
    /**
     * This helper handles UIDs, hardware info, configurators, memory clearing, idle messages and
     * template sending.
     */
    private final BiometricLogic bioLogic; 
    /**
     * This helper is used only for incoming device messages.
     */
    private final TamperOnlyLogic tamperLogic;
    
    private static final int[] SUPPORTED_TEMPLATE_SIZES = new int[] { 384 };
    
    public FdFa01() {
        // The default constructor is not in safe mode, so the biometric helper gets a null
        // configurator argument.
        this(false);
    }

    public FdFa01(boolean safe) {
        // This calls the base class getConfigurators directly. The override would read bioLogic,
        // which has not been assigned yet at this point.
        bioLogic = new BiometricLogic(this, safe ? super.getConfigurators() : null );
        tamperLogic = new TamperOnlyLogic(this);
    }

    @Override
    protected BiometricUID getBiometricUID(String uid, byte totalUsers) {
        return bioLogic.getBiometricUID(uid, totalUsers);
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
    public byte getObjectType() {
        return 21;
    }

    @Override
    public void startup() {
        super.startup();
        // The base reader starts first, then the biometric helper; shutdown runs in the reverse
        // order.
        bioLogic.startup();
    }
    
    @Override
    public void shutdown() {
        bioLogic.shutdown();        
        super.shutdown();
    }

    
    
    @Override
    public String getHardwareInfo() {
        // The no-argument form always passes skip set to true.
        return getHardwareInfo(true);
    }

    @Override
    public String getHardwareInfo(boolean skip) {
        return bioLogic.getHardwareInfo(skip);
    }

    @Override
    protected Configurator[] getConfigurators() {
        // The helper's configurators replace the inherited ones. In safe mode the helper was given
        // the inherited set when it was created.
        return bioLogic.getConfigurators();
    }
    
    @Override
    public void clearMemory() {
        // A plain clearMemory call is always treated as forced.
        clearMemory(true);
    }
    
    @Override
    public void clearMemory(boolean force) {
        bioLogic.clearMemory(force);
    }

    @Override
    protected ByteStore deviceResponse(ByteStore message) {
        // The order of these checks matters: the tamper helper only sees messages that the base
        // reader and the biometric helper both left alone.
        if ( super.deviceResponse(message)==null )
            return null;
        if ( bioLogic.deviceResponse(message)==null )
            return null;
        if ( tamperLogic.deviceResponse(message)==null )
            return null;
        return message;
    }

    @Override
    protected FieldMessage getFieldMessageOnNoCommand() {
        FieldMessage message = bioLogic.getFieldMessageOnNoCommand();
        // When no command is queued, the biometric helper's message takes priority over the base
        // class one.
        return message==null ? super.getFieldMessageOnNoCommand() : message;
    }

    @Override
    public synchronized void setCommunicationFailure(boolean failure) {
        super.setCommunicationFailure(failure);
        // This runs under the reader's lock; the tamper helper is not notified.
        bioLogic.setCommunicationFailure(failure);
    }

    @Override
    protected void onBeanChange() {
        super.onBeanChange();
        bioLogic.onBeanChange();
    }
    
    @Override
    public final void setSendingTemplates(boolean enable) {
        // The setter goes through the helper, while the getter reads the flag from the reader
        // status.
        bioLogic.setSendingTemplates(enable);
    }

    @Override
    public final boolean isSendingTemplates() {
        return getReaderStatus().isSendingTemplates();
    }

    @Override
    public void setTamperAlarm(boolean newState) {                
        // The tamper alarm uses genericSetter id 29 with code 41; FdLn01F uses the same code 41
        // with id 20.
        getStatusNotifier().genericSetter((byte) 29, newState, (short) 41);
    }
        
// <editor-fold defaultstate="collapsed" desc=" event handlers ">        
    
    @Override
    protected final void onDownloadComplete(int results) {
        super.onDownloadComplete(results);
        // The setting defaults to isLegacy(), whereas FdAxBio uses a fixed default of false.
        if ( AcSettings.isBiometricReaderClearMemoryOnDownloadComplete(TextUtils.getName(this), isLegacy()) ) 
            bioLogic.onDownloadComplete(results);
        else debug("NO CLEAR MEMORY ON " + TextUtils.getString(FieldDeviceDOWNLOAD.FWD_RESULTS, results));
    }

// </editor-fold>

// <editor-fold defaultstate="collapsed" desc=" BiometricReader interface ">

    @Override
    public ByteStore processBadgeResponse(ByteStore message, boolean doorOpen) {
        // The third argument to badgeResponse is always 0.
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
