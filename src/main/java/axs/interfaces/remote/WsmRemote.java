/*
 * Merges the networked-device remote interface with the WSM getter, command, visible, debug and
 * ring interfaces into one remote type. It adds bean upload, browser URL lookup for a transaction,
 * download and authorization requests, card update, and retrieval of software updates, file
 * downloads and archived files.
 */
package axs.interfaces.remote;

import axs.beans.AuthorizationRequest;
import axs.beans.AxsHardware;
import axs.beans.FileDownloadFm;
import axs.beans.SoftwareUpdate;
import axs.db.types.CardTechnology;
import axs.interfaces.command.WsmCommand;
import axs.interfaces.db.ITransaction;
import axs.interfaces.getter.WsmGetter;
import axs.interfaces.intercom.WsmRing;
import axs.interfaces.visible.WsmDebugVisibleCommand;
import axs.interfaces.visible.WsmVisibleCommand;
import axs.object.beans.BaseBean;
import axs.object.beans.BeanKey;
import axs.object.beans.FileArchiveBean;
import axs.util.url.UrlRetrivingException;

import java.rmi.RemoteException;

public interface WsmRemote extends NetDeviceRemote, WsmGetter, WsmCommand, WsmVisibleCommand, WsmDebugVisibleCommand, WsmRing {

	void putBaseBeans(BaseBean[] basebeans) throws RemoteException;
	/**
	 * Besides RemoteException, the URL lookup can throw UrlRetrivingException, which callers must
	 * catch separately.
	 */
	String getBrowserUrl(ITransaction trn, int shift) throws RemoteException, UrlRetrivingException;
	//CHECKSTYLE:OFF
	public void requestDownload(int intArg0) throws RemoteException;
	public boolean updateCard(CardTechnology method) throws RemoteException;
	public void requestAuthorization(AuthorizationRequest code) throws RemoteException;
	public SoftwareUpdate getRemoteSoftwareUpdate(AxsHardware hardwareInfo) throws RemoteException;
	/**
	 * Takes a result limit and a bean key, while the archive getter below takes only a numeric
	 * file id.
	 */
	public FileDownloadFm getRemoteFileDownloadFm(int limit, BeanKey key) throws RemoteException;
	public FileArchiveBean getRemoteFileArchiveBean(int idFile) throws RemoteException;
	//CHECKSTYLE:ON
}
