/*
 * Queues device commands and moves them through three stages: waiting to be sent (tosend), sent
 * and waiting for a reply (sentcm), and accepted but waiting for the matching digital status
 * change (waitsc). Callers add commands with sendCommand. Each poll of getPollingMessageResponse
 * returns at most one packet: a resend, or a new command, which is released only when both later
 * stages are empty. Incoming packets are split into typed sub-messages; remote replies move a
 * command from sentcm to waitsc, and status changes close it through checkForPendingCommand.
 * Results and failures are reported to the notifier as pulse alarms with a result byte.
 */
package axs.field.bridge.sec.cei.handlers.server;

import axs.field.bridge.sec.cei.handlers.QueuedApplicationHandler;
import axs.field.bridge.sec.cei.mapper.CeiMapper;
import axs.field.bridge.sec.cei.packet.OutgoingPacket;
import axs.field.bridge.sec.cei.protocol.messages.application.BaseApplicationIncomingPacket;
import axs.field.bridge.sec.cei.protocol.messages.application.CommandOutgoingPacket;
import axs.field.bridge.sec.cei.protocol.messages.application.CommonPacket;
import axs.field.bridge.sec.cei.protocol.messages.application.IncomingDigitalStatusChangePacket;
import axs.field.bridge.sec.cei.protocol.messages.application.IncomingLocalCommandPacket;
import axs.field.bridge.sec.cei.protocol.messages.application.IncomingReplyRemoteCommandPacket;
import axs.field.bridge.sec.cei.protocol.messages.application.status.DigitalTransition;
import axs.field.bridge.security.cei.CeiIpDevice;
import axs.util.MathUtils;
import axs.util.collection.ICircularQueue;
import axs.util.collection.QueueFactory;
import axs.util.maps.TimeredQueue;
import axs.util.properties.AcSettings;
import axs.util.time.TimeDelta;
import axs.util.time.TimeUtils;

public class ServerSupervisor extends QueuedApplicationHandler implements CommandTransitionVerifier{
	
	/**
	 * Capacity used for each of the three command queues.
	 */
	private final int QUEUE = AcSettings.getCeiCommandQueueValues(1000); //command queue
	/**
	 * Retry limit given to both TimeredQueues; once isElapsed reports it used up, the head command
	 * is dropped instead of resent.
	 */
	private final int CMD_RETRIES = AcSettings.getCeiCommandRetries(3); //command retry	
	private final int TIMEOUT_SEC = AcSettings.getCeiCommandTimeout(10); //command timeout
	/**
	 * Converted once so polling can compare it with queue timestamps; for example, 10 seconds
	 * becomes 10000 ms.
	 */
	private final int TIMEOUT_MILLIS = (TIMEOUT_SEC * 1000); //command timeout	
	private final CeiIpDevice server;
	private final Object lock = new Object();
	/**
	 * Commands accepted by sendCommand but not yet transmitted.
	 */
	private final ICircularQueue tosend;
	/**
	 * Transmitted commands waiting for a remote reply; filled only when
	 * server.isWaitForCommandReply() is true.
	 */
	private final TimeredQueue sentcm;
	/**
	 * Commands whose reply had result 2 and whose status change has not arrived yet.
	 */
	private final TimeredQueue waitsc;
	private final CeiResultNotifier notifier;

	public ServerSupervisor(CeiMessageCreator creator, CeiIpDevice server){
		super(creator, (byte)1);
		tosend = QueueFactory.getCircularQueue(QUEUE);
		sentcm = new TimeredQueue(QueueFactory.getCircularQueue(QUEUE), CMD_RETRIES);
		waitsc = new TimeredQueue(QueueFactory.getCircularQueue(QUEUE), CMD_RETRIES);
		this.server = server;
		final CeiResultNotifier notifier = server.newCeiResultNotifier();
		// If command notification is disabled, a NullCeiResultNotifier is used; otherwise the
		// device's own notifier is used, or a CeiCommandResultNotifier when the device returns
		// null.
		this.notifier = server.isCommandNotifyEnabled() ? (notifier == null ? new CeiCommandResultNotifier(server) : notifier) : new NullCeiResultNotifier(server); 
	}
	
	/**
	 * Turns an object id into an element address. Codes outside 1..22, and ids that are neither
	 * the server nor a mapped CEI object, are logged and give null.
	 */
	public CommandOutgoingPacket sendCommand(byte code, int sid){
		if(code < 1 || code > 22){
			server.error("sendCommand(" + code + ","+sid+") - UNKNOWN COMMAND CODE: " + code);  //axscore:log
			return null;
		}
		
		final CeiMapper mapper = CeiMapper.get(server.getId());
		
		// The server itself is addressed as element class 1, with element number 0 unless
		// isSendElementNumberOnMainUnit is set.
		if(sid == server.getId()){
			return sendCommand(code, (byte)1, server.isSendElementNumberOnMainUnit() ? server.getElementNumber() : (short)0);
		} else if (mapper.isCeiObject(sid)){
			return sendCommand(code, mapper.getElementClass(sid), mapper.getElementNumber(sid));
		} else {
			server.error("sendCommand(" + code + ","+sid+") - NOT A CEI OBJECT: " + sid);  //axscore:log
		}
		return null;
	}
	
	/**
	 * Returns null during a communication failure or when tosend refuses the packet (put returns
	 * false). Otherwise it returns the queued packet.
	 */
	public CommandOutgoingPacket sendCommand(byte code, byte elClass, short elNumber){
		if(isCommunicationFailure()){
			return null;
		}
		
		synchronized(lock){
			final CommandOutgoingPacket cmd = new CommandOutgoingPacket(this, code, elClass, elNumber);
		    return tosend.put(cmd) ? cmd : null;
		}
	}
	
	@Override
	protected OutgoingPacket getFirst(){
		OutgoingPacket command = (OutgoingPacket)waitsc.getFirst();
		if(command == null){
			command = (OutgoingPacket)sentcm.getFirst();
		}
		if(command == null){			
			command = (OutgoingPacket)tosend.getFirst();
		}
		return command == null ? super.getFirst() : command;
	}

	@Override
	protected void onCommunicationFailureChange(){
		//stopCommands
		synchronized(lock){
			super.onCommunicationFailureChange();
		    waitsc.clear();
		    notifySendError(sentcm);	
		    notifySendError(tosend);
		}
	}


	/**
	 * Snapshots the queue into an array so every element can be notified before the queue is
	 * cleared; an empty queue is left untouched.
	 */
	private void notifySendError(final ICircularQueue queue) {
    	if(queue.size() > 0){
		    final CommandOutgoingPacket[] objects = (CommandOutgoingPacket[])queue.toArray(new CommandOutgoingPacket[queue.size()]);              		             
		    for(int counter = 0; counter < objects.length; counter++){
		    	notifier.notifyPulseAlarm( 
		    			objects[counter].getCode(), 
		    			objects[counter].getElClass(),
		    			objects[counter].getElNumber(), 
		    			(byte)3);
		    }
		    queue.clear();
    	}
	}	
	
	@Override
	protected OutgoingPacket[] getPollingMessageResponse(){
		synchronized(lock){
			if(!tosend.isEmpty()){
				server.debug("COMMANDS.TO.SEND: " + tosend.size()); //axscore:log
			}		
			
			if(!sentcm.isEmpty()){
				final long ts = sentcm.getTimeStamp();
				
				if(TimeUtils.isElapsed(ts, (long)TIMEOUT_MILLIS)){
					
					// While retries remain, the same head is resent and the timer restarted.
					// Otherwise it is removed and reported with result 7.
					if(!sentcm.isElapsed()){
						final CommandOutgoingPacket resend = (CommandOutgoingPacket)sentcm.getFirst();
						sentcm.restart();
						server.error("COMMAND TIMEOUT ELAPSED, RETRYING(" + sentcm.retries() + "): " + resend);  //axscore:log
						return new OutgoingPacket[]{resend};
					} else {
						final CommandOutgoingPacket dropped = (CommandOutgoingPacket)sentcm.get();
						server.error("COMMAND TIMEOUT ELAPSED, DROPPING: " + dropped);  //axscore:log
				    	notifier.notifyPulseAlarm(dropped.getCode(), dropped.getElClass(), dropped.getElNumber(), (byte)7);
					}
				} else {
				    final long elapsed = System.currentTimeMillis() - ts;
					final CommandOutgoingPacket last = (CommandOutgoingPacket)sentcm.getFirst();
					server.debug("COMMAND.SENT.WAITING("+TIMEOUT_SEC+"s): " + sentcm.size() + " " + TimeDelta.toString(elapsed) + " " + last);  //axscore:log
				}
			}  
			
			if(!waitsc.isEmpty()){
				final long ts = waitsc.getTimeStamp();
				
				if(TimeUtils.isElapsed(ts, (long)TIMEOUT_MILLIS)){
					
					// Same retry rule as the reply stage, but a command dropped here gets no
					// notifier call.
					if(!waitsc.isElapsed()){
						final CommandOutgoingPacket resend = (CommandOutgoingPacket)waitsc.getFirst();
						waitsc.restart();
						server.error("WAIT COMMAND STATUS CHANGE TIMEOUT ELAPSED, RETRYING(" + waitsc.retries() + "): " + resend);  //axscore:log
						return new OutgoingPacket[]{resend};
					} else {
						final CommandOutgoingPacket dropped = (CommandOutgoingPacket)waitsc.get();
						server.error("WAIT COMMAND STATUS CHANGE TIMEOUT ELAPSED, DROPPING: " + dropped);  //axscore:log
					}
				} else {
				    final long elapsed = System.currentTimeMillis() - ts;
					final CommandOutgoingPacket last = (CommandOutgoingPacket)waitsc.getFirst();
					server.debug("COMMAND.STATUS.WAITING("+TIMEOUT_SEC+"s): " + waitsc.size() + " " + TimeDelta.toString(elapsed) + " " + last);  //axscore:log
				}
			}		
			
			// Keeps one command in flight at a time: nothing new leaves while a reply or status
			// change is still awaited.
			if(!tosend.isEmpty() && sentcm.isEmpty() && waitsc.isEmpty()){
				final OutgoingPacket command = (OutgoingPacket)tosend.get();
				server.debug("NEW COMMAND=====================================================");
				server.debug("SENDING COMMAND: " + command);  //axscore:log
	
				// Without reply waiting, the command is sent untracked, so it gets no timeout,
				// retry or reply matching.
				if(server.isWaitForCommandReply()){
					sentcm.put(command);
				}
				
				return new OutgoingPacket[]{command};
			} 
			
			return EMPTY;
		}
	
	}

	@Override
	protected OutgoingPacket[] getMessageResponse(BaseApplicationIncomingPacket packet){
		try {
			int consumed;
						
			do {
				final CommonPacket cp = new CommonPacket(packet, (byte)0);
				consumed = 0;

				switch(cp.getType()){
				
					case 1:
						consumed = parseDigitalStatusChange(packet);
						break;
					case 2:
						consumed = parseAnalogicStatusChange(packet);
						break;
					case 4:
						consumed = parseRemoteCommandReply(packet);
						break;
					case 5:
						consumed = parseLocalCommandExecuted(packet);
						break;
						
					default:
						server.error("UNABLE TO PARSE: " + cp); //axscore:log
						break;
				}
			} while (packet.drop(consumed));
		} catch(Throwable t){
			server.error(t);
		}
			
		return EMPTY;
	}

	private int parseDigitalStatusChange(final BaseApplicationIncomingPacket packet) throws Throwable{
		try {
			final IncomingDigitalStatusChangePacket dp = new IncomingDigitalStatusChangePacket(packet);
			server.debug("DIGITAL STATUS CHANGE: " + dp);
			
			// True until the protocol is initialised, so the aligner can treat early transitions
			// as initial state.
			final boolean initial = !server.isProtocolInited(); 
			final DigitalTransition[] transitions = server.process(new DigitalTransition[]{dp.getTransition()});
			// The aligner is given this supervisor, which lets processed transitions reach
			// checkForPendingCommand.
			ServerStatusAligner.manageTransitions(transitions, server, this, initial);

			return 11;
		} catch(Throwable t){
			server.error(t);
		}		
		return 0;
	}

	@Override
	public void checkForPendingCommand(final DigitalTransition transition){
		if(transition != null){
			final CommandOutgoingPacket cmd = (CommandOutgoingPacket)waitsc.getFirst();
			if(server.match(cmd, transition)){
				debug("STATUS COMMAND REPLY: " + cmd); //axscore:log
				waitsc.get();
			} else {
				final CommandOutgoingPacket sent = (CommandOutgoingPacket)sentcm.getFirst();				
				if(server.match(sent, transition)){
					debug("STATUS COMMAND 'EARLY' REPLY: " + sent); //axscore:log
					sent.setStatusReceived();
				}
			}
		}
	}


	/**
	 * Analog status changes are not decoded; returning 0 consumes nothing.
	 */
	private int parseAnalogicStatusChange(final BaseApplicationIncomingPacket packet){
		return 0;
	}
	
	/**
	 * Finds the sent command by source message number and removes it from sentcm, then notifies
	 * the reply result. Result 2 moves the command to waitsc unless its status change was already
	 * seen. Unmatched replies are logged with a dump of sentcm. Consumes 8 bytes.
	 */
	private int parseRemoteCommandReply(final BaseApplicationIncomingPacket packet){
		try {
			final IncomingReplyRemoteCommandPacket rp = new IncomingReplyRemoteCommandPacket(packet);
			server.debug("REMOTE COMMAND REPLY: " + rp); //axscore:log
			final CommandOutgoingPacket prev = remove(sentcm, rp.getSourceMsgNumber());
			
			if(prev == null){
				server.error("UNABLE TO GET SOURCE MESSAGE FOR " + rp);  //axscore:log
				logQueue(sentcm);
			} else {
				server.debug("GOTTEN REPLY FOR " + prev + " --> " + rp);  //axscore:log
		    	notifier.notifyPulseAlarm(prev.getCode(), prev.getElClass(), prev.getElNumber(), rp.getResult());
				if(rp.getResult() == 2){		    	    	
			  	    if(prev.isStatusReceived()){
			  	    	server.debug("STATUS CHANGE ALREADY RECEIVED FOR " + prev);  //axscore:log
			  	    } else {
						server.debug("WAITING FOR STATUS CHANGE FOR " + prev); //axscore:log
			  	    	waitsc.put(prev);
			  	    }
				}
			}

	    	return 8;
		} catch(Throwable t){
			server.error(t);
		}		
		return 0;
	}

    /**
     * Returns the first command whose message number matches, after removing it from the queue;
     * gives null when the queue is empty or nothing matches.
     */
    private CommandOutgoingPacket remove(final ICircularQueue queue, final int msgNumber){
    	synchronized(lock){
    		if(queue.size() <= 0){
    			return null;
    		}
		    final CommandOutgoingPacket[] objects = (CommandOutgoingPacket[])queue.toArray(new CommandOutgoingPacket[queue.size()]);              		             
		    for(int counter = 0; counter < objects.length; counter++){
		    	// The message number is read unsigned, so a stored byte of -1 compares as 255.
		    	final int msgn = MathUtils.getUnsignedByte(objects[counter].getMsgNumber());
		    	if(msgn == msgNumber){
		    		return (CommandOutgoingPacket)queue.remove(objects[counter]);
		    	}
		    }
    	}
    	return null;
    }

    private void logQueue(final ICircularQueue queue){
    	synchronized(lock){
    		if(queue.size() <= 0){
    			server.error("COMMAND QUEUE IS EMPTY."); //axscore:log
    		}
		    final CommandOutgoingPacket[] objects = (CommandOutgoingPacket[])queue.toArray(new CommandOutgoingPacket[queue.size()]);              		             
		    for(int counter = 0; counter < objects.length; counter++){
		    	server.debug(counter + ". " + objects[counter]); //axscore:log
		    }
    	}
    }

	/**
	 * Local command reports have no queued counterpart and go straight to the notifier; consumes
	 * 10 bytes.
	 */
	private int parseLocalCommandExecuted(final BaseApplicationIncomingPacket packet) throws Throwable{
		IncomingLocalCommandPacket cp;
		try {
			cp = new IncomingLocalCommandPacket(packet);
			server.debug("LOCAL COMMAND REPORT: " + cp);  //axscore:log
	    	notifier.notifyPulseAlarm(cp.getCode(), cp.getElClass(), cp.getElNumber(), cp.getResult());
	    	return 10;
		} catch(Throwable t){
			server.error(t);
		}		
		return 0;
	}

}
