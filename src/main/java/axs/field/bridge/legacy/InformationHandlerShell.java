/*
 * Wraps another information handler and forwards debugging to it through ProxyDebugger. The id and
 * the log debugger are taken from the wrapped handler, which subclasses reach through the
 * accessor.
 */
package axs.field.bridge.legacy;

import axs.interfaces.ExtendedDebugger;
import axs.interfaces.Identifiable;
import axs.util.ProxyDebugger;

public class InformationHandlerShell extends ProxyDebugger implements BaseInformationHandler, Identifiable {

    private final BaseInformationHandler target;

    public InformationHandlerShell(BaseInformationHandler target) {
        super(target);
        this.target = target;
    }

    @Override
    public int getId() {
        // A null target gives id 0 instead of throwing.
        return target == null ? 0 : target.getId();
    }

    public BaseInformationHandler getBaseInformationHandler() {
        return target;
    }

    @Override
    public ExtendedDebugger getLogDebugger() {
        // Unlike getId, this has no null guard and needs a non-null target.
        return target.getLogDebugger();
    }
}
