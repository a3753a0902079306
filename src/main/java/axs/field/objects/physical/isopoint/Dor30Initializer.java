/*
 * Drives the start-up handshake of a Dor30 device as a state machine over the ready field.
 * getIsoMessage returns the frame for the current state, and the receivedAck,
 * receivedFirmwareRelease and receivedIpRequest callbacks advance the state. After reset the steps
 * run in this order: configuration, reader poll, identifier poll, IP address, date/time unlock,
 * authentication, then the current date/time. After that, only regular polls or date/time
 * refreshes are produced. The last status byte is also remembered so that repeats can be
 * recognised.
 */
package axs.field.objects.physical.isopoint;

import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.thread.ThreadUtils;

public class Dor30Initializer extends ProxyDebugger implements ProtocolInitializer {
	private static final int READY_WAITING_FOR_CONFIG	= -1;		//What we've been waiting for
	private static final int READY_SEND_CONFIGURATION	= 0;		//Step #1
	private static final int READY_POLLING_READER		= 1;		//Temporary state between #1 and #2
	private static final int READY_POLLING_IDENTIFIER	= 2;		//Step #2
	private static final int READY_SEND_IP_ADDRESS		= 3;		//Step #3
	private static final int READY_SEND_DATE_TIME_OLD	= 4;		//Step #4
	private static final int READY_SEND_AUTHENTICATION  = 5;		//Step #5
	private static final int READY_SEND_DATE_TIME_NOW   = 6;		//Step #6 
	private static final int READY_INIT_COMPLETE_OK		= 7;		//What we have been working for
	/**
	 * Indexed by state value minus READY_WAITING_FOR_CONFIG, so the entries must follow the order
	 * of the constants. For example, state 3 maps to index 4, "SEND_IP_ADDRESS".
	 */
	private static final String[] READY_VALUES = new String[] {
			"WAITING_FOR_CONFIG",	"SEND_CONFIGURATION",
			"POLLING_READER",		"POLLING_IDENTIFIER",
			"SEND_IP_ADDRESS",		"SEND_DATE_TIME_OLD",
			"SEND_AUTHENTICATION",	"SEND_DATE_TIME_NOW",
			"INIT_COMPLETE_OK"
	};
	
	/**
	 * Starts in the waiting state, where getIsoMessage returns null until reset moves to the first
	 * step.
	 */
	private int ready = READY_WAITING_FOR_CONFIG;
	private Byte cachedStatus;

	private final IsoPointInterface device;
	private final IsoPointProtocol protocol;

	public Dor30Initializer(IsoPointInterface device, byte deviceAddress) {
		super(device);
		this.device = device;
		protocol = new IsoPointProtocol(deviceAddress);
	}

	@Override public String toString() { return "[" + ready(ready) + "]"; }
	@Override public void reset() { if(isDeepDebug()) debug("reset()"); setReady(READY_SEND_CONFIGURATION); }
	@Override public boolean isWaitingForConfig() { return getReady()==READY_WAITING_FOR_CONFIG; }
	@Override public boolean isComplete() { return getReady()>=READY_INIT_COMPLETE_OK; }
	
	@Override
	public void resetStatus() {
		cachedStatus = null;
	}

	@Override
	public boolean isCachedStatus(byte status) {
		// Returns true only when status equals the stored byte; otherwise it stores the byte and
		// returns false. For example, the sequence 5, 5, 6 yields false, true, false. A null
		// cache, after resetStatus or a date/time step, makes the next byte count as new.
		if(cachedStatus!=null && cachedStatus.byteValue() == status) {
			return true;
		} else {
			cachedStatus = new Byte(status);
			return false;
		}
	}
	
	private String ready() { return ready(getReady()); }
	private String ready(int value) { return TextUtils.getString(READY_VALUES, value - READY_WAITING_FOR_CONFIG);	}
	
	@Override
	public byte[] getIsoMessage() {
		if(isDeepDebug()) {
			int value = getReady();
			if(value!=READY_INIT_COMPLETE_OK) debug("GET-ISO-MESSAGE - READY IS :" + ready());
		}
		
		switch(getReady()) {
			case READY_WAITING_FOR_CONFIG:
				if(isDeepDebug()) debug("WAITING FOR CONFIGURATION.");
				return null;
					
			case READY_SEND_CONFIGURATION:
				return protocol.configuration(device.isSilent());

			// The reader is re-polled in this state until receivedFirmwareRelease moves on; acks
			// do not change it.
			case READY_POLLING_READER:
			{
				ThreadUtils.suspend(100);
				return protocol.polling((byte) 12);
			}

			// Only receivedIpRequest leaves this state; acks are ignored here.
			case READY_POLLING_IDENTIFIER:
			{
				ThreadUtils.suspend(100);
				return protocol.polling((byte) 7);
			}

			case READY_SEND_IP_ADDRESS:
			{
				ThreadUtils.suspend(100);
				return protocol.ipMessage(device.getIp());
			}

			case READY_SEND_DATE_TIME_OLD:
			{
				// Clears the cache so that isCachedStatus treats the next status byte as new after
				// the date/time frame.
				cachedStatus = null;	
				ThreadUtils.suspend(10);
				return protocol.dateUnlock();
			}
			
			case READY_SEND_AUTHENTICATION:
			{
				ThreadUtils.suspend(10);
				return protocol.getAuthentication();
			}

			case READY_SEND_DATE_TIME_NOW:
			{
				cachedStatus = null;
				ThreadUtils.suspend(10);
				return protocol.getDateTime();
			}

			
			// Reached only from INIT_COMPLETE_OK, since every other state has its own case.
			default: return pollingMessage();
		}
	}

	//***********************
	//PROTOCOL HANDSHAKE
	//***********************

	@Override
	public void receivedIpRequest() {
		// Jumps to the IP step from whatever state is current, not only from POLLING_IDENTIFIER.
		setReady(READY_SEND_IP_ADDRESS);
	}
	
	@Override
	public void receivedFirmwareRelease() {
		// Also unconditional: a firmware release arriving after completion sends the handshake
		// back to identifier polling.
		setReady(READY_POLLING_IDENTIFIER);
	}

	@Override
	public void receivedAck() {
		if(isDeepDebug()) {
			String status = ready();
			debug("RECEIVED ACK - READY IS :" + status);
		}
		
		// Only states whose frame expects confirmation advance on an ack. In the waiting, polling
		// and complete states the state stays as it is.
		switch(getReady()) {
			case READY_SEND_CONFIGURATION:
			{
				setReady(READY_POLLING_READER);
				return;
			}
			
			case READY_SEND_IP_ADDRESS:
			{
				setReady(READY_SEND_DATE_TIME_OLD);
				return;
			}
			
			case READY_SEND_DATE_TIME_OLD:
			{
				setReady(READY_SEND_AUTHENTICATION);
				return;
			}
			
			case READY_SEND_AUTHENTICATION:
			{
				setReady(READY_SEND_DATE_TIME_NOW);
				return;
			}
			
			case READY_SEND_DATE_TIME_NOW:
			{
				setReady(READY_INIT_COMPLETE_OK);
				return;
			}
			
			default:
			{
				if(isDeepDebug()) debug("READY WAS NOT CHANGED.");
				return;
			}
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
			// Once complete, an elapsed password replaces the regular poll with a fresh date/time
			// frame.
			if(protocol.isPasswordElapsed()) {
				debug("PASSWORD ELAPSED: SENDING DATE/TIME");
				return protocol.getDateTime();
			}
		}
		
		return protocol.polling((byte) 15);
	}
		
	private void setReady(int value) {
		// A transition to the current state is logged only under deep debug, so the normal log
		// shows real changes only.
		if(ready==value) {
			if(isDeepDebug()) debug("READY IS ALREADY SET TO " + ready());
		} else {
			debug("READY VALUE FROM " + ready() + " TO " + ready(value));
			ready = value;
		}
	}

	private int getReady() {
		return ready;
	}
}
