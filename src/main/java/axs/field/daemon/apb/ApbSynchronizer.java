/*
 * Sends an array of user states to an IApbServer destination, either on a thread of its own or
 * inline in the caller's thread. startup either starts that thread or calls run directly. run
 * calls doOperation and then close, which packs the status and the start and end times into an
 * ApbSynchroResultMessage. In threaded mode the message is enqueued to the destination; inline,
 * the caller reads it through getSynchroResult once startup returns. doOperation checks the
 * master's finished flag before each send, and status ends as 2 when completed, 1 on error or 3
 * when aborted, starting from 0.
 */
package axs.field.daemon.apb;

import axs.db.message.ApbSynchroResultMessage;
import axs.db.types.ExtUserState;
import axs.field.daemon.apb.interfaces.IApbServer;
import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.properties.AcSettings;
import axs.util.thread.Finishable;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeDelta;
import axs.util.time.TimeUtils;

class ApbSynchronizer extends ProxyDebugger implements Runnable
{
	/**
	 * Read from settings once per instance and used only in block mode, as the largest number of
	 * states sent per updateUserState call.
	 */
	private int SYNCHRO_BLOCK_SIZE  = AcSettings.getApbSynchroBlock();	
	private boolean SYN_BLOCK_MODE  = AcSettings.isApbSynBlockMode();
	
	private final Finishable master;
	private final Thread thread;	
	private final IApbServer destination;
	private final ExtUserState[] state;
	private int status = 0;
	private String name = "[no thread]";
	/**
	 * Taken at construction, not at startup, so the reported duration also counts any wait before
	 * startup.
	 */
	private final long synStart = System.currentTimeMillis();
	/**
	 * Shared by all instances and bumped in the constructor only to number the names.
	 */
	private static int count = 0;
	private ApbSynchroResultMessage synchroResult;
	
	ApbSynchronizer(Debugger debugger, Finishable master, boolean isUseThread, ExtUserState[] state, IApbServer destination)
	{
		super(debugger);
		this.master = master;
		// The thread runs this object's run method, and only exists when isUseThread is set.
		this.thread = isUseThread ? ThreadUtils.newThread(this) : null;
		setName("ApbSynchronizer#" + (++count));
		// A null array becomes empty, so doOperation can read its length and simply report zero
		// work.
		this.state = (state==null) ? new ExtUserState[0] : state;
		this.destination = destination;
		setDaemon(true);
	}
	
	
	protected boolean isThreadUsed()
	{
		return this.thread != null;
	}
	
	
	private void setDaemon(boolean isDaemon)
	{
		if (this.isThreadUsed())
			thread.setDaemon(isDaemon);
	}
	
	
	private String getName()
	{
		return name;
	}
	
	
	private void setName(String name)
	{
		if (this.isThreadUsed())
		{
			thread.setName(name);
			// The name is read back from the thread so toString matches what the thread itself
			// reports.
			this.name = thread.getName();	
		}
		else
			this.name = name;
	}
	
	
	protected void close()
	{
		long synEnd = System.currentTimeMillis();
		// The result is built in both modes; only threaded mode enqueues it, because inline the
		// caller picks it up after startup returns.
		this.synchroResult = new ApbSynchroResultMessage(this, getStatus(), this.synStart, synEnd);
		if (this.isThreadUsed())
			getDestination().enque(this.synchroResult);
	}
	
	
	protected ApbSynchroResultMessage getSynchroResult()
	{
		return this.synchroResult;
	}
	
	
	private boolean isFinished()
	{
		// Polled before every send, so an abort takes effect between blocks or single states,
		// never in the middle of a destination call.
		if (master.isFinished())
		{
			// status 3: aborted
			setStatus(3);
			error("Synchronization aborted.");
			return true;
		}
		else
			return false;
	}
	
	
	protected void doOperation()
	{			
		long start = TimeUtils.currentTimeMillis();
		int count = 0;
		int total = 0;
			
		try
		{
			total = state.length;
			if (state.length > 0)
			{
				// Ordering is done before any send, so blocks and single sends go out in the order
				// the manager leaves the array.
				UserStateManager.sortByLastModifyTime(this, state);	
				
				if (SYN_BLOCK_MODE)
				{
					report("SYN: BLOCK MODE SELECTED: " + SYNCHRO_BLOCK_SIZE);
					int start_index = 0;
					
					do
					{
						if (isFinished())
							return;
							
						// With 250 states and a block size of 100, blocks start at 0, 100 and 200
						// with lengths 100, 100 and 50, and the loop ends when start_index reaches
						// 250.
						int length = SYNCHRO_BLOCK_SIZE;
						if ((start_index+length)>state.length)
							length = state.length-start_index;
						
						ExtUserState[] buffer = new ExtUserState[length];
						System.arraycopy(state, start_index, buffer, 0, length);
						// One flag comes back per state in the block; only true flags are added to
						// the block and overall success counts.
						boolean[] result = getDestination().updateUserState(buffer);
						
						int block_count = 0;					
						for (int i=0; i<result.length; i++)
							if (result[i] == true)
								{block_count++; count++;}
						
						// start_index is still the start of this block here, since it is advanced
						// only after the report.
						report("USER UPDATE: [" + block_count + "/" + result.length + "] -> [" + start_index + "/" + state.length + "]");
						
						start_index += length;					
					}
					while (start_index < state.length);
				}
				else
				{
					report("SYN: SIMPLE MODE SELECTED.");
					
					for (int i=0; i<state.length; i++)
					{
						if (isFinished())
							return;
							
						if (getDestination().updateUserState(state[i]) == true)
							count++;
					}
				}
			}		
			
			// status 2: completed
			setStatus(2);
		}
		catch (Throwable th)
		{
			// Any failure from sorting or from the destination marks status 1 and still falls
			// through to the timing report.
			error(th);
			// status 1: error
			setStatus(1);
		}		
		
		// An abort returns from inside the try, so this report is skipped for aborted runs.
		long stop = TimeUtils.currentTimeMillis();
		
		report("Synchronization completed: " + 
				new TimeDelta(TimeUtils.elapsed(start, stop)) + 
				" [" + total + "/" + count + "]");
	}
	
	
	private int getStatus()
	{
		return status;
	}
	
	
	private void setStatus(int status)
	{
		this.status = status;
	}
	
	
	private IApbServer getDestination()
	{
		return destination;
	}
	
	
	public void run()
	{
		try
		{
			// Whatever escapes doOperation is logged here so close still runs and a result message
			// is still produced.
			doOperation();
		}
		catch (Throwable th)
		{
			error(th);
		}
		
		close();
	}
	
	
	public void shutdown()
	{
		// Waits for the worker thread to end; inline mode has finished by the time startup
		// returns, so there is nothing to wait for.
		if (isThreadUsed())
			ThreadUtils.join(thread);
	}
	
	
	public void startup()
	{
		// Inline mode blocks the caller until close has run.
		if (isThreadUsed())
			thread.start();
		else
			run();
	}
	
	
	public String toString()
	{
		return getName();
	}
	
}
