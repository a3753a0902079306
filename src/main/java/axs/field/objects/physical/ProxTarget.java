/*
 * Declares what a reader exposes to helpers that configure it: reader data, protocol readiness,
 * name tagging for messages, the field protocol and a way to send commands.
 */
package axs.field.objects.physical;

import axs.field.protocol.FieldMessage;
import axs.field.protocol.Protocol;
import axs.interfaces.Debugger;
import axs.object.beans.ReaderBean;

public interface ProxTarget extends Debugger {

    ReaderBean getReaderBean();

    boolean isProtocolReady();

    String addName(String value);

    Protocol getFieldProtocol();

    void setCommand(FieldMessage message);
}
