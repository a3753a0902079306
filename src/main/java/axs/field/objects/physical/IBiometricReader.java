/*
 * Contract for a biometric reader. On top of the identity data of IBiometricReaderInfo, it exposes
 * its bean, status notifier and field protocol, and flags for template sending, downloading and
 * communication failure. It also offers operations to queue field commands, process badge
 * responses, clear memory and confirm swipes.
 */
package axs.field.objects.physical;

import axs.field.protocol.FieldMessage;
import axs.field.protocol.Protocol;
import axs.object.StatusNotifier;
import axs.object.beans.ReaderBean;
import axs.util.ByteStore;

public interface IBiometricReader extends IBiometricReaderInfo
{
    ReaderBean getReaderBean();


    boolean isSendingTemplates();

    boolean isDownloading();

    boolean isCommunicationFailure();

    StatusNotifier getStatusNotifier();

    void setCommand(FieldMessage fieldMessage);

    Protocol getFieldProtocol();

    ByteStore processBadgeResponse(ByteStore byteStore, boolean anyReader);

    int getId();

    void clearMemory(boolean simulatedTemplates);

    boolean notifyPulseAlarm (short strMsg);

    String addName(String name);

    boolean isUnconfigured();

    String getHardwareInfo(boolean xml);

    void setSendingTemplates(boolean b);

    void swipeConfirm();
}
