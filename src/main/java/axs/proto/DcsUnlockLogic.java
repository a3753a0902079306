/*
 * Three-state gate kept in an AtomicReference that starts LOCKED. unlock moves LOCKED to UNLOCKED,
 * and lock forces LOCKED from any state. refresh promotes UNLOCKED to CONNECTED while the FMC
 * reports no communication failure, and drops CONNECTED back to LOCKED on a failure. The logic is
 * active in every state except LOCKED, so it is already active right after unlock, before any
 * refresh.
 */
package axs.proto;

import axs.interfaces.ExtendedDebugger;
import axs.util.logger.Logger;

import java.util.concurrent.atomic.AtomicReference;

class DcsUnlockLogic implements ConnectionLogic
{
	private final ExtendedDebugger logger = Logger.getDebugger("ConnectionLogic.remoteAck");
	private final FMC fmc;
	private final AtomicReference<Status> status = new AtomicReference<Status>(Status.LOCKED);
	
	DcsUnlockLogic(FMC fmc)
	{
		this.fmc = fmc;
	}
	
	@Override
	public void refresh()
	{
		if (this.fmc.isCommunicationFailure())
		{
			if (this.status.compareAndSet(Status.CONNECTED, Status.LOCKED))
			{
				this.logger.debug("COMMUNICATION FAILURE.");
			}
		}
		else
		{
			if (this.status.compareAndSet(Status.UNLOCKED, Status.CONNECTED))
			{
				this.logger.debug("COMMUNICATION OK.");
			}
		}
	}
	
	@Override
	public boolean isActive()
	{
		return this.status.get() != Status.LOCKED;
	}
	
	public boolean unlock()
	{
		// Returns true only for the caller whose compare-and-set actually made the change.
		boolean mustLog = this.status.compareAndSet(Status.LOCKED, Status.UNLOCKED);
		
		this.logger.debug(mustLog ? "LOGIC UNLOCKED." : "LOGIC ALREADY UNLOCKED.");
		
		return mustLog;
	}
	
	public void lock()
	{
		this.status.set(Status.LOCKED);
		
		this.logger.debug("LOGIC LOCKED.");
	}
	
	@Override
	public String toString()
	{
		return "[" + this.status + "," + (this.isActive() ? "<-ACTIVE->" : "<INACTIVE>") + "]";
	}
	
	public enum Status
	{
		LOCKED, UNLOCKED, CONNECTED
	}
}
