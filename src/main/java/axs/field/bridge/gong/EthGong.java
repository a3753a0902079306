/*
 * Ethernet Gong device. Suspend mode is on only when neither NIO nor the selector is enabled. When
 * settings ask for threading, a BridgeThreadHelper runs the device and takes over startup,
 * shutdown and completion, and the field scheduler is switched off. Every executeNextCommand
 * catches errors and then checks inactivity, which resets the channel at most once per 10000 ms
 * timer period while a communication failure lasts.
 */
package axs.field.bridge.gong;

import axs.field.FieldScheduler;
import axs.field.bridge.gong.protocol.EthGongProtocol;
import axs.field.bridge.gong.protocol.GongProtocol;
import axs.field.bridge.legacy.BridgeThreadHelper;
import axs.field.protocol.channel.NioUtils;
import axs.interfaces.visible.GongP3DeviceDebugVisibleCommand;
import axs.interfaces.visible.GongP3DeviceVisibleCommand;
import axs.util.properties.AcSettings;
import axs.util.thread.Finishable;
import axs.util.time.PeriodicalTimer;

public class EthGong extends BaseGong implements GongP3DeviceVisibleCommand,GongP3DeviceDebugVisibleCommand,Finishable
{
	private final EthGongProtocol protocol;
	
	private final BridgeThreadHelper helper;
	private final PeriodicalTimer socketReset = new PeriodicalTimer(10000L);

	public EthGong()
	{
		super( ! NioUtils.isNioOrSelectorEnabled() );

		helper = AcSettings.isEthGongThreaded() ? new BridgeThreadHelper(this,isSuspend()) : null;

		protocol = new EthGongProtocol(this);
	}

	@Override
	public int getChannelId()
	{
		return 18;
	}

	@Override
	public int getChannelSpeed()
	{
		return 0;
	}

	@Override
	protected GongProtocol getProtocol() {
		return protocol;
	}

	@Override
	public boolean isSchedulerEnabled()
	{
		return helper==null;
	}

	@Override
	public void shutdown()
	{
		if( helper==null )
			super.shutdown();
		else
			helper.shutdown();
	}

	@Override
	public void startup(Object o)
	{
		if( helper==null )
			super.startup(o);
		else
			helper.startup(o);
	}

	@Override
	protected FieldScheduler getFieldScheduler()
	{
		// Null when the helper thread drives the device, matching isSchedulerEnabled.
		return helper==null?super.getFieldScheduler():null;
	}

	@Override
	public boolean isFinished()
	{
		// Without a helper this device never reports finished.
		return helper==null ? false : helper.isFinished();
	}

	public int getTcpPort()
	{
		return getGongBean().getPort();
	}

	@Override
	public void executeNextCommand()
	{
		try
		{
			super.executeNextCommand();
		}
		catch(Throwable e)
		{
			if( isDeepDebug() )
			{
				error(e);
			}
			else
			{
				error("executeNextCommand() ERROR: "+e);
			}
		}
		finally
		{
			// Runs even after a failed command, so a broken channel still gets reset.
			checkInactivity();
		}
	}

	@Override
	public void setCommunicationFailure(boolean value)
	{
		boolean changed = value!=isCommunicationFailure();
		super.setCommunicationFailure(value);
		// Starting the timer here makes the first reset wait a full period after the failure
		// begins; the super call also resets the transaction download.
		if( changed && value )
			socketReset.start();
	}

	protected void checkInactivity()
	{
		try
		{
			if ( isCommunicationFailure() && socketReset.isElapsed() )
			{
				// The timer is restarted before the reset, so later attempts stay spaced by a full
				// period even when reset throws.
				socketReset.start();
				getChannel().reset();
				
				if( isDeepDebug() )
				{
					debug("reset channel: "+getChannel());
				}
			}
		}
		catch(Throwable t)
		{
			error(t);
		}
	}
}
