/*
 * Input commands reached remotely: reads of the value as a byte, an analog byte or a string, plus
 * paired set and reset calls for alarm test, partial disable and total disable.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Operator commands of an input.
 */
public interface IVisibleCommand extends BaseVisibleCommand {
	byte getAnalogValue() throws RemoteException;
	String getStringValue() throws RemoteException;
	byte getValue() throws RemoteException;
	void resetAlarmTest() throws RemoteException;
	void resetPartialDisable() throws RemoteException;
	void resetTotalDisable() throws RemoteException;
	void setAlarmTest() throws RemoteException;
	void setPartialDisable() throws RemoteException;
	void setTotalDisable() throws RemoteException;
}
