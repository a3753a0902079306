/*
 * Terminal type for dial-up X1 devices. It says it is an X1 device but refuses the operations that
 * need a live link. Table, gate, recovery, dump, address and memory calls throw RemoteException
 * with a reason. Download and file sends return false, and the firmware version is a fixed
 * "UNSUPPORTED" string.
 */
package axs.field.bridge.x1;

import axs.field.bridge.chorus.DialupFT;
import axs.interfaces.visible.X1DeviceDebugVisibleCommand;
import axs.interfaces.visible.X1DeviceVisibleCommand;

import java.rmi.RemoteException;

/**
 * Connection handling is inherited from DialupFT; this class only answers the X1 command
 * interfaces.
 */
public class DialupX1 extends DialupFT implements X1DeviceVisibleCommand, X1DeviceDebugVisibleCommand {
	
	public DialupX1() {
	}
	
	/**
	 * Throwing, rather than returning quietly, makes a remote caller see that no tables are sent.
	 */
	@Override
	public void resetTables() throws RemoteException {
		throw new RemoteException("No table send for dial-up terminals.");
	}
	
	@Override
	public boolean isX1Device() {
		return true;
	}
	
	/**
	 * Reports failure through the return value instead of an exception.
	 */
	@Override
	public boolean download(byte[] bytes) {
		return false;
	}
	
	@Override
	public boolean sendFile(String name, byte[] bytes) {
		return false;
	}
	
	@Override
	public String getFwVersion() {
		return "UNSUPPORTED";
	}

	/**
	 * All gate commands throw the same message, so callers see one reason for any gate action.
	 */
	@Override
	public void setOpen() throws RemoteException {
		throw new RemoteException("No gate management for dial-up terminals.");
	}

	@Override
	public void setLock() throws RemoteException {
		throw new RemoteException("No gate management for dial-up terminals.");
	}

	@Override
	public void setEmergency() throws RemoteException {
		throw new RemoteException("No gate management for dial-up terminals.");
	}
	
	@Override
	public void openEntryOneShot() throws RemoteException {
		throw new RemoteException("No gate management for dial-up terminals.");
	}
	
	@Override
	public void openExitOneShot() throws RemoteException {
		throw new RemoteException("No gate management for dial-up terminals.");
	}
	
	@Override
	public void setGateControlOff() throws RemoteException {
		throw new RemoteException("No gate management for dial-up terminals.");
	}

	@Override
	public boolean recover() throws RemoteException {
		throw new RemoteException("No recover for dial-up terminals.");
	}

	@Override
	public String getHardwareInfo() throws RemoteException {
		throw new RemoteException("No hardware info for dial-up terminals.");
	}

	@Override
	public String memoryDump() throws RemoteException {
		throw new RemoteException("No ftp for dial-up terminals.");
	}

	@Override
	public String logDump() throws RemoteException {
		throw new RemoteException("No ftp for dial-up terminals.");
	}

	@Override
	public String getResolvedIpAddress() throws RemoteException {
		throw new RemoteException("No resolved ip for dial-up terminals.");
	}

	@Override
	public void clearMemory() throws RemoteException {
		throw new RemoteException("No bio management for dial-up terminals.");
	}

	/**
	 * Throws an unchecked exception, not RemoteException, so callers that catch only
	 * RemoteException will not catch it.
	 */
	@Override
	public boolean firmwareUpdate(Integer version) {
		throw new UnsupportedOperationException("Method firmwareUpdate(" + version + ") is unsupported.");
	}
	
	@Override
	public String logDumpAndSaveEvent() throws RemoteException {
		throw new RemoteException("No ftp for dial-up terminals.");
	}

	@Override
	public String memoryDumpAndSaveEvent() throws RemoteException {
		throw new RemoteException("No ftp for dial-up terminals.");
	}
	
}
