/*
 * Forwards queued SNMP traps from the database trap store. It registers itself as a trigger on the
 * store, so each added record either starts the daemon or wakes it. The run loop sends traps in
 * blocks, marks each one as handled, and sleeps between blocks for a success or failure interval
 * taken from SnmpSettings. Shutdown removes the trigger before stopping the trap sender, so new
 * records cannot restart the service through it.
 */
package axs.proto;

import axs.db.Trap;
import axs.db.store.Database;
import axs.db.store.Record;
import axs.db.store.Store;
import axs.db.store.Trigger;
import axs.db.store.remote.RemoteQueueStore;
import axs.db.util.snmp.TrapSender;
import axs.interfaces.ExtendedDebugger;
import axs.object.beans.FieldManagerBean;
import axs.object.beans.NetDeviceBean;
import axs.util.logger.Logger;
import axs.util.properties.SnmpSettings;
import axs.util.thread.Daemon;
import axs.util.thread.ThreadUtils;

import java.rmi.RemoteException;

public class TrapService extends Daemon implements Trigger
{

	private final Object monitor = new Object();

	private final ExtendedDebugger logger = Logger.getDebugger("TrapService");

	// Objects
	private final FMC fmc;

	public TrapService(FMC fmc)
	{
		this.fmc = fmc;

		((Store) Database.get().trap()).addTrigger(this);

	}

	public void run()
	{
		logger.debug("STARTING.");

		super.run();

		while(!isFinished())
		{
			waitTime(sendBlockTrap());
		}

		logger.debug("STOPPED.");
	}

	public void shutdown()
	{
		((Store) Database.get().trap()).removeTrigger(this);

		TrapSender.stopAgent();

		super.shutdown();
	}

	private void waitTime(boolean opStatus)
	{

		try
		{

			if(isFinished())
			{
				return;
			}

			// After a failed block the failure interval applies, which delays the retry of the
			// trap left unmarked. wakeUp can end either wait early.
			long waitTime = opStatus ? SnmpSettings.getTrapServiceWaitTimeOnSuccess() : SnmpSettings.getTrapServiceWaitTimeOnFailure();

			ThreadUtils.wait(monitor, waitTime);

		}
		catch(InterruptedException e)
		{
			logger.debug(getName() + ": interrupted.");
		}
		catch(Throwable t)
		{
			logger.error(t);
		}
	}

	private boolean sendBlockTrap()
	{

		try
		{

			int count = 0;

			// At most getDimBlockTrap traps are sent per block. For example, with a limit of 10
			// and 25 pending, blocks of 10, 10 and 5 are sent, with a wait after each. A block
			// stops early on shutdown or on the first trap that fails.
			while(count < SnmpSettings.getDimBlockTrap() && Database.get().trap().getToMark() > 0)
			{

				if(isFinished())
					return false;

				if(!sendTrap())
					return false;

				count++;
			}

			return true;

		}
		catch(Throwable t)
		{
			logger.error(t);
		}

		return false;
	}

	private boolean sendTrap()
	{

		try
		{
			RemoteQueueStore trapStore = Database.get().trap();
			
			if(trapStore == null)
			{
				return false;
			}
			

			if(trapStore.getToMark() <= 0)
			{
				return false;
			}

			Trap trap = (Trap) trapStore.get();
			boolean fSend = true;

			NetDeviceBean netDevice = fmc.getNetDeviceBean();

			// When the device is not a field manager, or its SNMP is inactive, fSend stays true.
			// The trap is then marked without being sent, so it leaves the queue.
			if(netDevice instanceof FieldManagerBean)
			{
				FieldManagerBean fmBean = (FieldManagerBean) netDevice;

				if(fmBean.getSnmpConfiguration().isActive())
				{
					fSend = TrapSender.sendTrap(fmBean.getSnmpConfiguration(), logger, fmBean.getIpAddress(), trap);
				}

			}

			if(fSend)
			{
                // Marking only after a successful send keeps a failed trap in the store for the
                // next block.
                trapStore.mark();
                Logger.info("Marking: " + trap);
			}

			return fSend;

		}
		catch(RemoteException e)
		{
			logger.error("sendTrap(): " + e);
		}

		return false;
	}

	@Override
	public String toString()
	{

		StringBuilder sb = new StringBuilder();
		sb.append(super.toString());
		sb.append(":[");
		sb.append("]");

		return sb.toString();
	}

	public final void wakeUp()
	{
		ThreadUtils.notify(monitor);
	}

	@Override
	public void onInit(int size)
	{
	}

	@Override
	public void onAdd(Record record)
	{
		if(isFinished())
		{
			return;
		}

		logger.debug("on add event");

		if(isStarted())
		{
			wakeUp();
		}
		else
		{
			startup();
		}
	}

	@Override
	public void onModify(Record oldRecord, Record newRecord)
	{
	}

	@Override
	public void onDelete(Record record)
	{
	}

	@Override
	public void onEmpty(int reason)
	{
	}

	@Override
	public void onRegister(int remoteId)
	{
	}

	@Override
	public void onUnRegister(int remoteId)
	{
	}

	@Override
	public void onDownload(int marked, boolean flush)
	{
	}

}
