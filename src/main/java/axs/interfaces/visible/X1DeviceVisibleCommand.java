/*
 * Combines EthChorusVisibleCommand and GateLogicVisibleCommand and adds remote configuration
 * sending and data collection. It also adds raw download, named file upload and a firmware version
 * query. The rest cover gate control off, recovery, hardware info, dumps, the resolved IP, table
 * reset and firmware update on a port.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

@HasManagedReturns
@HasInterceptedCommands
public interface X1DeviceVisibleCommand extends EthChorusVisibleCommand, GateLogicVisibleCommand {

	@Override
	void sendConfiguration() throws java.rmi.RemoteException;
	@Override
	void collectData() throws RemoteException;
	boolean download(byte[] data) throws java.rmi.RemoteException;
	boolean sendFile(String name, byte[] data) throws java.rmi.RemoteException;
	@ManagedReturn
	String getFwVersion() throws java.rmi.RemoteException;
	void setGateControlOff() throws java.rmi.RemoteException;
	boolean recover() throws java.rmi.RemoteException;
	String getHardwareInfo() throws java.rmi.RemoteException;
	String memoryDump() throws java.rmi.RemoteException;
	String logDump() throws java.rmi.RemoteException;
	String getResolvedIpAddress() throws RemoteException;
	void resetTables() throws RemoteException;
	/**
	 * Only this method is intercepted, matching the type-level HasInterceptedCommands, while
	 * getFwVersion is the managed return.
	 */
	@InterceptedCommand
	boolean firmwareUpdate(Integer portnumber) throws RemoteException;
}
