/*
 * Wraps another IODevice and forwards each IODevice call to it with the same arguments, returning
 * its result unchanged. The same device is also handed to the ProxyDebugger base. All forwarding
 * methods except isLinked and isOutputActivatedOnReply are final, so a subclass can only redefine
 * those two.
 */
package axs.field.objects.physical;

import axs.field.protocol.FieldMessage;
import axs.field.protocol.Protocol;
import axs.object.beans.FieldDeviceBean;
import axs.util.ProxyDebugger;

public class IODeviceShell extends ProxyDebugger implements IODevice
{
    /**
     * Fixed at construction, so every forwarded call reaches the device passed to the constructor.
     */
    private final IODevice device;

    public IODeviceShell (IODevice device)
    {
        super(device);
        this.device = device;
    }

	public final boolean isPowerSupplyEnabled()
    {
        return device.isPowerSupplyEnabled();
    }

    public final String addName(String acr) {
        return device.addName(acr);
    }

    public final FieldDeviceBean getFieldDeviceBean() {
        return device.getFieldDeviceBean();
    }

    public final Protocol getFieldProtocol() {
        return device.getFieldProtocol();
    }

    public final byte getFilterModality()
    {   return device.getFilterModality();
    }

    public final int getPowerCheckTime()
    {   return device.getPowerCheckTime();
    }

    public final boolean isCommunicationFailure() {
        return device.isCommunicationFailure();
    }

    /**
     * Not final, unlike most forwarders, so a subclass may supply its own link check.
     */
    public boolean isLinked() {
        return device.isLinked();
    }

    public final boolean isProtocolReady() {
        return device.isProtocolReady();
    }

    public final void sendConfiguration() {
        device.sendConfiguration();
    }

    public final void sendRequestStatus() {
        device.sendRequestStatus();
    }

    public final void setCommand(FieldMessage fieldMessage) {
        device.setCommand(fieldMessage);
    }

    /**
     * The level argument is passed unchanged as the interface's mask parameter; setTamperBoxAlarm
     * does the same.
     */
    public final void setTamperAlarm(boolean enabled, int level) {
        device.setTamperAlarm(enabled, level);
    }

    public final void setTamperBoxAlarm(boolean enabled, int level) {
        device.setTamperBoxAlarm(enabled, level);
    }

    public final boolean isSendConfigurationSupported() {
        return device.isSendConfigurationSupported();
    }

    public final boolean isTcp() {
        return device.isTcp();
    }

    public boolean isOutputActivatedOnReply() {
        return device.isOutputActivatedOnReply();
    }
}
