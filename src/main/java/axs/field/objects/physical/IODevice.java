/*
 * Contract for a field I/O device. It covers link and protocol readiness, configuration support
 * and sending, status requests, tamper and tamper-box alarm settings, power-supply checks and
 * queueing field commands, with debugging inherited from Debugger.
 */
package axs.field.objects.physical;

import axs.field.protocol.FieldMessage;
import axs.field.protocol.Protocol;
import axs.interfaces.Debugger;
import axs.object.beans.FieldDeviceBean;

public interface IODevice extends Debugger
{
    String addName(String acr);

    boolean isLinked();

    boolean isProtocolReady();

    void sendConfiguration();

    FieldDeviceBean getFieldDeviceBean();

    Protocol getFieldProtocol();

    boolean isCommunicationFailure();

    boolean isTcp();

    boolean isSendConfigurationSupported();

    byte getFilterModality();

    int getPowerCheckTime();

    void setCommand(FieldMessage fieldMessage);

    void sendRequestStatus();

    void setTamperAlarm(boolean enabled, int mask);

    void setTamperBoxAlarm(boolean enabled, int mask);

    boolean isPowerSupplyEnabled();

    boolean isOutputActivatedOnReply();
}
