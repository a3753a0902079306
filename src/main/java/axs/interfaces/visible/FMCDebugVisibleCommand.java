/*
 * Declares RMI debug commands that manage ten families of proc files, all in the same pattern.
 * Each family has a list getter, a setter that takes a DataFile array and a delete that returns a
 * Collection. An IP cache clear that returns a boolean completes the set. Because the interface
 * extends Remote and every method declares RemoteException, it can be exported as an RMI remote
 * type.
 */
package axs.interfaces.visible;

import axs.util.file.DataFile;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Collection;

public interface FMCDebugVisibleCommand extends Remote {

	/**
	 * The collections here are raw types, so callers must cast the elements themselves, because
	 * the signature does not fix their type.
	 */
	public Collection getProcList() throws RemoteException;

	public void setProc(DataFile[] files) throws RemoteException;

	public Collection deleteProcs() throws RemoteException;

	public Collection getTraxProcList() throws RemoteException;

	public void setTraxProc(DataFile[] files) throws RemoteException;

	public Collection deleteTraxProcs() throws RemoteException;

	public Collection getUltraxProcList() throws RemoteException;

	public void setUltraxProc(DataFile[] files) throws RemoteException;

	public Collection deleteUltraxProcs() throws RemoteException;
	
	public Collection getUltramaxProcList() throws RemoteException;

	public void setUltramaxProc(DataFile[] files) throws RemoteException;

	public Collection deleteUltramaxProcs() throws RemoteException;

	public Collection getSuperMaxProcList() throws RemoteException;

	public void setSuperMaxProc(DataFile[] files) throws RemoteException;

	public Collection deleteSuperMaxProcs() throws RemoteException;
	
	public Collection getSuperMaxPlusProcList() throws RemoteException;

	public void setSuperMaxPlusProc(DataFile[] files) throws RemoteException;

	public Collection deleteSuperMaxPlusProcs() throws RemoteException;

	public Collection getSuperTraxProcList() throws RemoteException;

	public void setSuperTraxProc(DataFile[] files) throws RemoteException;

	public Collection deleteSuperTraxProcs() throws RemoteException;

	public Collection getInfoTraxProcList() throws RemoteException;

	public void setInfoTraxProc(DataFile[] files) throws RemoteException;

	public Collection deleteInfoTraxProcs() throws RemoteException;
	
	public Collection getTraxGateProcList() throws RemoteException;
	
	public void setTraxGateProc(DataFile[] files) throws RemoteException;
	
	public Collection deleteTraxGateProcs() throws RemoteException;
	
	public Collection getMaxGateProcList() throws RemoteException;
	
	public void setMaxGateProc(DataFile[] files) throws RemoteException;
	
	public Collection deleteMaxGateProcs() throws RemoteException;

	/**
	 * Unlike the proc operations, this one returns a boolean rather than a collection.
	 */
	public boolean clearIpCache() throws RemoteException;

}
