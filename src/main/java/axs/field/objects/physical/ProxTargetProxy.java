/*
 * Wraps a ProxTarget and forwards each call to it, also handing it to ProxyDebugger for debug
 * output. When the wrapped target is null, each call returns a neutral result instead: null for
 * the bean and protocol, false for readiness, the input value unchanged for addName, and commands
 * are dropped. Every method except setCommand is final.
 */
package axs.field.objects.physical;

import axs.field.protocol.FieldMessage;
import axs.field.protocol.Protocol;
import axs.object.beans.ReaderBean;
import axs.util.ProxyDebugger;

public class ProxTargetProxy extends ProxyDebugger implements ProxTarget {
    private final ProxTarget target;

    public ProxTargetProxy(ProxTarget target) {
        super(target);
        this.target = target;
    }

    @Override
    public final ReaderBean getReaderBean() {
        return target == null ? null : target.getReaderBean();
    }

    @Override
    public final boolean isProtocolReady() {
        return target == null ? false : target.isProtocolReady();
    }

    @Override
    public final String addName(String value) {
        return target == null ? value : target.addName(value);
    }

    @Override
    public final Protocol getFieldProtocol() {
        return target == null ? null : target.getFieldProtocol();
    }

    @Override
    public void setCommand(FieldMessage cmd) {
        if (target != null) {
            target.setCommand(cmd);
        }
    }

}
