/*
 * A FieldScheduler that drives up to 16 ControllableObject devices through FieldSupervisor's
 * send-and-process cycle. Devices sit in an array indexed by address minus one. Each doOperation
 * cycle sends timed date/time broadcasts, runs status polls when due, and sends the first queued
 * command of every device. process routes replies back to their device, dropping the answered
 * command, and consumes status packets that update the loop count and comm-failure flags. The wire
 * protocol is taken from the lowest-address device. reset delegates to the optional performer, and
 * the reset and check accessors return fixed zeros or null.
 */
package axs.field;

import axs.field.objects.ControllableObject;
import axs.field.objects.SchedulableObject;
import axs.field.protocol.Packet;
import axs.field.protocol.Protocol;
import axs.field.protocol.SLPacket;
import axs.field.protocol.SchedulerProtocol;
import axs.field.supervisor.FieldSupervisor;
import axs.util.BitField16;
import axs.util.ByteStore;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.time.SimpleTimer;
import axs.util.time.SmartCounter;
import axs.util.time.TimeUtils;

import java.util.Map;

public class SLScheduler extends FieldSupervisor implements FieldScheduler,SchedulerProtocol
{
  private FSResetPerformer resetPerformer = null;
  /**
   * Date/time broadcast period for SimpleTimer. It is declared before dtTimer, so dtTimer's
   * initializer sees 20000. setSyncTime only affects the schedule once the timer is next
   * rescheduled.
   */
  private int syncTime = 20000;
	private long loops      = 0;
	private long lastLoops  = 0;
	/**
	 * Baseline for getSchedulerRate, which is moved on every call.
	 */
	private long lastRateTs = System.currentTimeMillis();

  long dtTimer        = getDateTimeTimer();
  long rsTimer        = getRequestStatusTimer();

	private boolean enabled = true;
	int type            = 0;

	/**
	 * Slot address-1 holds the device at address 1 to 16, and a null slot is free.
	 */
	private ControllableObject devices[] = new ControllableObject[16];

  protected SLScheduler(FSResetPerformer performer,int type)
	{
		// The default ports 6700 and 6699 go to FieldSupervisor as xport and yport.
		this(
			6700,
			6699,performer,type);
	}

	protected SLScheduler(
		int xport,
		int yport,FSResetPerformer performer,int type)
	{
		super(xport,yport);
		this.type = type;
		resetPerformer = performer;
	}

	public int getType()
	{ return type;
	}

	/**
	 * Returns false when no performer was supplied, which is the case for instances
	 * FactoryScheduler creates.
	 */
	public boolean reset()
	{
	  if (resetPerformer!=null)
	  { return resetPerformer.reset();
	  }
	  return false;
	}

	private boolean isValidIndex(int idx)
	{ return !(idx<0 || idx>=devices.length);
	}

	private ControllableObject getFD(int address)
	{
		// Address 1 maps to slot 0. Address 0 or any address above 16 yields null.
		int c = address-1;
		return isValidIndex(c)?devices[c]:null;
	}

  @Override
  protected short enabled(int sender,boolean enable)
	{
    // Ignores both arguments and reports occupancy: index i is marked when slot i, address i+1,
    // holds a device.
    BitField16 bf = new BitField16();
		for(int i=0;i<devices.length;i++)
    { bf.set(i,devices[i]!=null);
    }
    return bf.get();
  }

  @Override
  protected int getSuspendTime()
	{
	  // Suspends no longer than the sooner of the date/time and status-request deadlines.
	  return (int)Math.min(SimpleTimer.getRemain(dtTimer),SimpleTimer.getRemain(rsTimer));
	}

  @Override
	public void addBroadcast(ByteStore b)
	{
	  // The protocol comes from the lowest occupied slot, so with no devices getProtocol throws
	  // NullPointerException. sendDateTime catches that, but direct callers do not.
	  send(getProtocol().setBroadcast(b));
	}

	/**
	 * True when the slot for fd's address holds any device, not necessarily fd itself.
	 * Out-of-range addresses give false.
	 */
	public boolean contains(SchedulableObject fd)
	{ return isValidIndex(fd.getAddress()-1) && getFD(fd.getAddress())!=null;
	}

	public void add(SchedulableObject fd)
	{
		if(fd==null) return;
		// The address must be 1 to 16, the slot must be free, and the object must be a
		// ControllableObject. Each rejection only logs.
		int c = fd.getAddress()-1;
		if(!isValidIndex(c))
		{
		  if(Logger.isEnabled())
      { Logger.fieldError("INVALID ADDRESS FOR " + fd + ": UNABLE TO ADD.");
      }
			return;
		}
		if(getFD(fd.getAddress())!=null)
		{
		  if(Logger.isEnabled())
      { Logger.fieldError("DUPLICATE ADDRESS FOR " + fd + ": UNABLE TO ADD.");
      }
			return;
		}
		else
		if(fd instanceof ControllableObject)
		{
		  // Registration runs in this order: link the supervisor, enable the address, broadcast
		  // date/time at once, then ask the new device for its status.
		  devices[c] = (ControllableObject)fd;
		  devices[c].setFieldSupervisor(this);

      enable(fd.getAddress(),true);
      syncDateTime(true);

		  devices[c].sendRequestStatus();
		  if(Logger.isEnabled())
      {  Logger.fieldError("ADDED " + fd + " TO FIELD SCHEDULER.");
      }
		}
    else
    {
      if(Logger.isEnabled())
      { Logger.fieldError("OBJECT " + fd + " IS NOT CONTROLLABLE: UNABLE TO ADD.");
      }
    }
	}

	public void remove(SchedulableObject fd)
	{
		if(fd==null) return;
		int c = fd.getAddress()-1;
		if(!isValidIndex(c))
		{
		  if(Logger.isEnabled())
      { Logger.fieldError("INVALID ADDRESS FOR " + fd + ": UNABLE TO REMOVE.");
      }
			return;
		}
		ControllableObject fd_d = getFD(fd.getAddress());
		if(fd_d==null)
		{
			if(Logger.isEnabled())
      { Logger.fieldError("ERROR REMOVING " + fd + ": NULL FOUND.");
      }
			return;
		}
		else
		{
			// A different object found in the slot is still removed, so an occupied slot is always
			// cleared. The stored object, not the argument, is detached.
			if(fd_d!=fd)
      {
  			if(Logger.isEnabled())
        { Logger.fieldError("ERROR REMOVING " + fd + ": MATCH ERROR - FORCED REMOVE ON " + fd_d);
        }
      }
      else
      {
  			if(Logger.isEnabled())
        { Logger.fieldError("REMOVING " + fd + ": OK.");
        }
      }

      fd_d.setFieldSupervisor(null);
      devices[c] = null;
      enable(fd.getAddress(),false);
		}
	}

	public void removeAll()
	{
		// remove(null) returns immediately, so empty slots are skipped.
		for(int i=0;i<devices.length;i++)
		{ remove(devices[i]);
		}
	}

	public long getLoops()
	{ return loops;
	}

	private void setLoops(long loops)
	{ this.loops = loops;
	}

	public int size()
	{
		int zise = 0;
		for(int i=0;i<devices.length;i++)
    { if(devices[i]!=null) zise++;
    }
    return zise;
	}

	public int simulated()
	{ return 0;
	}

	public boolean isEnabled()
	{ return enabled;
	}

	public void setEnabled(boolean b)
	{ enabled = b;
	}

	public void restart()
	{
	  // Only logs; nothing is restarted.
	  if(Logger.isEnabled())
    { Logger.fieldReport("TODO: " + getClass().getName() + ".restart()");
    }
	}

	public void setSyncTime(int timeout)
	{
	  // Zero or negative timeouts are ignored.
	  if(timeout>0)
	  { syncTime = timeout;
	  }
	}

  protected void doOperation()
	{
    // Each cycle runs the base work first, then the time sync and status poll when their timers
    // have elapsed, then sends one command for each device that has queued commands.
    super.doOperation();

    syncDateTime(false);
    sendRequestStatus(false);

    for(int k=0;k<devices.length;k++)
    { checkDevice(k);
    }
	}

	protected void process(ByteStore system)
	{
		// The base class sees the packet before the null check, null included.
		super.process(system);
    if(system==null)
    {
      if(Logger.isEnabled())
      { Logger.fieldError("NULL PACKET RECEIVED!");
      }
      return;
    }
		if(Logger.isEnabled())
    { Logger.fieldError("PROCESSING: " + system.toHexString());
    }
		Packet packet = new SLPacket(system);
    // Status packets are consumed here. Everything else must come from a registered sender
    // address.
    if(filterPacket(packet))
    { return;
    }
		ControllableObject fd = getFD(packet.getSender());
		if(fd!=null)
		{
		  // A non-spontaneous packet counts as the reply to the command checkDevice sent, so that
		  // command is dropped and the semaphore cleared. Spontaneous packets leave the queue
		  // alone.
		  if(!packet.isSpontaneus())
      {
        fd.dropFirstCommand();
        fd.setCommandSemaphore(false);
      }
      // Comm-status packets update the flag and are not passed on to the device.
      if(!filterPacket(packet,fd))
			{ fd.managePacket(packet);
			}
		}
		else
    if(Logger.isEnabled())
    { Logger.fieldError("WRONG PACKET FROM UNKNOWN DEVICE @"+packet.getSender());
    }
	}

  private void setCommFailure(ControllableObject fd,boolean comm)
	{
    // Null devices and unchanged values are ignored, so each change is logged once.
    if(fd!=null && fd.isCommunicationFailure()!=comm)
    {
      Logger.fieldReport("Received CommFailure = " + comm + " from " + fd.getName());
      fd.setCommunicationFailure(comm);
    }
	}

  private boolean filterPacket(Packet packet)
  {
    boolean filter = false;
    ByteStore payload = packet.getPayload();
    // Only payloads of at least two bytes that start with 0x00 are inspected, and any other second
    // byte leaves the packet unfiltered.
    if(payload.size()>1 && payload.array()[0]==0x00)
    {
      switch(payload.array()[1])
      {
        case 0x66:
        {
          // After the two header bytes come a long, read as the loop count, and then a short
          // holding one bit per address from 1 to 16.
          payload.seek(2);
          setLoops(payload.getLong());
          Logger.fieldReport("Received CYCLE_LOOPS: " + getLoops());
          filter = true;
          short set = payload.getShort();
          for(int i=0;i<16;i++)
          { // CommFailure: true=0, false=1
            boolean comm = !TextUtils.getBit(set,i);
            // Addresses with no device give null, which setCommFailure skips.
            ControllableObject fd = getFD(i+1);
            setCommFailure(fd,comm);
          }
          Logger.fieldReport("----------------------------------");
        } break;
      }
    }
    return filter;
  }

  private boolean filterPacket(Packet packet,ControllableObject fd)
  {
    boolean filter = false;
    ByteStore payload = packet.getPayload();
    if(payload.size()>1 && payload.array()[0]==0x00)
    {
      switch(payload.array()[1])
      {
        // 0x64 marks the sender as failed and 0x65 clears the flag. Both are consumed.
        case 0x64: filter = true; setCommFailure(fd,true);  break;
        case 0x65: filter = true; setCommFailure(fd,false); break;
      }
    }
    return filter;
  }

  private void checkDevice(int k)
	{
    ControllableObject fd = devices[k];
		if(fd!=null)
		{
			// Only the first queued command is sent, and it is sent again on each cycle while it
			// stays queued. It is removed only when process sees a non-spontaneous reply, which
			// also clears the semaphore set here.
			if(fd.hasCommands())
			{
				fd.setCommandSemaphore(true);
				send(fd.getFirstCommand());
			}
		}
	}

  private ControllableObject get()
	{
		// The lowest occupied address wins, or null when no slot is occupied.
		for(int i=0;i<devices.length;i++)
		{
			ControllableObject fd = devices[i];
      if(fd!=null) return fd;
    }
    return null;
  }

	private Protocol getProtocol()
	{ return get().getFieldProtocol();
	}

  private int getSyncTime()
  {
    return syncTime;
  }

	private long getDateTimeTimer()
	{ return SimpleTimer.getNextSyncTime(getSyncTime());
	}

	private static long getRequestStatusTimer()
	{ return SimpleTimer.getNextSyncTime(FieldScheduler.REQUEST_STATUS_EVERY);
	}

	private void syncDateTime(boolean now)
	{
		if(now)
		{
		  sendDateTime();
			return;
		}
		// The timer is rescheduled before sending, so the broadcast happens once per period.
		if(SimpleTimer.isElapsed(dtTimer,getSyncTime()))
		{
		  dtTimer = getDateTimeTimer();
      sendDateTime();
		}
	}

  private void sendRequestStatus(boolean now)
	{
		// now=true polls every device, including those in comm failure. The timed path skips
		// failed devices.
		if(now)
		{
		  requestStatus(true);
      return;
    }
		if(SimpleTimer.isElapsed(rsTimer,FieldScheduler.REQUEST_STATUS_EVERY))
		{
		  rsTimer = getRequestStatusTimer();
      requestStatus(false);
    }
	}

	private void sendDateTime()
	{
	  try
    { addBroadcast(getProtocol().dateTimeMessage(System.currentTimeMillis()).getMessage());
    }
    catch(Throwable t)
    { Logger.fieldError("UNABLE TO SEND DATE/TIME MESSAGE");
    }
	}

	private void requestStatus(boolean onFailure)
	{
		for(int i=0;i<devices.length;i++)
		{
			ControllableObject fd = devices[i];
			if(fd!=null  && (!fd.isCommunicationFailure() || onFailure))
			{ fd.sendRequestStatus();
			}
		}
	}

  /**
   * These fixed zeros make FactoryScheduler's report skip its next-check computation.
   */
  public long getLastSuccessReset()
  { return 0L;
  }

  public long getLastTryReset()
  { return 0L;
  }

  public long getLastCheckReset()
  { return 0L;
  }

  public int getSchedulerRate()
  {	
    int retval = 0;
    
    long currentTs      = System.currentTimeMillis();
    long currentLooops  = getLoops();

    long elapsed        = TimeUtils.elapsed(lastRateTs, currentTs);
    // Loops are scaled by 60 before dividing by elapsed time. For example, 10 more loops over an
    // elapsed value of 30 gives 600/30 = 20. A zero elapsed value returns 0.
    long elapsedLoops   = 60 * (currentLooops - lastLoops);
    
    lastLoops  = currentLooops;
    lastRateTs = currentTs;

    if(elapsed>0)
    { retval   = (int)(elapsedLoops/elapsed);
    }
    return retval;	
  }

  public void showObjects()
  { Logger.fieldError("showObjects() NOT IMPLEMENTED YET.");
  }

  /**
   * Stop and start delegate to FieldSupervisor's shutdown and startup.
   */
  public void schedulerDestroy()
  {  shutdown();  
  }
  
  public void schedulerStart()
  {
    startup();
  }
  
  public SmartCounter getResetCheckCounter()
  {
    return null;
  }
  
  public int getCheckInterval()
  { return 0;
  }
  
  /**
   * A null result makes FactoryScheduler's report print NO PARAMETERS.
   */
  public Map getParameters()
  {
    return null;
  }
}
