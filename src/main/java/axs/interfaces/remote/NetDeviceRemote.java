/*
 * Merges the base, getter, command, visible-command and time-setter views of a networked device
 * into one remote interface. It adds info strings, recovery of events and alarms from a start
 * date, memory and init-time figures, server parameters from a string map and a telnet-style
 * command. Every method declares RemoteException, so callers must handle transport failures.
 */
package axs.interfaces.remote;

import axs.interfaces.command.NetDeviceCommand;
import axs.interfaces.getter.NetDeviceGetter;
import axs.interfaces.visible.NetDeviceVisibleCommand;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.Map;

public interface NetDeviceRemote extends BaseRemote, NetDeviceGetter, NetDeviceCommand, NetDeviceVisibleCommand, TimeSetterRemote{

	String getNtpInfo() throws RemoteException;
	/**
	 * checkTime and softwareRelease are inherited from NetDeviceVisibleCommand, and these
	 * redeclarations keep the same signatures.
	 */
	@Override 
	void checkTime() throws RemoteException;
	@Override 
	String softwareRelease() throws RemoteException;
	String getHwsInfo() throws RemoteException;
	String getSvsInfo() throws RemoteException;
	String getTTSInfo() throws RemoteException;
	String getMTSInfo() throws RemoteException;
	String getHACInfo() throws RemoteException;
	@Override 
	int recoverTransactions(Date from) throws RemoteException;
	int recoverEvents(Date from) throws RemoteException;
	int recoverAlarms(Date from) throws RemoteException;
	long getMaxMemoryUsed() throws RemoteException;
	long getTimeMemoryUsed() throws RemoteException;
	long getInitTime() throws RemoteException;
	void setServerParameters(Map<String, String> configuration) throws RemoteException;
	String telnetCommand(String command) throws RemoteException;

}
