/*
 * Drives a TCP plate reader through the polling loop inherited from Vega. On first use it lazily
 * builds a protocol stack over an inner adapter that polls a TactileObjectProtocol connection. Any
 * readSwipe call that yields no swipe first tries to receive a packet, whose payload goes to the
 * shared IoxLocalHelper. Only if nothing arrived does it send one queued command. Commands wait in
 * a 100-slot circular queue filled by setCommand and emptied when a communication failure is
 * flagged. Once inputs or IO objects are linked, sleep time, the reachable timer and reachability
 * switch to polling the adapter's IO state.
 */
package axs.field.objects.physical.tattile;

import axs.db.util.DataPrinter;
import axs.field.objects.physical.ChannelIOAdapter;
import axs.field.objects.physical.IODevice;
import axs.field.objects.physical.IOEmbeddedChannel;
import axs.field.objects.physical.IoxLocalHelper;
import axs.field.objects.physical.SPPUtils;
import axs.field.protocol.EncryptionProvider;
import axs.field.protocol.FieldMessage;
import axs.field.protocol.Packet;
import axs.field.protocol.Protocol;
import axs.field.protocol.ProtocolFactory;
import axs.field.protocol.VirtualEnvelope;
import axs.interfaces.Debugger;
import axs.interfaces.linkable.IOXLinkable;
import axs.interfaces.local.IOXLocal;
import axs.interfaces.visible.PlateReaderDebugVisibleCommand;
import axs.interfaces.visible.PlateReaderVisibleCommand;
import axs.object.beans.BaseBeanPublisher;
import axs.object.beans.FieldDeviceBean;
import axs.object.beans.PlateReaderBean;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.collection.ICircularQueue;
import axs.util.collection.QueueFactory;
import axs.util.message.MessageReceiver;
import axs.util.message.Swipe;
import axs.util.message.VirtualSwipeMessage;
import axs.util.properties.AcSettings;
import axs.util.thread.Finishable;
import axs.util.time.TimeUtils;

public class PlateReader extends Vega implements
                                         IOXLocal
										,IODevice
										,IOXLinkable
										,PlateReaderVisibleCommand
										,PlateReaderDebugVisibleCommand
{
	protected final IoxLocalHelper helper = new IoxLocalHelper(this);

	private static final int OBJECT_QUEUE_SIZE = 100;
	/**
	 * Filled by setCommand and drained by checkForOutgoingCommand one message per idle poll.
	 */
	private final ICircularQueue commands = QueueFactory.getCircularQueue(OBJECT_QUEUE_SIZE);

	private Protocol protocol;
	private PlateIOAdapter adapter;
	
	public PlateReader(String name)
	{
		super(name);
	}

	public PlateReader()
	{
		this("PlateReader");
	}


	@Override
	public boolean isOutputActivatedOnCommand()
	{
		return AcSettings.isOutputActivatedOnCommand(TextUtils.getName(this),false);
	}

	@Override
	public final boolean isOutputActivatedOnReply()
	{
		return AcSettings.isOutputActivatedOnReply(TextUtils.getName(this),true);
	}

	
	@Override
	public void sendRequestStatus()
	{
		requestStatus(null);
	}
	
	@Override
	public boolean requestStatus(MessageReceiver receiver)
	{
		if(!isProtocolReady())
		{
			return false;
		}
		// This call must come before the adapter check, because getFieldProtocol is what creates
		// the adapter on first use.
		Protocol protocol = getFieldProtocol();
		if(adapter==null)
		{
			return false;
		}
		if(isDebug())
		{
			debug(addName("Sending REQUEST_STATUS"));
		}
		// The status request is only queued here; it goes out on a later idle readSwipe.
		this.setCommand(protocol.requestStatusMessage(receiver));
		return true;
	}

	@Override
	public String getReport()
	{
		String s = getTag()+" "+getStatus();
		if(isTcp())
		{
			// The adapter's text includes the TactileObjectProtocol description.
			s+= TextUtils.getCRLF()+"    "+adapter+TextUtils.getCRLF()+"   ";
		}
		else
		{
			s+= TextUtils.getCRLF()+"   ";
		}
		return s;
	}


	@Override
	protected void close()
	{
		super.close();
		if(adapter != null)
		{
			adapter.close();
		}
	}
	

	@Override
	protected Object readSwipe()
	{
		// Incoming data has priority. A command is sent only when there was neither a swipe nor a
		// packet, so each call does at most one network action.
		Object swipe = super.readSwipe(); 
		if(swipe == null)
		{
			if(checkForIncomingMessage()==null)
			{
				checkForOutgoingCommand();
			}
		}
		return swipe;
	}
	


	private Packet checkForIncomingMessage()
	{
		try{
			Packet packet = getFieldProtocol().receive();
			if(packet == null)
			{
				return null;
			}
			ByteStore bs = (packet == null) ? null : packet.getPayload();
			if(bs == null)
			{
				return null;
			}
			// A packet with a payload proves the link works, so the failure flag is cleared after
			// the helper has handled it.
			helper.deviceResponse(bs);
			this.setCommunicationFailure(false);
			return packet;
		}
		catch(Throwable t)
		{
			// Errors are logged and treated as no packet, so readSwipe goes on to try sending a
			// command.
			error(t);
		}
		return null;
	}

	private FieldMessage checkForOutgoingCommand()
	{
		try{
			// Only one message is taken per call, so a burst of commands is sent over several idle
			// polls.
			FieldMessage fm = (FieldMessage) commands.get();
			if(fm == null)
			{
				return null;
			}
			byte[] ba = fm.getMessage().array();
			debug("SENDING COMMAND: "+DataPrinter.hex(ba));
			getFieldProtocol().send(ba);
			return fm;
		}
		catch(Throwable t)
		{
			error(t);
		}
		return null;
	}

	
	@Override
	protected PlateReaderBean getPlateReaderBean()
	{
		return (PlateReaderBean) getBaseBean();
	}

	
	@Override
	public void getAnalogValues(MessageReceiver target)
	{
		helper.getAnalogValues(target);
	}

	@Override
	public void getSupplyValues(MessageReceiver target)
	{
		helper.getSupplyValues(target);
	}
	
	
	// Interface IODevice
	
	
	@Override
	public boolean isSendInitialStatus()
	{
		return helper.isSendInitialStatus();
	}

	@Override
	public boolean isSendOutputNormality()
	{
		return helper.isSendOutputNormality();
	}

	@Override
	public void sendDisabled(int index,boolean disabled)
	{
		helper.sendDisabled(index,disabled);
	}

	@Override
	public void sendPartialDisabled(int index,boolean disabled)
	{
		helper.sendPartialDisabled(index,disabled);
	}
	
	@Override
	public void setOutputById(int id,byte value,int time)
	{
		helper.setOutputById(id,value,time);
	}

	@Override
	public void bindObject(BaseBeanPublisher bp)
	{
		helper.bindObject(bp);
	}

	@Override
	public void unbindObject(BaseBeanPublisher bp)
	{
		helper.unbindObject(bp);
	}

	@Override
	public boolean isLinked()
	{
		return super.isLinked() && helper.isLinked();
	}

	@Override
	public void unlink()
	{
		super.unlink();
		helper.unlink();
	}
	

	/// delegates
	@Override
	public void debug(String s)
	{
		logger.debug(s);
	}

	@Override
	public void error(Throwable t)
	{
		logger.error(t);
	}

	@Override
	public void report(String s)
	{
		logger.report(s);
	}

	@Override
	public void error(String s)
	{
		logger.error(s);
	}

	@Override
	public void setCommand(FieldMessage fm)
	{
		if(fm != null)
		{
			debug("setCommand("+fm+")");
			commands.put(fm);
		}
	}
	
	@Override
	public void setCommunicationFailure(boolean flag)
	{
		super.setCommunicationFailure(flag);
		if(flag)
		{
			// Pending commands are dropped on failure so that stale requests are not sent after
			// the link comes back.
			commands.clear();
		}
	}
	
	
	@Override
	public Protocol getFieldProtocol()
	{
		// The adapter is built first, then the channel, encryption provider and envelope, and the
		// protocol last, all keyed by the bean's acronym and serial address.
		if(protocol == null)
		{
			String name = this.getFieldDeviceBean().getAcronym();
			String ip = getReaderBean().getTcpSettings().getIp(); 
			// The defaults are port 31000 and a 5000 ms timeout unless properties override them.
			int port = props().get("protocol.port",31000);
			int timeout = props().get("protocol.timeout",5*1000);
			this.adapter = new PlateIOAdapter(this,this,ip,port,timeout);	
			IOEmbeddedChannel channel = (this.adapter==null) ? new IOEmbeddedChannel(this,name,true)
					                                         : new IOEmbeddedChannel(this,name,this.adapter);
			byte id = getFieldDeviceBean().getSerialAddress();
			EncryptionProvider encryptionProvider = this.newEncryptionProvider();
			VirtualEnvelope virtualEnvelope = new VirtualEnvelope(this,encryptionProvider,name,id,channel,false);
			protocol = ProtocolFactory.getInstance(this,encryptionProvider,id,channel,virtualEnvelope);
		}
		return protocol;
	}
	
	@Override
	public FieldDeviceBean getFieldDeviceBean()
	{
		return getReaderBean();
	}

	@Override
	public int getPowerCheckTime()
	{
		return 0;
	}

	@Override
	public byte getFilterModality()
	{
		return 0;
	}

	
	@Override
	public void setTamperAlarm(boolean flag,int id)
	{
		// Only tamper id 0 is reported. Any other id is ignored.
		if(id == 0)
		{
			getStatusNotifier().genericSetter((byte) 29,flag,(short) 41);
		}
	}

	@Override
	public void setTamperBoxAlarm(boolean flag,int id)
	{
		error("NO TAMPER BOX IS PRESENT.");
	}
	
		
	@Override
	public boolean isSendConfigurationSupported()
	{
		return false;
	}

	@Override
	public boolean isTcp()
	{
		return true;
	}

	@Override
	public boolean isPowerSupplyEnabled()
	{
		return false;
	}
	
	@Override
	public boolean isProtocolReady()
	{
		return true;
	}

	
	// Timer & poll
	
	private boolean hasInput()
	{
		// True only while the link is up and at least one input is linked. This switches sleep and
		// timer behaviour to IO polling.
		return !isCommunicationFailure() && (helper.getLinkedInput()>0);
	}

	private boolean hasIO()
	{
		return !isCommunicationFailure() && (helper.getLinked()>0);
	}
	
	private int ioTimeout()
	{
		return props().get("io.timer.timeout",1000);  // (local) IO poll value
	}
	
	@Override
	protected int getSleepTime()
	{
		if(hasInput())
		{
			// With the default io.timer.timeout of 1000, the thread sleeps 1001 ms, one
			// millisecond past an IO poll period.
			return 1+this.ioTimeout();
		}
		return super.getSleepTime();
	}

	@Override
	protected void restartReachableTimer()
	{
		if(hasInput())
		{
			timer.setTimeToWait(this.ioTimeout()).start();
		}
		else
		{
			super.restartReachableTimer();
		}
	}
	
	@Override
	protected Boolean isReachable()
	{
		try{
			if(!hasIO())
			{
				// With nothing linked, reachability falls back to Vega's own check.
				return super.isReachable();
			}
			if(adapter == null)
			{
				return null;
			}
			// The elapsed time covers only the getIO round trip and is logged in milliseconds.
			long ts = System.nanoTime();
			int len = 0;
			TactileObjectProtocol.IO io = (adapter==null) ? null
									: adapter.getIO();
			if(io != null)
			{
				len = 1;
			}
			
			ts = System.nanoTime() - ts;
			
			ts = TimeUtils.nanosToMillis(ts);
			
			// A successful IO read is sampled as 1 and a failure as 0. The result stays null until
			// the sampler holds enough samples to be valid.
			sampler.put((len>0) ? 1 : 0);
			Boolean status = sampler.isValid() ? sampler.match(1) : null;
			
			// The result is logged only in deep debug or while the sampler's value is changing,
			// which keeps a steady state from flooding the log.
			if(!isDeepDebug() && !sampler.isChanging())
			{
				;
			}
			else if(len > 0)
			{
				logger.debug("Check ip("+adapter.ip()+"): OK ["+ts+"ms] ("+sampler+") -> "+status);
			}
			else
			{
				logger.error("DEVICE IP("+adapter.ip()+") IS NOT REACHABLE ["+ts+"ms] ("+sampler+") -> "+status);
			}
			
			return status;
		}
		catch(Throwable t)
		{
			logger.error(t);
		}
		return null;
	}
	
	
	@Override
	public void sendVirtualSwipe(String s,byte direction,boolean authorized) throws RuntimeException
	{
		// The virtual swipe is built as authorized or not by the caller, with the flag true and
		// the given direction, and is sent without a receiver.
		Swipe swipe = new Swipe(s,authorized,true,direction);
		this.setVirtualSwipeMessage(new VirtualSwipeMessage(null,swipe));
	}
	


	// inner
	
	
	private static class PlateIOAdapter extends ChannelIOAdapter
	{
		/**
		 * io holds the newest poll result until getIOMessage consumes it, and last holds the
		 * previous state that was reported.
		 */
		private TactileObjectProtocol.IO io;
		private TactileObjectProtocol.IO last;
		private final TactileObjectProtocol top;
		
		/**
		 * Reused buffers for the four inputs and four outputs written into each IO message.
		 */
		final byte[] input = new byte[4];
		final byte[] output = new byte[4];
		/**
		 * The output command's data starts at the byte after this offset, at index 10.
		 */
		private static final int CODE_POS = 9;
		private static final int IOS = 4;
		
	
		
		public PlateIOAdapter(Debugger dbg,Finishable fin,String ip,int port,int timeout)
		{
			super(dbg);
			top = new TactileObjectProtocol(dbg,fin,ip,port,timeout);
		}

		
		@Override
		public String toString()
		{
			return super.toString()+"["+top+"]";
		}

		public void close()
		{
			top.close();
		}
		
		public String ip()
		{
			return top.ip();
		}

		public TactileObjectProtocol.IO getIO()
		{
			// A failed poll clears last, so the next successful reading always counts as a change
			// and gets reported.
			this.io = top.getIO();
			if(this.io == null)
			{
				this.last = this.io;
			}
			return this.io;
		}
		
		
		// interface
		
		/**
		 * 
		 * результат выставляется в последнем получ. io
		 * 
		 */
		@Override
		public boolean hasIOMessage()
		{
			// This reports whether the reading from the latest getIO differs from the last
			// reported one.
			return (this.io != null) && !this.io.equals(this.last);
		}

		@Override
		public byte[] getIOMessage()
		{
			try{
				if(this.io == null)
				{
					return null;
				}
				boolean changed = !this.io.equals(this.last);
				if(changed)
				{
					debug("IO-CHANGE: "+last+" --> "+io);
				}
				else if(isDeepDebug())
				{
					debug("UNCHANGED last:"+last+" io:"+io);
				}
				
				// A change becomes an SPP IO message with address 0. Whether or not it changed, io
				// is cleared, so each reading is looked at only once.
				if(changed)
				{
					for(int i=0;i<IOS;i++)
					{
						input[i] = this.io.getInput(i)  ? MathUtils.getByte(1) : 0;
						// Output bytes are inverted here: an active output gives
						// MathUtils.getByte(0) and an inactive one gives 1.
						output[i] = this.io.getOutput(i) ? MathUtils.getByte(0) : (byte) 1;
					}
					last = this.io;
					this.io = null;
					return SPPUtils.getMessage(SPPUtils.getIOMessage(input, output, false, false), (byte) 0).array();
				}
				this.io = null;
				return null;
			}
			catch(Throwable t)
			{
				error(t);
			}
			return null;
		}

		@Override
		public void setOutput(byte[] ba)
		{
			ByteStore bs = new ByteStore(ba);
			// The first data byte holds two nibbles. The left one only decides the boolean
			// argument (nonzero means true) and the right one is passed as the value. The next
			// byte is scaled by 100: with nibbles 1 and 3 followed by 5, top.setOutput receives 3,
			// true, 500 and 0.
			bs.seek(CODE_POS+1);
			byte all = bs.getByte();
			byte index = MathUtils.getLeftNibble(all);
			byte value = MathUtils.getRightNibble(all);
			byte seconds = bs.getByte(); 
			boolean active = top.setOutput(value,(index!=0),seconds*100,0); 
			debug("setOutput(value="+index+",index="+value+",time="+seconds+"): "+active);
		}

		@Override
		public void setParams(byte[] params)
		{
		}
	
	}
	
}
