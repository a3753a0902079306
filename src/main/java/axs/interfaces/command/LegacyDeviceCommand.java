package axs.interfaces.command;

import java.rmi.RemoteException;

/**
 * Commands of a legacy device.
 */
public interface LegacyDeviceCommand extends BaseCommand {
	boolean isDialup() throws RemoteException;
}
