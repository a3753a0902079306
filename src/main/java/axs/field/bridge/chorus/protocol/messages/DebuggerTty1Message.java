/*
 * Base class that gives its message subclasses a debugger, always the result of
 * ProxyDebugger.instance on the given one.
 */
package axs.field.bridge.chorus.protocol.messages;

import axs.field.bridge.tty1.GenericTty1Msg;
import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;

abstract class DebuggerTty1Message extends GenericTty1Msg {

    protected final Debugger debugger;

    public DebuggerTty1Message(Debugger debugger) {
        this.debugger = ProxyDebugger.instance(debugger);
    }

}
