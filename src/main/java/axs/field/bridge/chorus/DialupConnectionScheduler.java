/*
 * Daemon that calls dialup terminals on their schedules. Each cycle, doOperation() takes a time
 * snapshot and adds cached records that pass isRecordValid(): enabled, accepted by the dialup
 * filter, active at the current hour and minute, and not already called in that minute. It then
 * starts a single caller thread that dials the queued terminals in id order and removes each one.
 * Database change messages also add, re-add or remove entries between cycles. terminalList and
 * lastScheduled are shared between the daemon and the caller thread and are guarded by the
 * terminalList lock. After each cycle the daemon sleeps until a few seconds past the next whole
 * minute.
 */
package axs.field.bridge.chorus;

import axs.db.LegacyDevice;
import axs.db.filter.DialupTerminalFilter;
import axs.db.message.DbParameters;
import axs.db.store.CachedFilteredRecords;
import axs.db.store.Database;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.db.store.MapStore;
import axs.field.ModuleContainer;
import axs.field.bridge.legacy.DialupTerminal;
import axs.interfaces.ExtendedDebugger;
import axs.interfaces.Identifiable;
import axs.interfaces.linkable.LegacyDeviceLinkable;
import axs.object.beans.LegacyDeviceBean;
import axs.util.DateTime;
import axs.util.MathUtils;
import axs.util.collection.MapUtils;
import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.util.properties.AcSettings;
import axs.util.thread.SkeletonDaemon;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeDelta;
import axs.util.time.TimeUtils;

import java.util.Arrays;
import java.util.Comparator;
import java.util.TreeMap;

public class DialupConnectionScheduler extends SkeletonDaemon {
	/** CONSTANTS */
	private static final boolean ALLOW_MULTIPLE_CALLS = AcSettings.isModemAllowMultipleCalls();
	/**
	 * Offset added after the next minute boundary when computing the sleep time.
	 */
	private static final int DELTA_START_SECONDS = AcSettings.getModemDeltaStartSeconds();
	private static final long SECONDS = 1000; // millis
    private static final long MINUTES = 60*SECONDS;
    private static final long STD_SLEEP_TIME = MINUTES;
    /**
     * Incremented by each constructor and used only to number the daemon's name.
     */
    private static int counter=0;
    /** END CONSTANTS */
    /**
     * Terminals waiting to be called, by record key
     */
	private final TreeMap terminalList = new TreeMap();
	
	/**
	 * Terminal id to the DateTime it was last removed after a dial; read and written under the
	 * terminalList lock.
	 */
	private final TreeMap lastScheduled = new TreeMap();
	
	/**
	 * Snapshot set by refreshTime(); every hour, minute and same-minute check in a cycle uses this
	 * value, not the live clock.
	 */
	private final DateTime now = new DateTime();
	
	private long sleepTime = DialupConnectionScheduler.STD_SLEEP_TIME;
	
	/**
	 * Cache of device records that pass the dialup filter, read at every refresh.
	 */
	private final CachedFilteredRecords cache;
	
	private final MapRecordFilter filter;
	
	private final String name;

	/**
	 * The running caller thread, or null; the thread nulls it itself in its finally block, and a
	 * non-null value blocks starting another.
	 */
	private Thread caller;
	
	private static final String DIAL_CALLER = "DialCaller#";

	private static int callerCounter=0;
	/**
	 *  CONSTRUCTOR
	 * @param id
	 */
	public DialupConnectionScheduler(int id) {
		// For example, the first instance created with id 5 is named
		// DialupConnectionScheduler#1@5.
		super("DialupConnectionScheduler#"+(++counter)+"@"+id);
        this.name=super.getName();
        this.filter = new DialupTerminalFilter();
		this.cache=new CachedFilteredRecords(30,this.filter);
	}

	private final ExtendedDebugger logger = Logger.getDebugger("Dialup");
	/** END CONSTRUCTOR */
	
	public int size() {
		return this.getTerminalsList().size();
	}
	
	protected void init() {
		try {
			report("*** INITING DIAL DAEMON ***");
			getMessageQueue().clear();
			((MapStore)Database.get().legacydevice()).addListener(this);
			synchronized(terminalList) { this.getTerminalsList().clear(); }
			refreshTime();
			this.refreshTerminalList();
			report("*** INIT COMPLETE ***");
		    } catch (Throwable t) {
		    error("*** INIT FAILED ***",t);
        }
	}
	
	protected void close() {
		try {
			((MapStore)Database.get().legacydevice()).removeListener(this);
			this.getMessageQueue().clear();
			synchronized(terminalList) { this.getTerminalsList().clear(); }
		  } catch (Throwable t) {
			error("close() failed",t);
          }
	}
	
	protected boolean filterMessage(Message message) {
		// Create and modify messages update the list and return true; delete messages update the
		// list but fall through to return false, as do unknown codes.
		switch(message.getCode()){
		case 327681:
			handleCreate((DbParameters)message.getMessage());
			return true;
		case 327682:
			handleModify((DbParameters)message.getMessage());
			return true;
		case 327683:
			handleDelete((DbParameters)message.getMessage());
			break;
		case 327684:
			return true;
		default:
			break;
		}
		return false;
	}
	
	private void handleCreate(DbParameters parameters) {
		if(parameters==null) return;
		switch(parameters.getDbTable()){
		case 30:
			add(parameters);
			break;
		default:
		}
	}
	
	private void handleModify(DbParameters parameters) {
		if(parameters==null) return;
		switch(parameters.getDbTable()){
		case 30:
			// Removing first makes the modified record pass isRecordValid() again, because add()
			// never replaces an existing key.
			remove(parameters);
			add(parameters);
			break;
		default:
		}
	}

	private void handleDelete(DbParameters parameters) {
		if(parameters==null) return;
		switch(parameters.getDbTable()){
		case 30:
			remove(parameters);
			break;
		default:
		}
	}

	protected long getSleepTime() {
		return sleepTime;
	}

	protected void doOperation() {
		try {
			this.report("DIALUP CONNECTION CYCLE STARTED.");
			this.refreshTime();
			this.refreshTerminalList(); 	/* Refreshes Terminal List */
			/** Updating Daemon Status String */
			String newName = name+"("+this.size()+"/"+this.getRecords().length+")";
			if(!newName.equals(this.getName())) this.setName(newName);
			/** STARTING DIAL UP  **/
			this.startCaller();
			this.refreshTime();
		    } catch (Throwable t) {
		        error("doOperation() error",t);
		    } finally {
		    	// Example: snapshot at 12:00:20.000 gives 60000-20000=40000 ms to the next minute;
		    	// with a 5 s delta the daemon sleeps 45000 ms.
		    	long nextStart = getNextMinuteStart()+DELTA_START_SECONDS*SECONDS;
		    	this.setSleepTime(nextStart);
		    	TimeDelta delta = new TimeDelta(nextStart);
			    this.report("DIALUP CONNECTION CYCLE STOPPED: SLEEPING FOR "+delta);	
		    }
	}

	private boolean startCaller() {
		if(caller!=null){
			this.report("NEW "+caller+" is already running.");
		    return false;
		}
		// Also refuses to start while a thread found by the DIAL_CALLER name is still alive.
		Thread curThread = ThreadUtils.getThread(DIAL_CALLER);
		if(curThread!=null){
			this.report("OLD "+curThread+" is already running.");
			return false;
		}
		if(this.getTerminalsList().size()<=0){
			this.report("TERMINAL LIST IS EMPTY.");
			return false;
		}
	    /**
	     * Creating Dial In Thread that calls the listed terminals in id order
	     */    
		caller = ThreadUtils.newThread(new Runnable() {
			public void run() {
				try {
					Object[] array;
					// The values are copied under the lock, so changes to the map during dialing
					// do not alter this pass.
					synchronized(terminalList) { array = MapUtils.getValues(getTerminalsList()); }
					// Sorted by numeric id, not by the map's record key order.
					Arrays.sort(array,new IdentifiableComparator());
				    for(int i = 0;i<array.length;i++) {
				    	try {
				    		LegacyDeviceBean current = (LegacyDeviceBean)array[i];
				    		DialupConnectionScheduler.this.report("CURRENT TERMINAL: "+current);
				    		if(isFinished()) return;
				    		DialupConnectionScheduler.this.dial(current);
				    		// Runs even when dial() logged an error, so the terminal is still
				    		// stamped in lastScheduled and is not called again that minute.
				    		remove(current);
				    	} catch (Throwable t) {
				    		error("Unable to complete dial() and remove()",t);
				    	}
				    }
				    } catch (Throwable t) {
				    error("Unable to complete run()",t);
			    } finally {
			    	caller=null;
			    }
			}
		},DIAL_CALLER+(++callerCounter));
		caller.start();
		return true;
	
	}
	
	private void dial(LegacyDeviceBean current) {
		try {	
			LegacyDeviceLinkable linkable = ModuleContainer.getInstance().getLegacyDevice(current.getId());
			// Devices without a registered module are skipped but are still removed by the caller
			// loop.
			if(linkable==null) return;
			((DialupTerminal)linkable).collectData();
	    } catch (Throwable t) {
	    	// A device that is not a DialupTerminal ends here as a ClassCastException and is only
	    	// logged.
	    	error("LegacyDevice is not a DialupTerminal",t);
        }
	}

	private boolean isRecordValid(LegacyDevice record) {
	   try {			
			/** Record is LegacyDevice and has Configuration Object inside */
		    if(record==null||record.getBean()==null) return false;
		    // Checks run in order: enabled and accepted by the filter, then the scheduled-call
		    // window at the snapshot hour and minute, then the same-minute guard.
		    boolean valid = (record.isEnabled()&&filter.filter(record)); 
			if(!valid) {
				report(record.getTag()+" is not valid.");
				return valid;
			}
			if(!record.getBean().getLinkSettings().getScheduledCalls().isActive(this.getHour(),this.getMinute())) {
				report(record.getTag()+" is not active.");
				return false;
			}
			if(isAlreadyCalled(record.getId())) {
				report(record.getTag()+" is already called.");
				return false;
			}
			return true;
		    } catch (Throwable t) {
			report("Unable to verify record! "+t.getLocalizedMessage());
			return false;
        }		
	}

 	/**
	 * Refreshes timing infos
	 */
	private void refreshTime() {
		// Waits for the nearest whole second before the snapshot is taken.
		ThreadUtils.waitToNearestSecond();
		this.now.setTime(TimeUtils.currentTimeMillis());	
		this.report(this.getName()+": refresh time to "+this.now.getDateTime());
	}
	
	private long getTime() {
		return now.getTime();
	}
	
	private byte getHour() {
		return (byte)now.getHour();
	}
	
	private byte getMinute() {
		return (byte)now.getMinute();
	}	
	
	/**
	 * Refresh local terminalList.
	 */
	private void refreshTerminalList(){
		try {
			/** Getting records from Cache */
			this.add(this.getRecords());
		    } catch (Throwable t) {
		        error("refreshTerminalList() error",t);
	    }
	}

	private MapRecord[] getRecords() {
		try {
			return this.cache.getRecords();
		    } catch (Throwable t) {
		        error("getRecords() error",t);
		        return new MapRecord[0];
	    }
    }
	
	private String toShortString(LegacyDevice device) {
		if(device==null) return "<null>";
		return toShortString(device.getBean());
	}
	
    private String toShortString(LegacyDeviceBean bean) {
		if(bean==null) return "<null>";
		return bean.getTag()+"["+bean.getLinkSettings()+"]";
	}	
    
	private void add(LegacyDevice record) {
		if(isRecordValid(record)) {
		    this.report("Adding: "+toShortString(record));
			Comparable key = record.getRecordKey();
			synchronized(terminalList) {
			// An existing key is not overwritten, so the bean captured at first add stays queued
			// until it is removed.
			if(!this.getTerminalsList().containsKey(key)) {
			    getTerminalsList().put(key,record.getBean());
		    }
			}
		}	
	}	
	
	private void add(MapRecord[] records) {
		for(int i=0;i<records.length;i++) this.add((LegacyDevice)records[i]);		
	}
	
	private void remove(DbParameters parameters) {
		if(parameters!=null) synchronized(terminalList) { this.getTerminalsList().remove(parameters.getKey()); }
	}

    private void remove(LegacyDeviceBean bean) {
		if(bean!=null) {
			Integer id = new Integer(bean.getId());
			synchronized(terminalList) {
			this.getTerminalsList().remove(id);
			report("Terminal#"+id+" last schedule refresh to "+now.getDateTime());
			// A clone is stored because now is mutated by later refreshTime() calls.
			lastScheduled.put(id,now.clone());
			}
		}
	}	
	
	private boolean isAlreadyCalled(int peripheralId) {
		if(ALLOW_MULTIPLE_CALLS) return false;
		Integer id = new Integer(peripheralId);
		DateTime lastCall;
		synchronized(terminalList) { lastCall = (DateTime)lastScheduled.get(id); }
		if(lastCall==null) return false;
		report("Terminal#"+peripheralId+" last schedule is "+lastCall.getDateTime()+" and now is "+now.getDateTime());
		// Example: last call 10:15 today with now 10:15 the same day skips the terminal; 10:16, or
		// 10:15 on another day, allows it.
		return now.areSameDay(lastCall) && now.getHour()==lastCall.getHour() && now.getMinute()==lastCall.getMinute();
	}
	
	private void add(DbParameters message) {
		// The key is cast to Integer and the record is reloaded from the database before
		// validation.
		this.add((Integer)message.getKey());		
	}	
	
	private void add(Integer id) {
		try {
			this.add((LegacyDevice)Database.get().legacydevice().get(id));
		    } catch (Throwable t) {
		    error("add("+id+") error",t);
	    }
	}
	
	private void setSleepTime(long msNextStart) {
		// A negative value falls back to one minute.
		this.sleepTime=msNextStart>=0 ? msNextStart : DialupConnectionScheduler.STD_SLEEP_TIME;
	}

	private TreeMap getTerminalsList() {
		return terminalList;
	}
	
	private long getNextMinuteStart() {
		// Milliseconds from the snapshot to the next whole minute, e.g. 59000 ms when the snapshot
		// is 1000 ms past a minute.
		return DialupConnectionScheduler.STD_SLEEP_TIME-this.getTime()%DialupConnectionScheduler.STD_SLEEP_TIME;
	}
	
	private void report(String message) {
		this.logger.report(message);
	}
	
	private void error(String message, Throwable t) {
		this.logger.error(message,t);
	}

	class IdentifiableComparator implements Comparator {

		public int compare(Object o1, Object o2) {
			Identifiable i1 = (Identifiable)o1;
			Identifiable i2 = (Identifiable)o2;
			// Orders terminals by ascending id for the caller thread.
			return MathUtils.compareTo(i1.getId(),i2.getId());
		}
	}	
	
}
