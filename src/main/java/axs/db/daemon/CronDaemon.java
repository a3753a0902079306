/*
 * Drives scheduled actions for one network id, keeping a map of jobs built from scheduler-table
 * records that pass the net-id filter and whose time model accepts the current time. Each cycle
 * stamps the current time, adds newly valid records, sends due end actions and then due start
 * actions to ActionScheduler, drops finished jobs and sets the sleep until the next minute or an
 * earlier pending job. Create, modify and delete messages for the scheduler and time model tables
 * change the same map between cycles.
 */
package axs.db.daemon;

import axs.db.Scheduler;
import axs.db.TimeModel;
import axs.db.filter.NetIdAllFilter;
import axs.db.message.DbParameters;
import axs.db.store.CachedFilteredRecords;
import axs.db.store.Database;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.db.store.MapStore;
import axs.db.store.Store;
import axs.object.beans.TimeRow;
import axs.util.ArrayUtils;
import axs.util.DateTime;
import axs.util.MathUtils;
import axs.util.collection.MapUtils;
import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.util.thread.SkeletonDaemon;
import axs.util.thread.ThreadUtils;

import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.TreeMap;

public class CronDaemon extends SkeletonDaemon {
	private static final long MINUTE = 60*1000;
	private static final long STD_SLEEP_TIME = MINUTE;
	private static int counter = 0;
	/**
	 * Maps a scheduler record key to its ScheduledJob; add never replaces an existing entry, so a
	 * job keeps its executed flags across cycles.
	 */
	private final TreeMap jobsList = new TreeMap();
	/**
	 * Holds the time stamped by refreshTime; every minute check in one cycle reads this same
	 * value.
	 */
	private final DateTime now = new DateTime();
	private long sleepTime = STD_SLEEP_TIME;
	private final CachedFilteredRecords cache;
	private final MapRecordFilter filter;

	public CronDaemon(int netId) {
		super("CronDaemon#"+(++counter)+"@"+netId);
		filter = new NetIdAllFilter(netId);
		cache = new CachedFilteredRecords(26, filter); // scheduler table
	}

	public int size() {
		return getJobsList().size();
	}

	/**
	 * Field initializers run after the super constructor, so this holds the base thread name such
	 * as CronDaemon#1@5, used as the prefix when doOperation renames the thread.
	 */
	private final String name = super.getName();

	protected void init() {
		try {
			// Pending messages are dropped because initJobs rebuilds everything from the stores.
			getMessageQueue().clear();
			((MapStore)(Database.get().timemodel())).addListener(this);
			((MapStore)(Database.get().scheduler())).addListener(this);
			initJobs();
		} catch(Throwable t) {
			Logger.printTrace(t);
		}
	}

	private void initJobs() {
		ActionScheduler.report("*** INITING SCHEDULER ***");
		getJobsList().clear();
		refreshTime();
		refreshJobList();
		ActionScheduler.report("*** INIT COMPLETE ***");
	}

	protected void close() {
		try {
			((MapStore)(Database.get().timemodel())).removeListener(this);
			((Store)(Database.get().scheduler())).removeListener(this);
			getMessageQueue().clear();
			getJobsList().clear();
		} catch(Throwable t) {
			Logger.printTrace(t);
		}
	}

	protected boolean filterMessage(Message m) {
		switch(m.getCode()) {
			case 327681:
				handleCreate((DbParameters)m.getMessage());
				return true;
			case 327682:
				handleModify((DbParameters)m.getMessage());
				return true;
			case 327683:
				handleDelete((DbParameters)m.getMessage());
				break;
			case 327684:
				return true;
		}
		return false;
	}

	private void handleCreate(DbParameters d) { // from DB
		if(d == null) {
			return;
		}
		if(d.getDbTable() == 26) { // scheduler table
			add(d);
		}
	}

	private void handleModify(DbParameters d) {
		if(d == null) {
			return;
		}
		switch(d.getDbTable()) {
			case 26: // scheduler table
				remove(d);
				// Removing first is needed because add skips keys already present; the job is then
				// rebuilt from the changed record.
				add(d);
				break;
			case 23: // time model table
				Integer timeModelId = (Integer)d.getKey();
				refresh(timeModelId.intValue(), true);
				break;
		}
	}

	private void handleDelete(DbParameters d) {
		if(d == null) {
			return;
		}
		switch(d.getDbTable()) {
			case 26: // scheduler table
				remove(d);
				break;
			case 23: // time model table
				Integer timeModelId = (Integer)d.getKey();
				refresh(timeModelId.intValue(), false);
				break;
		}
	}

	private void refresh(int timeModelId, boolean reload) {
		// Walks a copied value array, so removing entries inside the loop is allowed.
		Object[] jobs = MapUtils.getValues(getJobsList());
		for(int i=0; i<jobs.length; i++) {
			ScheduledJob sj = (ScheduledJob)jobs[i];
			if(sj.getTimeModelId() == timeModelId) {
				ActionScheduler.report("TimeModel#"+timeModelId+" changed: reloading Scheduler#"+sj.getSchedulerId());
				remove(sj);
				if(reload) {
					// The job is rebuilt from its scheduler record so it uses the changed time
					// model; after a delete it is only dropped.
					add(new Integer(sj.getSchedulerId()));
				}
			}
		}
	}

	protected long getSleepTime() {
		return sleepTime;
	}

	protected void doOperation() {
		ActionScheduler.report("CRON CYCLE STARTED.");
		refreshTime();
		refreshJobList();

		// Example: 3 jobs out of 7 filtered records gives CronDaemon#1@5(3/7); the thread is
		// renamed only when this text changes.
		String s = name+"("+size()+"/"+getRecords().length+")";
		if(!s.equals(getName())) {
			setName(s);
		}

		Object[] jobs = MapUtils.getValues(getJobsList());
		Arrays.sort(jobs);
		ActionScheduler.report("Current Jobs: "+ArrayUtils.toString(jobs));

		// All due end actions are queued before any start action, so when one job ends as another
		// starts, the ending action reaches ActionScheduler first.
		for(int i=0; i<jobs.length; i++) {
			ScheduledJob sj = (ScheduledJob)jobs[i];
			if(isFinished()) {
				return;
			}
			runAction(sj.getEndJob());
		}
		for(int i=0; i<jobs.length; i++) {
			ScheduledJob sj = (ScheduledJob)jobs[i];
			if(isFinished()) {
				return;
			}
			runAction(sj.getStartJob());
		}

		// Starts from the time left until the next minute boundary, which each unexecuted job can
		// only shrink.
		long deltaMillis = getNextMinuteStart();
		for(int i=0; i<jobs.length; i++) {
			ScheduledJob sj = (ScheduledJob)jobs[i];
			if(isFinished()) {
				return;
			}
			if(mustRemove(sj)) {
				remove(sj);
			} else {
				deltaMillis = getDeltaMillis(getDeltaMillis(deltaMillis, sj.getStartJob()), sj.getEndJob());
			}
		}

		setSleepTime(deltaMillis);
		ActionScheduler.report("CRON CYCLE STOPPED: sleeping for "+deltaMillis+" ms.");
	}

	private TimeModel getTimeModel(Object timeModelId) throws RemoteException {
		return (TimeModel)Database.get().timemodel().get(timeModelId);
	}

	private TimeModel getTimeModel(int timeModelId) throws RemoteException {
		return getTimeModel(new Integer(timeModelId));
	}

	private TimeModel getTimeModel(Scheduler scheduler) throws RemoteException {
		return getTimeModel(scheduler.getBean().getTimeModelId());
	}

	private boolean isRecordValid(Scheduler scheduler) {
		boolean valid = false;
		try {
			// Any exception, such as a missing time model, makes the record invalid.
			valid = scheduler.isEnabled() && filter.filter(scheduler) && getTimeModel(scheduler).check(getTime());
		} catch(Throwable t) {
			return false;
		}
		return valid;
	}

	private void refreshTime() {
		ThreadUtils.waitToNearestSecond();
		getNow().setTime(System.currentTimeMillis());
	}

	private long getTime() {
		return getNow().getTime();
	}

	private DateTime getNow() {
		return now;
	}

	private byte getHour() {
		return (byte)getNow().getHour();
	}

	private byte getMin() {
		return (byte)getNow().getMinute();
	}

	private int getTotalMinutes() {
		return TimeRow.getMinutes(getHour(), getMin());
	}

	private void refreshJobList() {
		try {
			add(getRecords());
		} catch(Throwable t) {
			Logger.printTrace(t);
		}
	}

	private MapRecord[] getRecords() {
		try {
			return cache.getRecords();
		} catch(Throwable t) {
			Logger.printTrace(t);
			return new MapRecord[0];
		}
	}

	private void add(Scheduler scheduler) {
		if(!isRecordValid(scheduler)) {
			return;
		}
		Comparable schedulerId = scheduler.getRecordKey();
		// Existing jobs are left alone so their executed flags survive the refresh done every
		// cycle.
		if(!getJobsList().containsKey(schedulerId)) {
			ActionScheduler.report("Adding: "+scheduler);
			ScheduledJob sj = getScheduledJob(scheduler);
			if(sj != null) {
				getJobsList().put(schedulerId, sj);
			}
		}
	}

	private ScheduledJob getScheduledJob(Scheduler scheduler) {
		ScheduledJob sj = null;
		try {
			TimeModel timeModel = getTimeModel(scheduler);
			if(timeModel == null) {
				return null;
			}
			// Returns null when the time model is missing, the job is not valid or building it
			// throws, and add then skips the record.
			sj = new ScheduledJob(timeModel, getTime(), scheduler);
			if(!sj.isValid()) {
				sj = null;
			}
		} catch(Throwable t) {
			sj = null;
		}
		return sj;
	}

	private void remove(ScheduledJob job) {
		getJobsList().remove(new Integer(job.getSchedulerId()));
	}

	private void add(MapRecord[] record) {
		for(int i=0; i<record.length; i++) {
			add((Scheduler)record[i]);
		}
	}

	private void remove(DbParameters d) {
		if(d != null) {
			getJobsList().remove(d.getKey());
		}
	}

	private void add(DbParameters d) {
		Integer schedulerId = (Integer)d.getKey();
		add(schedulerId);
	}

	private void add(Integer schedulerId) {
		try {
			add((Scheduler)(Database.get().scheduler().get(schedulerId)));
		} catch(Throwable t) {
			Logger.printTrace(t);
		}
	}

	private void setSleepTime(long sleepTime) {
		// A negative value falls back to one minute.
		this.sleepTime = (sleepTime >= 0.0)? sleepTime: STD_SLEEP_TIME;
	}

	private boolean mustRemove(ScheduledJob sj) {
		if(!sj.getStartJob().isExecuted()) {
			return false;
		}
		if(!sj.getEndJob().isExecuted()) {
			return false;
		}
		int startTimeMinutes = sj.getStartJob().getTotalMinutes();
		int endTimeMinutes = sj.getEndJob().getTotalMinutes();
		// A job is dropped only after both its actions ran and the current minute lies outside its
		// start–end span: with start 480 and end 1020, a current total of 1021 drops it and 1000
		// keeps it.
		return (getTotalMinutes() < startTimeMinutes) || (getTotalMinutes() > endTimeMinutes);
	}

	private long getDeltaMillis(long deltaMillis, Job job) {
		if(job.isExecuted()) {
			return deltaMillis;
		}
		long n = MathUtils.abs(getTime()-job.getTotalMinutes());
		return Math.min(deltaMillis, n);
	}

	private void runAction(Job job) {
		if(job.isExecuted()) {
			return;
		}
		// A job without an action is marked executed so it no longer blocks removal or shortens
		// the sleep.
		if(job.getActionId() <= 0) {
			job.setExecuted(true);
			return;
		}
		// Using at-or-before means a minute passed during a long sleep still fires on the next
		// cycle: a job at 480 with now at 482 runs.
		if(job.getTotalMinutes() <= getTotalMinutes()) {
			ActionScheduler.report("Executing "+job);
			ActionScheduler.runAction(job.getActionId());
			job.setExecuted(true);
		}
	}

	private TreeMap getJobsList() {
		return jobsList;
	}

	private long getNextMinuteStart() {
		// Example: a stamp 42300 ms into its minute gives 60000 - 42300 = 17700 ms.
		return MINUTE-(getTime() % MINUTE);
	}
}
