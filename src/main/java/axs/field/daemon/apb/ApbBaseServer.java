/*
 * Runs the APB daemon for one field device: it answers access-granted checks, keeps user zone
 * positions and zone sizes through ZoneManager, and shares user state with the other APB servers
 * of its group through the IApbServerProxy entries in the master list. Calls that arrive on other
 * threads (RMI calls, transaction triggers) are either handled at once or queued as a Message, and
 * filterMessage later runs them on the daemon's own thread, which isMaster detects. Unless
 * CHECK_EVERY_LOOP is set, a full doOperation pass runs at most once per polling period. Each pass
 * moves the daemon status from 1 (synchronization needed) through 2 (an ApbSynchronizer pulls user
 * state from a peer) to 3 (ready), marks the zones of offline controllers invalid, merges key sets
 * from peers and runs the periodic time controls. init installs the trigger, exports the RMI
 * object and loads controllers and masters; close undoes these steps once.
 */
package axs.field.daemon.apb;

import axs.db.Transaction;
import axs.db.User;
import axs.db.daemon.DatabaseReplicator;
import axs.db.filter.ApbGroupFilter;
import axs.db.message.ApbNotifyMessage;
import axs.db.message.ApbSynchroResultMessage;
import axs.db.message.DbParameters;
import axs.db.store.AxsObject;
import axs.db.store.CachedMapRecords;
import axs.db.store.Database;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.db.store.MapStore;
import axs.db.store.QueueRecord;
import axs.db.store.Record;
import axs.db.store.Store;
import axs.db.store.Trigger;
import axs.db.store.TypedAxsObject;
import axs.db.types.AlarmUtils;
import axs.db.types.ApbResult;
import axs.db.types.ControlUtils;
import axs.db.types.ExtUserState;
import axs.db.util.BeanValidator;
import axs.db.util.StatusSender;
import axs.field.daemon.apb.controls.ApbControls;
import axs.field.daemon.apb.controls.ApbTimeController;
import axs.field.daemon.apb.interfaces.IApbControls;
import axs.field.daemon.apb.interfaces.IApbDebug;
import axs.field.daemon.apb.interfaces.IApbServer;
import axs.field.daemon.apb.interfaces.IApbServerProxy;
import axs.field.daemon.apb.interfaces.IApbServerRemote;
import axs.field.daemon.apb.interfaces.IKey;
import axs.field.message.ApbResetUserState;
import axs.field.message.ApbUpdateUserState;
import axs.field.message.IncDecZoneSize;
import axs.field.message.SetZoneSize;
import axs.interfaces.CardController;
import axs.interfaces.Debugger;
import axs.interfaces.ExtendedDebugger;
import axs.interfaces.remote.IZoneRemote;
import axs.object.StatusNotifier;
import axs.object.beans.BaseBean;
import axs.object.beans.BeanConstants;
import axs.object.beans.FMCBean;
import axs.object.beans.ResetLunchParams;
import axs.util.ArrayUtils;
import axs.util.NetIdentifier;
import axs.util.TextUtils;
import axs.util.TransactionList;
import axs.util.collection.MapUtils;
import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.util.message.MessageReceiver;
import axs.util.message.ReportMessage;
import axs.util.net.pinger.IProxyUtil;
import axs.util.properties.AcSettings;
import axs.util.rmi.AXSRMIRegistry;
import axs.util.thread.SkeletonDaemon;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeDelta;
import axs.util.time.TimeUtils;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;
import java.util.TreeSet;

// Apb Server with interface to ApbSynchronizer
public class ApbBaseServer extends SkeletonDaemon implements IApbServerRemote,
		IApbServer, IApbDebug, Trigger, Debugger, BeanValidator
{
	/**
	 * Read once when the class loads; when true, disabled FMC beans still pass isValidFMCBean and
	 * the ApbGroupFilter used to load records.
	 */
	public static final boolean APB_START_ON_FM_DISABLED = AcSettings
			.isApbStartOnFmDisabled();
	private static final boolean	USER_REVERT_ON_NOTIFY     = false;
	private static final boolean	NOTIFY_ALL_TRANSACTIONS   = false;
	/**
	 * Lower bound of getSleepTime; a computed sleep at or below it tells doOperation that the
	 * polling period has run out.
	 */
	private static final long		MIN_SLEEP_TIME            = 1;
	/**
	 * Polling period in ms while the APB status is not suspended; getPollingTime switches to
	 * ERR_POLLING_TIME while suspended. It is also passed to the settings lookup for
	 * APB_SYNC_TIME_DELTA.
	 */
	public static final int		STD_POLLING_TIME          = 10000;
	private static final int		ERR_POLLING_TIME          = 5000;
	/**
	 * Pause in ms taken before each queued message is filtered, which throttles the message loop.
	 */
	private final int				APB_MESSAGE_SLEEP         = AcSettings
																.getApbMessageSleep();
	/**
	 * When set, doOperation runs its full check on every pass instead of only once the polling
	 * period has elapsed.
	 */
	private final boolean			CHECK_EVERY_LOOP          = AcSettings
																.isApbCheck();
	private final boolean			SYNC_MASTER_LIST          = AcSettings
																.isApbSyncMasterList();
	/**
	 * Subtracted from the stored sync time by getSyncTime when APB_SYNC_TIME_UPDATE is on, so a
	 * peer is asked for states starting a little before the last sync.
	 */
	private final int				APB_SYNC_TIME_DELTA       = AcSettings
																.getApbSyncTimeDelta(STD_POLLING_TIME);
	private final boolean			APB_SYNC_TIME_UPDATE      = AcSettings
																.isApbSyncTimeUpdate();
	private final boolean			SYNC_USER_UPDATE          = AcSettings
																.isApbSyncUserUpdate();
	/**
	 * Value given for every entry by updateUserState when the batch is only queued, because the
	 * real outcome is not known yet.
	 */
	private final boolean			ASYNC_USER_UPDATE_REPLY   = AcSettings
																.isApbAsyncUserUpdateReply();
	private final boolean			USE_SYNC_THREAD           = AcSettings
																.isApbUseSyncThread();
	private final boolean			MASTER_ON_RETRIEVE        = AcSettings
																.isApbMasterOnRetrieve();
	/**
	 * Upper bound in ms for the pause the daemon thread takes after applying a batch of user
	 * updates.
	 */
	private final int				MAX_WAIT_ON_USER_UPDATE   = AcSettings
																.getApbMaxWaitOnUserUpdate();
	// GLOBAL VARIABLES
	private static int					counter           = 0;
	/**
	 * Master proxies keyed by FMC record key; the synchronized variant is used when
	 * SYNC_MASTER_LIST is set. Entry 0 is what getMaster and the report show as the APB master.
	 */
	private final ApbArray			masterList        = SYNC_MASTER_LIST ? (ApbArray) new SyncApbArray()
																: new ApbArray();
	/**
	 * Keys of controllers in this APB group; getFcOffLine compares them with the slaves registered
	 * on the masters.
	 */
	private final TreeSet			slaveSet          = new TreeSet();		// CONTROLLERS
																				// IDs
	private final Set				invalidZones      = new TreeSet();		// INVALID
																				// ZONES
	private final Set				invalidFcList     = new TreeSet();		// INVALID
																				// ALARM
																				// CONTROLLER
	private final IApbControls		controls          = new ApbControls();
	private final StatusNotifier	statusNotifier;
	private final ResetLunchParams	params[];
	private final ZoneManager		zoneManager;
	private final DatabaseReplicator	replicator;
	private final ApbTimeController	timeController;
	/**
	 * Group id given at construction; resetApbUsersMap ignores resets for any other non-zero
	 * group.
	 */
	private final int				myApbGroupId;
	private final String			myRegistrationString;
	/**
	 * This device's id, used to find this server in the master list and to build
	 * myRegistrationString.
	 */
	private final Integer			myKey;
	private final BeanValidator	validator;
	// OBJECTS
	private boolean					closed            = false;
	/**
	 * Starts at 2, which isApbSuspended treats as not suspended; slaveCheck switches it between 1
	 * and 2.
	 */
	private int						apbStatus         = 2;			// PERIPHERIC
																				// STATUS
	private int						daemonStatus      = 1;	// INTERNAL
																				// STATUS
	private IApbServerProxy			myProxy           = null;				// MASTER ->
																				// THE
																				// FIRST
																				// FOUNDED
	private long					syncTime          = 0;				// LAST SYNC.
																			// TIME
	private long					resetTime         = 0;				// LAST USER
																			// RESET
																			// RECEIVED
	private ApbSynchronizer			synchronizer      = null;
	/**
	 * Stays true until the first successful synchronization result.
	 */
	private boolean					starting          = true;
	/**
	 * Count of granted accesses; incAccessGranted keeps it positive once it has been raised.
	 */
	private int						accessGranted     = 0;
	private long					lastCheck         = 0;
	/**
	 * Duration in ms of the last reset done on the daemon thread, shown in the report.
	 */
	private long					resetPerformTime  = 0;
	/**
	 * Previous effective sync time, saved by setSyncTime and used as the time when zones are
	 * marked invalid.
	 */
	private long					confirmTime       = 0;
	private long					lastDaemonStatusChange = 0;
	private final long				START_APB_SERVER_TIME = System
																.currentTimeMillis();
	private final ApbRegistrationHandler	register          = new ApbRegistrationHandler(
																	this,
																	AcSettings
																			.getApbMaxRegistrationLoops());
	/**
	 * Applies the server-side sync time setting to every value returned by getSyncTime.
	 */
	private final LimitedTime		verifier          = new LimitedTime(
																AcSettings
																		.getApbSyncTimeOnServer());
	private final ExtendedDebugger	keys              = Logger
																.getDebugger("Apb.Keys");
	/**
	 * Keys received directly plus keys pulled from peers; getIKeys(int) filters this set by owner.
	 */
	private final Set				allKeys           = new TreeSet();
	/**
	 * Only keys received through a direct setIKeys call; getIKeys() returns a copy of it.
	 */
	private final Set				myKeys            = new TreeSet();
	/**
	 * Cache of key watcher devices; refreshIKeys only asks proxies whose net device it knows.
	 */
	private final KeyWatcherChecker	checker           = new KeyWatcherChecker();

	private final ExtendedDebugger	logger               = Logger.getDebugger("Apb");

	// PUBLIC METHODS: ASYNC/SYNC
	// ==========================
	public ApbBaseServer(StatusNotifier statusNotifier,
			ZoneManager zoneManager, DatabaseReplicator replicator,
			int myApbGroupId, ResetLunchParams params[])
	{
		// The static counter gives each instance a distinct thread name; the RMI registration
		// string and myKey both come from the notifier's base bean id.
		super("ApbServer#" + (++counter) + "@"
				+ statusNotifier.getBaseBean().getId());
		this.myKey = new Integer(statusNotifier.getBaseBean().getId());
		this.myRegistrationString = "ApbServer@" + myKey;
		this.statusNotifier = statusNotifier;
		this.zoneManager = zoneManager;
		this.replicator = replicator;
		this.myApbGroupId = myApbGroupId;
		this.params = params;
		// Built after zoneManager and params are assigned, because getZoneManager reads the field.
		this.timeController = new ApbTimeController(getZoneManager(),
				this.params);
		this.validator = new ZoneBeanValidator(this, myKey);
	}

	/**
	 * Wraps the SkeletonDaemon loop with open and close log lines.
	 */
	public void run()
	{
		debug("Opening: " + getName());
		super.run();
		debug("Closed : " + getName());
	}

	protected void finalize() throws Throwable
	{
		// close checks the closed flag, so running it here after an explicit close does nothing
		// more.
		super.finalize();
		close();
	}

	// =========================================
	// METHODS: ASYNC
	// =========================================
	public ApbResult accessGranted(Transaction transaction, User user,
			CardController controller)
	{
		// A missing user is looked up from the transaction; if that fails too, the user stays null
		// and accessGrantedCheck rejects the request as incomplete.
		if (user == null)
		{
			user = getUser(transaction);
		}
		report("*** Entering ACCESS.GRANTED: " + controller);
		report("*** user: " + user);
		report("*** transaction: " + transaction);
		ApbResult result = accessGrantedCheck(transaction, user, controller,
				true);
		report("*** Control: " + AlarmUtils.getAlarmString(result.getResult()));
		// Only a granted result changes state. The control modification is applied and the counter
		// raised. Then drop-zone terminals broadcast the user state if the modification changed
		// something; other terminals move the user to the arrival zone, which broadcasts on
		// success.
		if (ControlUtils.isAccessGranted(result.getResult()))
		{
			report("*** Performing control modify.");
			boolean modified = performControlModify(transaction, user,
					controller, result);
			incAccessGranted();
			int userId = user.getId();
			int arrivalZoneId = transaction.getArrivalZoneId();
			int depatureZoneId = transaction.getDepartureZoneId();
			long tsDate = transaction.getTsDate();
			if (controller.getITerminalBehavior().isApbDropZone())
			{
				if (modified)
				{
					report("Zone change dropped and user state change.");
					notifyUserState(userId);
				}
				else
				{
					report("Zone change dropped and no change on user.");
				}
			}
			else
			{
				changeUserZone(userId, arrivalZoneId, depatureZoneId, tsDate);
			}
		}
		report("*** Exiting ACCESSGRANTED: " + controller);
		return result;
	}

	private User getUser(Transaction transaction)
	{
		try
		{
			// Any failure of the lookup is logged and turned into null, so accessGranted goes on
			// and rejects the request as incomplete.
			return transaction == null ? null : (User) Database.get()
					.user().get(new Integer(transaction.getUserId()));
		}
		catch (Throwable th)
		{
			error("Unable to get user from transaction("
					+ TransactionList.toString(transaction) + "): " + th);
			return null;
		}
	}

	public final boolean changeUserZone(int userId, int zoneId, long time)
	{
		// Delegates with -1 as the departure zone.
		return changeUserZone(userId, zoneId, -1, time);
	}

	public final boolean changeUserZone(int userId, int zoneId,
			int departureZoneId, long time)
	{
		report("*** Checking zone change.");
		// ZoneManager gets -1 as its third argument. Only a change it accepts is broadcast to
		// peers through an ApbNotifyMessage, and the return value tells whether the position
		// moved.
		if (getZoneManager().changeUserZone(userId, zoneId, -1,
				departureZoneId, time))
		{
			notifyUserState(userId);
			report("*** Zone changed: user#" + userId + " to zone#" + zoneId
					+ " on " + TextUtils.getDateTime(time));
			return true;
		}
		else
		{
			report("*** Zone not changed: user#" + userId + ",zone#" + zoneId
					+ ",time=" + TextUtils.getDateTime(time));
			return false;
		}
	}

	public final boolean setZoneSize(int zoneId, int size, long time)
	{
		// On the daemon thread the size is set directly. From any other thread a SetZoneSize
		// message is queued and true only means queued; filterMessage later calls this method
		// again on the daemon thread.
		if (isMaster())
		{
			report("*** Setting zone size.");
			if (getZoneManager().setZoneSize(zoneId, size, time))
			{
				report("*** Zone size changed: " + size + " to zone#" + zoneId
						+ " on " + TextUtils.getDateTime(time));
				return true;
			}
			else
			{
				report("*** Zone size not changed: " + size + ",zone#" + zoneId
						+ ",time=" + TextUtils.getDateTime(time));
				return false;
			}
		}
		else
		{
			enque(new SetZoneSize(this, zoneId, size, time));
			return true;
		}
	}

	public final boolean incZoneSizeLocal(int zoneId, long time)
	{
		// The local flag only travels inside the queued IncDecZoneSize message; a call already on
		// the daemon thread ignores it.
		return incZoneSize(zoneId, time, true);
	}

	public final boolean incZoneSize(int zoneId, long time)
	{
		return incZoneSize(zoneId, time, false);
	}

	private final boolean incZoneSize(int zoneId, long time, boolean local)
	{
		// Same dispatch as setZoneSize: a direct change on the daemon thread, otherwise a queued
		// message and a true that only means queued.
		if (isMaster())
		{
			report("*** Inc zone size.");
			if (getZoneManager().incZoneSize(zoneId, time))
			{
				report("*** Zone size INC to zone#" + zoneId + " on "
						+ TextUtils.getDateTime(time));
				return true;
			}
			else
			{
				report("*** Zone size not changed: zone#" + zoneId + ",time="
						+ TextUtils.getDateTime(time));
				return false;
			}
		}
		else
		{
			enque(new IncDecZoneSize(this, zoneId, time, true, local));
			return true;
		}
	}

	public final boolean decZoneSizeLocal(int zoneId, long time)
	{
		return decZoneSize(zoneId, time, true);
	}

	public final boolean decZoneSize(int zoneId, long time)
	{
		return decZoneSize(zoneId, time, false);
	}

	private final boolean decZoneSize(int zoneId, long time, boolean local)
	{
		// Mirror of incZoneSize, with false as the increment flag in the queued message.
		if (isMaster())
		{
			report("*** Dec zone size.");
			if (getZoneManager().decZoneSize(zoneId, time))
			{
				report("*** Zone size DEC to zone#" + zoneId + " on "
						+ TextUtils.getDateTime(time));
				return true;
			}
			else
			{
				report("*** Zone size not changed: zone#" + zoneId + ",time="
						+ TextUtils.getDateTime(time));
				return false;
			}
		}
		else
		{
			enque(new IncDecZoneSize(this, zoneId, time, false, local));
			return true;
		}
	}

	public boolean setLunchCounter(int userId, byte lunchCounter, long time)
	{
		report("*** Setting lunch counter.");
		// Unlike zone sizes, the counter is changed on the calling thread; only a change is
		// broadcast.
		if (getZoneManager().setLunchCounter(userId, lunchCounter, time))
		{
			notifyUserState(userId);
			return true;
		}
		else
		{
			report("*** Lunch counter not changed: user#=" + userId
					+ ",lunchCounter=" + lunchCounter);
			return false;
		}
	}

	// =========================================
	// METHODS: SYNC
	// =========================================
	public ApbResult accessGrantedCheck(Transaction transaction, User user,
			CardController controller, boolean addAdjust)
	{
		// Checks run in order: incomplete parameters give a performed result with code 4, a
		// suspended APB status gives a server-error result, a ready daemon runs the controls
		// locally, and otherwise a peer is asked.
		if (!isValidParameters(transaction, user, controller))
		{
			error("NULL ACCESS GRANTED REQUEST RECEIVED.");
			return ApbResult.getPerformedResult((short) 4);
		}
		if (isSuspended())
		{
			error("APB IS SUSPENDED: ACCESS GRANTED FORCED.");
			return ApbResult.getServerErrorResult();
		}
		if (isReady())
		{
			return ApbResult.getPerformedResult(controls.accessGranted(this,
					transaction, user, controller, addAdjust));
		}
		// The remote check always gets false for adjustment, whatever addAdjust was.
		return accessGrantedCheckRemote(transaction, user, controller, false);
	}

	public boolean revertUserZone(Transaction transaction)
	{
		if (transaction.isTransactionPerformed())
		{
			error("UNABLE TO REVERT: TRANSACTION WAS NOT PERFORMED.");
			return false;
		}
		report("*** BASE SERVER REVERT ***");
		int userId = transaction.getUserId();
		long tsDate = transaction.getTsDate();
		boolean performed;
		// The setting chooses between calling ZoneManager.changeUserZone with the departure zone
		// as target and the arrival zone as next argument, and ZoneManager's own revert; either
		// way a success is broadcast.
		if (AcSettings.isApbUserZoneChangeOnRevert())
		{
			performed = getZoneManager().changeUserZone(userId,
					transaction.getDepartureZoneId(),
					transaction.getArrivalZoneId(), tsDate);
		}
		else
		{
			performed = getZoneManager().revertUserZone(userId, tsDate);
		}
		if (performed)
		{
			notifyUserState(userId);
			return true;
		}
		else
		{
			error("UNABLE TO REVERT user#" + userId);
			return false;
		}
	}

	public boolean isSuspended()
	{
		return getApbStatus() == 1;
	}

	public boolean isReady()
	{
		// Status 3 is set after a successful synchronization, or when no proxy is found but every
		// master answers online.
		return getDaemonStatus() == 3;
	}

	public boolean isReportReady()
	{
		if (!isInited())
		{
			return false;
		}
		// With SYNC_USER_UPDATE on, reports are held back while the daemon status is 2, the
		// synchronizing state.
		return isInited()
				&& (!SYNC_USER_UPDATE || (getDaemonStatus() != 2));
	}

	public String getRmiAddress()
	{
		FMCBean bean = getLocalConfiguration();
		// Built from the local FMC bean's IP address and RMI port under the "APB" name used for
		// export.
		return AXSRMIRegistry.getRmiAddress(bean.getIpAddress(), "APB", bean
				.getRmiPort());
	}

	public String getApbInfo()
	{
		return getName() + ":[" + getRmiAddress() + ",ready=" + isReady() + "]";
	}

	public boolean isPeriodicalZoneController()
	{
		// Asks the master list about this server's own key with 0 as second argument. doOperation
		// pushes the answer to ApbResolver, and isValidBean accepts every bean when it is true.
		return getMasterList().containsKey(myKey, 0);
	}

	public IZoneRemote getZone(int key)
	{
		return getZoneManager().getZone(key);
	}

	public boolean hasUnknown(int zoneId, long date)
	{
		try
		{
			// An unknown zone and a remote failure both answer false.
			IZoneRemote zone = getZone(zoneId);
			return zone == null ? false : zone.hasUnknown(date);
		}
		catch (Throwable th)
		{
			error(th);
			return false;
		}
	}

	public int getAccessGranted()
	{
		return accessGranted;
	}

	public boolean hasAccessGranted()
	{
		return getAccessGranted() > 0;
	}

	// =========================================
	// EXTERNAL STATIC METHODS
	// =========================================
	public static String getDaemonStatusString(int status)
	{
		try
		{
			// A status outside the array lands in the catch and maps to element 0.
			return IApbServerRemote.daemonStatus[status];
		}
		catch (Throwable th)
		{
			return IApbServerRemote.daemonStatus[0];
		}
	}

	public static String getApbStatusString(int status)
	{
		try
		{
			return IApbServerRemote.apbStatus[status];
		}
		catch (Throwable th)
		{
			return IApbServerRemote.apbStatus[0];
		}
	}

	public Collection getRegisteredSlaves()
	{
		// report is decided before this device's id is added, so the log line only appears when
		// the replicator returned entries. A local FD server counts itself as registered.
		Collection coll = replicator == null ? (Collection) new LinkedList()
				: (Collection) replicator.getRegistered();
		boolean report = coll.size() > 0;
		if (getLocalConfiguration().isLocalFDServer())
		{
			Integer myId = new Integer(getLocalConfiguration().getId());
			if (!coll.contains(myId))
			{
				coll.add(myId);
			}
		}
		if (report)
		{
			report("Registered slaves: " + coll);
		}
		return coll;
	}

	public void setIKeys(Set iKeys)
	{
		setIKeys(iKeys, true);
	}

	private boolean refreshIKeys(String fieldName, Set keys, Set outSet)
	{
		// Null or empty inputs change nothing and return false. Each key is removed before it is
		// added because Set.add keeps an existing equal element; the remove lets the newer IKey
		// instance replace the stored one.
		if (keys != null && outSet != null && keys.size() > 0)
		{
			synchronized (outSet)
			{
				for (Iterator itr = keys.iterator(); itr.hasNext();)
				{
					IKey key = (IKey) itr.next();
					outSet.remove(key);
					outSet.add(key);
				}
				this.keys.report(fieldName + ":" + outSet);
			}
			return true;
		}
		else
		{
			return false;
		}
	}

	private void setIKeys(Set iKeys, boolean direct)
	{
		// Keys from a direct call go into both sets. doOperation passes direct false for keys
		// pulled from other proxies, so those only reach allKeys and are never returned by
		// getIKeys().
		if (iKeys == null)
		{
			this.keys.error("Inserting a null set!");
		}
		else if (iKeys.size() > 0)
		{
			refreshIKeys("allKeys", iKeys, this.allKeys);
			if (direct)
			{
				refreshIKeys("myKeys", iKeys, this.myKeys);
			}
		}
	}

	public Set getIKeys()
	{
		Set out;
		// The copy is taken under the set's lock so callers can iterate it without holding the
		// lock.
		synchronized (myKeys)
		{
			out = new TreeSet(myKeys);
		}
		return out;
	}

	public Set getIKeys(int netDeviceId)
	{
		// Non-positive device ids get the shared NO_IKEYS set without a search.
		if (netDeviceId <= 0)
		{
			return IApbServerProxy.NO_IKEYS;
		}
		Set out = new TreeSet();
		synchronized (allKeys)
		{
			for (Iterator itr = allKeys.iterator(); itr.hasNext();)
			{
				IKey iKey = (IKey) itr.next();
				if (iKey != null && iKey.isOwnedBy(netDeviceId))
				{
					out.add(iKey);
				}
			}
		}
		return out;
	}

	public boolean updateUserState(ExtUserState user)
	{
		// A null user answers false; otherwise the single result of the array form is returned.
		return user == null ? false : updateUserState(new ExtUserState[] { user })[0];
	}

	public boolean[] updateUserState(ExtUserState userList[])
	{
		if (userList != null && userList.length > 0)
		{
			boolean result[] = new boolean[userList.length];
			// Updates are applied at once when SYNC_USER_UPDATE is set or the call is on the
			// daemon thread. On the daemon thread it then sleeps as long as the batch took, capped
			// by MAX_WAIT_ON_USER_UPDATE: a batch that took 30 ms with a 20 ms cap sleeps 20 ms.
			if (SYNC_USER_UPDATE || isMaster())
			{
				long startTime = TimeUtils.currentTimeMillis();
				for (int i = 0; i < result.length; i++)
				{
					result[i] = updateUserStateInternal(userList[i]);
				}
				long endTime = TimeUtils.currentTimeMillis();
				if (isMaster())
				{
					int toWait = (int) TimeUtils.elapsed(startTime, endTime);
					toWait = Math.min(toWait, MAX_WAIT_ON_USER_UPDATE);
					if (toWait > 0)
					{
						ThreadUtils.suspend(toWait);
					}
				}
			}
			else
			{
				// Otherwise the whole batch is queued as one message, and filterMessage later
				// calls this method again on the daemon thread.
				enque(new ApbUpdateUserState(this, userList));
				for (int i = 0; i < result.length; i++)
				{
					result[i] = ASYNC_USER_UPDATE_REPLY;
				}
			}
			return result;
		}
		// Null or empty input gives an empty result array.
		return new boolean[] {};
	}

	private boolean updateUserStateInternal(ExtUserState user)
	{
		// The lunch counter is only written when the zone change succeeds; a failed change returns
		// false and leaves the counter alone.
		return getZoneManager().changeUserZone(user) ? getZoneManager().setLunchCounter(
				user)
				: false;
	}

	public void ping()
	{
	}

	public int getApbStatus()
	{
		return apbStatus;
	}

	public int getDaemonStatus()
	{
		return daemonStatus;
	}

	public ExtUserState[] getUserState(long startTime)
	{
		// Both getUserState forms read local state through Libs; peers call the time-based form
		// during synchronization.
		return Libs.getUserState(startTime);
	}

	public ExtUserState getUserState(int userId)
	{
		return Libs.getExtUserState(userId);
	}

	public boolean isStarting()
	{
		return starting;
	}

	public void notify(QueueRecord records[], int count)
	{
		// Null arrays are ignored, and count is clamped to the array length so a larger count
		// cannot index past the end.
		if (records == null)
		{
			return;
		}
		count = Math.min(count, records.length);
		for (int i = 0; i < count; i++)
		{
			notify((Transaction) records[i]);
		}
	}

	public void notify(Transaction t)
	{
		if (t == null)
		{
			return;
		}
		// Only transactions whose net device id differs from this device's id are applied, and a
		// failed one is not reverted.
		if (!isLocalTransaction(t))
		{
			changeUserZone(t, false);
		}
	}

	public void onAdd(Record r)
	{
		// Records added to the transaction store arrive here and are treated as transactions; the
		// other trigger events below are ignored.
		notify((Transaction) r);
	}

	// EMPTY TRIGGER METHODS
	public void onInit(int size)
	{
	}

	public void onModify(Record old, Record r)
	{
	}

	public void onDelete(Record r)
	{
	}

	public void onEmpty(int size)
	{
	}

	public void onRegister(int size)
	{
	}

	public void onUnRegister(int size)
	{
	}

	public void onDownload(int size, boolean recover)
	{
	}

	protected void doOperation()
	{
		// The full pass runs when CHECK_EVERY_LOOP is set or getSleepTime has dropped to
		// MIN_SLEEP_TIME, which means the polling period since lastCheck has passed.
		// Synchronization is tried first, slaveCheck then sets the APB status, and the ApbResolver
		// flags are published only after both.
		if (CHECK_EVERY_LOOP || (getSleepTime() <= MIN_SLEEP_TIME))
		{
			long startTime = System.currentTimeMillis();
			report("---------------------");
			report("doOperation(): START. (REPORT.READY:" + isReportReady()
					+ ")");
			checkSynchronize();
			report("slaveCheck()");
			slaveCheck();
			try
			{
				report("refreshIKeys()");
				// Peer key sets are only fetched when at least one key watcher device is known,
				// and they go only into allKeys.
				if (checker.size() > 0)
				{
					setIKeys(refreshIKeys(true), false);
				}
				else
				{
					report("NO KEYWATCHER PRESENT.");
				}
			}
			catch (Throwable th)
			{
				error(th);
			}
			report("periodic controls.");
			getTimeController().performControls();
			report("registration handler.");
			register.check();
			report("sync refresh.");
			// Passes this pass's start time, which becomes the new sync time if the conditions in
			// syncRefresh hold.
			syncRefresh(startTime);
			ApbResolver.setPeriodicalZoneController(isPeriodicalZoneController());
			ApbResolver.setSuspended(isSuspended());
			ApbResolver.setReady(isReady());
			if (getMasterList().size() <= 0)
			{
				error("*** NO APB MASTER ***");
			}
			else if (isPeriodicalZoneController())
			{
				report("*** I AM THE APB MASTER ***");
			}
			else
			{
				report("APB MASTER IS: " + getMaster());
			}
			long endTime = System.currentTimeMillis();
			report("doOperation(): END " + new TimeDelta(endTime - startTime));
			// Stamping the end time restarts the polling period that getSleepTime measures.
			setLastCheck(endTime);
			report("=====================");
		}
		if (isFinished())
		{
			report("*FINISHED*");
		}
		else
		{
			report("Sleeping: " + getSleepTime() + " ms.");
		}
	}

	private ApbArray.Entry getMaster()
	{
		// The first entry of the master list, which the report calls the APB master.
		return getMasterList().get(0);
	}

	public void enque(Message msg)
	{
		// Null messages are dropped; code 655361, the report request handled by reportHandler, is
		// passed true as the second argument.
		if (msg != null)
		{
			enque(msg, msg.getCode() == 655361);
		}
	}

	protected boolean filterMessage(Message msg)
	{
		// Runs on the daemon thread for each queued message after the APB_MESSAGE_SLEEP pause. The
		// payload, or the message itself, is cast according to the code.
		ThreadUtils.suspend(APB_MESSAGE_SLEEP);
		report("Filtering message(" + getQueueCount() + ") from "
				+ msg.getSender() + ": [" + msg.getGroup() + ","
				+ msg.getType() + "]");
		switch (msg.getCode())
		{
			case 327681:
				add((DbParameters) msg.getMessage());
				break;
			// A modify is handled as remove then add, so the changed record is checked again
			// against group and enabled state, and a record that no longer qualifies stays
			// removed.
			case 327682:
				remove((DbParameters) msg.getMessage());
				add((DbParameters) msg.getMessage());
				break;
			case 327683:
				remove((DbParameters) msg.getMessage());
				break;
			// This code is accepted but causes no change.
			case 327684:
				break;
			case 524289:
				notifyUserStateInternal((ApbNotifyMessage) msg);
				break;
			case 524290:
				synchroResultHandler((ApbSynchroResultMessage) msg);
				break;
			case 524291:
				// Back on the daemon thread, updateUserState applies the batch directly instead of
				// queuing it again.
				this.updateUserState(((ApbUpdateUserState) msg).getUsers());
				break;
			case 524292:
				resetApbUsersMap((ApbResetUserState) msg);
				break;
			case 524293:
				notifyIncDecMessage((IncDecZoneSize) msg);
				break;
			case 524294:
				// The same applies here: setZoneSize now takes its direct branch.
				SetZoneSize setSize = (SetZoneSize) msg;
				setZoneSize(setSize.getZoneId(), setSize.getSize(), setSize
						.getTime());
				break;
			case 655361:
				reportHandler(msg);
				break;
			default:
				error("UNKNOWN MESSAGE: " + msg);
				// Unknown codes are logged and reported as not handled.
				return false;
		}
		return true;
	}

	private void openMessageQueue()
	{
		// Messages left over from before init are discarded.
		getMessageQueue().clear();
	}

	private void closeMessageQueue()
	{
		// Depending on the setting, pending messages are either dropped or handled one by one on
		// the thread running close.
		if (AcSettings.isApbClearMessagesOnClose())
		{
			report("Clear messages on close: " + getMessageQueue().size());
			getMessageQueue().clear();
		}
		else
		{
			report("Manage messages on close: " + getMessageQueue().size());
			while (getMessageQueue().size() > 0)
			{
				filterMessage((Message) getMessageQueue().get());
			}
		}
	}

	protected synchronized void close()
	{
		// The closed flag makes the body run once. The steps are: stop any synchronizer, clear the
		// master and slave lists and drop the store listeners, unexport the RMI object, settle the
		// queue, remove the triggers and stop the pinger.
		if (!isClosed())
		{
			setClosed(true);
			ApbSynchronizer synchronizer = getSynchronizer();
			if (synchronizer != null)
			{
				synchronizer.shutdown();
				setSynchronizer(null);
			}
			closeAll();
			boolean result = AXSRMIRegistry.unexportObject("APB", this, true);
			report("Unexport result is: " + result);
			closeMessageQueue();
			removeTrigger();
			IProxyUtil.terminatePinger("APB", MASTER_ON_RETRIEVE);
		}
	}

	public void addTrigger()
	{
		debug("Adding transaction trigger.");
		// The validator's trigger goes in before the transaction trigger, and removeTrigger takes
		// them out in reverse order.
		this.validator.addTrigger();
		((Store) Database.get().transaction()).addTrigger(this);
		debug("Added transaction trigger.");
	}

	public void removeTrigger()
	{
		debug("Removing transaction trigger.");
		((Store) Database.get().transaction()).removeTrigger(this);
		this.validator.removeTrigger();
		debug("Removed transaction trigger.");
	}

	protected void init()
	{
		// The trigger is installed first, then the queue is cleared and the RMI object exported.
		// Slaves load before masters because initSlaves clears the slave set while initMasters
		// adds local FD servers to it; the reverse order would drop those entries.
		addTrigger();
		report("Exporting...");
		openMessageQueue();
		boolean result = AXSRMIRegistry.exportObject("APB", this);
		report("Export result is: " + result);
		report("Initing maps...");
		initSlaves();
		initMasters();
		report("Init complete.");
	}

	protected final long getSleepTime()
	{
		// Returns the rest of the polling period, clamped to [MIN_SLEEP_TIME, pollingTime]. With
		// 10000 ms polling and the last check 3000 ms ago it returns 7000; 12000 ms ago gives
		// -2000, raised to 1, which starts a full pass. The initial lastCheck of 0 makes the first
		// pass run at once.
		long pollingTime = getPollingTime();
		long timeFromLastCheck = pollingTime
				- (System.currentTimeMillis() - getLastCheck());
		return Math.min(Math.max(MIN_SLEEP_TIME, pollingTime), Math.max(
				MIN_SLEEP_TIME, timeFromLastCheck));
	}

	// PRIVATE METHODS
	// ===============
	private boolean isValidParameters(Transaction transaction, User user,
			CardController controller)
	{
		return transaction != null && user != null && controller != null;
	}

	private boolean performControlModify(Transaction transaction, User user,
			CardController controller, ApbResult result)
	{
		if (isReady())
		{
			return false;
		}
		report("*** checking for update ***");
		boolean modified = controls.performControlModify(this, transaction,
				user, controller, true, result.getResult());
		report("*** checking complete (" + modified + ") ***");
		return modified;
	}

	private void reportHandler(Message m)
	{
		// The sender must be a MessageReceiver and the payload a Boolean verbosity flag; the
		// report goes back to the sender as a ReportMessage.
		MessageReceiver from = (MessageReceiver)m.getSender();
		if (from != null)
		{
			boolean verbose = ((Boolean) m.getMessage()).booleanValue();
			from.enque(new ReportMessage(this, getReport(verbose)));
		}
	}

	protected ExtendedDebugger getThreadDebugger()
	{
		return logger;
	}

	public boolean isDebug()
	{
		return logger.isDebug();
	}

	public boolean isDeepDebug()
	{
		return logger.isDeepDebug();
	}

	public void debug(String msg)
	{
		// Debug output goes through report, so it only appears at the "Apb" debugger's debug
		// level.
		report((msg));
	}

	public void error(Throwable th)
	{
		// Throwables go to Logger's trace output, not to the "Apb" debugger.
		Logger.printTrace(th);
	}

	public void report(String msg)
	{
		logger.debug((msg));
	}

	public void error(String msg)
	{
		logger.error((msg));
	}

	public String getDebugTag()
	{
		return "Apb";
	}

	private void setLastCheck(long lastCheck)
	{
		this.lastCheck = lastCheck;
	}

	private long getLastCheck()
	{
		return lastCheck;
	}

	private String getReport(boolean verbose)
	{
		// Builds a multi-line status text, each line ending with TextUtils.getCRLF. The parts that
		// query peers (online FMs, master keys, the all-online check) are gathered first, each
		// step logged.
		report("Getting report...0");
		String FmOnlineReport = getFmOnline();
		report("Getting report...1");
		String masterListReport = getMasterList().getKeysString(0);
		report("Getting report...2");
		boolean allFmOnLine = isAllMastersOnline();
		report("Getting report...3");
		ApbSynchronizer sync = getSynchronizer();
		String syncReport = sync == null ? "[NO SYNCHRONIZER]" : "[" + sync
				+ "]";
		String ret = "APB group id : " + myApbGroupId
				+ TextUtils.getCRLF()
				+ "Local Proxy  : "
				+ getRmiAddress()
				+ TextUtils.getCRLF()
				+ "Remote Proxy : "
				+ getProxy()
				+ TextUtils.getCRLF()
				+ "Apb Status   : "
				+ getApbStatusString()
				+ TextUtils.getCRLF()
				+ "Daemon status: "
				+ getDaemonStatusString()
				+ TextUtils.getCRLF()
				+ "Apb Master   : "
				+ getMaster()
				+ TextUtils.getCRLF()
				+ // FIRST MASTER
				"Apb Suspended: "
				+ isApbSuspended()
				+ TextUtils.getCRLF()
				+ "Apb Ready    : "
				+ ApbResolver.isReady()
				+ TextUtils.getCRLF()
				+ "All FM online: "
				+ allFmOnLine
				+ TextUtils.getCRLF()
				+ // ARE ALL FM ONLINE?
				"Apb FM online: "
				+ FmOnlineReport
				+ TextUtils.getCRLF()
				+ "Apb Managers : "
				+ masterListReport
				+ TextUtils.getCRLF()
				+ "Controllers  : "
				+ MapUtils.toString(getSlaveList())
				+ TextUtils.getCRLF()
				+ "Invalid FC   : "
				+ getInvalidFcList()
				+ TextUtils.getCRLF() + // INVALID FC
				"Invalid Zones: "
				+ getInvalidZones() + TextUtils.getCRLF() + // INVALID ZONES
				"Confirm Time : "
				+ TextUtils.getDateTime(getConfirmTime())
				+ TextUtils.getCRLF()
				+ // CONFIRM TIME
				"Last sync on : "
				+ TextUtils.getDateTime(getSyncTime())
				+ TextUtils.getCRLF()
				+ // LAST SYNC
				"Last reset on: "
				+ TextUtils.getDateTime(getResetTime())
				+ TextUtils.getCRLF()
				+ // LAST RESET
				"Last state on: "
				+ TextUtils.getDateTime(getLastDaemonStatusChange())
				+ TextUtils.getCRLF()
				+ // LAST STATUS CHANGE
				"Reset perform: "
				+ resetPerformTime
				+ TextUtils.getCRLF()
				+ "Controls     : "
				+ getTimeController()
				+ TextUtils.getCRLF()
				+ "Parameters   : "
				+ ArrayUtils.toString(params, false, true)
				+ TextUtils.getCRLF()
				+ "Synchronizer : "
				+ syncReport
				+ TextUtils.getCRLF()
				+ "Register     : "
				+ register
				+ TextUtils.getCRLF()
				+ "ZoneControl  : "
				+ ApbResolver.isPeriodicalZoneController() + TextUtils.getCRLF(); // APB
																					// ZONE
																					// CONTROL
		report("Getting report...4");
		// The zone manager's report, verbose or not, and the per-proxy list follow between
		// separator lines.
		ret += "-------------------------------------" + TextUtils.getCRLF()
				+ getZoneManager().getReport(verbose)
				+ "-------------------------------------" + TextUtils.getCRLF()
				+ getProxyReport();
		return ret;
	}

	private String getProxyReport()
	{
		// One numbered line per master proxy, starting at 1; a proxy that fails is logged and left
		// out.
		String out = "Proxy List : " + TextUtils.getCRLF();
		for (int i = 0; i < getMasterList().size(); i++)
		{
			try
			{
				IApbServerProxy proxy = (IApbServerProxy) getMasterList().get(i).val;
				out += TextUtils.addSpaces((i + 1) + ".", 4, true) + " ["
						+ TextUtils.getPreciseTime(proxy.getLastUpdate())
						+ "] " + proxy.getPackedReport() + " " + proxy
						+ TextUtils.getCRLF();
			}
			catch (Throwable th)
			{
				error(th);
			}
		}
		return out;
	}

	private int getPollingTime()
	{
		// Suspended servers poll every ERR_POLLING_TIME (5000 ms), others every STD_POLLING_TIME
		// (10000 ms).
		return isSuspended() ? ERR_POLLING_TIME : STD_POLLING_TIME;
	}

	private void checkSynchronize()
	{
		// Only status 1 starts a synchronization; any other status is only logged.
		if (getDaemonStatus() == 1)
		{
			startSynchronization();
		}
		else
		{
			report("DAEMON STATUS IS: " + getDaemonStatusString());
		}
	}

	private void changeUserZone(Transaction t, boolean revertIfFailed)
	{
		// A performed transaction moves the user to the arrival zone with -1 as third argument,
		// and a move is broadcast. An unperformed one is reverted only when revertIfFailed is set,
		// which notify never does.
		if (t.isTransactionPerformed())
		{
			int userId = t.getUserId();
			int newZone = t.getArrivalZoneId();
			long date = t.getTsDate();
			if (getZoneManager().changeUserZone(userId, newZone, -1, date))
			{
				notifyUserState(userId);
			}
		}
		else if (revertIfFailed)
		{
			revertUserZone(t);
		}
	}

	private void notifyUserState(int userId)
	{
		// Broadcasting is deferred. The message carries only the user id, and
		// notifyUserStateInternal reads the current state when it runs, so several changes made
		// before that go out as the latest state.
		enque(new ApbNotifyMessage(userId, this));
	}

	private boolean isLocalTransaction(Transaction t)
	{
		// A transaction counts as local when its net device id equals this device's base bean id.
		return t.getNetDeviceId() == getStatusNotifier().getBaseBean().getId();
	}

	private ApbResult accessGrantedCheckRemote(Transaction transaction,
			User user, CardController controller, boolean adjustZone)
	{
		// Needs the setting on and a ready proxy. setProxy only searches on the daemon thread, so
		// callers on other threads depend on a proxy found earlier. A RemoteException drops the
		// proxy, and every failure path ends in a server-error result.
		if (AcSettings.isApbAccessGrantedCheckRemote())
		{
			try
			{
				setProxy();
				if (hasProxy())
				{
					report("Using proxy.");
					return getProxy().accessGrantedCheck(transaction, user,
							controller, adjustZone);
				}
				else
				{
					error("UNABLE TO COMPLETE 'accessGrantedCheckRemote': NO PROXY AVAILABLE.");
				}
			}
			catch (RemoteException e)
			{
				setProxy(null);
				error(e);
			}
		}
		else
		{
			error("ACCESS GRANTED CHECK REMOTE IS DISABLED.");
		}
		return ApbResult.getServerErrorResult();
	}

	private String getDaemonStatusString()
	{
		return getDaemonStatusString(getDaemonStatus());
	}

	private String getApbStatusString()
	{
		return getApbStatusString(getApbStatus());
	}

	private Set getFcOnLine()
	{
		// Union of the controller ids that each master proxy reports as registered; a failing
		// proxy is logged and skipped, so its slaves count as not online.
		Set checkedKeys = new TreeSet();
		for (int i = 0; i < getMasterList().size(); i++)
		{
			try
			{
				IApbServerProxy proxy = (IApbServerProxy) getMasterList().get(i).val;
				if (proxy == null)
				{
					report("proxy is null.");
				}
				else
				{
					Collection keys = proxy.getRegisteredSlaves();
					if (keys == null)
					{
						report("slaves collection is null.");
					}
					else if (keys.size() > 0)
					{
						report("Gotten slaves: " + keys);
						checkedKeys.addAll(keys);
					}
					else
					{
						report("No slave.");
					}
				}
			}
			catch (Throwable th)
			{
				error(th);
			}
		}
		return checkedKeys;
	}

	private Set refreshIKeys(boolean skipLocal)
	{
		// Pulls key sets from master proxies whose net device has an enabled key watcher; with
		// skipLocal the proxy for this server is left out. A failing proxy adds nothing.
		Set checkedKeys = new TreeSet();
		for (int i = 0; i < getMasterList().size(); i++)
		{
			try
			{
				IApbServerProxy proxy = (IApbServerProxy) getMasterList().get(i).val;
				if (proxy == null)
				{
					report("proxy is null.");
				}
				else
				{
					if (skipLocal && proxy.isLocal())
					{
						report(proxy + " is local.");
						continue;
					}
					if (checker.checkNetDevice(proxy.getId()))
					{
						Set keys = proxy.getIKeys();
						if (keys == null)
						{
							report(proxy + " keys set is null.");
						}
						else if (keys.size() > 0)
						{
							report(proxy + " gotten keys: " + keys);
							checkedKeys.addAll(keys);
						}
						else
						{
							report(proxy + " has no keys.");
						}
					}
					else
					{
						report(proxy + " has no keywatcher.");
					}
				}
			}
			catch (Throwable th)
			{
				error(th);
			}
		}
		return checkedKeys;
	}

	private Set getFcOffLine()
	{
		// The configured slaves are compared with the online union through MapUtils, and the
		// result drives slaveCheck.
		report("Getting FC OFFLINE...");
		Set online = getFcOnLine();
		Set present = getSlaveList();
		TreeSet offline = new TreeSet();
		MapUtils.notPresentElements(present, online, offline);
		report("FC OFFLINE: " + offline);
		return offline;
	}

	private Set getInvalidFcList()
	{
		return invalidFcList;
	}

	private void setInvalidFcList(Set list)
	{
		// Cleared and refilled under the set's lock; a null or empty list leaves it empty.
		synchronized (getInvalidFcList())
		{
			getInvalidFcList().clear();
			if (list != null && list.size() > 0)
			{
				getInvalidFcList().addAll(list);
			}
		}
	}

	private Set getInvalidZones()
	{
		return invalidZones;
	}

	private void setInvalidZones(Set invalidFcList, boolean setInvalidForeign)
	{
		// Zones for the given controllers come from Libs.getZone, and only zones not already in
		// invalidZones are passed to ZoneManager with false. A local marking uses confirmTime and
		// then stores all the looked-up zones; a foreign marking uses time 0 and leaves the stored
		// set alone.
		Set locals = Libs.getZone(invalidFcList);
		Set diff = new TreeSet();
		MapUtils.notPresentElements(locals, getInvalidZones(), diff);
		if (!diff.isEmpty())
		{
			long time = setInvalidForeign ? 0 : getConfirmTime();
			getZoneManager().modifyUserValidZone(diff, false,
					setInvalidForeign, time);
			if (!setInvalidForeign)
			{
				synchronized (getInvalidZones())
				{
					getInvalidZones().clear();
					getInvalidZones().addAll(locals);
				}
			}
		}
	}

	private void unsetInvalidZones()
	{
		// With sync time updates on, the zones are made valid again through modifyUserValidZone
		// with time 0; otherwise they are handed to setSafeZones.
		if (APB_SYNC_TIME_UPDATE)
		{
			getZoneManager().modifyUserValidZone(getInvalidZones(), true,
					false, 0);
		}
		else
		{
			getZoneManager().setSafeZones(getInvalidZones(), true);
		}
	}

	public boolean resetApbUser(int userId, long time)
	{
		// cancella posizione pagante
		changeUserZone(userId, 0, time);
		// The result only reflects the state reset, not the move to zone 0 before it.
		return UserStateManager.resetUserState(new Integer(userId), time);
	}

	public boolean resetApbUsersMap(int apbGroupId, long time)
	{
		return resetApbUsersMap(new ApbResetUserState(this, apbGroupId, time));
	}

	private boolean resetApbUsersMap(ApbResetUserState state)
	{
		// A null request fails. A non-zero group other than this server's group is ignored with
		// false, while group 0 applies to any server.
		if (state == null)
		{
			return false;
		}
		// NON E' L'APB CHE DEVE ESSERE RESETTATO.
		if (state.apbGroupId != 0 && state.apbGroupId != myApbGroupId)
		{
			return false;
		}
		// On the daemon thread the reset runs under the invalidZones lock, the same lock
		// slaveCheck holds, so zone validity changes and the reset do not interleave. The time
		// taken is kept for the report and a pulse alarm with code 87 is raised. From other
		// threads the request is queued, and true only means queued.
		if (isMaster())
		{
			long startTime = TimeUtils.currentTimeMillis();
			int count = 0;
			synchronized (getInvalidZones())
			{
				setResetTime(state.time);
				getZoneManager().clearUsers(state.time);
				count = UserStateManager.resetUserState(state.time);
			}
			long endTime = TimeUtils.currentTimeMillis();
			resetPerformTime = endTime - startTime;
			getStatusNotifier().notifyPulseAlarm((short) 87);
			report(state + " took " + resetPerformTime + " ms for " + count
					+ " users.");
		}
		else
		{
			report("REQUESTING RESET: " + state);
			enque(state);
		}
		return true;
	}

	public void setApbSuspended(boolean suspend)
	{
		// Suspending sets daemon status 5, which is neither ready nor a trigger for
		// synchronization. Resuming sets 1, so the next full pass synchronizes again.
		setDaemonStatus(suspend ? 5 : 1);
		return;
	}

	private void slaveCheck()
	{
		// With no offline controller, zones marked invalid earlier are restored, and the APB
		// status becomes 1 only if the daemon is not ready and has no ready proxy, otherwise 2.
		// With offline controllers the status is 1, and zones are marked only when the offline set
		// changed.
		Set<Integer> invalidFcList = getFcOffLine();
		synchronized (getInvalidZones())
		{
			if (invalidFcList.size() <= 0)
			{
				if (getInvalidZones().size() > 0)
				{
					unsetInvalidZones();
					getInvalidZones().clear();
				}
				if (getInvalidFcList().size() > 0)
				{
					getInvalidFcList().clear();
				}
				setApbStatus(!isReady() && !hasProxy() ? 1 : 2);
			}
			else
			{
				if (!getInvalidFcList().equals(invalidFcList))
				{
					setInvalidFcList(invalidFcList);
					setInvalidZones(invalidFcList, false);
				}
				setApbStatus(1);
			}
		}
	}

	private IApbServerProxy getReadyProxy()
	{
		report("Searching for a proxy.");
		// Tries every master once, starting after this server's own position and wrapping: with 4
		// masters and own index 1 the order is 2, 3, 0, 1. The first proxy that accepts
		// myRegistrationString is returned; refusals and errors move on, and null means none
		// accepted.
		int myIndex = getMasterList().search(myKey);
		int startIndex = myIndex + 1;
		int size = getMasterList().size();
		for (int i = 0; i < size; i++)
		{
			try
			{
				int index = (i + startIndex) % size;
				IApbServerProxy proxy = (IApbServerProxy) getMasterList().get(index).val;
				if(isDeepDebug())
				{
					report("getReadyProxy(): checking " + proxy);
				}
				if (proxy.register(myRegistrationString))
				{
					report("Gotten proxy: " + proxy);
					return proxy;
				}
				else
				{
					error(proxy + " is not ready.");
				}
			}
			catch (RemoteException e)
			{
				error("Unable to get proxy: " + e);
			}
			catch (Throwable th)
			{
				error(th);
			}
		}
		error("No proxy available.");
		return null;
	}

	private String getFmOnline()
	{
		// Builds id:status pairs for online masters, with a comma before each pair after the
		// first; failing proxies are left out.
		String fmMap = "[";
		int count = 0;
		report("*** Scanning masters: " + getMasterList().size());
		for (int i = 0; i < getMasterList().size(); i++)
		{
			try
			{
				IApbServerProxy proxy = (IApbServerProxy) getMasterList().get(i).val;
				if (proxy.isOnline())
				{
					if (count++ > 0)
					{
						fmMap += ",";
					}
					fmMap += proxy.getId() + ":"
							+ getDaemonStatusString(proxy.getDaemonStatus());
					report("Proxy#" + proxy.getId() + " is online.");
				}
				else
				{
					report("Proxy#" + proxy.getId() + " is offline.");
				}
			}
			catch (Throwable th)
			{
				error(th);
			}
		}
		return fmMap + "]";
	}

	private int getOnline()
	{
		// A proxy that throws is counted as offline.
		int onlineFm = 0;
		for (int i = 0; i < getMasterList().size(); i++)
		{
			try
			{
				IApbServerProxy proxy = (IApbServerProxy) getMasterList().get(i).val;
				if (proxy.isOnline())
				{
					report("Proxy#" + proxy.getId() + " is online.");
					onlineFm++;
				}
				else
				{
					report("Proxy#" + proxy.getId() + " is offline.");
				}
			}
			catch (Throwable th)
			{
				error(th);
			}
		}
		return onlineFm;
	}

	private boolean isAllMastersOnline()
	{
		// An empty master list gives 0 == 0 and counts as all online, which lets synchronization
		// force ready when there are no masters.
		int onlineFm = getOnline();
		int size = getMasterList().size();
		report("Online: " + onlineFm + "/" + size);
		return onlineFm == size;
	}

	private boolean isMaster()
	{
		// True only when the caller runs on this daemon's inner thread; methods use it to choose
		// between doing the work now and queuing it.
		return getInnerThread() == Thread.currentThread();
	}

	private void unregister(IApbServerProxy proxy)
	{
		// Failures to unregister are only logged.
		try
		{
			if (proxy != null)
			{
				proxy.unregister(myRegistrationString);
			}
		}
		catch (Throwable th)
		{
			error(th);
		}
	}

	private void setProxy(IApbServerProxy proxy)
	{
		// Only the daemon thread may replace the proxy; calls from other threads are ignored. The
		// old proxy is unregistered when the ids differ. Null and a failing getId both count as id
		// 0, so replacing null with null unregisters nothing.
		if (isMaster())
		{
			if (getProxyId(myProxy) != getProxyId(proxy))
			{
				unregister(myProxy);
			}
			myProxy = proxy;
		}
	}

	private int getProxyId(IApbServerProxy proxy)
	{
		try
		{
			return proxy == null ? 0 : proxy.getId();
		}
		catch (Throwable th)
		{
			error(th);
			return 0;
		}
	}

	private IApbServerProxy getProxy()
	{
		return myProxy;
	}

	private boolean hasProxy()
	{
		// A proxy that throws while asked whether it is ready is dropped.
		try
		{
			IApbServerProxy proxy = getProxy();
			return proxy != null && proxy.isReady();
		}
		catch (Throwable th)
		{
			setProxy(null);
			return false;
		}
	}

	private void setProxy()
	{
		try
		{
			// Searches only when there is no ready proxy and the call is on the daemon thread.
			if (!hasProxy() && isMaster())
			{
				setProxy(getReadyProxy());
			}
		}
		catch (Throwable th)
		{
			error(th);
		}
	}

	private String getStatus()
	{
		return "Daemon: " + getDaemonStatusString() + " Apb: "
				+ getApbStatusString();
	}

	private void performaceReport(String s)
	{
		// Benchmark lines are written only when the Logger is both verbose and enabled.
		if (Logger.isVerbose() && Logger.isEnabled())
		{
			Logger.benchmark(s);
		}
	}

	private void startSynchronization()
	{
		report(("START_SYN - " + getStatus()));
		synchronization();
		report(("END_SYN - " + getStatus()));
	}

	private void synchronization()
	{
		// A synchronizer that is already running is left alone. States are fetched from the found
		// proxy, and a failed fetch sets status 1 so the next pass retries. Otherwise status 2 is
		// set before startup, and a synchronizer that uses no thread of its own has its result
		// handled at once.
		setProxy();
		if (hasProxy())
		{
			report("I have a proxy");
			if (getSynchronizer() != null)
			{
				report("SYNCHRONIZER IS ALREADY RUNNING.");
				return;
			}
			ExtUserState userState[] = getUserState(getProxy());
			if (userState == null)
			{
				error("Unable to retrieve user state!");
				setDaemonStatus(1);
			}
			else
			{
				performaceReport("*** STARTING SYNCHRONIZATION! ***");
				setSynchronizer(new ApbSynchronizer(this, this, USE_SYNC_THREAD,
						userState, this));
				setDaemonStatus(2);
				getSynchronizer().startup();
				if (!getSynchronizer().isThreadUsed())
				{
					synchroResultHandler(getSynchronizer().getSynchroResult());
				}
			}
		}
		else
		{
			report("No proxy...");
			// Without a proxy the daemon becomes ready only if every master answers online.
			if (isAllMastersOnline())
			{
				report("ALL MASTERS ARE ONLINE: READY FORCED.");
				setDaemonStatus(3);
			}
			else
			{
				report("AT LEAST ONE MASTER IS OFFLINE.");
			}
		}
	}

	ExtUserState[] getUserState(IApbServerProxy proxy)
	{
		try
		{
			if (proxy == null)
			{
				return null;
			}
			// Asks for states since getSyncTime and unregisters from the proxy right after the
			// fetch. A null answer becomes an empty array, so null only comes from a null proxy or
			// a failure, and a failure also drops the proxy.
			long startTime = getSyncTime();
			report("GETTING USER STATE ARRAY FROM " + proxy + " ["
					+ TextUtils.getPreciseTime(startTime) + "]");
			long start = TimeUtils.currentTimeMillis();
			ExtUserState[] userState = proxy.getUserState(startTime);
			unregister(proxy);
			long end = TimeUtils.currentTimeMillis();
			if (userState == null)
			{
				userState = new ExtUserState[0];
			}
			report("GOTTEN " + userState.length + " states in " + TimeUtils.elapsed(start, end) + " ms.");
			return userState;
		}
		catch (Throwable th)
		{
			setProxy(null);
			error(th);
			return null;
		}
	}

	private void setStarting(boolean val)
	{
		starting = val;
	}

	private void synchroResultHandler(ApbSynchroResultMessage m)
	{
		report("synchroResultHandler(" + m + ")");
		// The synchronizer reference is cleared only when the message came from the current one.
		// Success makes the daemon ready, advances the sync time to the run's start, ends the
		// starting phase and releases the proxy; failure returns to status 1 for a retry on the
		// next pass.
		if (m.getSender() == getSynchronizer())
		{
			setSynchronizer(null);
		}
		if (m.isOk())
		{
			setDaemonStatus(3);
			setSyncTime(m.startTime);
			setStarting(false);
			setProxy(null);
			performaceReport("*** SYNCHRONIZATION COMPLETED! ***");
		}
		else
		{
			setDaemonStatus(1);
		}
	}

	private String getProxyName(IApbServerProxy proxy)
	{
		try
		{
			// Used in log lines so that a failing remote name does not abort the notification
			// loop.
			return proxy.getName();
		}
		catch (Throwable th)
		{
			return "REMOTE_ERROR";
		}
	}

	private int notifyUserStateInternal(ApbNotifyMessage m)
	{
		// Reads the user's current state and sends it to the master proxies. When this server sent
		// the message, local proxies are skipped; messages from other senders go to every proxy.
		// Returns how many sends succeeded, and an unknown user sends nothing.
		ExtUserState user = Libs.getExtUserState(m.getUserId());
		report("Notify message received for #" + m.getUserId()
				+ TextUtils.getCRLF() + " - " + user + TextUtils.getCRLF()
				+ " - from: " + m.getSender());
		int count = 0;
		if (user != null)
		{
			boolean myself = m.getSender() != this;
			for (int i = 0; i < getMasterList().size(); i++)
			{
				try
				{
					IApbServerProxy proxy = (IApbServerProxy) getMasterList().get(i).val;
					if (!myself && proxy.isLocal())
					{
						report("No notify on " + getProxyName(proxy));
					}
					else
					{
						try
						{
							report("Notify #" + user.getId() + " to " + proxy.getName());
							proxy.updateUserState(user);
							count++;
						}
						catch (Throwable th)
						{
							error("Error notify #" + user.getId() + " to "
									+ getProxyName(proxy) + ": " + th);
						}
					}
				}
				catch (Throwable th)
				{
					error(th);
				}
			}
		}
		report("Notified ok:" + count);
		return count;
	}

	private int notifyIncDecMessage(IncDecZoneSize m)
	{
		report("Notify message received " + m);
		// A message without propagate is replayed through incZoneSize or decZoneSize, which apply
		// the change directly on the daemon thread. With propagate, every master proxy is told,
		// including a local one, and the number of successful calls is returned.
		if (!m.isPropagate())
		{
			if (m.isInc())
			{
				return this.incZoneSize(m.getZoneId(), m.getTime()) ? 1 : 0;
			}
			return this.decZoneSize(m.getZoneId(), m.getTime()) ? 1 : 0;
		}
		int count = 0;
		for (int i = 0; i < getMasterList().size(); i++)
		{
			try
			{
				IApbServerProxy proxy = (IApbServerProxy) getMasterList()
						.get(i).val;
				String whatType = m.isInc() ? "INC" : "DEC";
				try
				{
					report("Notify " + whatType + " to " + proxy.getName());
					if (m.isInc())
					{
						proxy.incZoneSize(m.getZoneId(), m.getTime());
					}
					else
					{
						proxy.decZoneSize(m.getZoneId(), m.getTime());
					}
					count++;
				}
				catch (Throwable th)
				{
					error("Error notify " + whatType + " to "
							+ getProxyName(proxy) + ": " + th);
				}
			}
			catch (Throwable th)
			{
				error(th);
			}
		}
		report("Notified ok:" + count);
		return count;
	}

	private void add(Set set, Object k)
	{
		// Null sets, null keys and duplicates are ignored.
		if (set != null && k != null && !set.contains(k))
		{
			set.add(k);
		}
	}

	private FMCBean getFMCBean(Record r)
	{
		try
		{
			// A record that is not an AxsObject, or whose bean is not an FMCBean, is logged and
			// gives null, which isValidFMCBean rejects.
			return (FMCBean) ((AxsObject) r).getAxsBean();
		}
		catch (Throwable th)
		{
			error(th);
		}
		return null;
	}

	private void add(DbParameters params)
	{
		try
		{
			// Looks up the current record by key in the local store of the table named in the
			// message.
			int table = params.getDbTable();
			add(table, Database.get().getLocalStore(table).get(params.getKey()));
		}
		catch (Throwable th)
		{
			error(th);
		}
	}

	private int getMyId()
	{
		return getStatusNotifier().getBaseBean().getId();
	}

	private boolean isValidFMCBean(FMCBean bean)
	{
		// Needs a bean in this server's current APB group, read from the local configuration
		// rather than myApbGroupId, and enabled unless APB_START_ON_FM_DISABLED.
		return bean != null && (bean.isEnabled() || APB_START_ON_FM_DISABLED)
				&& bean.getApbGroupId() == getApbGroupId();
	}

	private void add(int table, Record r)
	{
		if (r != null)
		{
			Comparable key = r.getRecordKey();
			FMCBean bean = getFMCBean(r);
			if (!isValidFMCBean(bean))
			{
				return;
			}
			switch (table)
			{
				// Table 11 is what initMasters passes for manager records. A new key gets an
				// ApbProxy, local when the bean id is this device's id, and the key watcher cache
				// is reset because its filter reads the master list. A manager that is also a
				// local FD server is listed as a slave too. Table 10 adds only to the slave list.
				case 11:
					if (!getMasterList().containsKey(key))
					{
						NetIdentifier ni = new NetIdentifier(bean
								.getIpAddress(), bean.getId(), bean
								.getRmiPort(), bean.getSocketType());
						boolean isLocal = getMyId() == bean.getId();
						ApbProxy proxy = new ApbProxy(this, getInnerThread(),
								ni, getZoneManager(), this,
								isLocal ? this : null, getServerStartTime(),
								MASTER_ON_RETRIEVE, myRegistrationString, bean.isLocalKeyManager());
						getMasterList().put(key, proxy);
						checker.reset();
					}
					if (bean.isLocalFDServer())
					{
						add(getSlaveList(), key);
					}
					break;
				case 10:
					add(getSlaveList(), key);
					break;
			}
		}
	}

	private void remove(DbParameters params)
	{
		try
		{
			// The key is dropped from both lists whichever table it came from, and the key watcher
			// cache is reset.
			Object key = params.getKey();
			getMasterList().remove(key);
			getSlaveList().remove(key);
			checker.reset();
		}
		catch (Throwable th)
		{
			error(th);
		}
	}

	private StatusNotifier getStatusNotifier()
	{
		return statusNotifier;
	}

	private FMCBean getLocalConfiguration()
	{
		// The notifier's base bean is cast to FMCBean for network and group settings.
		return (FMCBean) getStatusNotifier().getBaseBean();
	}

	private int getApbGroupId()
	{
		return getLocalConfiguration().getApbGroupId();
	}

	private void closeAll()
	{
		// Each list is cleared together with removing the listener of the store that feeds it.
		getMasterList().clear();
		((MapStore) Database.get().manager()).removeListener(this);
		getSlaveList().clear();
		((MapStore) Database.get().controller()).removeListener(this);
	}

	private ArrayList getRecords(MapStore store)
	{
		report("Getting record from " + store.getClassName() + ", groupId:"
				+ getApbGroupId());
		// Selects only records of this server's current APB group, and honours
		// APB_START_ON_FM_DISABLED like isValidFMCBean.
		ArrayList list = store.select(new ApbGroupFilter(
				APB_START_ON_FM_DISABLED, getApbGroupId()));
		report("Gotten " + list.size());
		return list;
	}

	private void initMasters()
	{
		report("Initing masters.");
		// The list is cleared and this server registered as the manager store's listener before
		// the records are selected and added. The pinger online check that follows only affects
		// logging.
		getMasterList().clear();
		MapStore store = (MapStore) Database.get().manager();
		store.addListener(this);
		ArrayList maps = getRecords(store);
		for (int i = 0; i < maps.size(); i++)
		{
			MapRecord record = (MapRecord) maps.get(i);
			add(11, record);
		}
		boolean online = IProxyUtil.isOnline("APB", MASTER_ON_RETRIEVE);
		if (online)
		{
			report("*** ALL PROXY ONLINE! ***");
		}
		else
		{
			error("*** SOME PROXY OFFLINE! ***");
		}
		report("Init masters complete.");
	}

	private void initSlaves()
	{
		report("Initing slaves");
		getSlaveList().clear();
		MapStore store = (MapStore) Database.get().controller();
		store.addListener(this);
		ArrayList maps = getRecords(store);
		for (int i = 0; i < maps.size(); i++)
		{
			MapRecord record = (MapRecord) maps.get(i);
			Comparable id = record.getRecordKey();
			report("Putting, key=" + id);
			getSlaveList().add(id);
		}
	}

	private ApbArray getMasterList()
	{
		return masterList;
	}

	private Set getSlaveList()
	{
		return slaveSet;
	}

	private boolean isClosed()
	{
		return closed;
	}

	private void setClosed(boolean closed)
	{
		this.closed = closed;
	}

	private boolean isApbSuspended()
	{
		// Any APB status other than 2 counts as suspended here, while isSuspended tests only for
		// 1.
		return getApbStatus() != 2;
	}

	private boolean isApbStatusChanged(int apbStatus)
	{
		// Also reports a change when the notifier's status 12 disagrees with the local suspended
		// flag, so setApbStatus resends the flag until the notifier matches.
		if (this.apbStatus != apbStatus)
		{
			return true;
		}
		return isApbSuspended() != getStatusNotifier().getStatusValue(
				(byte) 12);
	}

	private void setApbStatus(int apbStatus)
	{
		// The notifier gets the suspended flag through genericSetter with codes 12 and 86.
		if (isApbStatusChanged(apbStatus))
		{
			this.apbStatus = apbStatus;
			report("\n\nNOTIFY SET_APB_STATUS - " + getStatus() + " "
					+ isApbSuspended() + "\n");
			getStatusNotifier().genericSetter((byte) 12,
					isApbSuspended(), (short) 86);
		}
	}

	private long getLastDaemonStatusChange()
	{
		return lastDaemonStatusChange;
	}

	private void setDaemonStatus(int daemonStatus)
	{
		// Only a real change is stored, timestamped for the report and logged.
		if (this.daemonStatus != daemonStatus)
		{
			this.daemonStatus = daemonStatus;
			lastDaemonStatusChange = System.currentTimeMillis();
			report("SET_DAEMON_STATUS - " + getStatus());
		}
	}

	private long getResetTime()
	{
		return resetTime;
	}

	private void setResetTime(long resetTime)
	{
		this.resetTime = resetTime;
	}

	private long getSyncTime()
	{
		// With syncTime 50000 and a delta of 10000 the base is 40000; a delta larger than syncTime
		// gives 0. The result then passes through verifier.
		long time = this.syncTime;
		if (APB_SYNC_TIME_UPDATE)
		{
			time -= APB_SYNC_TIME_DELTA;
			time = time > 0 ? time : 0;
		}
		return verifier.getTime(time);
	}

	private void setSyncTime(long syncTime)
	{
		// The sync time only moves forward past the current effective value; confirmTime keeps
		// that previous effective value, not below 0.
		if (syncTime > getSyncTime())
		{
			confirmTime = Math.max(0, getSyncTime());
			this.syncTime = syncTime;
		}
	}

	private long getConfirmTime()
	{
		return confirmTime;
	}

	private boolean syncRefresh(long startTime)
	{
		// The sync time advances to this pass's start only when the feature is on, the daemon is
		// ready, no synchronizer runs and the APB status is 2; a later synchronization then
		// requests states from around that time.
		if (!APB_SYNC_TIME_UPDATE)
		{
			report("syncRefresh() --> [DISABLED]");
			return false;
		}
		if (!isReady())
		{
			report("syncRefresh() --> [NOT READY]");
			return false;
		}
		if (getSynchronizer() != null)
		{
			report("syncRefresh() --> [SYNCHRONIZING]");
			return false;
		}
		if (getApbStatus() != 2)
		{
			report("syncRefresh() --> [" + getApbStatusString() + "]");
			return false;
		}
		setSyncTime(startTime);
		report("syncRefresh() --> [" + TextUtils.getDateTime(getSyncTime())
				+ "]");
		return true;
	}

	private ApbSynchronizer getSynchronizer()
	{
		return synchronizer;
	}

	private void setSynchronizer(ApbSynchronizer synchronizer)
	{
		this.synchronizer = synchronizer;
	}

	private ZoneManager getZoneManager()
	{
		return zoneManager;
	}

	// =====================
	// USE OF AccessGranted
	// =====================
	private void incAccessGranted()
	{
		// Wraparound is caught: Integer.MAX_VALUE + 1 becomes Integer.MIN_VALUE, which is <= 0, so
		// the count restarts at 1 and hasAccessGranted stays true.
		if (++accessGranted <= 0)
		{
			accessGranted = 1;
		}
	}

	class KeyWatcherChecker extends CachedMapRecords
	{
		/**
		 * Cached view of map records chosen by KeyWatcherMapFilter; add and remove call reset
		 * whenever the master list changes.
		 */
		public KeyWatcherChecker()
		{
			super(null, 30, new KeyWatcherMapFilter());
		}

		public boolean checkNetDevice(int id) throws RemoteException
		{
			// Answers whether any cached key watcher belongs to the given net device; an empty
			// cache answers false.
			Record records[] = getRecords();
			for (int i = 0; i < records.length; i++)
			{
				if (((TypedAxsObject) records[i]).getAxsBean().getNetDeviceId() == id)
				{
					return true;
				}
			}
			return false;
		}
	}

	class KeyWatcherMapFilter implements MapRecordFilter
	{
		private static final long	serialVersionUID	= -529788481927619441L;

		public boolean filter(MapRecord o)
		{
			// Accepts enabled key watcher devices whose net device id is a key in the master list.
			if (o == null)
			{
				return false;
			}
			TypedAxsObject rec = (TypedAxsObject) o;
			return rec.isEnabled()
					&& rec.getType() == BeanConstants.TYPE_KEYWATCHER_DEVICE
					&& getMasterList().containsKey(
							new Integer(rec.getAxsBean().getNetDeviceId()));
		}
	}

	private ApbTimeController getTimeController()
	{
		return timeController;
	}

	public final boolean register(String key)
	{
		// Peers cannot register before this server is ready; afterwards the registration handler
		// decides.
		if (!isReady())
		{
			error("REGISTER DENIED TO " + key + " --> NOT READY!");
			return false;
		}
		return register.register(key);
	}

	public final boolean unregister(String key)
	{
		return register.unregister(key);
	}

    public final long getServerStartTime()
    {
        return START_APB_SERVER_TIME;
    }

	public boolean isValidBean(BaseBean bean)
	{
		// A null bean is invalid; the periodical zone controller accepts every bean, and other
		// servers defer to the zone validator.
		if (bean == null)
		{
			return false;
		}
		if (isPeriodicalZoneController())
		{
			return true;
		}
		return validator.isValidBean(bean);
	}

	public void startup()
	{
		// The validator is added after the daemon starts and removed before it stops.
		super.startup();
		StatusSender.addValidator(this);
	}

	public void shutdown()
	{
		StatusSender.removeValidator(this);
		super.shutdown();
	}
}
