/*
 * Adds output failure and activation flags to every input status setter it inherits through
 * InputStatusSetter.
 */
package axs.interfaces.setter;

import java.rmi.RemoteException;

/**
 * Setters of an output.
 */
public interface IOSetter extends InputStatusSetter {
	void setFailure(boolean failure) throws RemoteException;
	void setOutputActivated(boolean activated) throws RemoteException;
}
