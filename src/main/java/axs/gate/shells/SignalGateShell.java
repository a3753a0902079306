/*
 * Declares no members; the door and stile shell interfaces extend it as their shared parent.
 */
package axs.gate.shells;

public interface SignalGateShell extends BaseGateShell {
	
}
