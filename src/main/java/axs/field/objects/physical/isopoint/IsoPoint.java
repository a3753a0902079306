/*
 * Models a serial (not TCP) IsoPoint field device on top of FdX1. The protocol stack is built from
 * the bean's serial address and the current channel: an IsoPointTranslator wrapped in an
 * IsoPointEnvelope. The handshake comes from newProtocolInitializer, which subclasses such as
 * Dor30 replace. Broadcasts, firmware download, scheduler date/time sync and reader PIN codes are
 * refused. The IP is looked up through DbUtils using MainLib.getId().
 */
package axs.field.objects.physical.isopoint;

import axs.db.store.DbUtils;
import axs.field.objects.physical.FdX1;
import axs.field.objects.physical.KeyboardCapable;
import axs.field.objects.physical.KeyboardShell;
import axs.field.protocol.Envelope;
import axs.field.protocol.channel.Channel;
import axs.interfaces.visible.IsoPointVisibleCommand;
import axs.util.ByteStore;
import axs.util.MainLib;

public class IsoPoint extends FdX1 implements IsoPointInterface, IsoPointVisibleCommand {
	@Override public boolean isTcp() { return false; }
	@Override public byte getObjectType() { return 5; }		

	//**********************************************************************
	// Keyboard
	//**********************************************************************
	@Override protected boolean isReaderPinCodeSupported() { return false; }
	@Override protected KeyboardShell newKeyboardShell(KeyboardCapable capable) { return new IsoPointKeyboardShell(capable); }

	//**********************************
	//NRec and NAck
	//**********************************
	@Override protected int getDefaultMaxNrecResponse() { return 5; }
	@Override protected int getDefaultMaxNackResponse() { return 5; }
	@Override protected int getDefaultMaxWackResponse() { return 5; }

	//**********************************
	//Broadcast forbidden
	//**********************************
	@Override 
	public boolean sendBroadcast(ByteStore store) {	
		// Broadcast frames are dropped and false is returned; the frame is logged, as an error,
		// only under deep debug.
		if(isDeepDebug()) error("DISCARDING BROADCAST MESSAGE: " + store.toHexString()); 
		return false;
	}

	//**********************************
	//SCHEDULER
	//**********************************
	@Override public boolean isSyncDateTimeSupported() { return false; }

	//**********************************
	//IsoPoint Interface (will be overridden
	//by subclasses)
	//**********************************
	@Override public boolean isIdleMessageSupported() { return true; }
	/**
	 * The base class uses IsoPointInitializer with the bean's serial address. Subclasses override
	 * this method to install their own handshake.
	 */
	@Override public ProtocolInitializer newProtocolInitializer() {
		byte deviceAddress = getFieldDeviceBean().getSerialAddress();
		return new IsoPointInitializer(this, deviceAddress);
	}

	//**********************************
	//IsoPoint Interface
	//**********************************
	@Override public String getIp() { String ip = DbUtils.getIp(MainLib.getId()); debug("IP: [" + ip + "]"); return ip; }
	
	/**
	 * Final so that every subclass shares one envelope type. The translator receives this device,
	 * its serial address and the channel current at creation time.
	 */
	@Override protected final Envelope newEnvelope() {
		byte deviceAddress = getFieldDeviceBean().getSerialAddress();
		Channel channel = getChannel();
		IsoPointTranslator translator = new IsoPointTranslator(this, deviceAddress, channel);
		return new IsoPointEnvelope(translator);
	}
	
	@Override
	public boolean isFwValid(byte[] fwBuffer) {
		error("FIRMWARE DOWNLOAD IS NOT SUPPORTED FOR THIS ARCHITECTURE!");	
		return false;
	}

	@Override public final int getChannelId() { return 23; }

	@Override public int getSchedulerId() { return 23; }
	
	@Override
	protected void sendConfigurationMessages() {
		super.sendConfigurationMessages();
	}

	@Override public void setCommunicationFailure(boolean status) { super.setCommunicationFailure(status); }
}
