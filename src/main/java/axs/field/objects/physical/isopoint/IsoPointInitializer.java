/*
 * Runs the shorter handshake of a plain IsoPoint. After reset it sends the configuration, then
 * polls the reader once that is acknowledged. When the firmware release arrives it sends the
 * date/time and counts as complete. getIsoMessage picks the frame for the current state, and the
 * received callbacks move the state on. IP requests are only flagged and are answered from the
 * complete state.
 */
package axs.field.objects.physical.isopoint;

import axs.util.ProxyDebugger;
import axs.util.thread.ThreadUtils;

public class IsoPointInitializer extends ProxyDebugger implements ProtocolInitializer {
	private static final int READY_WAITING_FOR_CONFIG	= -1;		//What we've been waiting for
	private static final int READY_SEND_CONFIGURATION	= 0;		//Step #1
	private static final int READY_CONFIGURATION_ACK	= 1;		//Ack received, polling until the firmware release arrives
	private static final int READY_SEND_DATE_TIME		= 2;		//Step #2
	private static final int READY_INIT_COMPLETE_OK		= 3;		//What we have been working for

	private int ready = READY_WAITING_FOR_CONFIG;
	private Byte cachedStatus;
	/**
	 * Set by receivedIpRequest and consumed by the first getIsoMessage call made once complete. A
	 * request arriving earlier waits until the handshake ends.
	 */
	private boolean ipRequest;

	private final IsoPointInterface device;
	private final IsoPointProtocol protocol;

	public IsoPointInitializer(IsoPointInterface device, byte deviceAddress) {
		super(device);
		this.device = device;
		protocol = new IsoPointProtocol(deviceAddress);
	}

	@Override
	public String toString() {
		switch(ready) {
			case READY_WAITING_FOR_CONFIG:		return "[WAITING_FOR_CONFIG]";		
			case READY_SEND_CONFIGURATION:		return "[SEND_CONFIGURATION]";
			case READY_CONFIGURATION_ACK:		return "[CONFIGURATION_ACK]";
			case READY_SEND_DATE_TIME:			return "[SEND_DATE_TIME]";
			case READY_INIT_COMPLETE_OK:		return "[INIT_COMPLETE_OK]";
			default:							return "[" + ready + "]";
		}
	}

	@Override public void reset() { ready = READY_SEND_CONFIGURATION; }
	@Override public boolean isWaitingForConfig() { return ready==READY_WAITING_FOR_CONFIG; }
	@Override public boolean isComplete() { return ready>=READY_INIT_COMPLETE_OK; }
	
	@Override
	public void resetStatus() {
		cachedStatus = null;
	}

	@Override
	public boolean isCachedStatus(byte status) {
		if(cachedStatus!=null && cachedStatus.byteValue() == status) {
			return true;
		} else {
			cachedStatus = new Byte(status);
			return false;
		}
	}
	
	@Override
	public byte[] getIsoMessage() {
		switch(ready) {
			case READY_WAITING_FOR_CONFIG:
				if(isDeepDebug()) debug("WAITING FOR CONFIGURATION.");
				return null;
					
			case READY_SEND_CONFIGURATION:
			{
				return protocol.configuration(device.isSilent());
			}

			case READY_CONFIGURATION_ACK:
			{
				ThreadUtils.suspend(100);
				return protocol.polling((byte) 12);
			}
				
			case READY_SEND_DATE_TIME:
			{
				cachedStatus = null;
				// Marked complete while the frame is built, without waiting for an ack, so the
				// next call already takes the default branch.
				ready = READY_INIT_COMPLETE_OK;
				return protocol.getDateTime();
			}
				
			default:
			{
				// A pending IP request is served once, in place of one regular poll.
				if(ipRequest) {
					ipRequest = false;
					return protocol.ipMessage(device.getIp());
				}
				return pollingMessage();
			}
		}
	}

	//***********************
	//PROTOCOL HANDSHAKE
	//***********************
	
	@Override public void receivedIpRequest() { ipRequest = true; }
	/**
	 * Unconditional, so a firmware release in any state, even before configuration, jumps to the
	 * date/time step.
	 */
	@Override public void receivedFirmwareRelease() { ready = READY_SEND_DATE_TIME; }

	@Override
	public void receivedAck() {
		// Only the ack to the configuration frame matters; all other acks are ignored.
		if(ready==READY_SEND_CONFIGURATION) {
			ready = READY_CONFIGURATION_ACK;
		}
	}

	@Override
	public IsoPointProtocol getProtocol() {
		return protocol;
	}

	//**************************
	//PRIVATE METHODS
	//**************************

	private byte[] pollingMessage() {
		if(isComplete()) {
			if(protocol.isPasswordElapsed()) {
				debug("PASSWORD ELAPSED: SENDING DATE/TIME");
				return protocol.getDateTime();
			}
		}
		
		return protocol.polling((byte) 15);
	}
}
