package standin.wsm;

import axs.client.AlarmAcknoledgment;
import axs.client.BeanCommand;
import axs.client.ClientManager;
import axs.client.EventQueue;
import axs.client.event.SystemEvent;
import axs.client.CommandResult;
import axs.client.EventQueueView;
import axs.gui.util.AxsGeocodingResult;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.IdentifiableType;
import axs.keys.KeyData;
import axs.object.beans.AxsBean;
import axs.util.Encryption;
import axs.util.TextUtils;
import axs.wsm.beans.ConfirmInfo;
import axs.wsm.beans.ControlInfoBean;
import axs.wsm.beans.ExtAxsBean;
import axs.wsm.beans.ExtCoreBean;
import axs.wsm.beans.OperatorBean;
import axs.wsm.beans.ProfileBean;
import axs.wsm.beans.StationBean;
import axs.wsm.beans.VisibilityBean;
import axs.wsm.data.DataException;
import axs.wsm.data.query.AlarmListFilter;
import axs.wsm.data.query.Filter;
import axs.wsm.descriptor.AlarmListDescriptor;
import axs.wsm.descriptor.BaseDescriptor;
import axs.wsm.descriptor.ControllableDescriptor;
import axs.xatlas.criterion.Criteria;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Part of the WSM stand-in: one client session. Its operator logs in with the password hash the
 * client sends; as the stand-in holds no licence key, a login with valid credentials ends at the
 * licence check (LOGIN_INSTALL_KEYS) and the session stays not logged in. Reading and writing
 * beans and running commands need a logged-in session.
 */
public class StandInManager implements ClientManager {

	private final WsmStandIn standIn;
	private final OperatorBean operator;
	private final StationBean station;
	private volatile boolean logged;
	private volatile boolean connected = true;
	private final List<SystemEvent> events = new ArrayList<SystemEvent>();

	StandInManager(WsmStandIn standIn, OperatorBean operator, StationBean station, boolean logged) {
		this.standIn = standIn;
		this.operator = operator;
		this.station = station;
		this.logged = logged;
	}

	/**
	 * Checks the hashed password, then the account, then the licence; the stand-in has no licence
	 * key, so valid credentials give LOGIN_INSTALL_KEYS.
	 */
	int loginWith(String hashedPassword) {
		if (operator == null || hashedPassword == null || !hashedPassword.equals(operator.getPasswordInUse()))
			return LOGIN_FAILED;
		if (!operator.isEnabled()) return LOGIN_ACCOUNT_DISABLED;
		return LOGIN_INSTALL_KEYS;
	}

	private void checkLogged() throws RemoteException {
		if (!logged) throw new RemoteException("Not logged in");
	}

	/** Queues an event for the client's next getSystemEvents. */
	void post(SystemEvent event) {
		synchronized (events) {
			events.add(event);
		}
	}

	@Override
	public int login(String password) {
		return loginWith(password);
	}

	@Override
	public int login(String password, String profileName) {
		return loginWith(password);
	}

	@Override
	public int login(String password, String profileName, boolean forcePurge) {
		return loginWith(password);
	}

	@Override
	public boolean logout() {
		boolean was = connected;
		logged = false;
		connected = false;
		standIn.closeSession(this);
		return was;
	}

	/**
	 * The client sends the hash of the old password, then the hash of the new one in the form the
	 * operator's password will be kept: MD5 only for an MD5 operator with single sign-on (login
	 * strategy bit 1), SHA-256 otherwise.
	 */
	@Override
	public boolean changePassword(String oldPassword, String newPassword) throws RemoteException {
		if (operator == null || oldPassword == null || !oldPassword.equals(operator.getPasswordInUse())) return false;
		if (operator.getPasswordEncryption() == Encryption.MD5_R && TextUtils.getBit(operator.getLoginStrategy(), 1)) {
			operator.setPassword(newPassword);
		} else {
			operator.setPassword(null);
			operator.setPasswordSha256(newPassword);
		}
		operator.setPasswordExpiresNextLogin(false);
		return true;
	}

	@Override
	public boolean changeTomcatPassword(String oldPassword, String newPassword) {
		if (operator == null || (operator.getTomcatPassword() != null && !operator.getTomcatPassword().equals(oldPassword)))
			return false;
		operator.setTomcatPassword(newPassword);
		return true;
	}

	@Override
	public boolean isConnected() {
		return connected;
	}

	@Override
	public boolean isLogged() {
		return logged;
	}

	@Override
	public OperatorBean getOperator() {
		return operator;
	}

	@Override
	public StationBean getStation() {
		return station;
	}

	@Override
	public ProfileBean getProfile() {
		return operator == null ? null : (ProfileBean) standIn.get(operator.getProfileId(), (short) 15);
	}

	@Override
	public VisibilityBean getVisibility() {
		return operator == null ? null : (VisibilityBean) standIn.get(operator.getVisibilityId(), (short) 16);
	}

	@Override
	public ExtCoreBean readBean(int id, short beanType) throws RemoteException {
		checkLogged();
		return standIn.get(id, beanType);
	}

	@Override
	public Collection readBean(short beanType, Filter filter) throws RemoteException {
		checkLogged();
		return standIn.find(beanType, filter);
	}

	@Override
	public Collection readDescriptor(short beanType) throws RemoteException {
		return readDescriptor(beanType, (Filter) null);
	}

	@Override
	public Collection readDescriptor(short[] beanTypes) throws RemoteException {
		return readDescriptor(beanTypes, new Filter[beanTypes.length]);
	}

	/**
	 * Transactions (type 49) and alarms (type 20) are read from their lists, any other type from
	 * the beans.
	 */
	@Override
	public Collection readDescriptor(short beanType, Filter filter) throws RemoteException {
		checkLogged();
		if (beanType == 49) return standIn.transactions(filter);
		if (beanType == 20) return standIn.alarms(filter);
		return WsmStandIn.descriptorsOf(standIn.find(beanType, filter));
	}

	@Override
	public Collection readDescriptor(short[] beanTypes, Filter[] filters) throws RemoteException {
		List<Object> all = new ArrayList<Object>();
		for (int i = 0; i < beanTypes.length; i++)
			all.addAll(readDescriptor(beanTypes[i], filters[i]));
		return all;
	}

	@Override
	public BaseDescriptor writeBean(ExtCoreBean bean) throws RemoteException {
		checkLogged();
		return WsmStandIn.descriptorOf(standIn.put(bean));
	}

	@Override
	public BaseDescriptor[] writeBean(ExtCoreBean[] beans) throws RemoteException {
		BaseDescriptor[] written = new BaseDescriptor[beans.length];
		for (int i = 0; i < beans.length; i++)
			written[i] = writeBean(beans[i]);
		return written;
	}

	@Override
	public BaseDescriptor[] writeMultiBean(IdentifiableType[] beans) throws RemoteException {
		BaseDescriptor[] written = new BaseDescriptor[beans.length];
		for (int i = 0; i < beans.length; i++) {
			if (!(beans[i] instanceof ExtCoreBean))
				throw new DataException("Not a bean: " + beans[i], 4);
			written[i] = writeBean((ExtCoreBean) beans[i]);
		}
		return written;
	}

	/**
	 * Writes a bean that another server holds, keeping its id; mode decides what happens when
	 * a bean with that id is already here.
	 */
	@Override
	public BaseDescriptor replicateBean(ExtCoreBean bean, int mode) throws RemoteException {
		checkLogged();
		ExtCoreBean existing = standIn.get(bean.getId(), bean.getType());
		if (existing != null) {
			switch (mode) {
			case REPLICATION_IGNORE:
				return WsmStandIn.descriptorOf(existing);
			case REPLICATION_EXCEPTION:
				throw new DataException("Bean already present: " + bean.getType() + "#" + bean.getId(), 4);
			case REPLICATION_LATEST_VERSION:
				if (version(bean) > 0 && version(existing) >= version(bean)) return WsmStandIn.descriptorOf(existing);
				break;
			default:
				break;
			}
		}
		return WsmStandIn.descriptorOf(standIn.put(bean));
	}

	/** The object version of a field object's bean; 0 for beans that keep none. */
	private static int version(ExtCoreBean bean) {
		return bean.getBean() instanceof AxsBean ? ((AxsBean) bean.getBean()).getVersion() : 0;
	}

	@Override
	public boolean deleteBean(int id, short beanType) throws RemoteException {
		checkLogged();
		return standIn.delete(id, beanType);
	}

	@Override
	public CommandResult beanCommand(BeanCommand command) throws RemoteException {
		checkLogged();
		return Commands.execute(standIn, this, command);
	}

	@Override
	public List findByCriteria(Criteria crit) throws RemoteException {
		checkLogged();
		return crit.getBeanType() == 49 ? standIn.transactions(crit.getFilter()) : standIn.find(crit.getBeanType(), crit.getFilter());
	}

	/**
	 * The events queued for this session since the last call.
	 */
	@Override
	public EventQueueView getSystemEvents() throws RemoteException {
		checkLogged();
		synchronized (events) {
			EventQueue pending = new EventQueue(Math.max(1, events.size()));
			for (SystemEvent event : events)
				pending.put(event);
			events.clear();
			return pending;
		}
	}

	/**
	 * Field objects live in the field managers, which the stand-in does not reach.
	 */
	@Override
	public BaseRemote getRemoteObject(int id, short beanType) throws RemoteException {
		checkLogged();
		throw DataException.unreachableRemoteObject(id, beanType, name(id, beanType));
	}

	@Override
	public ControlInfoBean getControlInfo(int id, short beanType) throws RemoteException {
		checkLogged();
		throw DataException.unreachableRemoteObject(id, beanType, name(id, beanType));
	}

	@Override
	public Object executeRemoteMethod(int id, short beanType, String methodName, Serializable[] params) throws RemoteException {
		return executeRemoteMethod(id, beanType, methodName, params, null);
	}

	@Override
	public Object executeRemoteMethod(int id, short beanType, String methodName, Serializable[] params, ConfirmInfo ci) throws RemoteException {
		checkLogged();
		throw DataException.unreachableRemoteObject(id, beanType, name(id, beanType));
	}

	private String name(int id, short type) {
		ExtCoreBean bean = standIn.get(id, type);
		return bean == null ? null : bean.getName();
	}

	@Override
	public long currentTimeMillis() {
		return System.currentTimeMillis();
	}

	/**
	 * The controllable object (an object with a status) of that id, whatever its type.
	 */
	@Override
	public ControllableDescriptor getControllableDescriptor(int id) throws RemoteException {
		checkLogged();
		for (short type : axs.wsm.beans.BeanMetaData.getControllableTypes()) {
			ExtCoreBean bean = standIn.get(id, type);
			if (bean instanceof ExtAxsBean) return new ControllableDescriptor((ExtAxsBean) bean);
		}
		return null;
	}

	@Override
	public long nextSequenceValue(String sequenceName) throws RemoteException {
		checkLogged();
		return standIn.nextSequenceValue(sequenceName);
	}

	@Override
	public Collection alarmList(AlarmListFilter filter) throws RemoteException {
		checkLogged();
		return standIn.alarms(filter);
	}

	/**
	 * Acknowledges each alarm of the batch; returns how many were found.
	 */
	@Override
	public int acknoledgeAlarm(AlarmAcknoledgment ack) throws RemoteException {
		checkLogged();
		return acknowledge(ack, false);
	}

	@Override
	public int forceRemoveAlarm(AlarmAcknoledgment ack) throws RemoteException {
		checkLogged();
		return acknowledge(ack, true);
	}

	private int acknowledge(AlarmAcknoledgment ack, boolean remove) {
		int done = 0;
		for (Iterator it = ack.iterator(); it.hasNext();) {
			AlarmListDescriptor alarm = (AlarmListDescriptor) it.next();
			if (alarm != null && standIn.acknowledge(alarm.getId(), alarm.getAckNote(), remove)) done++;
		}
		return done;
	}

	/**
	 * The stand-in holds no licence key.
	 */
	@Override
	public KeyData getKey() {
		return null;
	}

	/**
	 * Keys cannot be checked here, so they are refused.
	 */
	@Override
	public boolean setKeys(String privKeyText, String pubKeyText) {
		return false;
	}

	/**
	 * The stand-in has no intercom: there is no call to connect or end.
	 */
	@Override
	public void ringOperation(int operation) throws RemoteException {
		checkLogged();
	}

	/**
	 * Events are queued only for this session's client, so there is nothing to block.
	 */
	@Override
	public void setBlockerEventFilter() {
	}

	/**
	 * No geocoding service is reachable from the stand-in: no result.
	 */
	@Override
	public AxsGeocodingResult[] googleGeocode(String address) throws RemoteException {
		checkLogged();
		return new AxsGeocodingResult[0];
	}

	@Override
	public void ping() {
	}
}
