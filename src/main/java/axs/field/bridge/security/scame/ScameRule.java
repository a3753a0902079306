/*
 * A rule object that accepts only an S81 as its supervisor and takes the supervisor's debugger as
 * its own when the supervisor is set. It exposes its bean as a ScameRuleBean. Activation and
 * deactivation are refused with a RemoteException.
 */
package axs.field.bridge.security.scame;

import axs.field.bridge.security.SecObject;
import axs.field.objects.fieldDevice.SupervisedLinkableObject;
import axs.interfaces.Debugger;
import axs.interfaces.linkable.Bindable;
import axs.interfaces.linkable.IOXLinkable;
import axs.interfaces.linkable.LinkableContainer;
import axs.interfaces.visible.ScameRuleDebugVisibleCommand;
import axs.interfaces.visible.ScameRuleVisibleCommand;
import axs.object.beans.ScameRuleBean;

import java.rmi.RemoteException;

public class ScameRule extends SupervisedLinkableObject implements
	ScameRuleVisibleCommand, ScameRuleDebugVisibleCommand, SecObject {

    /**
     * Only an S81 at the given index is kept. Any other object is logged and dropped, and null is
     * returned, so the rule is left without a supervisor rather than holding one of the wrong
     * type.
     */
    @Override protected Bindable getSupervisor(LinkableContainer lc, int index) {
	IOXLinkable ioxl = lc.getIOX(index);
	if(ioxl == null) return null;
	if(ioxl instanceof S81) return ioxl;
	error("DROPPED INVALID SUPERVISOR " + ioxl);
	return null;
    }

    @Override protected void setDebuggerOnSetSupervisor(Debugger dbg) { setDebugger(dbg); }

    public ScameRuleBean getScameRuleBean() { return (ScameRuleBean) getAxsBean(); }

    /**
     * Neither call is supported, so both always throw and a remote caller gets the exception.
     */
    @Override public void    activate() throws RemoteException { throw new RemoteException("activate is not available."); }
    @Override public void  deactivate() throws RemoteException { throw new RemoteException("deactivate is not available."); }
}
