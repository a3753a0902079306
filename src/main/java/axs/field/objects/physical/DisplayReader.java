/*
 * Everything DisplayHelper needs from its owner: layout beans, log naming, command queueing, the
 * protocol and the silent flag.
 */
package axs.field.objects.physical;

import axs.field.protocol.FieldMessage;
import axs.field.protocol.Protocol;
import axs.interfaces.Debugger;
import axs.object.beans.LayoutDLB;
import axs.object.beans.LayoutDisplay;

public interface DisplayReader extends Debugger
    {
    LayoutDisplay getLayoutDisplay();
    LayoutDLB getLayoutDLB();
    String addName(String text);
    void setCommand(FieldMessage fieldMessage);
    Protocol getFieldProtocol();
    boolean isSilent();
    }
