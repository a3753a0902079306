/*
 * Runs the SNMP services of the device as a daemon. When SNMP is active in the FMC configuration,
 * the constructor creates a trap receiver and, if navigation is also enabled, a navigation agent,
 * then starts them. When SNMP is inactive, nothing is created or started.
 */
package axs.proto;

import axs.db.util.snmp.SnmpNavigationAgent;
import axs.db.util.snmp.TrapReceiver;
import axs.field.ModuleContainer;
import axs.interfaces.ExtendedDebugger;
import axs.object.beans.FMCBean;
import axs.util.logger.Logger;
import axs.util.thread.Daemon;
import axs.util.thread.ThreadUtils;

import java.io.IOException;

public class SnmpAgentService extends Daemon
{

	private final Object monitor = new Object();

	private final ExtendedDebugger logger = Logger.getDebugger("SnmpAgentService");

	// Services
	private SnmpNavigationAgent agent = null;
	private TrapReceiver trapReceiver = null;

	public SnmpAgentService(FMC fmc) throws IOException
	{

		FMCBean fmcBean = fmc.getFMCBean();

		if(fmcBean.getSnmpConfiguration().isActive())
		{

			logger.info("Service startup");

			if(fmcBean.getSnmpConfiguration().isNavigationActive())
			{
				agent = new SnmpNavigationAgent(fmc, logger, ModuleContainer.getInstance(), fmcBean.getIpAddress());
			}

			trapReceiver = new TrapReceiver(fmcBean, logger);

			startup();
		}
	}

	// Used only for keep alive
	public void run()
	{
		try
		{
			if(isFinished())
			{
				return;
			}

			// The wait on the monitor is bounded to one second. An interrupt ends it early and is
			// only logged.
			ThreadUtils.wait(monitor, 1000);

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

	public void startup()
	{
		if(agent != null)
		{
			agent.startup();
		}

		super.startup();
	}

	public void shutdown()
	{
		if(agent != null)
		{
			agent.shutdown();
			// Fields are cleared after stopping, so a repeated shutdown call skips services that
			// are already stopped.
			agent = null;
		}

		if(trapReceiver != null)
		{
			trapReceiver.shutdown();
			trapReceiver = null;
		}

		super.shutdown();
	}

}
