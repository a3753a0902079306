/*
 * Proximity reader of class 6, type 2 that can hand IO work to an IoxLocalHelper. The helper
 * exists only when isIOSupported is true. Each IO call, status reply, device response and link
 * query goes to the reader base first and then to the helper. With no helper, these calls do
 * nothing or return false. Configuration is gated on the helper being ready, and subclasses pick
 * their decode settings by overriding sendDecodeCfg.
 */
package axs.field.objects.physical;

import axs.interfaces.linkable.IOXLinkable;
import axs.interfaces.local.IOXLocal;
import axs.interfaces.visible.FdNeoMaxVisibleCommand;
import axs.object.beans.BaseBeanPublisher;
import axs.object.beans.FdNeoMaxBean;
import axs.util.ByteStore;
import axs.util.message.MessageReceiver;

public class FdNeoMax extends ProximityReader implements FdNeoMaxVisibleCommand, IOXLocal, IODevice, IOXLinkable {
    /**
     * Built during field initialization, so an override of isIOSupported runs before any subclass
     * fields are set and must not depend on them.
     */
    private final IoxLocalHelper helper = newIoxLocalHelper();

    protected boolean isIOSupported() {
        return true;
    }

    protected final IoxLocalHelper newIoxLocalHelper() {
        return isIOSupported() ? new IoxLocalHelper(this) : null ;
    }
    
   public byte getObjectClass() {
        return 6;
    }

   public byte getObjectType() {
        return 2;
    }

    @Override
    public void setUnknown(boolean unknown) {
        super.setUnknown(unknown);

        // Only a change to unknown reaches the helper. Clearing the flag leaves the helper's state
        // as it is.
        if(unknown && helper != null){
            helper.setUnknown(true);
        }
    }

    @Override
    public synchronized void setCommunicationFailure(boolean enabled) {
        // Reads the old failure state before super changes it, so the helper is marked unknown
        // only when failure goes from off to on. Repeated calls with true do nothing more.
        if(enabled && enabled!=isCommunicationFailure() && helper != null){
            helper.setUnknown(true);
        }
        super.setCommunicationFailure(enabled);
    }

    @Override
    protected void processReplyStatusMessage(ByteStore bytes){
        super.processReplyStatusMessage(bytes);

        if(helper != null) {
            helper.processReplyStatusMessage(bytes);
        }
    }

    public void getAnalogValues(MessageReceiver receiver) {
        if(helper != null) {
            helper.getAnalogValues(receiver);
        }
    }

    @Override
    public void getSupplyValues(MessageReceiver receiver) {
        if(helper != null) {
            helper.getSupplyValues(receiver);
        }
    }

    public boolean isSendInitialStatus() {
        return helper == null ? false : helper.isSendInitialStatus() ;
    }

    public boolean isSendOutputNormality() {
        return helper == null ? false : helper.isSendOutputNormality();
    }

    public void sendDisabled(int index, boolean disabled) {
        if(helper != null)
            helper.sendDisabled(index, disabled);
    }

    public void sendPartialDisabled(int index, boolean disabled) {
        if(helper != null)
            helper.sendPartialDisabled(index, disabled);
    }

    public void setOutputById(int id, byte type, int timeout) {
        if(helper != null)
            helper.setOutputById(id, type, timeout);
    }

    public void bindObject(BaseBeanPublisher publisher) {
        if(helper != null)
            helper.bindObject(publisher);
    }

    public void unbindObject(BaseBeanPublisher publisher) {
        if(helper != null)
            helper.unbindObject(publisher);
    }

    /**
     * If the bean is not an FdNeoMaxBean, or reading it throws, the error is logged and 0 is
     * returned.
     */
    public byte getFilterModality() {
        try {
            return ((FdNeoMaxBean) getReaderBean()).getFilterModality();
        }
        catch (Throwable t) {
            error(t);
        }

        return 0;
    }

    public int getPowerCheckTime() {
        return 0;
    }

    public void setTamperAlarm(boolean state, int channel) {
        // Only channel 0 raises the tamper status. Any other channel is ignored without a message.
        if(channel==0) {
            getStatusNotifier().genericSetter((byte) 29, state, (short) 41);
        }
    }

    public void setTamperBoxAlarm(boolean tamper, int channel) {
        error("NO TAMPER BOX IS PRESENT.");
    }

    /**
     * With no helper, the base messages are sent, then the decode settings. With a helper, the IOX
     * configuration is also sent, but all three go out only when the helper reports it can send
     * them. Otherwise nothing is sent and an error is logged.
     */
    protected void sendConfigurationMessages() {
        if(helper == null){
            super.sendConfigurationMessages();
            sendDecodeCfg();
        }
        else{
            if(helper.canSendIOXConfiguration()){
                super.sendConfigurationMessages();
                sendDecodeCfg();
                helper.sendIOXConfiguration();
            }
            else {
                error("UNABLE TO SEND CONFIGURATION: NOT READY.");
            }
        }
    }

    /**
     * Empty hook, so this class sends no decode settings itself. Subclasses override it to choose
     * which settings are sent.
     */
    protected void sendDecodeCfg() {}

    @Override
    protected ByteStore deviceResponse(ByteStore bytes) {
        // The base handler runs first. A null from it stops processing, and only a non-null result
        // is passed on to the helper.
        bytes = super.deviceResponse(bytes);
        if(bytes==null)
            return null;

        return helper == null ? bytes : helper.deviceResponse(bytes) ;

    }

    public boolean isLinked() {
        // With a helper, the device counts as linked only when both the base and the helper are
        // linked.
        return helper == null ? super.isLinked() : super.isLinked() && helper.isLinked() ;
    }

    public void unlink() {
        super.unlink();

        if(helper != null)
            helper.unlink();
    }
}
