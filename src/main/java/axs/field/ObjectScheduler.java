/*
 * Runs a dedicated thread that repeatedly picks one registered SchedulableObject and lets it
 * execute its next command, keeping the objects ordered by unsigned address. Callers never change
 * the object group directly: add, remove, removeAll and setEnabled post Message requests to a
 * queue and wake the thread, which drains that queue between steps in checkRequestQueue. While
 * enabled and not empty, each step gives the chosen object a chance to resync date and time and to
 * send pending broadcasts before its own command, then applies a configurable pause, and
 * afterwards handles any pending channel reset and diagnostic dump. Tuning comes from AcSettings
 * and SchedulerProperties per scheduler type and is reloaded at construction and before each
 * reset. The next index is chosen either round-robin or by a queued logic that favours objects
 * with commands waiting.
 */
package axs.field;

import axs.db.rmi.RemoteLibs;
import axs.field.objects.SchedulableObject;
import axs.util.ArmUtils;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;
import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.util.properties.AcSettings;
import axs.util.properties.Properties;
import axs.util.properties.SchedulerProperties;
import axs.util.thread.ThreadUtils;
import axs.util.time.SimpleTimer;
import axs.util.time.SmartCounter;
import axs.util.time.TimeMaster;
import axs.util.time.TimeSlaveThread;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Extends TimeSlaveThread so that run can register with TimeMaster as a slave when the constructor
 * flag asks for it; the FieldScheduler methods are what other threads call.
 */
public class ObjectScheduler extends TimeSlaveThread implements FieldScheduler
{
  /**
   * Request codes carried by Message objects in the request queue and dispatched by
   * checkRequestQueue; SYNCR_TIME is queued only by setEnabled when the scheduler is switched on.
   */
  private static final int ADD_OBJECT  = 0x01;
  private static final int REMOVE_ONE  = 0x02;
  private static final int REMOVE_ALL  = 0x03;
  private static final int SYNCR_TIME  = 0x04;

  private static final boolean SHOW_SLEEP_TIME     = false;
  private static final boolean SHOW_SYNC_TIME      = false;
  private static final boolean SHOW_EXEC_TIME      = false;

  /**
   * Fallback micro suspends for position 0 and for other positions when the type has no specific
   * default; zero disables them.
   */
  private static final int FINAL_LOOP_SUSPEND_MICRO = 0;
  private static final int INNER_LOOP_SUSPEND_MICRO = 0;

  /**
   * Wait amount per simulated ghost object, spread across the real objects in refreshSleepTime.
   */
  private static final int GHOST_SLEEP_TIME          =  2;

  /**
   * Default periodic pause passed to suspendMicros; type 12 uses 1000 instead.
   */
  private static final int PERIODICAL_SLEEP         =  500;
  private static final int PERIODICAL_MIN_LOOPS     =  3;
  private static final int PERIODICAL_DEF_LOOPS     =  10;
  private static final int PERIODICAL_MAX_LOOPS     =  100;

  /**
   * Pause between polls in the static waitAdd, waitRemove and waitClear helpers.
   */
  private static final int WAIT_COMPLETION          = 50;

  /**
   * These upper-case fields are not constants: refreshParameters rewrites all of them at
   * construction and again before each reset.
   */
  private boolean SCHEDULER_DEBUG;
  private boolean SCHEDULER_BENCHMARK;
  private boolean SCHEDULER_YIELD;

  private int     THREAD_PRIORITY;

  private boolean BROADCAST_SUSPEND;
  private boolean YIELD_ON_WAKEUP;

  /**
   * PERIODICAL_SUSPEND_MICRO is the length of the periodic pause; BROADCAST_BEFORE and
   * BROADCAST_AFTER are the pauses around a broadcast or time sync, applied only when
   * BROADCAST_SUSPEND is set.
   */
  private int PERIODICAL_SUSPEND_MICRO;
  private int BROADCAST_AFTER;
  private int BROADCAST_BEFORE;

  /**
   * Suspend budgets per cycle; getSuspendMicros divides them by the number of objects.
   */
  private int FINAL_LOOP_SUSPEND;
  private int INNER_LOOP_SUSPEND;

  /**
   * Number of steps between periodic pauses; zero or less disables the periodic pause.
   */
  private int PERIODIC_SUSPEND;

  /**
   * Target object count for simulation: when fewer real objects are present the gap is filled with
   * waits and extra loop counts.
   */
  private int GHOSTS;

  /**
   * Pause after an unexpected error in singleLoop before the next step.
   */
  private int ON_ERROR_SUSPEND;

  //---------------------------------------------------------------------------
  private final SchedulableObjectGroup group = new SchedulableObjectGroup();
  /**
   * broadcastCommands holds ByteStore payloads sent through whichever object runs next; request
   * holds Message commands consumed only by the scheduler thread.
   */
  private final IQueue broadcastCommands = QueueFactory.getQueue();
  private final IQueue request = QueueFactory.getQueue();

  /**
   * Interval passed to SimpleTimer for date and time resync; setSyncTime accepts only positive
   * values.
   */
  private int syncTime = 20000;

  private boolean enabled  = true;
  private boolean finished = false;

  /**
   * time is the next sync deadline; loops counts steps plus simulated slices, and previousLoops
   * with lastTimeNanos hold the last sample taken by getSchedulerRate.
   */
  private long time;
  private long loops          = 0;
  private long previousLoops  = 0;
  private long lastTimeNanos  = System.nanoTime();

  /**
   * Steps since the last periodic pause; set back to zero when it reaches PERIODIC_SUSPEND.
   */
  private int periodicalCounter    = 0;

  /**
   * Ghost simulation values recomputed by refreshSleepTime; devices caches group.size() for
   * size().
   */
  private int sleepTime      = 0;
  private int simulatedSlice = 0;
  private int devices        = 0;
  private int simulated      = 0;

  /**
   * Last executed position, tracked only in benchmark mode to report steps that skip an index.
   */
  private int lastIndex = -1;

  //---------------------------------------------------------------------------
  private static int counter = 0;

  //---------------------------------------------------------------------------
  private       SchedulerLogic logic;
  /**
   * May be null, in which case reset on start, reset on add and performReset all do nothing.
   */
  private final FSResetPerformer resetPerformer;
  private final int type;

  /**
   * sleepLock guards sleepingForever between wakeUp callers and the loop; startStop keeps
   * schedulerStart and schedulerDestroy from overlapping.
   */
  private final Object sleepLock = new Object();
  private final Object startStop = new Object();

  /**
   * True when either loop suspend is positive; periodicalSuspend then uses getSuspendMicros
   * instead of ghost waits or yielding.
   */
  private boolean mustSuspend;
  /**
   * Raised by reset() from any thread and consumed by performReset on the scheduler thread.
   */
  private boolean performReset = false;
  private long    lastTryReset = 0L;
  private long    lastSuccessReset = 0L;
  /**
   * Starts at construction time so the first check already yields a real interval.
   */
  private long    lastCheckReset = System.currentTimeMillis();
  /**
   * Seconds between the last two reset checks.
   */
  private int     checkInterval = 0;
  private boolean showObjects;
  /**
   * True while the loop is parked in its long suspend; wakeUp interrupts the thread only in that
   * state.
   */
  private boolean sleepingForever;
  private boolean started = false;
  private final boolean timeSlave;
  /**
   * Decides how often performReset asks the reset performer to check the channel; null when the
   * configured count is zero or negative.
   */
  private SmartCounter resetChecker;

  //---------------------------------------------------------------------------
  protected ObjectScheduler( FSResetPerformer resetPerformer, int type, boolean timeSlave )
  {
    // The shared counter numbers every instance across all types, so the third scheduler built
    // ends its name with #3.
    super( "ObjectScheduler(" + FactoryScheduler.getName( type ) + ")#" + (++counter) );

    this.resetPerformer = resetPerformer;
    this.type           = type;

    this.timeSlave      = timeSlave;

      // The first deadline uses the default syncTime of 20000, since refreshParameters has not run
      // yet.
      time = SimpleTimer.getNextSyncTime(getSyncTime());

      refreshParameters();

      // reset only raises the flag here; the reset itself runs later on the scheduler thread once
      // it starts.
      if(isResetOnStart())
      {
        reset();
      }
    }


  //---------------------------------------------------------------------------
  private void refreshParameters()
  {
    SCHEDULER_DEBUG     = AcSettings.isSchedulerDebug( type, false );
    SCHEDULER_BENCHMARK = AcSettings.isSchedulerBenchmark( type, false );
    SCHEDULER_YIELD     = AcSettings.isSchedulerYield( type, true );

    THREAD_PRIORITY     = AcSettings.getSchedulerPriority( type, 7 );

    BROADCAST_SUSPEND        = AcSettings.isBroadcastSuspend( type, true );
    BROADCAST_AFTER          = AcSettings.getBroadcastSuspendAfter( type, 10 );
    BROADCAST_BEFORE         = AcSettings.getBroadcastSuspendBefore( type, 1 );

    YIELD_ON_WAKEUP          = AcSettings.isYieldOnWakeUp( type, false );

    // The current syncTime is passed as the default, so a value set through setSyncTime is what a
    // refresh falls back to.
    syncTime                 = AcSettings.getSyncTime( type, syncTime );

    PERIODICAL_SUSPEND_MICRO = AcSettings.getPeriodicalSuspendMicro( type, getDefaultPeriodicalSuspend( type ) );
    ON_ERROR_SUSPEND         = AcSettings.getOnErrorSuspend( type, 100 );

    ThreadUtils.setPriority(this, THREAD_PRIORITY );

    Properties props = SchedulerProperties.getInstance(getType());
    FINAL_LOOP_SUSPEND  = props.get("Scheduler.suspend.final",getDefaultFinalLoopSuspend(type));
    INNER_LOOP_SUSPEND  = props.get("Scheduler.suspend.inner",getDefaultInnerLoopSuspend(type));
    PERIODIC_SUSPEND    = props.get("Scheduler.suspend.periodic",getDefaultPeriodicLoopSuspend(type));

    GHOSTS = props.get("Scheduler.ghosts", 0);

    // Any positive loop suspend switches periodicalSuspend to fixed micro pauses; with both zero
    // it falls back to ghost waits or yielding.
    mustSuspend = (FINAL_LOOP_SUSPEND>0) || (INNER_LOOP_SUSPEND>0);

    if(SCHEDULER_DEBUG) Logger.schedulerReport("Scheduler Priority        : " + getPriority());
    if(SCHEDULER_DEBUG) Logger.schedulerReport("Scheduler Final loop wait : " + FINAL_LOOP_SUSPEND);
    if(SCHEDULER_DEBUG) Logger.schedulerReport("Scheduler Inner loop wait : " + INNER_LOOP_SUSPEND);

    // The default check count is 1000 for type 0 and 100 otherwise.
    int value = props.get("Scheduler.reset.check.counter", (type == 0 ? 1000 : 100));

    this.resetChecker = ((value > 0) ? new SmartCounter(value) : null);

    // A new logic object is built on every refresh, so a queued logic starts with empty queues and
    // rebuilds them on its first call; the default follows FactoryScheduler.isQueued for this
    // type.
    logic = "queued".equalsIgnoreCase(props.get("scheduler.logic", FactoryScheduler.isQueued(type) ? "queued" : "round.robin"))
      ? (SchedulerLogic)new QueuedSchedulerLogic()
      : (SchedulerLogic)new RoundRobinSchedulerLogic();

  }

  //---------------------------------------------------------------------------
  @Override
  public Map getParameters()
  {
    // Snapshot of the current tuning; keys are the literal strings below and the TreeMap keeps
    // them sorted by name.
    TreeMap<String,Object> map = new TreeMap<String,Object>();
      map.put("SCHEDULER_LOGIC",logic == null ? "null" : logic.toString());
      map.put("SCHEDULER_DEBUG", new Boolean(SCHEDULER_DEBUG));
      map.put("SCHEDULER_BENCHMARK", new Boolean(SCHEDULER_BENCHMARK));
      map.put("SCHEDULER_YIELD", new Boolean(SCHEDULER_YIELD));

      map.put("THREAD_PRIORITY", new Integer(THREAD_PRIORITY));

      map.put("BROADCAST_SUSPEND", new Boolean(BROADCAST_SUSPEND));
      map.put("BROADCAST_AFTER", new Integer(BROADCAST_AFTER));
      map.put("BROADCAST_BEFORE", new Integer(BROADCAST_BEFORE));

      map.put("YIELD_ON_WAKEUP", new Boolean(YIELD_ON_WAKEUP));

      map.put("SYNC_TYME", new Integer(syncTime));
      map.put("PERIODIC_SUSPEND_MICRO", new Integer(PERIODICAL_SUSPEND_MICRO));
      map.put("ON_ERROR_SUSPEND", new Integer(ON_ERROR_SUSPEND));

      map.put("FINAL_LOOP_SUSPEND", new Integer(FINAL_LOOP_SUSPEND));
      map.put("INNER_LOOP_SUSPEND", new Integer(INNER_LOOP_SUSPEND));
      map.put("PERIODIC_SUSPEND", new Integer(PERIODIC_SUSPEND));

      map.put("GHOSTS", new Integer(GHOSTS));

      map.put("MUST_SUSPEND", new Boolean(mustSuspend));
      return map;

  }

  //---------------------------------------------------------------------------
  private static int getDefaultPeriodicalSuspend( int type )
  {
    // Type 12 gets 1000 for the periodic pause, every other type PERIODICAL_SLEEP, which is 500.
    switch( type )
    {
      case 12:
        return 1000;

      default:
        return PERIODICAL_SLEEP;
    }
  }

  //---------------------------------------------------------------------------
  private static int getDefaultFinalLoopSuspend( int type )
  {
    // Types 6 and 10 override the position-0 budget with 0 and 40000; others use
    // FINAL_LOOP_SUSPEND_MICRO, which is 0.
    switch( type )
    {
      case 6:
        return 0;

      case 10:
        return 40000;

      default:
        return FINAL_LOOP_SUSPEND_MICRO;
    }
  }

  //---------------------------------------------------------------------------
  private static int getDefaultInnerLoopSuspend( int type )
  {
    // Same defaults as the final suspend: 0 for type 6, 40000 for type 10,
    // INNER_LOOP_SUSPEND_MICRO (0) otherwise.
    switch( type )
    {
      case 6:
        return 0;

      case 10:
        return 40000;

      default:
        return INNER_LOOP_SUSPEND_MICRO;
    }
  }

  //---------------------------------------------------------------------------
  private static int getDefaultPeriodicLoopSuspend( int type )
  {
    // Steps between periodic pauses: 5 for type 6, 1 for type 12, otherwise 100 when
    // ArmUtils.isRaspBerry3 is true, 3 when ArmUtils.isArmA8 is true, and 10 elsewhere.
    switch(type)
    {
      case 6:
        return 5;

      case 12:
        return 1;

      default:
        if(ArmUtils.isRaspBerry3()) return    100;
        if(ArmUtils.isArmA8())      return      3;
        return PERIODICAL_DEF_LOOPS;
    }
  }

  //---------------------------------------------------------------------------
  @Override
  public int getType()
  {
    return type;
  }

  //---------------------------------------------------------------------------
  public void wakeUp()
  {
    // Interrupts only a parked loop, so a running command is not interrupted; requests posted
    // while busy are picked up at the end of the current step.
    if(isSleepingForever()) interrupt();
    if(YIELD_ON_WAKEUP) ThreadUtils.yield();
  }

  //---------------------------------------------------------------------------
  @Override
  public void addBroadcast( ByteStore bs )
  {
    // Queued payloads are all sent, in one batch, through the next object executed by
    // broadcastManagement.
    broadcastCommands.put(bs);
  }

  //---------------------------------------------------------------------------
  @Override
  public boolean reset()
  {
    // Only raises a flag and wakes the loop; the channel reset runs in performReset on the
    // scheduler thread, so the returned true says nothing about its outcome.
    if(SCHEDULER_DEBUG) Logger.schedulerReport(getName() + ": PREPARING TO RESET.");
    performReset = true;
    wakeUp();
    return true;
  }

  //---------------------------------------------------------------------------
  /* (non-Javadoc)
   * @see axs.field.FieldScheduler#getResetCheckCounter()
   */
  @Override
  public final SmartCounter getResetCheckCounter()
  {
    return resetChecker;
  }


  //---------------------------------------------------------------------------
  private void performReset()
  {
    // Without an explicit request the performer is polled only when resetChecker elapses, and only
    // if RemoteLibs is ready.
    if(isFinished() || resetPerformer == null) return;

    if(!performReset && (resetChecker != null))
    {
      if(resetChecker.isElapsed())
      {
        long current = this.lastCheckReset;

        this.lastCheckReset = System.currentTimeMillis();

        // lastCheckReset starts non-zero, so this branch runs from the first check; checks at
        // 10000 and 70000 ms give a checkInterval of 60.
        if(current != 0)
        {
          this.checkInterval = (int)(MathUtils.abs(this.lastCheckReset - current)/1000);
        }
        performReset = RemoteLibs.isReady() ? resetPerformer.check() : false ;
      }
    }

    if(!performReset) return;

    try
    {
      long now = System.currentTimeMillis();
      setLastTryReset(now);
      // The flag is cleared before the attempt, so a failed reset is not retried until reset() or
      // a later check raises it again.
      performReset = false;

      // rinfresca i parametri
      refreshParameters();

      if(SCHEDULER_DEBUG) Logger.schedulerReport(getName() + ": RESETTING UNDERLYING CHANNEL.");
      boolean resetOk = RemoteLibs.isReady() ? resetPerformer.reset() : false;
      // Only a successful reset clears each object's protocol errors and failure counter and
      // records lastSuccessReset; lastTryReset is recorded either way.
      if(resetOk) resetProtocolErrors();

      if(SCHEDULER_DEBUG) Logger.schedulerReport(getName() + ": RESET COMPLETE -> " + resetOk);
      if(resetOk) setLastSuccessReset(now);
    }
    catch(Throwable e)
    {
      if(SCHEDULER_DEBUG) Logger.schedulerReport(getName() + ": UNABLE TO RESET - " + e);
    }
  }

  //---------------------------------------------------------------------------
  private void resetProtocolErrors()
  {
    // An error from one object is logged in debug mode and the loop moves on to the next.
    for(int i=0; i<group.size(); i++)
    {
      try
      {
        SchedulableObject so = group.get(i);
        if(so != null)
        {
          so.resetProtocolErrors();
          so.resetCommFailureCounter();
        }
      }
      catch(Throwable e)
      {
        if(SCHEDULER_DEBUG) Logger.printTrace(e);
      }
    }
  }

  //---------------------------------------------------------------------------
  @Override
  public void restart()
  {
    // Only wakes a parked loop; it does not restart a finished thread.
    wakeUp();
  }

  //---------------------------------------------------------------------------
  @Override
  public void add( SchedulableObject object )
  {
    if(object != null)
    {
      // The object is queued rather than added, so contains stays false until the scheduler thread
      // drains the request; waitAdd polls for that moment.
      request.put( new Message( ADD_OBJECT, null, object ) );
      wakeUp();
    }
  }

  //---------------------------------------------------------------------------
  @Override
  public boolean contains(SchedulableObject object)
  {
    return group.contains(object);
  }

  //---------------------------------------------------------------------------
  public static void waitAdd( FieldScheduler fs, SchedulableObject object )
  {
    // Blocks the caller, polling every WAIT_COMPLETION, until the object appears or the thread
    // dies, and only when this type is configured to wait on add.
    if(!AcSettings.isSchedulerWaitOnAdd(fs.getType())) return;

    while(!fs.contains(object) && fs.isAlive())
      ThreadUtils.suspend(WAIT_COMPLETION);
  }

  //---------------------------------------------------------------------------
  public static void waitRemove( FieldScheduler fs, SchedulableObject object )
  {
    if(!AcSettings.isSchedulerWaitOnRemove(fs.getType())) return;

    // Polls until the queued removal has been applied or the thread dies, only when configured to
    // wait on remove.
    while(fs.contains(object) && fs.isAlive())
      ThreadUtils.suspend(WAIT_COMPLETION);
  }

  //---------------------------------------------------------------------------
  public static void waitClear( FieldScheduler fs )
  {
    if(!AcSettings.isSchedulerWaitOnClear(fs.getType())) return;

    // Loops until size() reports zero, which happens only after the scheduler thread applies the
    // clear and refreshes its cached count.
    while(fs.size() != 0)
      ThreadUtils.suspend(WAIT_COMPLETION);
  }


  //---------------------------------------------------------------------------
  @Override
  public void remove( SchedulableObject object )
  {
    if( object != null )
    {
      request.put( new Message( REMOVE_ONE, null, object ) );
      wakeUp();
    }
  }

  //---------------------------------------------------------------------------
  @Override
  public void removeAll()
  {
    // Queued like add and remove, so it takes effect after every earlier request, in order.
    request.put( new Message( REMOVE_ALL, null, null ) );
    wakeUp();
  }

  //---------------------------------------------------------------------------
  @Override
  public void schedulerStart()
  {
    synchronized(startStop)
    {
      start();
    }
  }

  //---------------------------------------------------------------------------
  public boolean isStarted()
  {
    return started;
  }

  //---------------------------------------------------------------------------
  @Override
  public void start()
  {
    // The started flag turns repeated calls into no-ops instead of letting Thread.start throw on a
    // second call.
    if(!isStarted())
    {
      this.started = true;
      super.start();
    }
  }


  //---------------------------------------------------------------------------
  @Override
  public void schedulerDestroy()
  {
    if(SCHEDULER_DEBUG) Logger.schedulerReport(getName() + " IS STOPPING.");

    synchronized(startStop)
    {
      // finished is set before waking so the loop exits instead of parking again; join then waits
      // while run clears the group and unregisters from TimeMaster.
      setFinished(true);

      if(SCHEDULER_DEBUG) Logger.schedulerReport(getName() + ": WAKE UP.");
      wakeUp();

      if(SCHEDULER_DEBUG) Logger.schedulerReport(getName() + ": JOINING.");
      ThreadUtils.join(this);
    }

    if(SCHEDULER_DEBUG) Logger.schedulerReport(getName() + " STOPPED.");
  }

  //---------------------------------------------------------------------------
  @Override
  public void setSyncTime( int syncTime )
  {
    // Non-positive or unchanged values are ignored; the current deadline in time is kept, so the
    // new interval applies from the next sync.
    if( (syncTime > 0) && (syncTime != this.syncTime) )
    {
      this.syncTime = syncTime;
      if( SCHEDULER_DEBUG ) Logger.schedulerReport( getName() + ": NEW SYNC TIME TO " + getSyncTime() );
    }
  }

  //---------------------------------------------------------------------------
  private int getSyncTime()
  {
    return syncTime;
  }

  //---------------------------------------------------------------------------
  private boolean syncDateTime( SchedulableObject object, boolean force )
  {
    // Returns true only when a sync was sent; force skips the deadline check, and either way the
    // next deadline moves one interval ahead.
    if( !object.isSyncDateTimeSupported() ) return(false);

    boolean synch = force || SimpleTimer.isElapsed( time, getSyncTime() );

    if( !synch ) return(false);

    time = SimpleTimer.getNextSyncTime( getSyncTime() );

    if( BROADCAST_SUSPEND ) ThreadUtils.suspend( BROADCAST_BEFORE );

    object.syncDateTime();

    if( BROADCAST_SUSPEND ) ThreadUtils.suspend( BROADCAST_AFTER );

    return(true);
  }

  //---------------------------------------------------------------------------
  private void broadcastManagement( SchedulableObject object )
  {
    // Drains every pending broadcast through this one object before its own command; with
    // BROADCAST_SUSPEND there is one pause before the batch and one after each payload.
    if(broadcastCommands.size()>0)
    {
      if(BROADCAST_SUSPEND) ThreadUtils.suspend(BROADCAST_BEFORE);

      while(broadcastCommands.size()>0)
      {
        object.sendBroadcast( (ByteStore)broadcastCommands.get() );
        if(BROADCAST_SUSPEND) ThreadUtils.suspend(BROADCAST_AFTER);
      }
    }
  }

  //---------------------------------------------------------------------------
  private int getSuspendMicros(int pos, int size)
  {
    // An empty group gives 1000; otherwise the position-0 or inner budget is split across the
    // objects with a floor of 1, so 40000 over 3 objects gives 13333, 2 over 5 gives 1, and a zero
    // budget gives 0.
    if(size <= 0) return 1000;

    int temp=(pos==0) ? FINAL_LOOP_SUSPEND : INNER_LOOP_SUSPEND;

    if(temp == 0) return 0;

    temp/=size;

    return (temp <= 0) ? 1 : temp;
  }

  //---------------------------------------------------------------------------
  @Override
  public long getLoops()
  {
    return loops;
  }

  //---------------------------------------------------------------------------
  @Override
  public void run()
  {
    try
    {
      // The loop runs between registering and unregistering as a TimeMaster slave, and the group
      // is cleared once the loop ends.
      if(isTimeSlave()) TimeMaster.setSlave();

      schedulerLoop();

      removeAllObjects();

      if(isTimeSlave()) TimeMaster.unsetSlave();
    }
    catch(Throwable e)
    {
      Logger.printTrace(e);
    }
  }

  //---------------------------------------------------------------------------
  private boolean isTimeSlave()
  {
    return timeSlave;
  }

  //---------------------------------------------------------------------------
  private void executeObjectCommand( int position )
  {
    try
    {
      // Each Throwable is caught so one object's failure never stops the loop; an IOException is
      // taken as a channel problem and raises a reset request.
      SchedulableObject object = group.get(position);

      if(object == null) return;

      if(SCHEDULER_BENCHMARK)
      {
        // In benchmark mode each position is expected to follow the previous one; executing 5
        // after 3 is reported, while a jump back to 0 is not.
        lastIndex++;

        if( (lastIndex != position) && (position != 0)) // posizione 0 quando la lista è vuota
        {
          Logger.schedulerReport("INDEX ERROR: " + lastIndex +"!=" + position +" -> EXEC["+position+"]:" + object );
        }

        lastIndex = position;
      }

      // Per step: time sync if due, pending broadcasts, then the object's own command unless it
      // has been flagged removed.
      syncDateTime( object, false );

      broadcastManagement( object );

      if(!object.isRemoved())
        object.executeNextCommand();
    }
    catch(Throwable e)
    {
      if(e instanceof IOException )
      {
        if( SCHEDULER_DEBUG ) Logger.schedulerError( "CRITICAL ERROR: ASK FOR CHANNEL RESET (" + e + ")" );
        reset();
      }
      else
      {
        if( SCHEDULER_DEBUG ) Logger.schedulerError( "ERROR PERFORMING COMMAND ON INDEX:" + position + ": " + e );
        else Logger.printTrace(e);
      }
    }
  }

  //---------------------------------------------------------------------------
  @Override
  public int size()
  {
    // Returns the count cached by refreshSleepTime, which changes only after the scheduler thread
    // applies a request.
    return devices;
  }

  //---------------------------------------------------------------------------
  @Override
  public int simulated()
  {
    return simulated;
  }

  //---------------------------------------------------------------------------
  private void refreshSleepTime()
  {
    // When GHOSTS exceeds the real count the missing objects are simulated: GHOSTS 10 with 4
    // devices gives simulated 6, sleepTime 2*6/4 = 3 and simulatedSlice 6/4 = 1, each raised to at
    // least 1.
    devices = group.size();

    // No simulation when the group is empty or already reaches GHOSTS; a GHOSTS of 0 always lands
    // here.
    if(size() == 0 || size() >= GHOSTS)
    {
      sleepTime      = 0;
      simulatedSlice = 0;
      simulated      = 0;
    }
    else
    {
      simulated      = GHOSTS - size();
      sleepTime      = GHOST_SLEEP_TIME*simulated/size();
      if(sleepTime<=0) sleepTime = 1;
      simulatedSlice = simulated/size();
      if(simulatedSlice<=0) simulatedSlice=1;
    }
  }

  //---------------------------------------------------------------------------
  private void addObject( SchedulableObject object )
  {
    // Null and duplicates are ignored; the reset check runs before insertion, so isResetOnAdd
    // compares the count of objects already present.
    if(object == null || contains(object)) return;

    if(isResetOnAdd()) reset();

    safeInit(object);

    // Addresses are compared as unsigned bytes.
    int addr   = MathUtils.getUnsignedByte(object.getAddress());
    // The search stops at the first object with a higher address, so equal addresses go after
    // existing ones: adding 5 to [3,5,9] inserts it at index 2, before 9; null entries are passed
    // over.
    int pos    = 0;

    // inserisce l'oggetto ordinato per indirizzo
    for(pos=0; pos<group.size(); ++pos)
    {
      SchedulableObject so = group.get(pos);
      if(so != null)
      {
        int soAddr = MathUtils.getUnsignedByte(so.getAddress());
        if(!(soAddr > addr)) continue;
        break;
      }
    }
    group.add(pos,object);
    if( SCHEDULER_DEBUG ) Logger.schedulerReport(getClass().getName() + ": added " + object.getName() + " at position " + pos + " " + group);

    // The first object added to an enabled scheduler gets an immediate forced time sync.
    if (isEnabled() && group.size() == 1) syncDateTime( object, true );

    refreshSleepTime();
  }

  //---------------------------------------------------------------------------
  private void safeInit(SchedulableObject object)
  {
    try
    {
      // A failing protocol init is only logged; the object is still added.
      object.initProtocol();
    }
    catch(Throwable e)
    {
      Logger.printTrace(e);
    }
  }

  //---------------------------------------------------------------------------
  private void deleteObject( SchedulableObject object )
  {
    // res is false when the object was not in the group; the count is refreshed either way.
    boolean res = group.remove(object);
    if( SCHEDULER_DEBUG ) Logger.schedulerReport(getClass().getName() + ": removed " + object.getName() + "(" + res + ")" );

    refreshSleepTime();
  }

  //---------------------------------------------------------------------------
  private void removeAllObjects()
  {
    group.clear();
    if( SCHEDULER_DEBUG ) Logger.schedulerReport(getClass().getName() + ": removed ALL OBJECTS.");
    refreshSleepTime();
  }

  //---------------------------------------------------------------------------
  private void syncObjects()
  {
    // Forces a sync through the first object that supports it and stops there, since syncDateTime
    // returns true only after sending.
    if(!isEnabled() || (size() <= 0)) return;
    for(int i=0; i<group.size(); i++)
    {
      SchedulableObject object = group.get(i);

      if(object!=null)
      {
        if(syncDateTime( object, true )) return;
      }
    }
  }

  //---------------------------------------------------------------------------
  private void checkRequestQueue()
  {
    // Drains every pending request in arrival order on the scheduler thread, so all group changes
    // happen between command steps; unknown codes are skipped and nothing is processed once
    // finished.
    if(isFinished()) return;

    while(request.size()>0)
    {
      Message request = (Message)this.request.get();

      switch(request.getCode())
      {
        case ADD_OBJECT:
        {
          SchedulableObject object = (SchedulableObject)request.getMessage();

          addObject(object);
        }
        break;

        case REMOVE_ONE:
        {
          SchedulableObject object = (SchedulableObject)request.getMessage();
          deleteObject(object);
        }
        break;

        case REMOVE_ALL:
        {
          removeAllObjects();
        }
        break;

        case SYNCR_TIME:
        {
          syncObjects();
        }
        break;
      }
    }
  }

  //---------------------------------------------------------------------------
  private void execute(int pos)
  {
    if(isFinished()) return;

    executeObjectCommand(pos);
  }

  //---------------------------------------------------------------------------
  private void performDiagnostic()
  {
    // The flag is cleared even when debug is off, so a showObjects call is consumed without any
    // output.
    if(!isShowObjects())   return;
    if(isFinished()) return;

    setShowObjects(false);

    if( SCHEDULER_DEBUG )
    {
      String debugString = "Scheduler Objects: (" + group.size() + ")";

      if( group.size() > 0 )
      {
        debugString += "[";

        for( int i=0; i<group.size(); i++ )
        {
          SchedulableObject object = group.get(i);

          if(object!=null)
          {
            debugString += object.getName();

            if( i < group.size()-1 ) debugString += ",";
          }
        }

        debugString += "]";
      }

      Logger.schedulerReport( debugString );
    }
  }

  //---------------------------------------------------------------------------
  private boolean isSleepingForever()
  {
    synchronized(sleepLock)
    {
      return this.sleepingForever;
    }
  }

  //---------------------------------------------------------------------------
  private void setSleepingForever(boolean sleepingForever)
  {
    // The early return skips taking the lock when the value is unchanged, the usual case on every
    // busy step.
    if(this.sleepingForever == sleepingForever) return;
    synchronized(sleepLock)
    {
      this.sleepingForever = sleepingForever;
    }
  }


  //---------------------------------------------------------------------------
  private void schedulerLoop()
  {
    // index carries the last executed position across steps; starting at -1 makes round-robin
    // begin at 0.
    int index = -1;

    if(SCHEDULER_DEBUG) Logger.schedulerReport("SCHEDULER LOOP START");
    while(!isFinished())
    {
      index = singleLoop(index);
    }

    if(SCHEDULER_DEBUG) Logger.schedulerReport("SCHEDULER LOOP STOP");
  }

  //---------------------------------------------------------------------------
  private int singleLoop(int index)
  {
    try
    {
      TimeMaster.checkTimeChanging();

      ++loops;
      // With work to do one object runs and then the pause follows; otherwise the thread parks
      // until wakeUp interrupts it, unless a request is already waiting.
      if(isEnabled() && size() > 0)
      {
        setSleepingForever(false);
        execute(index = logic.getNextIndex(index));
        periodicalSuspend(index, size());
      }
      else if(!isFinished())
      {
        if(SCHEDULER_DEBUG) Logger.schedulerReport("SCHEDULER SLEEPING FOREVER.");

        setSleepingForever(true);
        // Checking the queue only after the flag is set means a request posted just before parking
        // is seen here instead of waiting out the long suspend.
        if(request.size() <= 0)
        {
          setInterruptible(true);
          ThreadUtils.suspend(Integer.MAX_VALUE);
          setInterruptible(false);
        }
        setSleepingForever(false);

        if(SCHEDULER_DEBUG) Logger.schedulerReport("SCHEDULER WOKEN UP!");
      }
      else return index;

      // Requests, resets and diagnostics are handled after every step, busy or woken, so they
      // always run between commands.
      checkRequestQueue();
      performReset();
      performDiagnostic();
    }
    catch(Throwable e)
    {
      // Unexpected errors are logged and followed by an ON_ERROR_SUSPEND pause so a failing step
      // does not spin.
      Logger.printTrace(e);
      ThreadUtils.suspend(ON_ERROR_SUSPEND);
    }
    return index;
  }

  //---------------------------------------------------------------------------
  private void periodicalSuspend(int position, int size)
  {
    // At most one pause per step: every PERIODIC_SUSPEND-th step takes only the periodic pause;
    // otherwise the fixed micro pause, then a ghost wait that also adds simulatedSlice to loops,
    // then a yield, in that order of priority.
    if(isFinished()) return;

    if((PERIODIC_SUSPEND>0) && (++periodicalCounter == PERIODIC_SUSPEND))
    {
      periodicalCounter = 0;
      ThreadUtils.suspendMicros(PERIODICAL_SUSPEND_MICRO);

      return;
    }

    if(mustSuspend)
    {
      int micros = getSuspendMicros(position, size);
      ThreadUtils.suspendMicros(micros);
    }
    else if(sleepTime > 0)
    {
      loops += simulatedSlice;
      ThreadUtils.wait(sleepTime);
    }
    else if(SCHEDULER_YIELD)
    {
      ThreadUtils.yield();
    }
  }

  //---------------------------------------------------------------------------
  @Override
  public boolean isEnabled()
  {
    return enabled;
  }

  //---------------------------------------------------------------------------
  @Override
  public void setEnabled( boolean enabled )
  {
    if( this.enabled != enabled )
    {
      this.enabled = enabled;

      if(this.isEnabled()) //spedire solo in abilitazione
      {
        request.put(new Message(SYNCR_TIME, null, null));
        wakeUp();
      }
    }
  }

  //---------------------------------------------------------------------------
  @Override
  public String toString()
  {
    return(getName());
  }

  //---------------------------------------------------------------------------
  @Override
  public long getLastCheckReset()
  {
    return this.lastCheckReset;
  }

  //---------------------------------------------------------------------------
  @Override
  public long getLastSuccessReset()
  {
    return this.lastSuccessReset;
  }

  //---------------------------------------------------------------------------
  @Override
  public long getLastTryReset()
  {
    return this.lastTryReset;
  }

  //---------------------------------------------------------------------------
  private void setLastSuccessReset(long time)
  {
    this.lastSuccessReset = time;
  }

  //---------------------------------------------------------------------------
  private void setLastTryReset(long time)
  {
    this.lastTryReset = time;
  }

  //---------------------------------------------------------------------------
  public boolean isFinished()
  {
    return finished;
  }

  //---------------------------------------------------------------------------
  private void setFinished( boolean finished )
  {
    this.finished = finished;
  }

  //---------------------------------------------------------------------------
  @Override
  public int getSchedulerRate()
  {
    // Each call measures since the previous call and restarts the sample, so two callers would
    // split the interval. The rate is loops times 6e10 over elapsed nanoseconds, that is loops per
    // 60 seconds: 500 loops in 2e9 ns gives 15000.
    long currentTime = System.nanoTime();
    long currentLoop = getLoops();

    long rate = 0L;

    long timeElapsed = (currentTime - lastTimeNanos);
    long loopElapsed = currentLoop - previousLoops;

    long loopForHour = loopElapsed*1000L*60000000L;

    if(timeElapsed > 0) rate = loopForHour / timeElapsed;

    previousLoops = currentLoop;
    lastTimeNanos = currentTime;

    // The long is narrowed by MathUtils.getRightInt and any non-positive result is reported as 0.
    int intRate   = MathUtils.getRightInt(rate);

    return (intRate > 0) ? intRate : 0;
  }

  //---------------------------------------------------------------------------
  private boolean isShowObjects()
  {
    return showObjects;
  }

  //---------------------------------------------------------------------------
  private void setShowObjects(boolean showObjects)
  {
    this.showObjects = showObjects;
  }

  //---------------------------------------------------------------------------
  @Override
  public void showObjects()
  {
    // Only sets the flag and wakes; performDiagnostic logs the list on the scheduler thread, and
    // only in debug mode.
    setShowObjects(true);
    wakeUp();
  }

  //---------------------------------------------------------------------------
  private boolean isResetOnStart()
  {
    return AcSettings.isResetOnStartup(type, false) && (resetPerformer != null);
  }

  //---------------------------------------------------------------------------
  private boolean isResetOnAdd()
  {
    if(resetPerformer == null) return false;

    // A negative counter never resets, zero resets on every add, and a positive value resets only
    // when the group holds exactly that many objects before the new one: with 3, the fourth add
    // triggers it.
    int counterOnAdd = AcSettings.getResetCounterOnAdd(type, -1);
    if(counterOnAdd < 0) return false;

    else if(counterOnAdd == 0) return true;

    return (counterOnAdd == group.size());
  }

  //---------------------------------------------------------------------------
  /* (non-Javadoc)
   * @see axs.field.FieldScheduler#getCheckInterval()
   */
  @Override
  public final int getCheckInterval()
  {
    return checkInterval;
  }



  //----------------------------------------------------------------------
  class RoundRobinSchedulerLogic implements SchedulerLogic
  {
    //--------------------------------------------------------------------
    @Override
    public int getNextIndex(int index)
    {
      // Wraps to 0 past the end, which also covers an index left beyond a shrunken group: index 4
      // with size 3 gives 0.
      ++index;

      if(index >= size()) index=0;

      return index;
    }

    //--------------------------------------------------------------------
    @Override
    public String toString()
    {
      return "round.robin";
    }
  }

  //----------------------------------------------------------------------
  class QueuedSchedulerLogic implements SchedulerLogic
  {
    //--------------------------------------------------------------------
    private final IntQueue hiQueue = new IntQueue();
    /**
     * hiQueue holds indices of objects with pending commands and loQueue the rest; together they
     * hold each index once, which getNextIndex checks by comparing their total with size().
     */
    private final IntQueue loQueue = new IntQueue();
    /**
     * When true the next pick is taken from loQueue, giving objects without pending commands a
     * turn.
     */
    private boolean elapsed = false;
    /**
     * Number of hiQueue picks allowed before a loQueue turn, taken from log2 of the hiQueue size.
     */
    private int maxHigh;
    /**
     * Lookup table used by log2 for sizes 0 to 16: 5 gives 2, 6 gives 3, and 12 or more give 4.
     */
    int[] lnVals = new int[]
    {
      0,1,1,2,2,2,3,3,3,3,3,3,4,4,4,4,4
    };

    //--------------------------------------------------------------------
    @Override
    public int getNextIndex(int index)
    {
      // A size mismatch, as after an add or remove, rebuilds both queues from the current group.
      if(hiQueue.size() + loQueue.size() != size()) init();
      return nextIndex();
    }

    //--------------------------------------------------------------------
    @Override
    public String toString()
    {
      return "queued";
    }

    //--------------------------------------------------------------------
    private void init()
    {
      // Both queues are sized to the group, so each index fits once and put never fails here.
      hiQueue.clear(size());
      loQueue.clear(size());
      for(int i=0; i<size(); ++i) put(i);
      maxHigh = log2(hiQueue.size());
      elapsed = false;
    }

    //--------------------------------------------------------------------
    private int log2(int val)
    {
      if (val < 0) return 0;
      // Negative values give 0 and values above 16 cap at 4.
      if (val > 16) return 4;

      return lnVals[val];
    }

    //--------------------------------------------------------------------
    private int nextIndex()
    {
      // With no pending work left in hiQueue, every index is passed back through put, so objects
      // that gained commands since move to hiQueue.
      if(hiQueue.isEmpty())
      {
        for(int i=0; i<size(); ++i)
          put(loQueue.get());
      }

      // A loQueue turn is taken when the high budget ran out or no object has commands; otherwise
      // hiQueue is served and maxHigh counts down, so 6 pending objects give 3 high picks before
      // elapsed forces a low pick.
      boolean useHigh = elapsed || hiQueue.isEmpty();
      int res;
      if(useHigh)
      {
        res = (loQueue.isEmpty()) ? hiQueue.get() : loQueue.get();
        // EMPTY means both queues were empty; position 0 is returned and elapsed forces the low
        // branch next time.
        if(res == IntQueue.EMPTY)
        {
          elapsed = true;
          return(0);
        }
        elapsed = false;
      }
      else
      {
        res = (hiQueue.isEmpty()) ? loQueue.get() : hiQueue.get();
        if (res == IntQueue.EMPTY)
        {
          elapsed = true;
          return(0);
        }
        elapsed = (--maxHigh <= 0);
      }
      // The pick is requeued by its current command count, and after a low turn the high budget is
      // recomputed from the hiQueue size.
      put(res);
      if(useHigh)  maxHigh = log2(hiQueue.size());

      return (res);
    }

    //--------------------------------------------------------------------
    private void put(int i)
    {
      // Classification uses commandsToExecute at the moment of queuing, so an index only changes
      // queue when it is requeued.
      if (group.get(i).commandsToExecute() > 0) hiQueue.put(i);
      else loQueue.put(i);
    }

  }

  //----------------------------------------------------------------------
  class IntQueue
  {
    /**
     * Returned by get on an empty queue; queued indices are never negative, so it cannot match a
     * real one.
     */
    static final int EMPTY = -1;

    /**
     * Fixed-capacity ring buffer: head is the next read, tail the next write and size the count,
     * since head equals tail both when empty and when full.
     */
    private int head, tail, size;
    private int queue[];

    IntQueue()  { clear(0); }

    int size()  { return size; }

    void clear(int dim)
    {
      // Reallocates to the new capacity and discards all contents.
      queue = new int[dim];
      head = tail = size = 0;
    }

    boolean isEmpty()  { return size == 0; }

    int get()
    {
      if (size == 0) return EMPTY;
      int res = queue[head];
      // The vacated slot is overwritten with EMPTY.
      queue[head] = EMPTY;
      head = inc(head);
      --size;
      return res;
    }

    boolean put(int v)
    {
      // A full queue rejects the value and returns false; with capacity 0 every put is rejected.
      if (size == queue.length)
      {
        return false;
      }
      queue[tail] = v;
      tail = inc(tail);

      ++size;
      return true;
    }

    private int inc(int p)
    {
      ++p;
      // Wraps to slot 0 past the last slot: with capacity 4, position 3 advances to 0.
      if (p >= queue.length) p = 0;
      return p;
    }

    public int[] toArray()
    {
      // Copies the contents in queue order starting at head, for toString.
      int res[] = new int[size];
      int n = head;
      for (int i=0; i<size; ++i)
      {
        res[i] = queue[n];
        n = inc(n);
      }
      return res;
    }

    @Override
    public String toString()
    {
      return TextUtils.toString(toArray());
    }
  }

}
