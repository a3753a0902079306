/*
 * Runs one thread per device that keeps a CEI server stack connected and exchanges packets with
 * it. The run loop first waits for the remote libraries. While the device is linked and a stack
 * exists, it does one protocol job: it retries one queued message, then does one packet exchange.
 * With no stack, it asks the subclass's tryConnectionFinal to connect, and that method installs a
 * stack through setCeiStack. Messages given to enque are turned into stack commands on the
 * caller's thread; any that are not accepted go to the retry queue. A non-null stack is the only
 * meaning of connected, and setCeiStack resets protocolInited until checkProtocolInited sets it
 * again and forces a full status request.
 */
package axs.field.bridge.security.cei;

import axs.field.bridge.sec.cei.BaseCeiMessageCreator;
import axs.field.bridge.sec.cei.PacketManager;
import axs.field.bridge.sec.cei.handlers.server.AxsServerApplicationHandler;
import axs.field.bridge.sec.cei.mapper.CeiMapper;
import axs.field.bridge.sec.cei.packet.CeiException;
import axs.field.bridge.sec.cei.packet.IncomingPacket;
import axs.field.bridge.sec.cei.packet.OutgoingPacket;
import axs.field.bridge.sec.cei.protocol.Authenticator;
import axs.field.bridge.sec.cei.protocol.CeiServerStack;
import axs.field.bridge.sec.cei.util.CeiAlarmMapping;
import axs.field.bridge.security.messages.IdMessage;
import axs.field.bridge.security.messages.OutputActivation;
import axs.field.protocol.IBaseChannelAdapter;
import axs.util.message.Message;
import axs.util.thread.ThreadUtils;
import axs.util.time.SmartCounter;
import axs.util.time.TimeUtils;

import java.io.IOException;

/**
 * Subclasses only supply tryConnectionFinal; packet exchange, retries and status handling all live
 * here.
 */
public abstract class CeiProtocol extends ThreadedProtocol {

	//	=================== THREADED PROTOCOL EXTENSION ==========================

	protected final CeiIpDevice device;
	/**
	 * Null means disconnected; close sets it to null and subclasses set it through setCeiStack.
	 */
	private CeiServerStack ceiStack;
	/**
	 * Holds messages enque could not hand to the stack; processMessageQueue retries the head once
	 * per protocol job, and each try counts toward getMessageRetries.
	 */
	private final RetryMessageQueue retry;
	/**
	 * Gates reconnects: tryConnection only calls tryConnectionFinal when this reports elapsed,
	 * otherwise it waits one second.
	 */
	private final SmartCounter connectionCountdown;
	private boolean protocolInited = false;

	public CeiProtocol(CeiIpDevice device) {		
		super(device,device.getShortName());
		this.device = device;		
		this.retry = new RetryMessageQueue(this.device, this.device.getMessageRetries());
		this.connectionCountdown = new SmartCounter(this.device.getConnectionErrorTimeoutSeconds(),true);
	}

	@Override
	public void run() {		
		// If the thread is finished during this wait, the loop below is skipped and close runs at
		// once.
		waitForRemoteLibReady();
		while (!isFinished()) {
			if(device.isLinked()) {
				if(isConnected()) {

					safetyWait(device.getSafetyWait());
					doProtocolJob();						
					// With true, this clears the device's communication failure only while still
					// connected; a job that closed the stack leaves the flag as it was until a
					// later failed connect sets it.
					refreshCommunicationFailure(true);

				} else {

					tryConnection();
					// With false, this sets the failure flag only if the attempt left no stack;
					// after a successful connect the flag stays as it was until the first
					// completed job clears it.
					refreshCommunicationFailure(false);

				}
				if(device.isSleep(isConnected())) {
					// sleep(true) pauses 100 ms and sleep(false) 200 ms, both through
					// ThreadedProtocol.
					sleep(isConnected());
				}				
			} else {
				debug("WAITING FOR LINK COMPLETE.");
				ThreadUtils.suspend(SUSPEND_WAITING_FOR_LINK_COMPLETE);
			}
		}
		// Releases the stack and empties the retry queue once isFinished turns true.
		close();
	}							

	private final int SUSPEND_WAITING_FOR_LINK_COMPLETE = 1000;
	
	@Override
	public boolean isReady() {
		// isForceReady lets the device report ready even with no stack.
		return device.isForceReady() || isConnected();
	}

	//	==================== ENQUING ====================

	@Override
	public final void enque(Message m) {
		if(m == null) {
			error("DROPPED NULL MESSAGE!");
		} else {
			// Runs on the calling thread, not on the protocol thread.
			boolean enqued = enqueMessage(m);
			error("enque("+m+")"+" -> "+enqued);
			if(enqued) {
				// Interrupts the protocol thread after a send.
				wakeUp();
			} else {
				// A false result covers no stack, a failed send and bad message contents; the
				// queue retries these later, while unknown codes return true and are never
				// retried.
				retry.put(m);	
			}			
		}
	}

	//====================== PUBLIC COMMANDING ====================================

	public boolean sendCommand(byte cmdCode,byte elClass,short elNumber) {
		boolean rv = getCeiStack().sendCommand(cmdCode, elClass, elNumber);
		debug("sendCommand("+cmdCode+","+elClass+","+elNumber+") -> "+rv);
		return rv;
	}

	//	=================== PRIVATE COMMANDING ==========================

	/***
	 * @param ms Milliseconds to wait before doing protocol
	 *            job: 0 or negative value means no wait.
	 */
	private long safetyWait(int ms) {
		// Returns the measured wait in milliseconds, or 0 when ms is 0 or negative and nothing is
		// waited.
		if(ms <= 0) return 0L; // NO SAFETY WAIT
		long sw = TimeUtils.currentTimeMillis();
		ThreadUtils.waitForced(this,ms);
		sw = TimeUtils.elapsed(sw,TimeUtils.currentTimeMillis());
		if(isDeepDebug()) debug("----------------------------------");
		if(isDeepDebug()) debug("Safety wait("+ms+") -> "+sw);			
		return sw;
	}

	private boolean enqueMessage(Message m) {
		// Returning false here makes enque queue the message for retry, so commands outlive a
		// short disconnection.
		if(!isConnected()) {
			error("UNCONNECTED -> DROPPED MESSAGE: "+m);
			return false;
		}
		switch(m.getCode()) {
		case 983041:
			return processOutput(m);
		case 983044:
			return processRequestStatus(m);
		case 983048:
		case 983052:
		case 983053:
		case 983054:
		case 983056:
		case 983057:
			return processCommandId(m);
		case 983050:
			return processDateTime();
		case 983058:
		case 983059:
		case 983060:
			return processCommand(m, device.getId());
		case 983067:
			return processCommand((CeiGenericCommandMessage)m);
		default:
			error("UNABLE TO HANDLE: "+m);			
		}
		// Reached only from the default case, so unhandled codes count as accepted.
		return true;
	}	

	/**
	 * Maps a message code to the command byte given to the stack, e.g. 983056 gives 3 and 983060
	 * gives 13; any code not listed gives 0x00.
	 */
	private byte getCommandCode(int commandId) {
		switch(commandId) {
		case 983052:
			return 1;
		case 983053:
			return 2;
		case 983054:
			return 4;
		case 983056:
			return 3;
		case 983057:
			return 5;
		case 983058:
			return 6;
		case 983059:
			return 7;
		case 983060:
				return 13;
		default:
			return 0x00;
		}
	}

	private boolean processOutput(Message m) {
		try {			
			OutputActivation om = (OutputActivation)m;
			// Activation becomes code 983052 and deactivation 983053, which getCommandCode turns
			// into 1 and 2, with the output's id as the object.
			int code = om.isActivate() ? 983052 : 983053;
			return processCommandId(new IdMessage(code,om.id));
		} catch (Throwable e) {
			error("UNABLE TO PROCESS OUTPUT: "+m);
			error(e);
		}
		// A message that is not an OutputActivation ends here with false, so it is queued for
		// retry.
		return false;
	}

	private boolean processCommandId(Message m) {
		try {
			IdMessage im = (IdMessage)m;
			// A null id gives false, so the message is retried until its retry count runs out.
			if(im.id == null) {
				error("INVALID MESSAGE ID: "+m);
				return false;
			}
			return processCommand(m, im.id.intValue());
		} catch (Throwable e) {
			error("UNABLE TO PROCESS COMMAND ID: "+m);
			error(e);
		}
		return false;
	}

	/**
	 * Object ids come from the message via processCommandId, or are the device's own id for codes
	 * 983058 to 983060.
	 */
	private boolean processCommand(Message m,int objectId) {
		try {			
			byte code = getCommandCode(m.getCode());
			boolean sent = getCeiStack().sendCommand(code,objectId);
			if(sent) {
				debug("COMMAND ID: "+m+" OK.");
			} else {
				error("UNABLE TO PROCESS: "+m);
			}
			return sent;
		} catch (Throwable e) {
			error(e);
		}
		return false;
	}
	
	private boolean processCommand(CeiGenericCommandMessage m) {
		try {			
			boolean sent = getCeiStack().sendCommand(m.cmdCode, m.elClass, m.elNumber);
			if(sent) {
				debug("COMMAND: "+m+" OK.");
			} else {
				error("UNABLE TO PROCESS: "+m);
			}
			return sent;
		} catch (Throwable e) {
			error(e);
		}
		return false;
	}

	private boolean processDateTime() {
		try {			
			boolean sent = getCeiStack().sendDateTime();
			debug("SEND DATE TIME: "+sent);
			return sent;
		} catch (Throwable e) {
			error(e);
		}
		return false;
	}

	private boolean processRequestStatus(Message m) {			
		// Returns true so a status request made before init is dropped rather than retried.
		if(!isProtocolInited()) {
			error("DROPPING "+m+" SINCE PROTOCOL IS NOT INITED.");
			return true;
		}
		try {
			IdMessage im = (IdMessage)m;
			// A null id asks the stack for the status of everything.
			if(im.id == null) {					
				error("REQUESTING COMPLETE STATUS ALIGNMENT.");
				getCeiStack().requestStatusAlignment();
				return true;
			}
			int objectId = im.id.intValue();							
			CeiMapper mapper = CeiMapper.get(device.getId());
			// Object 0 maps to class 1, number 0 unless the device sends element numbers on the
			// main unit; in that case it must be found in the mapper like any other object.
			if(objectId == 0x00 && !device.isSendElementNumberOnMainUnit()) {
				return requestStatusAlignment(objectId,(byte) 1,(short) 0);
			} else if(mapper.isCeiObject(objectId)) {
				return requestStatusAlignment(objectId,mapper.getElementClass(objectId),mapper.getElementNumber(objectId));
			} else {
				// Falls through to false, so the request goes to the retry queue.
				error("OBJ#"+objectId+" IS NOT A CEI OBJECT.");
			}					
		} catch (Throwable e) {
			error(e);
		}
		return false;
	}

	/**
	 * Always returns true; the class string is used only in the log line.
	 */
	protected final boolean requestStatusAlignment(int objectId, byte ec, short en) {
		String classCode = CeiAlarmMapping.get(device.getId()).getClassString(ec);
		error("REQUESTED STATUS ALIGNMENT FOR OBJ#"+objectId+"("+classCode+","+en+")");
		getCeiStack().requestStatusAlignment(ec, en);
		return true;
	}

	private boolean isConnected() {
		return getCeiStack() != null;
	}

	protected abstract Throwable tryConnectionFinal();

	private void tryConnection() {
		// Example: while the countdown has not elapsed, each loop pass logs and waits one second,
		// after which isSleep may add a further pause.
		if(connectionCountdown.isElapsed()) {
			Throwable e = tryConnectionFinal();				
			error("tryConnection() -> "+(e==null ? "OK" : ("["+e+"]")));
		} else {
			error("CONNECTION COUNTDOWN: "+connectionCountdown);
			ThreadUtils.suspend(1000);			
		}
	}

	/**
	 * Builds one Authenticator and one BaseCeiMessageCreator, both in server mode, and shares them
	 * between the AxsServerApplicationHandler and the returned stack. The log shows the timeout in
	 * whole minutes, so 90000 ms shows as 1. Any failure is logged and rethrown as a
	 * RuntimeException.
	 */
	protected final CeiServerStack getNewPacketManager(IBaseChannelAdapter channel, int addressCA, int addressCSC, int idTimeoutMillis,byte protectionLevel, boolean pqa, boolean firstPacketValid,boolean firstPacketForced, int flowModality, byte protocolVersion) {
		try {
			debug("Requested new packet manager: ["+channel+",addressCA=0x"+Integer.toHexString(addressCA)+",authenticationTimeout="+(idTimeoutMillis/(1000*60))+" minutes"+"]");
			boolean server = true;
			Authenticator authenticator = new Authenticator(idTimeoutMillis,server,protectionLevel);
			int nRetries = device.getMessageRetries();						
			BaseCeiMessageCreator mc = new BaseCeiMessageCreator(device,server,pqa,protectionLevel,nRetries,flowModality, protocolVersion);
			AxsServerApplicationHandler axsHandler = new AxsServerApplicationHandler(mc,authenticator,device);
			return new CeiServerStack(mc,channel,axsHandler,authenticator,firstPacketValid,firstPacketForced);
		} catch (Throwable e) {
			error(e);
			throw new RuntimeException(e);
		}
	}

	private void doProtocolJob(PacketManager packetManager) throws IOException {
		try {
			// When the stack already holds an incoming packet, it is read before sending;
			// otherwise this side sends first and then reads.
			boolean hip = packetManager.hasIncomingPacket();
			if(hip) {
				if(device.isTypeA()) {
					debugger.error("WARNING: STACK HAS INCOMING PACKET ON TYPE-A!");
				} else {
					debugger.debug("STACK HAS INCOMING PACKET.");
				}
				receiveAndSend(packetManager);
			} else {
				if(!device.isTypeA()) {
					debugger.debug("NO INCOMING PACKET FROM STACK.");	
				}
				sendAndReceive(packetManager);	
			}
		} catch (CeiException e) {
			error(e);
		}
	}

	private void receiveAndSend(PacketManager packetManager) throws IOException, CeiException {
		if(debugger.isDeepDebug()) debugger.debug("Just before putPacket()----------------------");
		IncomingPacket in = packetManager.putPacket();
		if(debugger.isDeepDebug()) debugger.debug("IP: "+in);
		OutgoingPacket out = packetManager.getPacket();
		if(debugger.isDeepDebug()) debugger.debug("OP: "+out);			
		checkProtocolInited(in,out);
		if(debugger.isDeepDebug()) debugger.debug("Just after  getPacket()======================");
	}

	private void sendAndReceive(PacketManager packetManager) throws IOException, CeiException {
		if(debugger.isDeepDebug()) debugger.debug("Just before getPacket()----------------------");
		OutgoingPacket out = packetManager.getPacket();
		if(debugger.isDeepDebug()) debugger.debug("OP: "+out);		
		IncomingPacket in = packetManager.putPacket();
		if(debugger.isDeepDebug()) debugger.debug("IP: "+in);
		checkProtocolInited(in,out);
		if(debugger.isDeepDebug()) debugger.debug("Just after  putPacket()======================");
	}

	private void doProtocolJob() {
		try {
			debug("Cei.Loop.Start:--------------------------");
			// The retry queue is served before the packet exchange, so at most one recovered
			// command goes out per job.
			processMessageQueue();
			doProtocolJob(getCeiStack());
			debug("Cei.Loop.Stop#:==========================");
		} catch (IOException e) {
			error("CLOSE FORCED BY "+e);
			// Any failure drops the stack, so the next loop pass tries to reconnect.
			close();
		} catch (Throwable e) {
			error(e);
			close();
		}
	}

	private void processMessageQueue() {
		// Each call counts one attempt for the head message, even when that message is then sent.
		Message m = retry.getFirst();
		if(m != null) {
			boolean enqued = enqueMessage(m);
			if(enqued) {
				retry.dropFirst();
				error("RECOVERED: "+m);
			}
		} 
	}

	protected final void close() {		
		try {		
			// Queued retries are discarded on every close, including closes after I/O errors.
			retry.clear();	
			if(isConnected()) {
				PacketManager packetManager = getCeiStack();
				// The field is cleared before closing, so the instance counts as disconnected even
				// if close throws; setCeiStack also resets protocolInited.
				setCeiStack(null);
				packetManager.close();
				debug("CLOSED: "+packetManager+" OK.");
			}
		} catch (Throwable e) {
			error(e);
		}
	}

	private void setCommunicationFailure(boolean commFail) {
		// Writes to the device only when the state changes.
		if(commFail != device.isCommunicationFailure()) {
			device.setCommunicationFailure(commFail);
		}
	}

	private void refreshCommunicationFailure(boolean checkConnected) {
		if(checkConnected == isConnected()) {
			setCommunicationFailure(!isConnected());
		}
	}

	private CeiServerStack getCeiStack() {
		return this.ceiStack;
	}

	protected final void setCeiStack(CeiServerStack ceiStack) {
		this.ceiStack = ceiStack;
		protocolInited = false; // PROTOCOL MUST BE INITED AGAIN
	}

	/**
	 * True after the last exchange carried no data either way; only isDummy reads it.
	 */
	private boolean dummy;


	public boolean isDummy() {
		return dummy;
	}

	private boolean checkProtocolInited(IncomingPacket inPacket, OutgoingPacket outPacket) {
		// DUMMY: NO DATA EXCHANGED IN EITHER DIRECTION
		dummy = (inPacket == null || !inPacket.isDataPacket()) && (outPacket == null || !outPacket.hasData());
		if(debugger.isDeepDebug()) debugger.debug("DUMMY: "+dummy);
		if(!protocolInited) {
			if(isConnected()) {
				// Type-A stacks count as inited once authenticated, other stacks once an exchange
				// has neither an incoming nor an outgoing packet. The flag then stays true until
				// setCeiStack, so the full status request below is sent once per connection.
				protocolInited = getCeiStack().isProtocolTypeA() ? getCeiStack().isAuthenticated() : ((inPacket == null && outPacket == null));
			} else {
				protocolInited = false;
			}
			if(protocolInited) {
				error("PROTOCOL INITED: COMPLETE REQUEST STATUS FORCED.");	
				device.sendRequestStatus();
			}
		}
		return isProtocolInited();
	}

	public boolean isProtocolInited() {
		return protocolInited;
	}
}
