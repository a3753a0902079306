/*
 * Runs a field manager node on top of FMC. It answers remote calls, checks its stored
 * configuration against the supervisor (WSM) link settings, and starts and stops its background
 * daemons as one ordered sequence. constructor() starts the temperature monitor, exporter, DR,
 * DCS, APB, TM, SNMP, CD, CFS and dialer in that order, and destructor() stops them in exactly the
 * reverse order. State shared across calls lives in the Manager held by FMInfo, whose bean status
 * answers the download-DB, DefCon and temperature queries, and in the daemon fields, each
 * reassigned only by its own start/stop pair. Zone and APB remote calls are passed to ApbResolver,
 * and any Throwable they raise becomes a false result.
 */
package axs.proto;

import axs.db.CardFormat;
import axs.db.CardUser;
import axs.db.Controller;
import axs.db.Manager;
import axs.db.TableCodes;
import axs.db.TableParameters;
import axs.db.daemon.CronDaemon;
import axs.db.daemon.DatabaseReplicator;
import axs.db.daemon.EmptyPerformer;
import axs.db.daemon.QueueRecordSender;
import axs.db.filter.MapSelectAllFilter;
import axs.db.filter.SharedLoadFilter;
import axs.db.rmi.RemoteLibs;
import axs.db.store.AxsObject;
import axs.db.store.Database;
import axs.db.store.DbUtils;
import axs.db.store.FactoryStore;
import axs.db.store.MapStore;
import axs.db.store.Store;
import axs.db.store.remote.RemoteDatabase;
import axs.db.store.remote.RemoteDatabaseEngine;
import axs.db.store.remote.RemoteDatabasePool;
import axs.db.types.CardKey;
import axs.db.util.StatusSender;
import axs.db.util.enquiry.EnquiryUtils;
import axs.field.bridge.chorus.DialupConnectionScheduler;
import axs.field.bridge.export.LegacyExporter;
import axs.field.daemon.apb.ApbBaseServer;
import axs.field.daemon.apb.ApbResolver;
import axs.field.daemon.apb.ZoneManager;
import axs.field.daemon.apb.interfaces.IApbServer;
import axs.hardware.TempMonitor;
import axs.interfaces.remote.FieldControllerRemote;
import axs.interfaces.remote.FieldManagerRemote;
import axs.net.telnet.command.APBInfoCommand;
import axs.net.telnet.command.Command;
import axs.net.telnet.command.FMCInfoCommand;
import axs.object.beans.AxsBean;
import axs.object.beans.AxsId;
import axs.object.beans.FieldControllerBean;
import axs.object.beans.FieldManagerBean;
import axs.object.beans.NetDeviceBean;
import axs.object.beans.ResetLunchParams;
import axs.object.beans.SharedLoadBean;
import axs.object.status.FieldManagerStatus;
import axs.util.Executor;
import axs.util.NetIdentifier;
import axs.util.StringType;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.BaseSettings;
import axs.util.properties.FmcSettings;
import axs.util.properties.StoreSettings;
import axs.util.rmi.AXSRMIRegistry;

import java.nio.charset.Charset;
import java.rmi.RemoteException;
import java.util.ArrayList;

public class FieldManager extends FMC implements FieldManagerRemote, RemoteDatabaseEngine {
	
	public static final String RMI_NAME = FactoryStore.FM_DB;
	
	private static final boolean AUTO_REBOOT = false;

	/**
	 * testDB checks each of these table classes with db.test before anything else, and the first
	 * one that fails makes it return -1.
	 */
	private final Class[]	TEST_TABLES		= { CardFormat.class, Manager.class };
	
	/**
	 * Each daemon starts only when its flag here and its matching runtime setting or bean flag are
	 * both true.
	 */
	private static final boolean	START_CRON_DAEMON=true;
	private static final boolean	START_DIAL_DAEMON=true;
	private static final boolean	START_EXPT_DAEMON=true;
	
	/**
	 * These stay null until their start method runs, and they are replaced by whatever shutdown
	 * returns when stopped.
	 */
	private LegacyExporter				EXPORTER		= null;
	private DialupConnectionScheduler	DIAL			= null;
	private CronDaemon					CD				= null;
	
	/**
	 * Starts as a fresh Manager, and setConfiguration(AxsObject) replaces it only with another
	 * Manager, so the bean and status getters always read the last configuration accepted.
	 */
	private Manager 		FMInfo 			= new Manager(true);
	private IApbServer 		APB 			= null;
	private Command 		APBINFO 		= null;
	private DatabaseReplicator DR 			= null;
	
	/**
	 * combinedLogic joins this unlock logic with the parent's own logic through
	 * ConnectionLogics.and and is what getConnectionLogic returns; super.getConnectionLogic is
	 * called explicitly so the override is not read back into itself.
	 */
	private DcsUnlockLogic	unlockLogic 	= new DcsUnlockLogic(this);
	private ConnectionLogic combinedLogic;
	
	/**
	 * checkConfiguration logs only the first result and each later change, e.g. results 0, 0, 3
	 * produce two log lines.
	 */
	private int 	lastCfgCheck	= -1;
	private boolean firstCfgCheck	= true;

	private TempMonitor 	TEMP_MONITOR;

	public FieldManager() {
		super(RMI_NAME);
		combinedLogic=ConnectionLogics.and(unlockLogic, super.getConnectionLogic());
		printStatus("MANAGER CONSTRUCTOR");
	}
	
	/**
	 * Guards run in a fixed order: no id gives 5, a bean whose id differs from this FMC gives 11,
	 * an active download gives 1, and an enabled node with an invalid database gives 2. Only after
	 * all of them pass does the parent decide. A null bean skips the id comparison.
	 */
	@Override
	public final int checkConfiguration(AxsBean bean) {
		
		if (!this.hasId()) {
			Logger.initReport("CHECK_CFG: NO ID.");
			return 5;
		}
		
		if (bean!=null && bean.getId() != getFmcID()) {
			Logger.initError("INVALID ID: ID = "+getFmcID()+", CFG_ID = "+bean.getId());
			return 11;
		}
	
		if (isDownloadDB()) {
			Logger.initReport("*** CFG IS FORCED TRUE DURING DOWNLOAD.");
			return 1;
		}
		
		// isDatabaseValid also fails while downloading, but that case has already returned 1
		// above, so here only the parent's validity matters.
		if (!isDisabled() && !isDatabaseValid()) {
			Logger.initReport("*** WRONG CFG ON INVALID DB.");
			return 2;
		}
		
		int returnCode=super.checkConfiguration(bean);
		if (firstCfgCheck || lastCfgCheck!=returnCode){
			firstCfgCheck=false;
			lastCfgCheck=returnCode;
			if (Logger.isEnabled()) Logger.initReport("*** CHECK_CONFIGURATION: " + getCfgCode(returnCode) );
		}
		return returnCode;
	}

	/**
	 * For a FieldManagerBean, its WSM IP, port and socket type must equal the values in
	 * StoreSettings; the first mismatch is logged and returns false. Any other bean, or a fully
	 * matching one, is decided by the parent.
	 */
	@Override
	protected boolean isWsmLinkOk(AxsBean bean) {
		if (bean instanceof FieldManagerBean) {
			FieldManagerBean fmBean=(FieldManagerBean)bean;
			if (!fmBean.getWsmIpAddress().equals(StoreSettings.getWsmIp())) {
				if (Logger.isEnabled()) Logger.initError("WRONG 'WsmIpAddress': ("+fmBean.getWsmIpAddress()+" != "+StoreSettings.getWsmIp()+")");
				return false;
			} else if (fmBean.getWsmPort()!=StoreSettings.getWsmPt()) {
				if (Logger.isEnabled()) Logger.initError("WRONG 'WsmPort': ("+fmBean.getWsmPort()+" != "+StoreSettings.getWsmPt()+")");
				return false;
			} else if (fmBean.getWsmSocketType()!=StoreSettings.getWsmSt()) {
				if (Logger.isEnabled()) Logger.initError("WRONG 'WsmSocketType': ("+fmBean.getWsmSocketType()+" != "+StoreSettings.getWsmSt()+")");
				return false;
			}
		}
		return super.isWsmLinkOk(bean);
	}

	@Override
	protected final AxsObject getConfiguration() {
		return FMInfo;
	}
	
	/**
	 * Null and non-Manager configurations are ignored; the parent is updated before FMInfo so both
	 * hold the same object.
	 */
	@Override
	protected final void setConfiguration(AxsObject configuration) {
		if (configuration!=null && configuration instanceof Manager) {
			super.setConfiguration(configuration);
			FMInfo = (Manager)configuration;
		}
	}
	
	@Override
	public final NetDeviceBean getNetDeviceBean() {
		return FMInfo==null?null:FMInfo.getBean();
	}

	/**
	 * Casts the bean status; isDownloadDB, the DefCon getters and isHighTemperature all read
	 * through this.
	 */
	private FieldManagerStatus getFieldManagerStatus() {
		return (FieldManagerStatus)getNetDeviceBean().getStatus();
	}
	
	public FieldManagerBean getFMBean() {
		return (FieldManagerBean)getNetDeviceBean();
	}

	@Override
	public String getRMIName() {
		return RMI_NAME;
	}
	
	@Override
	public boolean isDownloadDB() {
		return getFieldManagerStatus().isDownloadDB();
	}
	
	@Override
	protected boolean isDatabaseValid() {
		return super.isDatabaseValid() && !isDownloadDB();
	}


	/**
	 * The database download flag is written only when the value actually changes, but the status
	 * notification and refreshDbStatus run on every call, so repeating the current value re-sends
	 * it (logged as ENFORCED). statusCode is used only as a hex tag in the log.
	 */
	@Override 
	public void setDownloadDB(boolean newDownloadStatus) {
		
		Thread caller=Thread.currentThread();
		FieldManagerStatus status=getFieldManagerStatus();
		int statusCode=status==null?0:status.objectHashCode();
		boolean changed=newDownloadStatus!=isDownloadDB();
		
		if (changed) {
			if (Logger.isEnabled()) Logger.initReport("SETTING download db to "+newDownloadStatus+" on "+Integer.toHexString(statusCode)+" from "+caller);
			Database.get().setDownload(newDownloadStatus);
		} else {
			if (Logger.isEnabled()) Logger.initReport("ENFORCED download db to "+newDownloadStatus+" on "+Integer.toHexString(statusCode)+" from "+caller);
		}
		getStatusNotifier().genericSetter((byte) 15,newDownloadStatus,(short) 37);
		if (Logger.isEnabled()) Logger.initReport("REFRESHING DB STATUS.");
		refreshDbStatus();
		
	}
	
	/**
	 * A disabled node reports false without sending. When StatusSender is not threaded, the result
	 * directly drives the communication-failure flag.
	 */
	@Override
	protected final boolean sendBeans() {
		boolean result=false;
		if (!isDisabled()) result=sendBeansInternal();
		if (!StatusSender.isThreaded()){
			Logger.netReport("sendBeans() returned "+result+"; updating communication failure...");
			setCommunicationFailure(!result);
		}
		return result;
	}
	
	/**
	 * Acts only on a real change. On recovery it sends beans at once; sendBeans then calls back
	 * with false, which equals the current value, so the call ends there.
	 */
	@Override
	public void setCommunicationFailure(boolean newCommunicationFailure) {
		if (isCommunicationFailure() != newCommunicationFailure) {
			Logger.netReport("WSM COMMUNICATION FAILURE: " + newCommunicationFailure);
			super.setCommunicationFailure(newCommunicationFailure);
			if (!isCommunicationFailure()) {
				sendBeans();
			}
		}
	}
	
	
	
	/**
	 * Runs only when replication is enabled; the replicator is exported under the name
	 * "DatabaseReplicator", which stopDR unexports before shutting it down.
	 */
	private void startDR() {
		if (StoreSettings.isDatabaseReplicatorEnabled()){
			if (Logger.isEnabled()) Logger.initReport("Starting DR...");
			DR=DatabaseReplicator.getInstance();
			AXSRMIRegistry.exportObject("DatabaseReplicator",DR);
			if (Logger.isEnabled()) Logger.initReport("DR started.");
		}
	}

	private void stopDR() {
		if (DR!=null){
			AXSRMIRegistry.unexportObject("DatabaseReplicator",DR,true);
			DR=(DatabaseReplicator)shutdown("DATABASE REPLICATOR",DR);
		}
	}
	
	
	/**
	 * Runs only for a bean marked as programmed-actions supervisor; any previous daemon is stopped
	 * first so a restart does not leave two running.
	 */
	private void startCD() {
		if (!START_CRON_DAEMON) return;
		if (getFMBean().isProgrammedActionsSupervisor()){
			if (Logger.isEnabled()) Logger.initReport("Starting CD...");
		    stopCD();
			CD=new CronDaemon(getNetDeviceId());
			CD.startup();
			if (Logger.isEnabled()) Logger.initReport("CD started.");
		}
	}

	private void stopCD() {
		CD=(CronDaemon)shutdown("CRON DAEMON",CD);
	}
	
	private void startExporter() {
		if (!START_EXPT_DAEMON || !FmcSettings.isExporterDaemonEnabled()){return;}
		if (Logger.isEnabled()) Logger.initReport("Starting EXPORTER...");
	    stopExporter();
		EXPORTER=new LegacyExporter(getNetDeviceId());
		EXPORTER.startup();
		if (Logger.isEnabled()) Logger.initReport("EXPORTER started.");
	}
	
	/**
	 * Residual exporter records are emptied through EmptyPerformer and their count is logged
	 * before the exporter is shut down.
	 */
	private void stopExporter() {
		if (EXPORTER!=null){
			int deleted=EmptyPerformer.empty(EXPORTER,getEmptyPerformer());
			if (Logger.isEnabled()) Logger.initReport("RESIDUAL RECORDS: "+deleted);
			EXPORTER=(LegacyExporter)shutdown("EXPORTER",EXPORTER);
		}
	}
	
	/**
	 * Each monitor value is read from settings with the default shown, e.g. "max" falls back to 70
	 * and "min" to 65 when unset.
	 */
	private void startTempMonitor() {
		if (!FmcSettings.isTempMonitorEnabled()){return;}
		if (Logger.isEnabled()) Logger.initReport("Starting TEMP MONITOR...");
	    stopTempMonitor();
		TEMP_MONITOR=new TempMonitor(	this,
										Logger.getDebugger("Temperature"),
										FmcSettings.getTempMonitorValue("suspend",1000),
										FmcSettings.getTempMonitorValue("samples",10),
										FmcSettings.getTempMonitorValue("max",70),
										FmcSettings.getTempMonitorValue("min",65)
									);
		TEMP_MONITOR.startup();
		if (Logger.isEnabled()) Logger.initReport("TEMP_MONITOR started.");
	}
	
	private void stopTempMonitor() {
		if (TEMP_MONITOR!=null) TEMP_MONITOR=(TempMonitor)shutdown("TEMP_MONITOR",TEMP_MONITOR);
	}
	
	private void startDialer() {
		if (START_DIAL_DAEMON && FmcSettings.isDialupConnectionDaemonEnabled()){
			if (Logger.isEnabled()) Logger.initReport("Starting DIALER...");
		    stopDialer();
			DIAL=new DialupConnectionScheduler(getNetDeviceId());
			DIAL.startup();
			if (Logger.isEnabled()) Logger.initReport("DIALER started.");
		}
	}

	private void stopDialer() {
		DIAL=(DialupConnectionScheduler)shutdown("DIALER", DIAL);
	}
	
	/**
	 * setConfiguration(FieldManagerBean, String) calls lock() on the same logic object this method
	 * unlocks.
	 */
	@Override
	public boolean unlockDCS() throws RemoteException{
		return unlockLogic.unlock();
	}
	
	@Override
	protected ConnectionLogic getConnectionLogic() {
		return combinedLogic;
	}
	
	/**
	 * Returns null, so no sender runs, when the sender is disabled in settings or the device bean
	 * is disabled. Otherwise it builds a one-entry pool for the WSM and starts the sender on it;
	 * with ENABLE_ENQ the same pool is also given to EnquiryUtils.
	 */
	@Override
	protected final QueueRecordSender createNewQueueRecordSender() {
		if (!FmcSettings.isSenderEnabled()) {
			if (Logger.isEnabled()) Logger.initReport("QRS is disabled, unable to start DCS.");
			return null;
		} else if (!getNetDeviceBean().isEnabled()) {
			if (Logger.isEnabled()) Logger.initReport("FM is disabled, unable to start DCS.");
			return null;
		} else {
			if (Logger.isEnabled()) Logger.initReport("Starting DCS...");
			RemoteDatabasePool pool=getWsmPool(getWsmIp(),getWsmId(),getWsmPt(),getWsmSt());
			if (Logger.isEnabled()) Logger.initReport("Remote database pool is: "+pool);
			if (ENABLE_ENQ){
				EnquiryUtils.setPool(pool);
			}
			QueueRecordSender qrs=new QueueRecordSender(pool);
			qrs.start();
			if (Logger.isEnabled()) Logger.initReport("DCS && QRS Started.");
			return qrs;
		}
	}
	
	private RemoteDatabasePool getWsmPool(String wsmIp, int wsmId, int wsmPt, int socketType) {
		RemoteDatabase[] wsm={new RemoteDatabase(wsmIp, FactoryStore.WSM_DB, wsmId, wsmPt, socketType)};
		return new RemoteDatabasePool(wsm);
	}
	
	/**
	 * This and the zone and user calls below report any Throwable from ApbResolver as false, so
	 * remote callers never receive the exception.
	 */
	@Override
	public boolean setZoneSize(int zoneId, int value, long apbTimeStamp) {
		try {return ApbResolver.setZoneSize(zoneId, value, apbTimeStamp);}
		catch (Throwable tr) { return false; }
	}

	@Override
	public boolean incSize(int zoneId, long timeStamp) { 
		try {return ApbResolver.incZoneSize(zoneId, timeStamp);}
		catch (Throwable tr) { return false; }
	}

	@Override
	public boolean decSize(int zoneId, long timeStamp) {
		try {return ApbResolver.decZoneSize(zoneId, timeStamp);}
		catch (Throwable tr) { return false; }
	}

	/**
	 * Clearing a counter is the same as setting its zone size to 0.
	 */
	@Override
	public boolean clearCounter(int zoneId, long timeStamp) {
		return setZoneSize(zoneId, 0, timeStamp);
	}

	/**
	 * A timestamp of 0 is replaced by the current time before the zone change.
	 */
	@Override
	public boolean changeApbUserZone(int userCode, int userArea, long timeStamp) {
		try {
			if (timeStamp == 0L)
				timeStamp = System.currentTimeMillis(); 
			return ApbResolver.changeUserZone(userCode, userArea, timeStamp);
		} catch (Throwable tr) {
			return false;
		}
	}
	
	@Override
	public boolean resetApbUsersMap(int day_time, long timestamp) {
		try {
			return ApbResolver.resetApbUsersMap(day_time, timestamp);
		} catch (Throwable e) {
			return false;
		}
	}
	
	/**
	 * Passes the bean's APB group id and the current time to the two-argument reset.
	 */
	@Override
	public boolean resetApbUsersMap() {
		try {
			return ApbResolver.resetApbUsersMap(getFMBean().getApbGroupId(), System.currentTimeMillis());
		} catch (Throwable e) {
			return false;
		}
	}
	
	@Override
	public boolean resetApbUser(int userId, long timestamp) {
		try {
			return ApbResolver.resetApbUser(userId, timestamp);
		} catch (Throwable e) {
			return false;
		}
	}
	
	/**
	 * Installs the ZoneManager for this id as zone commander only when the zone manager is
	 * enabled; startAPB later casts that commander to ZoneManager.
	 */
	@Override
	protected void startZCM() {
		if (isZoneManagerEnabled()) {
			setZoneCommander(ZoneManager.getZoneManager(getId()));
		}
	}
	
	@Override
	protected boolean isZcmClearOnStop() {
		return FmcSettings.isResetDatabase();
	}
	
	/**
	 * Requires both APB to be enabled and a positive group id, e.g. group id 0 means this node is
	 * not an APB server.
	 */
	@Override
	public boolean isApbServer(){
		return isApbEnabled() && getFMBean().getApbGroupId()>0;
	}
	
	/**
	 * While no APB server exists, this sends false through the status notifier. It runs after
	 * every startAPB and on every doJobInternal pass.
	 */
	private void clearAPB(){
		if (APB==null){
			getStatusNotifier().genericSetter((byte) 12,false,(short) 86);
		}
	}
	
	/**
	 * Always stops any running server first. The new server is registered with ApbResolver before
	 * startup so zone calls reach it. It receives DR, which constructor() sets just before this
	 * call, or null when replication is disabled. The telnet command is added only when a telnet
	 * server exists.
	 */
	private void startAPB(){
		stopAPB();
		if (isApbServer()){
			if (Logger.isEnabled()) Logger.initReport("Starting APB...");
			APB=new ApbBaseServer(getStatusNotifier(),(ZoneManager)getZoneCommander(),DR,getFMBean().getApbGroupId(),ResetLunchParams.getResetLunchTimes(getFMBean().getResetLunchTimes()));
			ApbResolver.setServer(APB);
			if (getTNS()!=null) { 
				APBINFO = new APBInfoCommand(APB);
				getTNS().addCommand(APBINFO);
			}
			APB.startup();
			if (Logger.isEnabled()) Logger.initReport("APB Started.");
		}
		clearAPB();
	}
	
	/**
	 * The server is detached from ApbResolver before shutdown, then its telnet command is removed
	 * and cleared.
	 */
	private void stopAPB(){
		if (APB!=null){
			ApbResolver.setServer(null);
			APB=(IApbServer)shutdown("APB SERVER",APB);
			if (getTNS() != null && APBINFO != null) { 
				getTNS().removeCommand(APBINFO);
				APBINFO=null;
			}
			
		}
	}

	@Override
	protected MapStore getFMCTable() {
		return (MapStore)Database.get().manager();
	}
	
	@Override
	public String getWsmAddress() {
		return getRmiString(FactoryStore.WSM_DB, getWsmId(), getWsmIp(), getWsmPt(), getWsmSt());
	}
	/**
	 * A null cfg is ignored. The socket-type/port comparison is taken before the parent applies
	 * cfg. The WSM properties are then stored, and a change in either the RMI settings or the HTTP
	 * properties restarts the JVM.
	 */
	@Override
	public void setConfiguration(FieldManagerBean cfg, String ipAddress) {
		if (cfg==null) return;
		unlockLogic.lock();
		boolean rmiPortOrSocketTypeChanged=BaseSettings.isSocketTypeOrPortChanged(cfg.getSocketType(),cfg.getRmiPort());
		if (rmiPortOrSocketTypeChanged && Logger.isEnabled()) Logger.initError("SOCKET-TYPE/RMI-PORT CHANGE DETECTED ON REMOTE-SET-CONFIGURATION.");
		super.setConfiguration(cfg, ipAddress);
		StoreSettings.setWsmProperties(cfg.getWsmIpAddress(),cfg.getWsmId(),cfg.getWsmPort(),cfg.getWsmSocketType());
		boolean httpPropertiesChanged=isHttpPropertiesChanged(cfg);
		if (httpPropertiesChanged && Logger.isEnabled()) Logger.initError("HTTP PROPERTY CHANGE DETECTED ON REMOTE-SET-CONFIGURATION.");
		if (rmiPortOrSocketTypeChanged || httpPropertiesChanged) restartJVM();
	}
	
	/**
	 * Returns 0 when all checks pass, -1 when a test table fails, -2 when any table with a
	 * positive default FM number is still downloading, and -3 on any Throwable.
	 */
	@Override
	protected final int testDB() {
		try {
			Database db = Database.get();
			for (int i=0; i<TEST_TABLES.length; i++) {
				if (!db.test(TEST_TABLES[i])) {
					return -1;
				}
			}
			TableParameters[] params=TableCodes.tables;
			for (int i=0;i<params.length;i++){
				if (params[i].getDefaultFMNumber()>0) {
					if (db.isDownloading(params[i].getTableClass())) {
						if (Logger.isEnabled()) Logger.initReport("TABLE "+params[i].getTableName()+" IS IN DOWNLOAD STATUS!");
						return -2;
					}
				}
			}
			if (Logger.isEnabled()) Logger.initReport("DATABASE TEST OK.");
			return 0;
		} catch (Throwable tr) { Logger.printTrace(tr); return -3; }
	}
	
	@Override
	protected void initProcedure(){
		super.initProcedure();
	}
	
	@Override
	protected void closeProcedure(){
		super.closeProcedure();
	}
	
	/**
	 * The starting flag brackets the whole sequence; the parent constructor runs before any of
	 * this class's daemons.
	 */
	@Override
	protected void constructor(){
		setStopping(false);
		setStarting(true);
		super.constructor();
		startTempMonitor();
		startExporter();
		startDR();
		startDCS();
		startAPB();
		startTM();
		startSnmp();
		startCD();
		startCFS();
		startDialer();
		setStarting(false);
	}
	
	/**
	 * Stops in reverse of constructor(), so each daemon is stopped before the ones started ahead
	 * of it. The parent destructor runs last.
	 */
	@Override
	protected void destructor(){
		setStarting(false);
		setStopping(true);
		stopDialer();
		stopCFS();
		stopCD();
		stopSnmp();
		stopTM();
		stopAPB();
		stopDCS();
		stopDR();
		stopExporter();
		stopTempMonitor();
		super.destructor();
		setStopping(false);
	}
	
	@Override
	protected void doJobInternal(){
		super.doJobInternal();
		clearAPB();
	}
	
	/**
	 * With shared-load id 0 the controller gets a single identifier for its master FM. Otherwise
	 * it gets the managers matching SharedLoadFilter, capped at four, e.g. six matches send only
	 * the first four. The identifiers and WSM settings are then pushed to the controller.
	 */
	private void sendConfiguration(FieldControllerRemote fcRemote, int id) throws RemoteException{
		Database database =Database.get();
		FieldControllerBean fieldControllerBean=((Controller)database.controller().get(new Integer(id))).getBean();
		SharedLoadBean sharedLoadBean=new SharedLoadBean();
		int sharedLoadId=fieldControllerBean.getSharedLoadGroupId();
		sharedLoadBean.setId(sharedLoadId);
		ArrayList fcs;
		Manager mgr;
		NetIdentifier[] ids;
		FieldManagerBean fmBean;
		if (sharedLoadId==0){
			mgr=(Manager)database.manager().get(new Integer(fieldControllerBean.getMasterFmId()));
			fmBean=mgr.getBean();
			ids=new NetIdentifier[]{new NetIdentifier(fmBean.getIpAddress(),fmBean.getId(),fmBean.getRmiPort(),fmBean.getSocketType())};
		} else {
			fcs=database.manager().select(new SharedLoadFilter(sharedLoadId));
			mgr=null;
			ids=new NetIdentifier[Math.min(fcs.size(),4)];
			for (int i=0; i<ids.length;i++){
				mgr=(Manager)fcs.get(i);
				fmBean=mgr.getBean();
				ids[i]=new NetIdentifier(fmBean.getIpAddress(),fmBean.getId(),fmBean.getRmiPort(),fmBean.getSocketType());
			}
		}
		sharedLoadBean.setManager(ids);
		fcRemote.setConfiguration(fieldControllerBean,sharedLoadBean,getWsmIp(),getWsmIp(),getWsmId(),getWsmPt(),getWsmSt());
	}

	/**
	 * True whenever the controller is reachable, whether or not it needed a configuration; false
	 * when no remote is found or any step throws.
	 */
	public boolean configureController(int id){
		boolean configured=false;
		try {
			FieldControllerRemote fcRemote=RemoteLibs.getFCRemote(id);
			if (fcRemote==null) {
				if (Logger.isEnabled()) Logger.rmiError("UNABLE TO RETRIEVE CONTROLLER #"+id);
			} else {
				if (fcRemote.isUnconfigured()) {
					sendConfiguration(fcRemote,id);
				}
				configured=true;
			}
		} catch (Throwable e) {
			if (Logger.isEnabled()) Logger.rmiError("UNABLE TO CONFIGURE CONTROLLER #"+id);
			Logger.printTrace(e);
		}
		return configured;
	}

	/**
	 * Counts the controllers that configureController accepts; a Throwable stops the loop and
	 * returns the count reached so far.
	 */
	@Override
	public int configureControllers() {
		int result=0;
		try {
			ArrayList controllers=Database.get().controller().select(new MapSelectAllFilter());
			Controller controller=null;
			for (int i=0; i<controllers.size(); i++) {
				controller=(Controller)controllers.get(i);
				if (configureController(controller.getBean().getId())) result++;
			}
		} catch (Throwable e) {
			Logger.printTrace(e);
		}
		return result;
	}
	
	@Override
	public String getRemoteSlaveDatabaseList() {
		return DR==null?"Database Replicator NOT ACTIVE.":DR.toString();
	}
	
	@Override
	public CardUser getCardUser(CardKey key) throws RemoteException {
		return DbUtils.getCardUser(key);
	}

	/**
	 * -fmIp: overrides the public, ping, RMI server and RMI host addresses. -charset: defaults to
	 * UTF-8. -main.class: defaults to this class and is put in front of the arguments given to
	 * NetDevice.main. Any Throwable goes to SysUtils.exit with 0.
	 */
	public static void main(String[] args){
		try {
			String ip = getParameterIpForced(args);
			if(!TextUtils.isEmpty(ip)){
				BaseSettings.setPublicIpAddress(ip);
				BaseSettings.setPingServerAddress(ip);
				BaseSettings.setRmiServerAddress(ip);
				BaseSettings.setRmiHostAddress(ip);
			}
			String charsetName=TextUtils.getString(args,"-charset:","UTF-8");
			if (TextUtils.setDefaultCharset(charsetName)) {
				System.out.println("Current charset is: "+Charset.defaultCharset());
			} else {
				System.err.println("WARNING: unable to set default charset to "+charsetName);
				System.err.println("         current charset is "+Charset.defaultCharset());
				System.err.println("         please consider to set the jvm parameter 'file.encoding' to "+charsetName+".");
			}
			String mainClass=TextUtils.getString(args,"-main.class:",FieldManager.class.getName());
			NetDevice.main(TextUtils.merge(new String[]{mainClass},args));
		} catch (Throwable tr) { 
			SysUtils.exit(tr,0); 
		}
	}
	
	/**
	 * A failed request is only logged; the caller is not told.
	 */
	@Override
	protected void requestDownloadToSupervisor() {
		try {
			StatusSender.requestDownload(getIdKey());
		} catch (Throwable e) { 
			Logger.initError("UNABLE TO ASK FOR DOWNLOAD: "+e); 
		}
	}
	
	/**
	 * The locks are replaced before super.databaseBind runs. A failure is logged and binding still
	 * proceeds.
	 */
	@Override
	protected void databaseBind() {
		try {
			Logger.initReport("REPLACING DATABASE LOCKS");
			Store users=(Store)Database.get().user();
			Store zones=(Store)Database.get().zone();
			Store cardcodes=(Store)Database.get().cardcode();
			// users, zones and card codes share one lock
			Object lockObject=new Object();
			users.setLockObject(lockObject);
			zones.setLockObject(lockObject);
			cardcodes.setLockObject(lockObject);
			Logger.initReport("DATABASE LOCKS REPLACE COMPLETE.");
		} catch (Throwable e) {
			Logger.printTrace(e);
		}
		super.databaseBind();
	}
	
	@Override
	public void acquireFieldManager(AxsId anId) {
	}
	/**
	 * Each hardware line is appended only when its probe returns non-empty text.
	 */
	@Override 
	public String softwareRelease(){

		StringBuilder  strb=new StringBuilder();
		strb.append(super.softwareRelease()+"\n");
		String tmp;
		tmp = getMAC();
		if(!TextUtils.isEmpty(tmp)){
			strb.append("MAC: " + tmp + "\n");
		}
		tmp = getFileSystem();
		if(!TextUtils.isEmpty(tmp)){
			strb.append("Filesystem: " + tmp + "\n");
		}
		tmp = getKernelVersion();
		if(!TextUtils.isEmpty(tmp)){
			strb.append("Kernelversion: " + tmp + "\n");
		}
		tmp = getSystemIno();
		if(!TextUtils.isEmpty(tmp)){
			strb.append("Systemino: " + tmp + "\n");
		}
		tmp = getBootLoader();
		if(!TextUtils.isEmpty(tmp)){
			strb.append("Bootloader:" + tmp + "\n");
		}
		return strb.toString();
	}
	
	private String getMAC (){
		String tmp =Executor.runShellScript("cat /sys/class/net/eth?/address");
		return tmp.trim();
	}
	
	/**
	 * Keeps the text after the first colon of the matched line, e.g. "Version: 2" gives "2"; with
	 * no colon, indexOf gives -1 and the whole line is kept.
	 */
	private String getFileSystem(){
		String tmp=Executor.runShellScript("cat /etc/issue |grep Version");
		tmp = tmp.trim();
		return tmp.substring(tmp.indexOf(":")+1).trim();
	}
	
	private String getKernelVersion(){
		String tmp =Executor.runShellScript("uname -a");
		return tmp.trim();
	}
	
	private String getSystemIno(){
		String tmp =Executor.runShellScript("cat /dev/mtd4 | strings | grep -m 1 SVERSION");
		tmp = tmp.trim();
		if(TextUtils.isEmpty(tmp)){
			return tmp;
		}
		// the version is the text between the first and the last double quote
		int start = tmp.indexOf('"');
		if(start < 0){
			start = 0;
		}
		int end = tmp.lastIndexOf('"');
		if(end < 0){
			end	= tmp.length();
		}
		if(Logger.isEnabled()){
			Logger.debug("getSystemIno Sversion "+tmp+" start "+ start+" end "+end);
		}
		// With a single quote, start equals end and the trimmed line is returned as is. For
		// SVERSION="abc", start is 9 and end is 13, so substring(10,13) gives abc.
		if(start >= end){
			return tmp;
		}
		return tmp.substring(start+1,end);
	}
	
	private String getBootLoader(){
		String tmp =Executor.runShellScript("cat /dev/mtd1 | strings | grep -m 1 U-Boot");
		return tmp.trim();
	}
	/**
	 * An empty default tells main to leave the addresses unchanged.
	 */
	private static final String getParameterIpForced(String[] args) {
		return TextUtils.getString(args, "-fmIp:", "");
	}
	
	@Override
	public boolean isDefCon1() {
		return getFieldManagerStatus().isDefCon1();
	}
	
	@Override
	public boolean isDefCon2() {
		return getFieldManagerStatus().isDefCon2();
	}
	
	/**
	 * DefCon and temperature setters only send a status change; the getters read the flags back
	 * from the status bean.
	 */
	@Override
	public void setDefCon1(boolean defCon1) {
		notifyStatusChange((byte) 23, defCon1, (short) 539);
	}
	
	@Override
	public void setDefCon2(boolean defCon2){
		notifyStatusChange((byte) 24, defCon2, (short) 540);
	}
	
	/**
	 * The modality setters clear the other DefCon flag before setting this one.
	 */
	@Override
	public void setModalityDefCon1(){
		setDefCon2(false);
		setDefCon1(true);
	}
	
	@Override
	public void setModalityDefCon2(){ 
		setDefCon1(false);
		setDefCon2(true);
	}
	
	@Override
	public void setModalityNoDefCon(){
		setDefCon1(false);
		setDefCon2(false);
	}
	
	public void setDefCon1(){ 
		setDefCon1(true);
	}
	
	public void setResetDefCon1(){
		setDefCon1(false);
	}

	public void setDefCon2(){
		setDefCon2(true);
	}
	
	public void setResetDefCon2(){
		setDefCon2(false);
	}
	
	@Override
	public boolean isHighTemperature() {
		return getFieldManagerStatus().isHighTemperature();
	}

	/**
	 * The current text of FMCInfoCommand.temp() is sent with the change.
	 */
	@Override
	public void setHighTemperature(boolean highTemperature) {
		notifyStatusChange((byte) 25,highTemperature,(short) 583,new StringType(FMCInfoCommand.temp()));
	}
}
