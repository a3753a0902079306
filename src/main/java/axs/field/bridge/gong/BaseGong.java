/*
 * Common behaviour of a Gong device on the legacy bridge: it sends protocol messages by numeric
 * code, parses the packet replies, and reacts to acks and to the firmware version reply.
 * Transaction download is delegated to a GongTransactionHandler state machine, which this class
 * drives from requestStatus and getTransactions and resets when a communication failure begins.
 * Configuration is delegated to a GongConfigurationHandler, whose replies come back into
 * handleCommandReply. An hourly timer flags a clock synchronisation, and a bean update forces
 * reconfiguration.
 */
package axs.field.bridge.gong;

import axs.field.bridge.gong.protocol.GongPacket;
import axs.field.bridge.gong.protocol.GongProtocol;
import axs.field.bridge.gong.protocol.GongStruct;
import axs.field.bridge.gong.protocol.messages.GenericGongMsg;
import axs.field.bridge.gong.protocol.messages.GongRequestTransactionNumber;
import axs.field.bridge.gong.protocol.messages.GongRequestVersion;
import axs.field.bridge.legacy.CommonLegacyDevice;
import axs.field.bridge.legacy.LegacyProtocol;
import axs.interfaces.visible.GongP3DeviceDebugVisibleCommand;
import axs.interfaces.visible.GongP3DeviceVisibleCommand;
import axs.object.beans.GongP3DeviceBean;
import axs.util.ByteStore;
import axs.util.PeriodicalTimerSettings;
import axs.util.TextUtils;
import axs.util.time.PeriodicalTimer;

public abstract class BaseGong extends CommonLegacyDevice implements GongP3DeviceVisibleCommand,GongP3DeviceDebugVisibleCommand
{
	/**
	 * Restarted each time it elapses in performPeriodicalControls, so time sync is flagged about
	 * once an hour.
	 */
	private final PeriodicalTimer sendDateTime = new PeriodicalTimer( 1*60*60*1000 );//1 HOUR TO MILIS
	private final GongTransactionHandler transactionHandler = new GongTransactionHandler(this);
	private final GongConfigurationHandler configurationHanlder = new GongConfigurationHandler(this);
	private final boolean suspend;
	private GongRequestVersion.Version firmware=null;
	
	public BaseGong(boolean xSuspend)
	{
		suspend = xSuspend;
		
		sendDateTime.start();
	}
	
	@Override
	protected void onBeanUpdate()
	{
		super.onBeanUpdate();
	
		// New bean settings mark the device unconfigured, so the configuration messages are sent
		// again.
		setUnconfigured(true);
	}
	
	public abstract int getChannelId();
	
	public abstract int getChannelSpeed();
	
	@Override
	protected final String getLogTag() {
		return "Gong.Link";
	}
	
	@Override
	protected abstract GongProtocol getProtocol();

	public void executeNextCommand()
	{
		super.executeNextCommand();
	}
	
	/**
	 * The buffer is not used; each call advances the transaction state machine by at most one
	 * step.
	 */
	public void getTransactions(ByteStore bs)
	{
		getTransactionHandler().getTransactions();
	}
	
	public void collectData() 
	{
		
	}
	

	public void sendConfiguration()
	{
		setUnconfigured(true);
	}
	
	public void setCommunicationFailure(boolean value)
	{
		boolean changed = value!=isCommunicationFailure();

		super.setCommunicationFailure(value);
		
		// Only the transition into failure resets the download cycle to idle; repeated failure
		// reports do not.
		if( changed && value  )
			getTransactionHandler().reset();
	}
	
	@Override
	public String firmwareRelease()
	{
		return firmware==null ? "No firmware version" : firmware.toString();
	}
	
	/**
	 * mustRequestStatus first advances the state machine. When that leaves it waiting for a record
	 * count, code 0 is sent, and its reply (or null on failure) is fed back as the count.
	 */
	public void requestStatus()
	{
		if( getTransactionHandler().mustRequestStatus() )
		{
			GongRequestTransactionNumber.TransactionNumber tn = (GongRequestTransactionNumber.TransactionNumber)sendCommand(0);
			
			getTransactionHandler().setTransactionNumber(tn);
		}
	}
	
	/**
	 * Returns the parsed reply, or null when no message exists for the code, no reply arrives or
	 * anything throws; the transaction handler treats null as a step to retry.
	 */
	protected GongStruct sendCommand(int it)
	{
		String info = TextUtils.getString(LegacyProtocol.MSG_STRING, it);
		
		try
		{
			if( isDeepDebug() )
			{
				debug("REQUESTING "+info);
			}
			
			GenericGongMsg msg = (GenericGongMsg)getProtocol().getLegacyMessage(it);
			
			if(msg==null)
			{
				error("NO "+info+" MESSAGE AVAILABLE.");
				return null;
			}
			
			ByteStore reply = getReply(msg);
			
			if( reply==null )
			{
				error("REPLY IS NULL!");
				return null;
			}
			
			GongPacket packet = new GongPacket(reply,0);
			
			GongStruct gs = msg.getReply( packet.getData() );
			
			debug("Reply for '"+info+"' is: "+gs);
			
			handleCommandReply(it,packet,gs,info);
			
			return gs;
		}
		catch(Throwable e)
		{
			if( isDeepDebug() )
			{
				error(e);
			}
			else
			{
				error(info+" ERROR: "+e);
			}
		}
		
		return null;
	}
	
	/**
	 * Used for replies obtained outside sendCommand, such as configuration replies, which are
	 * parsed only as a generic ack or nack reply.
	 */
	protected void handleCommandReply(int it,ByteStore reply)
	{
		String info = TextUtils.getString(LegacyProtocol.MSG_STRING, it);
		
		GongPacket packet = new GongPacket(reply,0);
		
		handleCommandReply(it,packet,new GenericGongMsg.Reply(packet.getData()),info);
	}
	
	private void handleCommandReply(int it,GongPacket packet,GongStruct gs,String info)
	{
		if( gs==null )
		{
			error("Reply is null.");
			return;
		}
		
		if( gs instanceof GenericGongMsg.Reply )
		{
			boolean isAck = ((GenericGongMsg.Reply)gs).isAck();
			
			if( isAck )
			{
				
				debug("RECEIVED ACK FOR COMMAND: "+info);
				
				switch(it)
				{
					// Code 21 is sent by the transaction handler in STATUS_ON and 22 in
					// STATUS_OFF, so their acks mark the device out of order for the download and
					// back in service afterwards.
					case 21:
						setOutOfOrder(true);
					break;
					
					case 22:
						setOutOfOrder(false);
					break;
					
					default:
						// nothing to do
					break;
				}
			}
			else
			{
				switch(it)
				{
					
					// The version reply is not an ack, so it arrives here, and its packet data is
					// read as the firmware version.
					case 31:
						//STORE THE VERSION OF THE FIRMWARE
						firmware= new GongRequestVersion.Version(new ByteStore(packet.getData()));
						debug("FW VERSION IS: "+firmware);
						
					break;
					
					default:
						error("RECEIVED NACK FOR COMMAND: "+info);
					break;
				}
				
				
				
			}
		}
		else
			if(isDeepDebug())
				debug(gs+" is not a reply.");
		
	}
	
	protected GongConfigurationHandler getSpecificConfigurationHandler() 
	{
		return configurationHanlder ;
	}

	@Override
	protected boolean isStatusDisaligned()
	{
		return false;
	}

	@Override
	protected void alignStatus()
	{	
	}
	
	@Override
	protected boolean performPeriodicalControls()
	{
		// With GongConfigurationHandler this check is always false.
		if( getSpecificConfigurationHandler().needSynchro() )
			setUnconfigured(true);
		
		if( sendDateTime.isElapsed() )
		{
			sendDateTime.start();
			setNeedSyncTime(true);
		}
		
		return false;
	}

	@Override
	protected GongTransactionHandler getTransactionHandler()
	{
		return transactionHandler;
	}

	protected final boolean isSuspend() {
		return suspend;
	}

	@Override
	public int getSuspendLoops() 
	{
		// While suspend is on and the transaction handler is in states ON to OFF, 0 suspend loops
		// are returned instead of the inherited count.
		return isSuspend() && getTransactionHandler().isLowSuspend() ? 0 : super.getSuspendLoops();
	}
	
	public GongP3DeviceBean getGongBean()
	{
		return (GongP3DeviceBean)getBean();
	}
	
	public PeriodicalTimerSettings getTransactionSettings()
	{
		return getGongBean().getTransactionSettings();
	}
	
}
