package standin.wsm;

import axs.client.ClientManager;
import axs.client.event.AlarmAckEvent;
import axs.client.event.AlarmEvent;
import axs.client.event.SystemEvent;
import axs.interfaces.remote.WsmRemote;
import axs.object.beans.FMCBean;
import axs.util.Encryption;
import axs.util.TextUtils;
import axs.util.properties.BaseSettings;
import axs.util.properties.StoreSettings;
import axs.util.net.pinger.IProxyUtil;
import axs.util.rmi.AXSRMIRegistry;
import axs.wsm.beans.ExtAxsBean;
import axs.wsm.beans.CardFormatBean;
import axs.wsm.beans.ExtCoreBean;
import axs.wsm.beans.ExtFieldManagerBean;
import axs.wsm.beans.ExtFileArchiveBean;
import axs.wsm.beans.OperatorBean;
import axs.wsm.beans.StationBean;
import axs.wsm.data.query.Filter;
import axs.wsm.data.query.TransactionFilter;
import axs.wsm.descriptor.AlarmListDescriptor;
import axs.wsm.descriptor.BaseDescriptor;
import axs.wsm.descriptor.ControllableDescriptor;
import axs.wsm.descriptor.Descriptor;
import axs.wsm.descriptor.TransactionDescriptor;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * STAND-IN for the central server "WSM", whose code is not part of this project. It is a plain
 * in-memory server: it keeps the beans it is given, registers "CMFactory" (ClientManagerFactory,
 * for the desktop client library axs.client) and "WSM" (WsmRemote) on an RMI registry of this
 * machine through AXSRMIRegistry, writes the field objects of its beans into the databases of
 * their field managers (replication), and, when asked, opens a WSM database that takes in the
 * alarms and transactions the field managers' queue senders send up.
 * <p>
 * It holds no licence key: a login with valid credentials ends at the licence check
 * (LOGIN_INSTALL_KEYS), and keys sent to it are refused.
 * <p>
 * Start: {@code java standin.wsm.WsmStandIn [-port:1099] -user:admin -password:admin [-field:true]
 * [-fm:ID@ADDRESS:RMIPORT] [-apbGroup:N]}; the port defaults to System.wsm.port of system.properties,
 * where field managers look for it; -fm names a field manager of this site, which then gets its
 * configuration, in the anti-passback group -apbGroup (none by default).
 */
public class WsmStandIn {

	public static final String FACTORY_NAME = "CMFactory";
	public static final String WSM_NAME = "WSM";

	private final Map<Short, TreeMap<Integer, ExtCoreBean>> beans = new HashMap<Short, TreeMap<Integer, ExtCoreBean>>();
	private final List<AlarmListDescriptor> alarms = new ArrayList<AlarmListDescriptor>();
	private final List<TransactionDescriptor> transactions = new ArrayList<TransactionDescriptor>();
	private final Map<String, Long> sequences = new HashMap<String, Long>();
	private final Map<Integer, Set<Integer>> exported = new HashMap<Integer, Set<Integer>>();
	private int lastAlarmId;
	private int lastTransactionId;

	private StandInFactory factory;
	private WsmRemote wsm;
	private FieldDatabase fieldDatabase;
	private final FieldReplicator replicator = new FieldReplicator(this);

	/**
	 * Registers "CMFactory" and "WSM" on the RMI registry of this machine at the given port
	 * (System.rmiPort of system.properties wins when set); returns the port used.
	 */
	public synchronized int start(int port) {
		// the registry takes System.rmiPort of the settings over the port set here
		BaseSettings.system().put("System.rmiPort", "" + port);
		AXSRMIRegistry.setPort(port);
		AXSRMIRegistry.start();
		// Clients find the server's objects through ping-based naming, answered by this server.
		IProxyUtil.startPingServer();
		factory = new StandInFactory(this);
		wsm = (WsmRemote) Proxy.newProxyInstance(WsmRemote.class.getClassLoader(),
				new Class<?>[] { WsmRemote.class }, new WsmRemoteHandler(this));
		AXSRMIRegistry.exportObject(FACTORY_NAME, factory);
		AXSRMIRegistry.exportObject(WSM_NAME, wsm);
		return AXSRMIRegistry.getPort();
	}

	/**
	 * Opens the WSM database in the current work directory and binds its tables under "WSM", so
	 * field managers can send their queues up. One per process.
	 */
	public synchronized void startFieldDatabase() {
		if (fieldDatabase == null) {
			fieldDatabase = new FieldDatabase(this);
			fieldDatabase.start();
		}
	}

	/**
	 * Writes every field object to the database of its field manager (job of replication);
	 * returns how many were written. Later writes of beans are replicated as they come.
	 */
	public int replicate() {
		return replicator.replicateAll();
	}

	public synchronized void stop() {
		if (fieldDatabase != null) fieldDatabase.stop();
		fieldDatabase = null;
		if (factory != null) {
			factory.closeSessions();
			AXSRMIRegistry.unexportObject(FACTORY_NAME, factory, true);
			AXSRMIRegistry.unexportObject(WSM_NAME, wsm, true);
		}
		factory = null;
		wsm = null;
		IProxyUtil.stopPingServer();
	}

	// ---------------------------------------------------------------------------------------
	// Beans

	/**
	 * Stores the bean, giving it the next id of its type when it has none; returns it.
	 */
	public synchronized ExtCoreBean put(ExtCoreBean bean) {
		TreeMap<Integer, ExtCoreBean> byId = beans.get(bean.getType());
		if (byId == null) beans.put(bean.getType(), byId = new TreeMap<Integer, ExtCoreBean>());
		if (bean.getId() == 0) bean.setId(byId.isEmpty() ? 1 : byId.lastKey() + 1);
		byId.put(bean.getId(), bean);
		replicator.replicate(bean, false);
		return bean;
	}

	public synchronized ExtCoreBean get(int id, short type) {
		TreeMap<Integer, ExtCoreBean> byId = beans.get(type);
		return byId == null ? null : byId.get(id);
	}

	public synchronized boolean delete(int id, short type) {
		TreeMap<Integer, ExtCoreBean> byId = beans.get(type);
		ExtCoreBean removed = byId == null ? null : byId.remove(id);
		if (removed != null) replicator.replicate(removed, true);
		return removed != null;
	}

	/**
	 * The beans of the type that the filter selects; a null filter selects all.
	 */
	public synchronized List<ExtCoreBean> find(short type, Filter filter) {
		List<ExtCoreBean> found = new ArrayList<ExtCoreBean>();
		TreeMap<Integer, ExtCoreBean> byId = beans.get(type);
		if (byId != null)
			for (ExtCoreBean bean : byId.values())
				if (Filters.matches(filter, bean)) found.add(bean);
		return Filters.limit(filter, found);
	}

	/** The archived file with the id, null when unknown. */
	ExtFileArchiveBean fileArchive(int id) {
		for (ExtCoreBean bean : all())
			if (bean instanceof ExtFileArchiveBean && bean.getId() == id) return (ExtFileArchiveBean) bean;
		return null;
	}

	synchronized List<ExtCoreBean> all() {
		List<ExtCoreBean> all = new ArrayList<ExtCoreBean>();
		for (TreeMap<Integer, ExtCoreBean> byId : beans.values())
			all.addAll(byId.values());
		return all;
	}

	public synchronized OperatorBean findOperator(String login) {
		for (ExtCoreBean bean : find((short) 18, null))
			if (login != null && login.equalsIgnoreCase(((OperatorBean) bean).getLogin())) return (OperatorBean) bean;
		return null;
	}

	public static BaseDescriptor descriptorOf(ExtCoreBean bean) {
		return bean instanceof ExtAxsBean ? new ControllableDescriptor((ExtAxsBean) bean) : new Descriptor(bean);
	}

	public static List<BaseDescriptor> descriptorsOf(Collection<ExtCoreBean> beans) {
		List<BaseDescriptor> descriptors = new ArrayList<BaseDescriptor>();
		for (ExtCoreBean bean : beans) descriptors.add(descriptorOf(bean));
		return descriptors;
	}

	public synchronized long nextSequenceValue(String name) {
		Long last = sequences.get(name);
		long next = last == null ? 1 : last + 1;
		sequences.put(name, next);
		return next;
	}

	// ---------------------------------------------------------------------------------------
	// Alarms and transactions

	/**
	 * Adds an alarm to the alarm list, with the next alarm id.
	 */
	public synchronized AlarmListDescriptor alarm(AlarmListDescriptor alarm) {
		alarm.setId(++lastAlarmId);
		alarms.add(alarm);
		post(event(new AlarmEvent(), alarm));
		return alarm;
	}

	public synchronized List<AlarmListDescriptor> alarms(Filter filter) {
		List<AlarmListDescriptor> found = new ArrayList<AlarmListDescriptor>();
		for (AlarmListDescriptor alarm : alarms)
			if (Filters.matches(filter, alarm)) found.add(alarm);
		return Filters.limit(filter, found);
	}

	private static AlarmEvent event(AlarmEvent event, AlarmListDescriptor alarm) {
		event.setId(alarm.getId());
		event.setBeanId(alarm.getObjectId());
		event.setStatus(alarm.getStatus());
		event.setAlarmId(alarm.getAlarmId());
		event.setAlarmType(alarm.getAlarmType());
		event.setAcknowledged(alarm.isAcknowledged());
		event.setTimestamp(alarm.getTimestamp());
		return event;
	}

	/**
	 * Marks the alarm acknowledged, or takes it off the list when forced; false when unknown.
	 */
	public synchronized boolean acknowledge(int alarmId, String note, boolean remove) {
		for (AlarmListDescriptor alarm : alarms)
			if (alarm.getId() == alarmId) {
				alarm.setAcknowledged(true);
				if (note != null) alarm.setAckNote(note);
				if (remove) alarms.remove(alarm);
				post(event(new AlarmAckEvent(), alarm));
				return true;
			}
		return false;
	}

	/**
	 * Adds a transaction, with the next transaction id.
	 */
	public synchronized TransactionDescriptor transaction(TransactionDescriptor transaction) {
		transaction.setTransactionId(++lastTransactionId);
		transaction.setId(lastTransactionId);
		transactions.add(transaction);
		return transaction;
	}

	/**
	 * The transactions the filter selects; a transaction filter with an export flow number
	 * selects those not yet exported in that flow.
	 */
	public synchronized List<TransactionDescriptor> transactions(Filter filter) {
		int flow = filter instanceof TransactionFilter ? ((TransactionFilter) filter).getFlowNum() : 0;
		Set<Integer> done = flow == 0 ? null : exported.get(flow);
		List<TransactionDescriptor> found = new ArrayList<TransactionDescriptor>();
		for (TransactionDescriptor transaction : transactions)
			if (Filters.matches(filter, transaction) && (done == null || !done.contains(transaction.getTransactionId())))
				found.add(transaction);
		return Filters.limit(filter, found);
	}

	/**
	 * Marks the transactions exported in the flow; returns how many were not marked before.
	 */
	public synchronized int markExported(int flow, int[] transactionIds) {
		Set<Integer> done = exported.get(flow);
		if (done == null) exported.put(flow, done = new HashSet<Integer>());
		int marked = 0;
		for (int id : transactionIds)
			if (done.add(id)) marked++;
		return marked;
	}

	// ---------------------------------------------------------------------------------------
	// Sessions

	void closeSession(StandInManager session) {
		StandInFactory f = factory;
		if (f != null) f.close(session);
	}

	/** Queues the event for every open session. */
	void post(SystemEvent event) {
		StandInFactory f = factory;
		if (f != null)
			for (StandInManager session : f.sessions())
				session.post(event);
	}

	/**
	 * A session of the operator in the state a licensed server reaches after LOGIN_OK. The
	 * stand-in's own login never gets there, as it holds no licence key: this is for tests, which
	 * begin behind the licence check. Null for an unknown operator.
	 */
	public ClientManager sessionBehindLicenceCheck(String login) {
		OperatorBean operator = findOperator(login);
		return operator == null ? null : factory.open(new StandInManager(this, operator, null, true));
	}

	/**
	 * A field manager of this site, given as ID@ADDRESS:RMIPORT, in the anti-passback group given
	 * (0: none), that looks for this server on this machine at the port given; with a card format
	 * of ten digits when none is held. Storing it sends the manager its configuration
	 * (FieldReplicator).
	 */
	void putFieldManager(String site, int port, int apbGroup) {
		if (find((short) 14, null).isEmpty()) {
			CardFormatBean format = new CardFormatBean();
			format.setFormatId((byte) 1);
			format.setTotalCiphers((byte) 10);
			format.setCardCodeCiphers((byte) 10);
			put(format);
		}
		int at = site.indexOf('@');
		int colon = site.lastIndexOf(':');
		ExtFieldManagerBean fm = new ExtFieldManagerBean();
		fm.setId(Integer.parseInt(site.substring(0, at)));
		fm.setNetDeviceId(fm.getId());
		fm.setName("FM" + fm.getId());
		fm.setIpAddress(site.substring(at + 1, colon));
		fm.setRmiPort(Integer.parseInt(site.substring(colon + 1)));
		fm.setWsmIpAddress(fm.getIpAddress());
		fm.setWsmPort(port);
		((FMCBean) fm.getBean()).setApbGroupId(apbGroup);
		put(fm);
	}

	public static void main(String[] args) {
		int port = (int) TextUtils.getLong(args, "-port:", StoreSettings.getWsmPt());
		String user = TextUtils.getString(args, "-user:", "admin");
		String password = TextUtils.getString(args, "-password:", "admin");
		String station = TextUtils.getString(args, "-station:", "STATION");

		WsmStandIn standIn = new WsmStandIn();
		OperatorBean operator = new OperatorBean();
		operator.setLogin(user);
		operator.setPassword(Encryption.MD5_R.encrypt(password));
		operator.setPasswordSha256(Encryption.SHA256.encrypt(password));
		operator.setAdministrator(true);
		standIn.put(operator);
		StationBean stationBean = new StationBean();
		stationBean.setName(station);
		standIn.put(stationBean);

		port = standIn.start(port);
		if (TextUtils.getBoolean(args, "-field:", false)) standIn.startFieldDatabase();
		String site = TextUtils.getString(args, "-fm:", "");
		if (site.length() > 0) standIn.putFieldManager(site, port, (int) TextUtils.getLong(args, "-apbGroup:", 0));
		standIn.replicate();
		System.out.println("WSM stand-in ready on RMI port " + port + " (operator " + user + ")");
	}
}
