/*
 * Builds a keyboard view directly on BaseRemote, not through FieldDeviceRemote, by adding the
 * field device and identifier interfaces. Reading is allowed or prevented by two calls that take
 * no arguments.
 */
package axs.interfaces.remote;

import axs.interfaces.command.FieldDeviceCommand;
import axs.interfaces.getter.FieldDeviceGetter;
import axs.interfaces.getter.IdentifierGetter;
import axs.interfaces.setter.FieldDeviceSetter;
import axs.interfaces.setter.IdentifierSetter;
import axs.interfaces.visible.FieldDeviceVisibleCommand;
import java.rmi.RemoteException;

/**
 * Remote view of a keyboard.
 */
public interface KeyboardRemote extends BaseRemote, FieldDeviceGetter, FieldDeviceSetter, FieldDeviceCommand, FieldDeviceVisibleCommand, IdentifierGetter, IdentifierSetter {
	void setAllowedReading() throws RemoteException;
	void setPreventedReading() throws RemoteException;
}
