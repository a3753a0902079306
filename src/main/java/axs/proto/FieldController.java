/*
 * Runs a field controller node on top of FMC: it holds the current Controller configuration, turns
 * a remote configuration push into ordered manager slots in system properties, and builds the DCS
 * queue sender from those slots. setConfiguration writes the managerId, managerIp and managerPt
 * slots starting with the master and wrapping round. getRemoteDatabases reads up to four slots
 * back when createNewQueueRecordSender runs. Each doJobInternal tick also counts down three
 * separate counters that pace the owner-DB, APB and WSM pings. When the WSM link comes back, a
 * fresh bean send is triggered.
 */
package axs.proto;

import axs.db.Controller;
import axs.db.daemon.QueueRecordSender;
import axs.db.store.AxsObject;
import axs.db.store.Database;
import axs.db.store.DbUtils;
import axs.db.store.FactoryStore;
import axs.db.store.MapStore;
import axs.db.store.remote.RemoteDatabase;
import axs.db.store.remote.RemoteDatabasePool;
import axs.db.types.RemoteDatabaseParameters;
import axs.db.util.StatusSender;
import axs.db.util.enquiry.EnquiryUtils;
import axs.field.daemon.apb.ApbResolver;
import axs.field.daemon.apb.ApbServerProxy;
import axs.field.daemon.apb.ZoneCommander;
import axs.interfaces.remote.FieldControllerRemote;
import axs.object.beans.FieldControllerBean;
import axs.object.beans.NetDeviceBean;
import axs.object.beans.SharedLoadBean;
import axs.util.SysUtils;
import axs.util.logger.Logger;
import axs.util.properties.BaseSettings;
import axs.util.properties.FmcSettings;
import axs.util.properties.Properties;
import axs.util.properties.StoreSettings;
import axs.util.properties.SystemProperties;
import axs.util.time.TimeUtils;

import java.rmi.RemoteException;
import java.util.ArrayList;

public class FieldController extends FMC implements FieldControllerRemote {
    //------------------------------------------------------------------------

	private static final int  DBO_CHECK_EVERY    = 10;
	private static final int  APB_CHECK_EVERY    = 10;
	/**
	 * After a failed WSM ping the period drops from 10 to 5 ticks, so a lost link is probed twice
	 * as often.
	 */
	private static final int  WSM_CHECK_EVERY_OK = 10;
	private static final int  WSM_CHECK_EVERY_KO =  5;
	private static final boolean AUTOSTARTDB        = false;
	private static final boolean APB_USE_PING       = true;
	/**
	 * These flags are read once when the class is initialised, so later FmcSettings changes do not
	 * affect them.
	 */
	private static final boolean ENABLE_WSM_CHECK   = FmcSettings.isWsmPingEnabled();
	private static final boolean ENABLE_APB_PING    = FmcSettings.isApbPingEnabled();
	private static final boolean FORCE_RESTART_ON_CONFIGURE = FmcSettings.isRestartOnConfigure();

	//------------------------------------------------------------------------

	public static final String RMI_NAME = FactoryStore.FC_DB;

	//------------------------------------------------------------------------

	private       Controller       FCInfo                 = new Controller(true);
	/**
	 * Property key prefixes; a slot index is appended to each, giving keys such as managerIp0.
	 */
	private final static String    MANAGER_IP             = "managerIp";
	private final static String    MANAGER_ID             = "managerId";
	private final static String    MANAGER_PT             = "managerPt";
	private final static String    MANAGER_ST             = "managerSt";


	/**
	 * The last accepted push, which setConfiguration uses to ignore an identical repeat.
	 */
	private FieldControllerBean lastConfiguration = null;
	private SharedLoadBean      lastShared        = null;
	private String              lastNtpServer     = null;

	/**
	 * The countdown counters start at 0, so the first tick after startup runs each enabled check
	 * at once.
	 */
	private int 				dboCounter = 0;
	private int                 apbCounter = 0;
	private int                 wsmCounter = 0;
	private boolean             wsmConn    = false;

	public FieldController() {
		super(RMI_NAME);
		printStatus("CONTROLLER CONSTRUCTOR");
	}

	@Override
	public String getRMIName() {
		return RMI_NAME;
	}

	protected final AxsObject getConfiguration() {
		return FCInfo;
	}

	protected final void setConfiguration(AxsObject bo) {
		// Null and any object that is not a Controller are ignored, and FCInfo keeps its previous
		// value in that case.
		if (bo != null && bo instanceof Controller) {
			super.setConfiguration(bo);
			this.FCInfo = (Controller)bo;
		}
	}

	public final NetDeviceBean getNetDeviceBean() {
		return (FCInfo == null) ? null : FCInfo.getBean();
	}

	public FieldControllerBean getFCBean() {
		// The cast throws ClassCastException if the bean held is a NetDeviceBean of another type.
		return (FieldControllerBean)getNetDeviceBean();
	}

	//------------------------------------------------------------------------
	@Override
	protected MapStore getFMCTable() {
		return (MapStore)Database.get().controller();
	}

	//------------------------------------------------------------------------
	@Override
	protected int testDB() {return 0;}

	//------------------------------------------------------------------------
	@Override
	public void setDownloadDB(boolean enable) {}

	//------------------------------------------------------------------------
	@Override
	public boolean isDownloadDB() {return false;}

	//------------------------------------------------------------------------
	public boolean unlockDCS()
	throws RemoteException {
		return false;
	}

	//------------------------------------------------------------------------

	private ArrayList getRemoteDatabases() {
		return getRemoteDatabases(SystemProperties.getInstance());
	}

	private ArrayList getRemoteDatabases(Properties pr) {
		// Builds one RemoteDatabase for each filled slot from 0 to 3. A slot counts only if it has
		// a non-empty IP and a non-zero id; the port defaults to 1099 and the socket type to 0. A
		// bad value in one slot is logged and skipped without affecting the others, and the list
		// returned can be empty.
		ArrayList a = new ArrayList();
		for(int i = 0; i < 4; i++) {
			try {
				String ip    = pr.get(MANAGER_IP + i, "");
				int    id    = pr.get(MANAGER_ID + i,  0);
				int    pt    = pr.get(MANAGER_PT + i, 1099);
				int    st    = pr.get(MANAGER_ST + i, 0);
				if (!ip.equals("") && id != 0) {
					RemoteDatabaseParameters par = new RemoteDatabaseParameters
					(ip, FieldManager.RMI_NAME, id, pt, st, false);
					RemoteDatabase rdb = new RemoteDatabase(par);
					a.add(rdb);
				}
			}
			catch (Throwable th) {
				if (Logger.isEnabled()) Logger.initError("Invalid property: " + i +
						" (" + th + ")");
			}
		}
		String arrayStr = axs.util.TextUtils.toString(a);
		arrayStr        = axs.util.TextUtils.addReturn(arrayStr);
		if (Logger.isEnabled()) Logger.remoteDbReport(getName() +
				": Remote Database init configuration is " + arrayStr);
		return a;
	}



	//------------------------------------------------------------------------

	public void setConfiguration(FieldControllerBean cbean, SharedLoadBean shared, String ntpServer,
			String ip, int pt, int id, int st)
	{		
		// The WSM connection properties are stored before the duplicate check, so they are updated
		// even when the rest of the push is ignored.
		StoreSettings.setWsmProperties(ip, pt, id, st);
		// Evaluated before the early return and before the new bean is applied by the two-argument
		// setConfiguration call below.
		boolean httpPropertiesChanged = isHttpPropertiesChanged(cbean);			
		// Any exception during the comparison, for example from a null shared or ntpServer, is
		// swallowed, and the push is then treated as a change.
		try {
			if (cbean.equals(lastConfiguration) && shared.equals(lastShared) && ntpServer.equals(lastNtpServer))
				return;
		} catch (Throwable th) {}
		this.lastConfiguration = cbean;
		this.lastShared        = shared;
		this.lastNtpServer     = ntpServer;
		setConfiguration(cbean, ntpServer);
		// Falls back to the bean already held when cbean is null, and to -1 when there is none; a
		// value of 0 or less skips the slot rewrite.
		int fsMasterFmId = getMasterId(cbean);
		if (shared != null && fsMasterFmId > 0) {
			// Finds the master in the shared manager list; the slots are then written starting
			// from it and wrapping round. Example: ids [5, 7, 9] with master 7 give index 1, so
			// slots 0, 1 and 2 receive 7, 9 and 5.
			int index = -1;
			for (int i = 0; i < shared.getManager().length; i++)
				if (shared.getManager()[i].getId() == fsMasterFmId) {
					index = i;
					break;
				}
			if (index == -1) {
				if (Logger.isEnabled()) Logger.initError(getName() + ": ERROR CONFIGURING DCS, index=" + index + ",masterId=" + fsMasterFmId);
			}
			else {
				Properties sysProps = SystemProperties.getInstance();
				for(int i = 0; i < shared.getManager().length; i++) {
					sysProps.put(MANAGER_ID + i, shared.getManager()[index].getId());
					sysProps.put(MANAGER_IP + i, shared.getManager()[index].getIp());
					sysProps.put(MANAGER_PT + i, shared.getManager()[index].getPt());
					if (++index >= shared.getManager().length)
						index = 0;
				}
			}
		}		
		else
		{
			if (Logger.isEnabled()) Logger.initError(getName() + ": ERROR CONFIGURING DCS, shared=" + shared + ",masterId=" + fsMasterFmId);
		}
		// A change to the HTTP properties restarts the whole JVM; otherwise the node restarts only
		// when settings force it or it is still unconfigured.
		if (httpPropertiesChanged) {
			if (Logger.isEnabled()) Logger.initError("HTTP PROPERTY CHANGE DETECTED ON REMOTE-SET-CONFIGURATION.");
			restartJVM(); 
		} else {
			if (FORCE_RESTART_ON_CONFIGURE || isUnconfigured()) restart();
		}
	}

	private int getMasterId(FieldControllerBean cbean) {
		return (cbean != null)? cbean.getMasterFmId() :
			((getFCBean() != null)? getFCBean().getMasterFmId() : -1);
	}

	//------------------------------------------------------------------------

	protected final QueueRecordSender createNewQueueRecordSender()
	{
		// Returns null, leaving the DCS stopped, when no manager slot is usable. Otherwise it
		// builds this node's own parameters from its IP, RMI name, id and the default RMI port and
		// socket type. It then starts a QueueRecordSender over a pool of the configured remote
		// databases.
		if (Logger.isEnabled()) Logger.initReport("Getting DCS settings:");


		SystemProperties sp = SystemProperties.getInstance();
		// Records the modification time of the properties at the moment the slots are read.
		systemTableTime = sp.lastModified();

		ArrayList rdba = getRemoteDatabases();
		if (Logger.isEnabled()) Logger.initReport("Configured DCS databases: " + rdba.size());

		if (rdba.size() <= 0)
			return null;

		if (Logger.isEnabled()) Logger.initReport("Starting DCS:");

		int defPt = BaseSettings.getRmiPort(1099);
		int defSt = BaseSettings.getSocketType();
		RemoteDatabaseParameters par = new RemoteDatabaseParameters
		(getFmcIP(), getRMIName(), getFmcID(), defPt, defSt);

		if (Logger.isEnabled())
			for (int i = 0; i < rdba.size(); i++) {
				RemoteDatabase rdb = (RemoteDatabase)rdba.get(i);
				Logger.initReport("REMOTE DATABASE #" + i + ": " + rdb.getString());
			}

		RemoteDatabase[] rdbs = (RemoteDatabase[])axs.util.ArrayUtils.getArray(rdba, RemoteDatabase.class);

		RemoteDatabasePool rdp = new RemoteDatabasePool(rdbs, par, true);

		final QueueRecordSender qrs = new QueueRecordSender(rdp);
		qrs.start();
		// The started sender's pool is shared with Database and, below, with the APB resolver, so
		// all of them use the same connections.
		Database.get().setRDP(qrs.getRDP());
		// When APB is disabled the resolver is set to null, so no proxy from an earlier start
		// stays in place.
		if (isApbEnabled())
			ApbResolver.setServer(new ApbServerProxy(qrs.getRDP()));
		else
			ApbResolver.setServer(null);

		if (ENABLE_ENQ) EnquiryUtils.setServerReference
				(getWsmIp(), FactoryStore.WSM_DB, getWsmPt());

		if (Logger.isEnabled())
			Logger.initReport("DCS STARTED.");
		return qrs;
	}

	//------------------------------------------------------------------------

	@Override protected void initProcedure() {
		// The base init runs before the DCS starts; closeProcedure stops the DCS before the base
		// close, in the reverse order.
		super.initProcedure();
		startDCS();
	}

	//------------------------------------------------------------------------

	@Override protected void closeProcedure() {
		stopDCS();
		super.closeProcedure();
	}

	//------------------------------------------------------------------------

	@Override protected void startZCM() {
		if (isZoneManagerEnabled())
			setZoneCommander(ZoneCommander.getZoneCommander(getId()));
	}
	//------------------------------------------------------------------------
	@Override
	protected boolean isZcmClearOnStop()
	{
		return true;
	}
	//------------------------------------------------------------------------

	@Override protected void constructor() {
		// The starting flag stays true while base construction and the TM, SNMP and CFS services
		// start; destructor stops these in reverse order with the stopping flag set.
		setStopping(false);
		setStarting(true);
		super.constructor();
		startTM();
		startSnmp();
		startCFS();
		setStarting(false);
	}

	//------------------------------------------------------------------------

	@Override protected void destructor() {
		setStarting(false);
		setStopping(true);
		stopCFS();
		stopSnmp();
		stopTM();
		super.destructor();
		setStopping(false);
	}
	//------------------------------------------------------------------------
	@Override protected void doJobInternal() {
		// Base work runs first, then the three paced checks run in a fixed order on the same tick.
		super.doJobInternal();
		checkDBO();
		checkAPB();
		checkWSM();
	}
	//------------------------------------------------------------------------
	private void checkDBO() {
		if (!isFinished()) {
			// Example: the counter goes from 0 to -1, the owner is pinged and the counter is reset
			// to 10, so the next ping comes ten ticks later. The time taken is logged only in
			// verbose mode.
			if (--dboCounter <= 0) {
				dboCounter = DBO_CHECK_EVERY;
			    final long t0 = TimeUtils.currentTimeMillis();
			    DbUtils.pingOwner();
			    final long dt = TimeUtils.currentTimeMillis() - t0 ;
			    if (Logger.isVerbose())
				    Logger.benchmark("OWNER DB CHECK in " + dt +" ms.");
			}
		}
	}
	//------------------------------------------------------------------------
	private void checkAPB() {			
		if (!isFinished()) {
			// The APB counter advances only while APB is enabled and pinging is allowed, so ticks
			// spent disabled are not counted towards the next ping.
			if (ApbResolver.isEnabled() && ENABLE_APB_PING) {
				if (--apbCounter <= 0) {
					apbCounter = APB_CHECK_EVERY;
					final long t0 = TimeUtils.currentTimeMillis();
					ApbResolver.ping();
					final long dt = TimeUtils.currentTimeMillis() - t0 ;
					if (Logger.isVerbose())
						Logger.benchmark("APB CHECK in " + dt +" ms.");
				}
			}
		}
	}
	//------------------------------------------------------------------------
	private void checkWSM() {	
		if (!isFinished() && ENABLE_WSM_CHECK) {
			if (--wsmCounter <= 0) {
				final long t0 = TimeUtils.currentTimeMillis();
				boolean flag = StatusSender.pingWsm();
				setWsmConn(flag);
				final long dt = TimeUtils.currentTimeMillis() - t0 ;
				if (Logger.isVerbose())
		            Logger.benchmark("WSM CHECK in " + dt +" ms.");
				// The next period is chosen from the ping result just stored: 10 ticks when
				// connected, 5 when not.
				wsmCounter = (isWsmConn())? WSM_CHECK_EVERY_OK : WSM_CHECK_EVERY_KO;
			}
		}
	}
	//------------------------------------------------------------------------
	private boolean isWsmConn() {
		return wsmConn;
	}
	
	//------------------------------------------------------------------------
	@Override
	protected boolean sendBeans() {
		// The send result is both assigned and returned, so a disabled node or a failed send marks
		// the WSM link as down.
		return wsmConn = (isDisabled())? false : sendBeansInternal();
	}
	//------------------------------------------------------------------------
	private void setWsmConn(boolean flag) {
		// Acts only on a change of state. Moving to connected sends the beans at once, and that
		// send sets wsmConn back to false if it fails.
		if (wsmConn != flag) {
			if (Logger.isEnabled())
				Logger.genericReport("WSM COMMUNICATION FAILURE: " + !flag);
			wsmConn = flag;
			if(isWsmConn()) sendBeans();
		}
	}


	public static void main(String[] arg0) {
		try {
			             // The class to launch comes from a -main.class: argument and defaults to
			             // this class. It is put in front of the arguments passed to
			             // NetDevice.main, and any throwable ends the process through
			             // SysUtils.exit.
			             final String cname = axs.util.TextUtils.getString
			             (arg0, "-main.class:", FieldController.class.getName());
			             NetDevice.main(axs.util.TextUtils.merge (new String[]{cname}, arg0));
		} catch(Throwable t) {SysUtils.exit(t, 0);}
	}

}
