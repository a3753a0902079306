package standin.wsm;

import axs.Version;
import axs.client.ClientManager;
import axs.client.ClientManagerFactory;
import axs.client.LoginResult;
import axs.gui.util.PlantSettings;
import axs.gui.util.WebServiceSettings;
import axs.util.rmi.AXSRMIRegistry;
import axs.wsm.beans.ClientStartup;
import axs.wsm.beans.ConfigurationBean;
import axs.wsm.beans.ExtCoreBean;
import axs.wsm.beans.OperatorBean;
import axs.wsm.beans.StationBean;
import axs.wsm.data.query.ObjectNameFilter;
import axs.wsm.descriptor.StationDescriptor;

import java.io.Serializable;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.server.RemoteObject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the WSM stand-in: the "CMFactory" remote object, which opens a client session
 * (StandInManager) for an operator of the stand-in's beans.
 */
public class StandInFactory implements ClientManagerFactory {

	private final WsmStandIn standIn;
	private final List<StandInManager> sessions = new ArrayList<StandInManager>();
	private final Map<Serializable, List<StandInManager>> webSessions = new HashMap<Serializable, List<StandInManager>>();

	StandInFactory(WsmStandIn standIn) {
		this.standIn = standIn;
	}

	/**
	 * Exports the session and returns its RMI stub.
	 */
	ClientManager open(StandInManager session) {
		synchronized (sessions) {
			sessions.add(session);
		}
		AXSRMIRegistry.exportObject(session);
		try {
			return (ClientManager) RemoteObject.toStub(session);
		} catch (NoSuchObjectException e) {
			return session;
		}
	}

	void close(StandInManager session) {
		synchronized (sessions) {
			sessions.remove(session);
		}
		AXSRMIRegistry.unexportObject(session);
	}

	void closeSessions() {
		for (StandInManager session : sessions())
			close(session);
	}

	List<StandInManager> sessions() {
		synchronized (sessions) {
			return new ArrayList<StandInManager>(sessions);
		}
	}

	private OperatorBean operator(String login) throws RemoteException {
		OperatorBean operator = standIn.findOperator(login);
		if (operator == null) throw new RemoteException("Unknown operator " + login);
		return operator;
	}

	private StationBean station(String name) {
		ObjectNameFilter filter = new ObjectNameFilter(name);
		for (ExtCoreBean bean : standIn.find((short) 19, filter))
			return (StationBean) bean;
		return null;
	}

	/**
	 * A session of the operator whose password, as stored, is the given one.
	 */
	@Override
	public ClientManager createManager(String password) throws RemoteException {
		for (ExtCoreBean bean : standIn.find((short) 18, null)) {
			OperatorBean operator = (OperatorBean) bean;
			if (password != null && password.equals(operator.getPasswordInUse()))
				return open(new StandInManager(standIn, operator, null, false));
		}
		throw new RemoteException("No operator with the given password");
	}

	/**
	 * A session of the operator with the given login, from the given host; not logged in yet.
	 */
	@Override
	public ClientManager createManager(String user, String host) throws RemoteException {
		return open(new StandInManager(standIn, operator(user), null, false));
	}

	/**
	 * Login with a clear password, as sent when LDAP authentication is on.
	 */
	@Override
	public LoginResult createManagerAndLogin(String login, String host, String password) throws RemoteException {
		OperatorBean operator = standIn.findOperator(login);
		if (operator == null) return new LoginResult(null, LOGIN_FAILED);
		StandInManager session = new StandInManager(standIn, operator, null, false);
		int code = session.loginWith(operator.getPasswordEncryption().encrypt(password));
		return new LoginResult(code == LOGIN_FAILED ? null : open(session), code);
	}

	/**
	 * Login with the MD5 and SHA-256 hashes of the password; the one the operator's stored
	 * password uses is checked.
	 */
	@Override
	public LoginResult createManagerAndLogin(String login, String host, String md5, String sha256) throws RemoteException {
		OperatorBean operator = standIn.findOperator(login);
		if (operator == null) return new LoginResult(null, LOGIN_FAILED);
		StandInManager session = new StandInManager(standIn, operator, null, false);
		int code = session.loginWith(operator.getPassword() == null ? sha256 : md5);
		return new LoginResult(code == LOGIN_FAILED ? null : open(session), code);
	}

	@Override
	public String getSpecificationVersion() {
		return Version.getSpecificationVersion();
	}

	@Override
	public String getImplementationVersion() {
		return Version.getImplementationVersion();
	}

	@Override
	public long currentTimeMillis() {
		return System.currentTimeMillis();
	}

	/**
	 * The plant settings (the "*PLANT_CFG" configuration bean when given) and the stations.
	 */
	@Override
	public ClientStartup getStartupConfiguration() {
		ClientStartup startup = new ClientStartup();
		PlantSettings plant = new PlantSettings();
		ConfigurationBean cfg = configuration(PlantSettings.CFG_SETTINGS_NAME, -1);
		if (cfg != null) plant.load(cfg);
		startup.setPs(plant);
		Collection<StationDescriptor> stations = new ArrayList<StationDescriptor>();
		for (ExtCoreBean bean : standIn.find((short) 19, null)) {
			StationBean station = (StationBean) bean;
			StationDescriptor descriptor = new StationDescriptor();
			descriptor.setId(station.getId());
			descriptor.setName(station.getName());
			descriptor.setIdentified(station.isIdentified());
			descriptor.setIdentifier(station.getIdentifier());
			descriptor.setTypology(station.getTypology());
			stations.add(descriptor);
		}
		startup.setStations(stations);
		startup.setTotemStations(new ArrayList<StationDescriptor>());
		return startup;
	}

	private ConfigurationBean configuration(String name, int netDeviceId) {
		ConfigurationBean first = null;
		for (ExtCoreBean bean : standIn.find((short) 80, new ObjectNameFilter(name))) {
			ConfigurationBean cfg = (ConfigurationBean) bean;
			if (netDeviceId < 0 || cfg.getNetDeviceId() == netDeviceId) return cfg;
			if (first == null) first = cfg;
		}
		return first;
	}

	@Override
	public boolean isValidOperator(String name) {
		OperatorBean operator = standIn.findOperator(name);
		return operator != null && operator.isEnabled();
	}

	/**
	 * A session of the web application for the station, grouped under the HTTP session id.
	 */
	@Override
	public ClientManager createWebManager(String stationName, Serializable sessionId) throws RemoteException {
		StationBean station = station(stationName);
		if (station == null) throw new RemoteException("Unknown station " + stationName);
		StandInManager session = new StandInManager(standIn, null, station, false);
		synchronized (webSessions) {
			List<StandInManager> group = webSessions.get(sessionId);
			if (group == null) webSessions.put(sessionId, group = new ArrayList<StandInManager>());
			group.add(session);
		}
		return open(session);
	}

	@Override
	public void closeWebManagers(Serializable sessionId) {
		List<StandInManager> group;
		synchronized (webSessions) {
			group = webSessions.remove(sessionId);
		}
		if (group != null)
			for (StandInManager session : group)
				session.logout();
	}

	/**
	 * The web service configuration of the service, from its "*WEB_SERVICE_CFG" configuration bean.
	 */
	@Override
	public WebServiceSettings getWebServiceSettings(int serviceCode) {
		WebServiceSettings settings = new WebServiceSettings();
		ConfigurationBean cfg = configuration(WebServiceSettings.CFG_SETTINGS_NAME, serviceCode);
		if (cfg != null) settings.load(cfg);
		return settings;
	}

	@Override
	public void ping() {
	}

	private static final int LOGIN_FAILED = axs.login.LoginConstants.LOGIN_FAILED;
}
