/*
 * Moves traffic between a text-message dispatcher and UDP nodes, one pass at a time. Dispatcher
 * messages are drained by notifyToTheUdpLayerTheMessagesComingFromTheDispatcher: LA, GM and GA are
 * answered at once, and SA, SM and SC are queued on a LogicConnection. Each
 * manageLoopOnUdpServerStateOk pass handles received packets, retries reply shells parked on
 * connections, turns queued requests into packets with timed retries, and polls terminal state if
 * enabled. Every outgoing packet goes through the NodeConnection send queue, and the
 * LogicConnectionSet holds the per-remote state these steps share.
 */
package axs.field.bridge.tmc.connector;

import axs.field.bridge.tmc.connector.connection.LogicConnection;
import axs.field.bridge.tmc.connector.connection.LogicConnectionSet;
import axs.field.bridge.tmc.connector.protocol.Protocol;
import axs.interfaces.Debugger;
import axs.util.ByteStore;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.logger.Logger;

import java.io.IOException;
import java.util.StringTokenizer;

/**
 * Logic object shared by the manager in order to manage connections and protocols 
 */
class ManagerLogic extends ProxyDebugger{	
	private final PacketLogic logic=new PacketLogic();
	
	private final INodeManagerSettings settings;
	private final IMessageDispatcher dispatcher;
	private final NodeConnection connection;
	private final LogicConnectionSet connections;
	
	ManagerLogic(INodeManagerSettings settings,IMessageDispatcher dispatcher,NodeConnection connection){
		// The debug and error calls on this object go to the debugger the settings return for a
		// null ip.
		super(settings.getDebugger((String)null));
		this.settings=settings;
		this.dispatcher=dispatcher;
		this.connection=connection;
		
		int nodeServerMaxConnections=settings.getNodeServerMaxConnections();
		int connectionMaxCommands=settings.getConnectionMaxCommands();
		int terminalStateRetries=settings.getTerminalStateRetries();
		boolean strictMatch=settings.isConnectionStrictMatch();
		boolean isConnectionInit=settings.isConnectionInit(); 
		connections=new LogicConnectionSet(settings, nodeServerMaxConnections, connectionMaxCommands,terminalStateRetries, strictMatch, isConnectionInit);
	}
	
	public  void close() {
		settings.getResolver().empty();
		connections.empty();
	}

	/**
	 * Drops the ip from the resolver when configured to, then removes the logic connection for its
	 * address and returns whatever the set returns.
	 */
	public LogicConnection close(String ip) {
		if(settings.isRemoveResolverEntryOnClose())
			settings.getResolver().remove(ip);
		return connections.removeConnection(connection.getAddress(ip));
	}

	public boolean hasMessageToUdpLayer() {
		// A failure from the dispatcher is logged and read as no message, which ends the caller's
		// drain loop.
		try {
			return this.dispatcher.hasMessageToUdpLayer();
		} catch (Throwable e) {
			error(e);
		}
		return false;
	}

	protected void notifyToTheUdpLayerTheMessagesComingFromTheDispatcher() {
		try {
			String message=null;
			// Drains every message the dispatcher has. A null message ends the pass early, and any
			// exception stops the loop and is only logged.
			while(this.hasMessageToUdpLayer()){
				message=this.dispatcher.getMessageToUdpLayer();
				
				debug("MESSAGE TO UDP: ["+message+"]");
				
				if(message==null)
					return;
				
				else if(Protocol.isLA(message))
					processLaMessage();
				
				else if(Protocol.isGM(message))
					processGmMessage();
				
				else if(Protocol.isGA(message))
					processGaMessage(message);				
				
				else if(Protocol.isSA(message) || Protocol.isSM(message) || Protocol.isSC(message))
					processSxMessage(message);
				
				else {
					error("Invalid message from dispatcher: ["+message+"]"+chars(message));					
					this.dispatcher.setMessageFromUdpLayer(Protocol.INVALID(message)); //Mensajes inválidos se mandan automáticamente a respuesta inválida
				}
			}
		} catch (Throwable e) {
			Logger.printTrace(e);
		}
	}
		
	/**
	 * Builds a bracketed, comma-separated list of the hex form of each char, for logging; a
	 * two-char message gives two entries and one comma, and an empty one gives [].
	 */
	private String chars(String msg) {
		if(msg==null)
			return null;
		
		String res="[";
		for(int i=0;i<msg.length();i++) {
			res+=TextUtils.hex(msg.charAt(i));
			if(i<(msg.length()-1))
				res+=",";
		}
		return res+"]";
	}
		
	/**
	 * Answers LA with one LR line per connection, giving its remote ip and terminals, then an LE
	 * line with the connection count.
	 */
	private void processLaMessage()throws IOException{
		LogicConnection[] connections=this.connections.get();
		for(int i=0;i<connections.length;i++){
			String message=Protocol.LR(connections[i].getRemoteIp(),connections[i].getTerminals());
			dispatcher.setMessageFromUdpLayer(message);
		}
		String message=Protocol.LE(connections.length);
		dispatcher.setMessageFromUdpLayer(message);
	}
	
	private void processGmMessage()throws IOException{
		String message=Protocol.GM(settings.getNodeServerHost());
		dispatcher.setMessageFromUdpLayer(message);
	}
	private void processGaMessage(String message)throws IOException{
		StringTokenizer st=new StringTokenizer(message);
		st.nextToken(); //GA, Ok lo quitamo de momento
		String param=st.hasMoreTokens()?st.nextToken():null;
		// With no parameter, each resolver entry is sent as a GA line, closed by a GE line with
		// the count; with a parameter, only that entry's GA line is sent.
		if(param==null){
			Object[] addresses=settings.getResolver().values().toArray();
			for(int i=0;i<addresses.length;i++){
				AddressResolver.CompleteAddress address=(AddressResolver.CompleteAddress)addresses[i];
				message=Protocol.GA(address.mac,address.remoteIp,address.port);
				dispatcher.setMessageFromUdpLayer(message);				
			}
			
			message=Protocol.GE(addresses.length);
			this.dispatcher.setMessageFromUdpLayer(message);						
		} else {
			AddressResolver.CompleteAddress address=settings.getResolver().get(param);
			message=Protocol.GA(address.mac,address.remoteIp,address.port);
			dispatcher.setMessageFromUdpLayer(message);
		}
	}
	
	private void processSxMessage(String message)throws IOException{
		StringTokenizer st=new StringTokenizer(message);
		String type=st.nextToken(); //SA, SM or SC
		String ip=st.nextToken();	
		
		// connection here still means the NodeConnection field; the LogicConnection declared next
		// shadows it for the rest of the method.
		Address address=connection.getAddress(ip);

		boolean checkOnly=!settings.isCreateConnectionOnUdpRequest();
		LogicConnection connection=connections.getConnection(address, checkOnly);
		if(connection==null){
			this.error("OUT: Unable to create local connection for '"+message+"'");
			//Cada SX sin conexión previa se debe quedar sin respuesta !!!
			
		}else{
			//Lets send it
			debug("Notified message " + type + " to " + connection);
			connection.putLocaleMessage(message);
		}
	}
	
	/**
	 * Each pass reads received packets and retries parked reply shells, then sends new or repeated
	 * dispatcher requests, then polls terminal state.
	 */
	protected void manageLoopOnUdpServerStateOk(){
		this.processIncomingMessagesFromUdpLayer();		
		this.processOutgoingMessagesToUdpLayer();
		
		this.processOutgoingPeriodicalMessages();
	}
	
	/**
	 * While the UDP server is down, every connection is marked remote-expired and its remote
	 * commands are dropped; a later packet from that remote clears the flag in
	 * prepareIncomingMessagesFromUdpLayer.
	 */
	protected void manageLoopOnUdpServerStateKo(){
		connections.setRemoteExpired(true);
		connections.remoteCommandsDiscard();
	}
	
	protected void manageLoopOnUdpServerStateAny(){
		// nothing by now ...
	}
	
	protected void notifyToTheDispatcherTheMessagesComingFromTheUdpLayer(){
		try{
			connections.dispatch(dispatcher);
		}catch(IOException ioe){
			Logger.printTrace(ioe);
		}
	}
	
	private void processOutgoingPeriodicalMessages(){
		if(this.settings.isTerminalStatePollingEnabled())
			this.connections.refreshTerminalState(this.settings.getTerminalStatePollingTime());
	}
	
	/**
	 * Received packets are handled first. Then each connection's parked reply shell is tried again
	 * and cleared only when send reports success.
	 */
	private void processIncomingMessagesFromUdpLayer(){
		prepareIncomingMessagesFromUdpLayer();
		try{
			//check for any remote command to be sent immediately			
			LogicConnection[] connections=this.connections.get();
			
			PacketShell outgoingPacketShell;
			for(int i=0;i<connections.length;i++){
				outgoingPacketShell=connections[i].getOutgoingPacketShell();
				if(send(connections[i],outgoingPacketShell,"ON PROCESS"))
					connections[i].setOutgoingPacketShell(null);				
			}
		}catch(Throwable t){
			Logger.printTrace(t);
		}
		
	}
	
	private boolean send(LogicConnection connection,PacketShell shell,String logMsg){
		if(shell==null)
			return false;
		
		// An address of -1 skips the readiness check. Otherwise the shell is sent when send-buffer
		// waiting is off or the dispatcher is ready for its ip and address in the outgoing
		// direction; false tells the caller to keep the shell.
		if(shell.address==-1){
			debug("MESSAGE WITH NO ADDRESS: SEND IMMEDIATELY.");
			return send(connection,shell.data,logMsg);
		}
		
		boolean isReady=!settings.isBufferWaitOnSend() || this.dispatcher.isReadyToDispatch(shell.ip,shell.address,true);		
		
		if(isReady){
			debug("DISPATCHER IS READY.");
			return send(connection,shell.data,logMsg);
		}else{
			error("UNABLE TO REQUEST SEND FOR "+shell);
		}
		
		return false;
	}
	
	private boolean send(LogicConnection connection,byte[] data,String logMsg){
		NodeDataPacket packet=getDataPacket(connection,data);
		
		debug(logMsg+" REQUEST SEND: "+packet);
		
		this.connection.enquePacketToSend(packet);
		
		return true;
	}
	
	private void prepareIncomingMessagesFromUdpLayer() {
		try {
			NodeDataPacket packet;
			
			// Runs until the receive queue is empty. Until the local LogicConnection below is
			// declared, connection refers to the NodeConnection field, which is why the X and h
			// replies reach the send queue.
			while((packet=this.connection.getPacket())!=null){
				
				if(Protocol.isX(packet.data.array())){
					packet=Protocol.getXReply(packet,this.settings.getNodeServerHost());
					this.error("RECEIVED 'X': "+packet);
					connection.enquePacketToSend(packet);
					continue;
				}
				
				if(Protocol.ish(packet.data.array())){
					packet=Protocol.gethReply(packet);
					this.error("RECEIVED 'h': "+packet);
					connection.enquePacketToSend(packet);
					continue;
				}
				
				this.error("RCV: "+packet.print());
				
				//check is local manage can process it
				Address address=connection.getAddress(packet.ip);
				boolean createConnectionOnUdpRequest=settings.isCreateConnectionOnUdpRequest();
				LogicConnection connection=connections.getConnection(address, createConnectionOnUdpRequest);
				// With no logic connection, PacketLogic may still build a reply from the ip and
				// bytes alone, and it is sent back to the sender's ip and port.
				if(connection==null){
					error("No logic connection is present for: "+address+" (create is "+createConnectionOnUdpRequest+")");
					PacketShell reply=logic.process(packet.ip,packet.data,0,packet.data.size());
					if(reply==null)
						error("No automatic reply packet for "+packet);
					else{
						packet=new NodeDataPacket(packet.ip,packet.port,reply.data,0,reply.data.length);
						debug("AUTOMATIC REPLY TO UNKNOWN CONNECTION: "+packet);
						this.connection.enquePacketToSend(packet);
					}
					continue; //Message without connection: only the automatic reply, if any
				}
				debug("CONNECTION: "+connection);
				//Normal process
				connection.refreshTerminalTime();
				
				// A packet from a remote marked expired revives it, and with polling enabled it
				// asks for terminal state at once, using an interval of zero.
				if(connection.isRemoteExpired()){
					debug("CONNECTION RETURN ON: "+connection.getRemoteIp());
					connection.setRemoteExpired(false);
					
					if(this.settings.isTerminalStatePollingEnabled())
						connection.refreshTerminalState(0);//Immediate
				}
				
				if(logic.filter(connection,packet.data,0,packet.data.size()))
					continue;
				
				debug("This message was not filtered.");
				// The dispatcher reaches process only when reply buffering is enabled; otherwise
				// null is passed.
				IMessageDispatcher dispatcher=settings.isBufferWaitOnReply()?this.dispatcher:null;
				PacketShell replyShell=logic.process(dispatcher,connection,packet.data,0,packet.data.size());
				
				if(replyShell==null){
					this.error("No reply for "+packet.print());
					continue; //No hay respuesta, se continúa sin mas
				}
				
				error("Reply is "+replyShell);
				
				// A reply goes out at once only when no shell is already parked and send succeeds.
				// Otherwise it becomes the parked shell, replacing any earlier one, and
				// processIncomingMessagesFromUdpLayer retries it.
				if(connection.getOutgoingPacketShell()==null && send(connection,replyShell,"ON PREPARE")){
					continue;
				}				
				connection.setOutgoingPacketShell(replyShell);
				continue;					
			}
		} catch (Throwable e) {
			Logger.printTrace(e);
		}
	}
	
	private void processOutgoingMessagesToUdpLayer(){
		try{
			LogicConnection[] connections=this.connections.get();
			for(int i=0;i<connections.length;i++){
				
				if(connections[i].hasLocalePending()){				
					//We are waiting for remote answer or not
					if(processOldOutgoingMessagesToUdpLayer(connections[i])){
						//The pendings have expired proceess the next when possible
						processNewOutgoingMessagesToUdpLayer(connections[i]);
					}
				}else{
					//There is no pending, process next if possible
					processNewOutgoingMessagesToUdpLayer(connections[i]);
				}
			}
		}catch(Throwable t){
			Logger.printTrace(t);
		}
	}

	/**
	 * Without incremental mode the configured timeout is used as it is. With it, the timeout is
	 * split into steps per retry: for 3000 and 3 retries, attempt 1 waits 1000, attempt 2 waits
	 * 2000, and attempts from 3 on wait 3000. Zero retries or attempt 0 count as 1, and integer
	 * division gives steps of 333 for 1000 over 3 retries.
	 */
	private int getMessageTimeout(int locale_retry_inc,boolean isExpire){
		int timeout=settings.getMessageTimeout(isExpire);
		if(this.settings.isMessageTimeoutIncremental()){
			int retries=settings.getMessageRetries();
			retries=(retries==0)?1:retries;
			
			locale_retry_inc=(locale_retry_inc==0)?1:locale_retry_inc;
			locale_retry_inc=(locale_retry_inc>retries)?retries:locale_retry_inc;
			
			timeout=(timeout/retries)*locale_retry_inc;
		}
		
		return timeout;
	}
	
	/**
	 * Returns true only when the pending message is discarded after running out of retries, which
	 * lets the caller start the next queued message in the same pass; while waiting, or after a
	 * resend, it returns false.
	 */
	private boolean processOldOutgoingMessagesToUdpLayer(LogicConnection connection) throws IOException{
		
		int locale_retry_inc=connection.getLocaleRetry()+1;

		int timeout=getMessageTimeout(locale_retry_inc,connection.isRemoteExpired());
		
		if(connection.isLocaleTimeElapsed(timeout)){
			connection.incLocaleRetry();
			
			NodeDataPacket packet=getDataPacket(connection,connection.getLocalePacket());
			
			Debugger debugger=settings.getDebugger(connection.getRemoteIp());
			// Past the retry limit the remote is marked expired, so later timeouts use the expired
			// setting, and the pending message is discarded.
			if(connection.isLocaleRetryElapsed(settings.getMessageRetries())){
				debugger.error("DISCARD: "+packet.print()+" ("+locale_retry_inc+","+timeout+") to "+connection);
				connection.setRemoteExpired(true);
				connection.discardPending(false);			
				
				return true;
			} else {
				boolean enqued=this.connection.enquePacketToSend(packet);
				debugger.error("RESEND : "+packet.print()+" ("+locale_retry_inc+","+timeout+") to "+connection+(enqued?" ENQUED.":" NOT ENQUED."));
			}
		} 
		return false; //Pending still in progress
	}
	
	//This method will manage outgoing reqs and create/setup local pending conditions/procedures
	
	private boolean processNewOutgoingMessagesToUdpLayer(LogicConnection connection) throws IOException{
		String message=connection.getLocaleMessage();
		if(message==null)
			return false; //No new message
		
		Debugger debugger=settings.getDebugger(connection.getRemoteIp());
		
		debugger.debug("Message is: ["+message+"]");
		
		StringTokenizer tokenizer=new StringTokenizer(message);
		
		String commandType=tokenizer.nextToken();
		String address=tokenizer.nextToken();
		ByteStore store=null;
		
		boolean isBroadcasted=AbstractUdpLink.isBroadcast(address);
		// isExpired is false for broadcasts and for SC reset commands, and goes to
		// setLocalePending. Broadcasts expect no reply, so their pending state is cleared right
		// after enqueueing.
		boolean isExpired=!isBroadcasted;
		if(Protocol.isSCtoken(commandType)){
			//Substring without SC and address
			String command=message.substring(message.indexOf(address)+address.length()+1);
			if(Protocol.isResetCommand(command))
				isExpired=false;
			
			store=Protocol.getByteStore(6,0,command);
			
		}else{
			String command=tokenizer.nextToken();
			
			//Other than SC
			
			int pendingStart=message.indexOf(address)+address.length()+1+command.length()+1;
			String pending=pendingStart<message.length()?message.substring(pendingStart):"";
			
			// A non-numeric command throws here, before any pending state is set, and the caller's
			// catch logs it.
			int cmd=Integer.parseInt(command);
			
			connection.incLocalePacketNumber();
			
			store=Protocol.getByteStore(3,connection.getLocalePacketNumber(), cmd,pending);
		}
		
		connection.setLocalePending(message,store.array(),isExpired);
		
		NodeDataPacket packet=getDataPacket(connection,store.array());
		debugger.error("ON NEW MESSAGE REQUEST PACKET SEND: "+packet);
		
		this.connection.enquePacketToSend(packet);
		
		if(isBroadcasted)
			connection.clearLocalePending();
		
		return true;
	}
	
	/**
	 * Targets the connection's remote ip at the port the resolver holds for that ip.
	 */
	private NodeDataPacket getDataPacket(LogicConnection connection,byte[] data){
		String ip=connection.getRemoteIp();
		int port=settings.getResolver().getRemotePort(ip);
		return new NodeDataPacket(ip,port,data,0,data.length);
	}
}
