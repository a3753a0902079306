package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Operator commands of a Scame rule.
 */
public interface ScameRuleVisibleCommand extends BaseVisibleCommand {
	/**
	 * Neither method returns a value, so the outcome is not reported to the caller.
	 */
	void activate() throws RemoteException;
	void deactivate() throws RemoteException;
}
