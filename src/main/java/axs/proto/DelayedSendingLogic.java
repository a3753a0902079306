/*
 * Connection gate that stays active while there is data to deliver, goes inactive after a quiet
 * period, and becomes active again once data has waited long enough while inactive. Each refresh
 * forces activation when the settings disable the logic or the FMC is unconfigured, downloading
 * its database or disabled. It changes nothing when the FMC is finished, and otherwise advances
 * the active or inactive half of a small state machine. Pending data comes from hasData, and the
 * timeouts come from ConnectionLogicSettings.
 */
package axs.proto;

import axs.db.store.Database;
import axs.db.util.StatusSender;
import axs.interfaces.ExtendedDebugger;
import axs.util.ConnectionLogicSettings;
import axs.util.logger.Logger;
import axs.util.time.TimeDelta;
import axs.util.time.TimeUtils;

public class DelayedSendingLogic implements ConnectionLogic
{
	private final ExtendedDebugger logger = Logger.getDebugger("ConnectionLogic.delayed");
	private final FMC fmc;
	private ConnectionLogicSettings settings = new ConnectionLogicSettings();
	/**
	 * Set only by refreshLastChange; it stays 0 until the first recorded change, which refresh
	 * uses to pick its log line.
	 */
	private long lastChange;
	/**
	 * Start of the quiet period, stamped each time TIMED_CONNECTED moves to WAIT_CONNECTED.
	 */
	private long lastNoDataOnActive;
	private long lastDataOnInactive;
	private boolean active = true;
	private Status status = Status.ALWAYS_CONNECTED;
	
	DelayedSendingLogic(FMC fmc)
	{
		this.fmc = fmc;
	}
	
	@Override
	public boolean isActive()
	{
		return this.active;
	}
	
	@Override
	public String toString()
	{
		return "[" + this.status + "," + (this.isActive() ? "<-ACTIVE->" : "<INACTIVE>") + "]";
	}
	
	/**
	 * A null argument keeps the current settings.
	 */
	public void setSettings(ConnectionLogicSettings settings)
	{
		if (settings != null)
			this.settings = settings;
	}
	
	@Override
	public void refresh()
	{
		this.refreshInternal();
		
		if(this.lastChange > 0)
		{
			final TimeDelta delta = new TimeDelta(System.currentTimeMillis() - this.lastChange);
			this.logger.debug("CONNECTION IS " + this.toString() + " (SINCE " + delta + ")");
		}
		else
		{
			this.logger.debug("CURRENT LOGIC IS: " + this.toString());
		}
		this.logger.debug("---------------------------------------------------------------------------");
	}
	
	private void refreshInternal()
	{
		if (!this.settings.isEnabled())
		{
			this.logger.debug("LOGIC IS DISABLED.");
			this.activate();
			return;
		}
		
		if (fmc.isUnconfigured())
		{
			this.logger.debug("FMC IS UNCONFIGURED.");
			this.activate();
			return;
		}
		
		if (fmc.isDownloadDB())
		{
			this.logger.debug("FMC IS DOWNLOADING DB.");
			this.activate();
			return;
		}
		
		if (fmc.isDisabled())
		{
			this.logger.debug("FMC IS DISABLED.");
			this.activate();
			return;
		}
		
		// Unlike the cases above, a finished FMC leaves active and status unchanged.
		if (fmc.isFinished())
		{
			this.logger.debug("FMC IS FINISHED.");
			return;
		}

		if (this.isActive())
		{
			this.refreshOnActive();
		}
		else
		{
			this.refreshOnInactive();
		}
	}
	
	/**
	 * Two-step quiet timer, counted from the first refresh without data. For example, with a 60 s
	 * timeout, no data at t=0 enters WAIT_CONNECTED. Data at t=30 returns to TIMED_CONNECTED, and
	 * the clock restarts at the next quiet refresh. Staying quiet until t=61 deactivates.
	 */
	private void refreshOnActive()
	{
		// Normalises status first, so ALWAYS_CONNECTED left by the forced-activation paths becomes
		// TIMED_CONNECTED before the checks below.
		this.activate();
		
		if (this.status == Status.TIMED_CONNECTED)
		{
			if (this.hasData())
			{
				this.logger.debug("LOGIC IS WAITING FOR NO-DATA.");
			}
			else
			{
				this.logger.debug("NO DATA TO SEND.");
				this.lastNoDataOnActive = System.currentTimeMillis();
				this.status = Status.WAIT_CONNECTED;
				this.logger.info("AT: Changing status to " + this.status);
			}
		}
		else if (this.status == Status.WAIT_CONNECTED)
		{
			if (this.hasData())
			{
				this.logger.debug("DETECTED DATA TO SEND ON WAIT CONNECTED.");
				this.status = Status.TIMED_CONNECTED;
				this.logger.info("AW: Changing status to " + this.status);
			}
			else
			{
				if (TimeUtils.isElapsed(this.lastNoDataOnActive, this.settings.getDataTimeoutOnConnectedMillis()))
				{
					this.logger.debug("TIME IS ELAPSED: DEACTIVATE.");
					this.deactivate();
				}
				else
				{
					final long elapsed = TimeUtils.elapsed(this.lastNoDataOnActive);
					final long remaining = this.settings.getDataTimeoutOnConnectedMillis() - elapsed;
					
					this.logger.debug("LOGIC IS WAITING FOR DISCONNECTION: " + new TimeDelta(remaining));
				}
			}
		}
		else
		{
			this.logger.error("LOGIC ERROR ON REFRESH-ON-ACTIVE");
		}
	}
	
	/**
	 * Mirror of the active side. The first refresh with data enters WAIT_UNCONNECTED and stamps
	 * the time. Any refresh without data returns to TIMED_UNCONNECTED, and data present on every
	 * refresh until the unconnected timeout re-activates.
	 */
	private void refreshOnInactive()
	{
		this.deactivate();
		
		if (this.status == Status.TIMED_UNCONNECTED)
		{
			if (this.hasData())
			{
				this.status = Status.WAIT_UNCONNECTED;
				this.lastDataOnInactive = System.currentTimeMillis();
				this.logger.info("IT: Changing status to " + this.status);
			}
			else
			{
				this.logger.debug("LOGIC IS WAITING FOR DATA ON INACTIVE");
			}
		}
		else if (this.status == Status.WAIT_UNCONNECTED)
		{
			if (!this.hasData())
			{
				this.logger.debug("DETECTED NO-DATA TO SEND ON WAIT UNCONNECTED.");
				this.status = Status.TIMED_UNCONNECTED;
				this.logger.info("IW: Changing status to " + this.status);
			}
			else
			{
				if (TimeUtils.isElapsed(this.lastDataOnInactive, this.settings.getDataTimeoutOnUnconnectedMillis()))
				{
					this.activate();
				}
				else
				{
					final long elapsed = TimeUtils.elapsed(this.lastDataOnInactive);
					final long remaining = this.settings.getDataTimeoutOnUnconnectedMillis() - elapsed;
					
					this.logger.debug("LOGIC IS WAITING FOR TIMEOUT ON DATA PRESENT TO RE-ACTIVATE: " + new TimeDelta(remaining));
				}
			}
		}
		else
		{
			this.logger.error("LOGIC ERROR ON REFRESH-ON-INACTIVE");
		}
	}

	/**
	 * When already active, this only corrects status. Enabled settings force TIMED_CONNECTED
	 * unless the quiet timer is running, and disabled settings force ALWAYS_CONNECTED without
	 * touching lastChange. When inactive, it sets active and records the switch.
	 */
	private void activate()
	{
		if (this.isActive())
		{
			if (this.settings.isEnabled() && this.status != Status.TIMED_CONNECTED && this.status != Status.WAIT_CONNECTED)
			{
				this.refreshLastChange(Status.TIMED_CONNECTED);
			}
			if (!this.settings.isEnabled() && this.status != Status.ALWAYS_CONNECTED)
			{
				this.status = Status.ALWAYS_CONNECTED;
				this.logger.info("AA: Changing status to " + this.status);
			}
		}
		else
		{
			this.active = true;
			this.refreshLastChange(this.settings.isEnabled() ? Status.TIMED_CONNECTED : Status.ALWAYS_CONNECTED);
		}
	}
	
	/**
	 * When already inactive, status is reset only if it is neither TIMED_UNCONNECTED nor
	 * WAIT_UNCONNECTED.
	 */
	private void deactivate()
	{
		if (this.isActive())
		{
			this.active = false;
			this.refreshLastChange(Status.TIMED_UNCONNECTED);
		}
		else
		{
			if (this.status != Status.TIMED_UNCONNECTED && this.status != Status.WAIT_UNCONNECTED)
			{
				this.refreshLastChange(Status.TIMED_UNCONNECTED);
			}
		}
	}
	
	/**
	 * Status-sender beans count only while active, and only with send-completion waiting or status
	 * checks enabled. While active with send-completion waiting, all three tables are checked
	 * whatever their own flags; otherwise a table is checked only when its flag is set. The first
	 * table with rows to mark ends the search, and any error reads as no data.
	 */
	private boolean hasData()
	{		
		try
		{
			if(this.isActive() && (this.settings.isWaitForDataSendComplete() || this.settings.isCheckStatus())
					&& StatusSender.hasBeansToSend())
			{
				this.logger.debug("Has beans to send.");
				return true;
			}
			final boolean checkAnyDeliveredData = this.settings.isWaitForDataSendComplete() && this.isActive();
			if(checkAnyDeliveredData || this.settings.isCheckAlarms() || this.settings.isCheckEvents() || this.settings.isCheckTransactions())
			{
				final Database db = Database.get();
				
				int countAlarms;
				if(checkAnyDeliveredData || this.settings.isCheckAlarms())
				{
					countAlarms = db.alarm().getToMark();
					if(countAlarms > 0)
					{
						this.logger.debug("Has alarms: " + countAlarms);
						return true;
					}
				}
				
				int countEvents;
				if(checkAnyDeliveredData || this.settings.isCheckEvents())
				{
					countEvents = db.event().getToMark();
					if(countEvents > 0)
					{
						this.logger.debug("Has events: " + countEvents);
						return true;
					}
				}
				
				int countTransactions;
				if(checkAnyDeliveredData || this.settings.isCheckTransactions())
				{
					countTransactions = db.transaction().getToMark();
					if(countTransactions > 0)
					{
						this.logger.debug("Has transactions: " + countTransactions);
						return true;
					}
				}
			}
			
			return false;
		}
		catch (Throwable t)
		{
			this.logger.error("Unable to perform hasData()", t);
			return false;
		}
	}
	
	/**
	 * Logs how long the previous state lasted (null on the first change) and stamps lastChange.
	 * The WAIT transitions assign status directly and so do not move lastChange.
	 */
	private void refreshLastChange(Status status)
	{
		final long current = System.currentTimeMillis();
		final TimeDelta delta = this.lastChange > 0 ? new TimeDelta(current - this.lastChange) : null;
		this.logger.info("Changing status from " + this.status + " to " + status + " (duration was " + delta + ")");
		this.status = status;
		this.lastChange = current;
	}
	
	public enum Status
	{
		ALWAYS_CONNECTED,
		TIMED_CONNECTED,
		WAIT_CONNECTED,
		TIMED_UNCONNECTED,
		WAIT_UNCONNECTED
	}
}
