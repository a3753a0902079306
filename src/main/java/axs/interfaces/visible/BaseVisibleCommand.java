package axs.interfaces.visible;

import java.rmi.Remote;

/**
 * Root of the commands an operator can send to an object.
 */
public interface BaseVisibleCommand extends Remote {
}
