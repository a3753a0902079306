package axs.interfaces.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a controllable camera: snapshots.
 */
public interface CameraControllableRemote extends BaseRemote {
	/**
	 * A byte array crosses RMI as a serialized copy.
	 */
	byte[] getSnapshot() throws RemoteException;
	byte[] getSnapshot(long time) throws RemoteException;
}
