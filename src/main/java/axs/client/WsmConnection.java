/*
 * Wraps a remote client manager and its factory behind one object that callers use to connect, log
 * in and reach server data. Connecting first builds a factory from the transport URI through
 * WsmProtocolFactory, then asks that factory for a manager, or for a manager plus a login result.
 * Most later calls are passed straight to the manager, while version, time, ping, operator
 * validity and web-manager calls go to the factory. The profile and visibility beans are cached
 * after a successful login and cleared on each new login and on logout. Both the manager and
 * factory fields start null, so a connect or linkToServer call must come first.
 */
package axs.client;

import axs.beans.NetUtils;
import axs.gui.util.AxsGeocodingResult;
import axs.gui.util.WebServiceSettings;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.IdentifiableType;
import axs.keys.KeyData;
import axs.util.Encryption;
import axs.util.TextUtils;
import axs.util.net.pinger.IProxyUtil;
import axs.wsm.beans.ClientStartup;
import axs.wsm.beans.ConfirmInfo;
import axs.wsm.beans.ControlInfoBean;
import axs.wsm.beans.ExtCoreBean;
import axs.wsm.beans.OperatorBean;
import axs.wsm.beans.ProfileBean;
import axs.wsm.beans.StationBean;
import axs.wsm.beans.VisibilityBean;
import axs.wsm.data.query.AlarmListFilter;
import axs.wsm.data.query.Filter;
import axs.wsm.descriptor.BaseDescriptor;
import axs.wsm.descriptor.ControllableDescriptor;
import axs.xatlas.criterion.Criteria;

import java.io.Serializable;
import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * WSM连接
 */
public class WsmConnection implements ClientManager {
	/**
	 * Cached profile, filled by the first getProfile call or by a login that returns 0, and
	 * cleared by reset.
	 */
	private ProfileBean pb;
	/**
	 * Cached visibility, kept the same way as the profile cache.
	 */
	private VisibilityBean vb;
	private ClientManager manager;
	private ClientManagerFactory factory;
	/**
	 * Set true by the connect methods and createWebManager and set false by logout. The
	 * loginPassword methods check it before contacting the server, while isConnected ignores it
	 * and asks the manager instead.
	 */
	private boolean connected = false;

	/**
	 * Hardware address sent as the permitted MAC by the two-argument connect. It is shared by all
	 * instances and can be replaced through setMAC.
	 */
	private static String MAC = null;
	private static Logger logger = Logger.getLogger("WsmConnection");
	/**
	 * Kept false, so logout swallows the NullPointerException raised when no manager is set.
	 */
	private static final boolean EXCEPTION_ON_NULL = false;

	static {
		// Any failure while reading the Ethernet address, errors included, falls back to the fixed
		// marker, so this static block does not stop the class from loading.
		try {
			MAC = NetUtils.getEthernetMac().getString();
		} catch (Throwable t) {
			logger.error(t);
			MAC = "UNIDENTIFIED";
		}
	}

	public WsmConnection() {
		// No args constructor.
	}

	/**
	 * The flag goes to the static IProxyUtil setting rather than to this instance.
	 */
	public WsmConnection(boolean sourceAddressDiscovery) {
		this();
		setSourceAddressDiscovery(sourceAddressDiscovery);
	}

	public void initSocketFactory(URI trns, int localPort, int timeoutInMillis)
			throws ConnectException, RemoteException, NotBoundException,
			MalformedURLException {
		// Replaces any earlier factory. For a scheme other than rmi, http or https,
		// WsmProtocolFactory returns null.
		factory = WsmProtocolFactory.getFactory(trns, localPort, timeoutInMillis);
	}

	public void configSocketFactory(URI trns, int localPort, int timeoutInMillis) {
		WsmProtocolFactory.configSocketFactory(trns, localPort, timeoutInMillis);
	}

	public boolean checkVersion(String specificationVersion, String implementationVersion, URI trns, int localPort, int timeoutInMillis)
			throws ConnectException, RemoteException, NotBoundException, MalformedURLException {
		logger.debug("Performing checkVersion(" + specificationVersion + ","
				+ implementationVersion + "," + trns + "," + localPort + ","
				+ timeoutInMillis + ")");
		// Checking the version also installs the factory for this URI. Both strings must match
		// exactly: for example, spec "2.1" against server "2.1" but impl "2.1.3" against "2.1.4"
		// gives false.
		initSocketFactory(trns, localPort, timeoutInMillis);
		ClientManagerFactory cmf = getCmf();
		logger.debug("CMF is " + cmf);
		logger.debug("CMF params are: [" 
				+ cmf.getSpecificationVersion() + "," 
				+ cmf.getImplementationVersion() + "]" );
		boolean result = specificationVersion.equals(cmf.getSpecificationVersion())
				&& implementationVersion.equals(cmf.getImplementationVersion());
		logger.debug("checkVersion result is: "+result);
		return result;
	}

	public boolean connect(String hostName, URI trns)
			throws ConnectException, RemoteException, NotBoundException,
			MalformedURLException {
		// Uses this machine's MAC, local port 0 and a 20000 ms timeout.
		return connect(hostName, trns, MAC, 0, 20000);
	}

	public boolean connect(String hostName, URI trns, String permittedMAC)
			throws ConnectException, RemoteException, NotBoundException,
			MalformedURLException {
		// Same port and timeout defaults as above, but with the caller's permitted MAC.
		return connect(hostName, trns, permittedMAC, 0, 20000);
	}

	public boolean connect(String hostName, URI trns, String permittedMAC, int localPort, int timeoutInMillis)
			throws ConnectException, RemoteException, NotBoundException,
			MalformedURLException {
		// The factory is rebuilt on every connect, then the manager is created for the host and
		// MAC. The flag is set true without asking the manager.
		initSocketFactory(trns, localPort, timeoutInMillis);
		manager = getCmf().createManager(hostName, permittedMAC);
		connected = true;
		return connected;
	}

	public boolean connect(ClientManagerFactory cmf, ClientManager cm)
			throws RemoteException {
		// Adopts an already-built factory and manager. Unlike the other connect methods, the flag
		// here mirrors what the manager reports.
		factory = cmf;
		manager = cm;
		connected = manager.isConnected();
		return connected;
	}

	public LoginResult connect(String hostName, URI trns, String permittedMAC, int localPort, 
			int timeoutInMillis, String derivedPass) throws ConnectException, RemoteException,
			NotBoundException, MalformedURLException {
		initSocketFactory(trns, localPort, timeoutInMillis);
		LoginResult result = null;

		// With LDAP authentication the plain password is sent; otherwise MD5 and SHA256 hashes.
		if (getCmf().getStartupConfiguration().getStartSettings()
				.isLoginLdapAuthEnable()) {
			result = getCmf().createManagerAndLogin(hostName, permittedMAC, derivedPass);
		} else {
			result = getCmf().createManagerAndLogin(hostName, permittedMAC, 
					Encryption.MD5_R.encrypt(derivedPass), Encryption.SHA256.encrypt(derivedPass));
		}

		// The manager comes from the login result. The flag is set true and copied into that
		// result whatever login outcome it carries.
		manager = result.getCm();
		connected = true;
		result.setConnected(connected);
		return result;
	}

	public ClientStartup loadStartupConfiguration() throws RemoteException {
		return getCmf().getStartupConfiguration();
	}

	@Override
	public boolean changePassword(String oldPass, String newPass)
			throws RemoteException {
		// Both branches hash the old password with the operator's current encryption; only the
		// hash used for the new password differs.
		OperatorBean op = getOperator();
		Encryption type = op.getPasswordEncryption();
		boolean isSSOEnabled = TextUtils.getBit(op.getLoginStrategy(), 1);
		boolean isChanged = false; 
		
		// For an MD5 operator without login strategy bit 1, the new
		// password is hashed with SHA256.
		if (type.equals(Encryption.MD5_R) && !isSSOEnabled) {
			isChanged = getCm().changePassword(
					type.encrypt(oldPass),
					Encryption.SHA256.encrypt(newPass));
		} else {
			// In every other case the old and new passwords use the operator's current encryption.
			isChanged = getCm().changePassword(type.encrypt(oldPass),
					type.encrypt(newPass));
		}
		
		return isChanged;
	}

	@Override
	public boolean changeTomcatPassword(String oldPass, String newPass)
			throws RemoteException {
		// Both passwords go through MD5_R regardless of the operator's encryption setting.
		return getCm().changeTomcatPassword(
					Encryption.MD5_R.encrypt(oldPass),
					Encryption.MD5_R.encrypt(newPass));
	}

	@Override
	public int login(String login) throws RemoteException {
		// The argument is hashed with the current operator's password encryption before login, so
		// a manager must already exist.
		return loginPassword(getCm().getOperator().getPasswordEncryption().encrypt(login));
	}

	@Override
	public int login(String login, String clientVersion) throws RemoteException {
		// Same hashing as above, with the client version passed along.
		return loginPassword(getCm().getOperator().getPasswordEncryption().encrypt(login), clientVersion);
	}

	public int loginPassword(String login) throws RemoteException {
		// Without a connection this returns 1 and does not contact the server.
		if (!connected) {
			return 1;
		}
		// Clearing the caches first keeps a previous session's profile and visibility from
		// surviving a new login.
		reset();
		getCm().getOperator();
		int loginResult = getCm().login(login);

		// A non-zero result is returned at once, leaving the caches empty.
		if(loginResult != 0) {
			return loginResult;
		}

		// On success (0) the profile and visibility are fetched now, so later getters read the
		// cache.
		getProfile();
		getVisibility();
		return loginResult;
	}

	public int loginPassword(String hashedPass, String clientVer) throws RemoteException {
		if (!connected) {
			return 1;
		}
		// Same flow as the single-argument form, except that the client version is passed and no
		// operator fetch comes first.
		reset();
		int result = getCm().login(hashedPass, clientVer);
		if (result != 0) {
			return result;
		}
		getProfile();
		getVisibility();
		return result;
	}

	@Override
	public boolean logout() throws RemoteException {
		// Local state is cleared before the server call, so the flag is false even if logout
		// throws.
		connected = false;
		reset();

		boolean result = false;
		try {
			result = getCm().logout();
		} catch (NullPointerException e) {
			if (EXCEPTION_ON_NULL) {
				throw e;
			}
		} finally {
			// The manager is dropped in every case, so isConnected and isLogged return false
			// afterwards.
			manager = null;
		}
		return result;
	}

	private void reset() {
		pb = null;
		vb = null;
	}

	@Override
	public boolean isConnected() throws RemoteException {
		// Without a manager there is nothing to ask, so the answer is false.
		if (manager == null) {
			return false;
		}
		return manager.isConnected();
	}

	@Override
	public boolean isLogged() throws RemoteException {
		if (manager == null) {
			return false;
		}
		return manager.isLogged();
	}

	@Override
	public OperatorBean getOperator() throws RemoteException {
		return getCm().getOperator();
	}

	@Override
	public ProfileBean getProfile() throws RemoteException {
		// Lazy: only the first call after reset reaches the server.
		if (pb == null) {
			pb = getCm().getProfile();
		}
		return pb;
	}

	@Override
	public VisibilityBean getVisibility() throws RemoteException {
		if (vb == null) {
			vb = getCm().getVisibility();
		}
		return vb;
	}

	@Override
	public EventQueueView getSystemEvents() throws RemoteException {
		return getCm().getSystemEvents();
	}

	@Override
	public BaseRemote getRemoteObject(int id, short type)
			throws RemoteException {
		return getCm().getRemoteObject(id, type);
	}

	@Override
	public ExtCoreBean readBean(int id, short type) throws RemoteException {
		return getCm().readBean(id, type);
	}

	@Override
	public Collection readDescriptor(short type) throws RemoteException {
		return getCm().readDescriptor(type);
	}

	@Override
	public Collection readDescriptor(short[] types) throws RemoteException {
		return getCm().readDescriptor(types);
	}

	@Override
	public Collection readDescriptor(short type, Filter filter)
			throws RemoteException {
		return getCm().readDescriptor(type, filter);
	}

	@Override
	public BaseDescriptor writeBean(ExtCoreBean bean) throws RemoteException {
		return getCm().writeBean(bean);
	}

	@Override
	public BaseDescriptor replicateBean(ExtCoreBean bean, int ownerId) throws RemoteException {
		return getCm().replicateBean(bean, ownerId);
	}

	@Override
	public boolean deleteBean(int id, short type) throws RemoteException {
		return getCm().deleteBean(id, type);
	}

	@Override
	public ControlInfoBean getControlInfo(int id, short type)
			throws RemoteException {
		return getCm().getControlInfo(id, type);
	}

	@Override
	public ControllableDescriptor getControllableDescriptor(int id)
			throws RemoteException {
		return getCm().getControllableDescriptor(id);
	}

	@Override
	public Object executeRemoteMethod(int id, short type, String methodName,
			Serializable args[]) throws RemoteException {
		return getCm().executeRemoteMethod(id, type, methodName, args);
	}

	@Override
	public Object executeRemoteMethod(int id, short type, String methodName,
			Serializable args[], ConfirmInfo cinfo) throws RemoteException {
		return getCm().executeRemoteMethod(id, type, methodName, args, cinfo);
	}

	@Override
	public long currentTimeMillis() throws RemoteException {
		// Answered by the factory, so it works after initSocketFactory even when no manager
		// exists.
		return getCmf().currentTimeMillis();
	}

	@Override
	public long nextSequenceValue(String name) throws RemoteException {
		return getCm().nextSequenceValue(name);
	}

	public static void main(String args[]) throws ConnectException,
			RemoteException, NotBoundException, URISyntaxException,
			MalformedURLException {
		// Demo run: connects with a null permitted MAC, logs in, prints the cached beans and logs
		// out. A RemoteException during the session is printed, not rethrown.
		WsmConnection con = new WsmConnection();
		String hostName = "admin";
		URI adr = UrlUtils.getWsmURI("192.168.0.176", 1100);

		boolean connectFine = con.connect(hostName, adr, null);
		if (!connectFine) {
			return;
		}
		try {
			con.login("admin");
			System.out.println(con.getProfile());
			System.out.println(con.getVisibility());
			con.logout();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	@Override
	public Collection alarmList(AlarmListFilter filter) throws RemoteException {
		return getCm().alarmList(filter);
	}

	@Override
	public int acknoledgeAlarm(AlarmAcknoledgment data) throws RemoteException {
		return getCm().acknoledgeAlarm(data);
	}

	@Override
	public int forceRemoveAlarm(AlarmAcknoledgment data) throws RemoteException {
		return getCm().forceRemoveAlarm(data);
	}

	@Override
	public CommandResult beanCommand(BeanCommand command)
			throws RemoteException {
		return getCm().beanCommand(command);
	}

	@Override
	public Collection readDescriptor(short[] types, Filter[] filters)
			throws RemoteException {
		return getCm().readDescriptor(types, filters);
	}

	@Override
	public StationBean getStation() throws RemoteException {
		return getCm().getStation();
	}

	@Override
	public Collection readBean(short type, Filter filter)
			throws RemoteException {
		return getCm().readBean(type, filter);
	}

	public static String getMAC() {
		return MAC;
	}

	public static void setMAC(String mAC) {
		// Changes the MAC used by later two-argument connect calls on every instance.
		MAC = mAC;
	}

	@Override
	public void ping() throws RemoteException {
		// Goes to the factory, not the manager.
		getCmf().ping();
	}

	@Override
	public KeyData getKey() throws RemoteException {
		return getCm().getKey();
	}

	@Override
	public boolean setKeys(String keyDbType, String keySignature)
			throws RemoteException {
		return getCm().setKeys(keyDbType, keySignature);
	}

	@Override
	public void ringOperation(int operation) throws RemoteException {
		getCm().ringOperation(operation);
	}

	public static void enablePing(boolean ping) {
		IProxyUtil.enablePing(ping);
	}

	public static void setSourceAddressDiscovery(boolean sourceAddressDiscovery) {
		IProxyUtil.setSourceAddressDiscovery(sourceAddressDiscovery);
	}

	@Override
	public List findByCriteria(Criteria criteria) throws RemoteException {
		return getCm().findByCriteria(criteria);
	}

	@Override
	public BaseDescriptor[] writeBean(ExtCoreBean[] beans) throws RemoteException {
		return getCm().writeBean(beans);
	}

	@Override
	public BaseDescriptor[] writeMultiBean(IdentifiableType[] beans) throws RemoteException {
		return getCm().writeMultiBean(beans);
	}

	@Override
	public AxsGeocodingResult[] googleGeocode(String tldKey) throws RemoteException {
		return getCm().googleGeocode(tldKey);
	}

	private ClientManager getCm() throws RemoteException {
		// Returns the field as it is: null before a connect and again after logout.
		return manager;
	}

	private ClientManagerFactory getCmf() throws RemoteException {
		// Returns the field as it is: null until a factory has been installed by
		// initSocketFactory, checkVersion, linkToServer or a connect.
		return factory;
	}

	/**
	 * Asks the manager factory whether the given login is a valid operator.
	 */
	public boolean isValidOperator(String login) throws RemoteException {
		return getCmf().isValidOperator(login);
	}

	public synchronized void linkToServer(URI addressUri) throws ConnectException, RemoteException,
		MalformedURLException, NotBoundException {
		// Installs only the factory, with local port 0 and a 20000 ms timeout. createWebManager
		// must follow before manager calls can work.
		initSocketFactory(addressUri, 0, 20000);
	}

	public synchronized void createWebManager(String login, Serializable serializable)
			throws RemoteException {
		// Needs the factory from linkToServer or a connect. The new manager replaces any current
		// one and sets the flag true.
		manager = getCmf().createWebManager(login, serializable);
		connected = true;
	}

	public synchronized void closeWebManagers(Serializable serializable)
			throws RemoteException {
		// Closing is delegated to the factory; the local manager and flag are left as they are.
		getCmf().closeWebManagers(serializable);
	}

	public WebServiceSettings getWebServiceSettings(int serviceId)
			throws RemoteException {
		return getCmf().getWebServiceSettings(serviceId);
	}

	@Override
	public void setBlockerEventFilter() throws RemoteException {
		getCm().setBlockerEventFilter();
	}

	@Override
	public int login(String tmpData, String unused, boolean passwordless) throws RemoteException {
  	// Passed straight to the manager without hashing, unlike the other login methods.
  	return getCm().login(tmpData, unused, passwordless);
	}
}
