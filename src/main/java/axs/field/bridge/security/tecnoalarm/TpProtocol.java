/*
 * Drives a master-slave exchange with a Tecnoalarm panel over RS485 or TCP, optionally wrapped in
 * an AES stream, and keeps at most one command in flight, always the head of packetList.
 * processOutgoingMessagesToDevice turns queued messages into TpCommand objects, or into a log read
 * command when a message yields none, and then sends or resends the head.
 * processIncomingMessagesFromDevice reads a reply only while a command is pending; on ACK it
 * removes the command and enqueues the messages TpPacketParser builds from it. The shared
 * SimpleTimer restarts on every send and every handled reply, so the retry timeout counts from the
 * last exchange. A communication failure empties the queue and resets the timer, the periodic
 * controller, the packet handler and the parser together.
 */
package axs.field.bridge.security.tecnoalarm;

import axs.field.bridge.security.IOStreamBasedQueuedProtocol;
import axs.field.bridge.security.MessageFilter;
import axs.field.bridge.security.ObjectFilter;
import axs.field.bridge.security.RequestStatusMessage;
import axs.field.bridge.security.SocketBasedQueuedProtocol;
import axs.field.protocol.DummyIOStream;
import axs.field.protocol.IOStream;
import axs.field.protocol.SocketIOStream;
import axs.field.protocol.channel.ChannelFactory;
import axs.field.protocol.channel.SerialStandardChannel;
import axs.interfaces.ExtendedDebugger;
import axs.object.beans.TecnoalarmBean;
import axs.object.status.StatusUtils;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.DateTime;
import axs.util.MathUtils;
import axs.util.StringType;
import axs.util.TcpLinkSettings;
import axs.util.TextUtils;
import axs.util.collection.MapUtils;
import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.util.properties.Properties;
import axs.util.thread.ThreadUtils;
import axs.util.time.SimpleTimer;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;
import java.util.LinkedList;

import javax.crypto.NoSuchPaddingException;

class TpProtocol extends IOStreamBasedQueuedProtocol 
{
    private final Tecnoalarm device;
    private final TpPacketHandler handler;
    private final TpPeriodicalController controller;
    /**
     * Retry timer with the period from protocol.retry.timeout (5000 by default); because send and
     * each handled reply restart it, isElapsed means no answer came within that period.
     */
    private final SimpleTimer timer;
    /**
     * Pending commands in send order; only the first is ever on the wire, and it leaves the list
     * on ACK, NAK, a WAK after its limit, ELAPSED, or when clearPackets empties the list.
     */
    private final LinkedList<TpCommand> packetList = new LinkedList<TpCommand>();
    private final TpPacketParser parser;
    /**
     * Object types to poll, read from properties on the first getStatusObjects call and reused
     * after that.
     */
    private short[] statusObjects;
    /**
     * Set after the first successful trial build of an encrypted stream, so initEncryption does
     * that trial only once.
     */
    private boolean inited = false;
    /**
     * Emptied on each new connection, on shutdown, and per id through clear(Integer).
     */
    private final ObjectFilter filter = new ObjectFilter();
    
    TpProtocol(Tecnoalarm device) 
    {
        super(device, TextUtils.getName(device).toUpperCase());
        this.device = device;
        this.handler = new TpPacketHandler(device);
        this.timer = new SimpleTimer(props().get("protocol.retry.timeout", 5000));
        this.controller = new TpPeriodicalController(this);
        this.parser = new TpPacketParser(device);
    }
    
    @Override protected boolean isCheckForAlreadyPresentStatusMessage(){return true;}

    @Override public boolean hasActivities(){return parser.hasActivities();}
    
    protected Tecnoalarm getDevice(){return device;}
    
    @Override
    protected boolean isMasterSlave(){return true;}
    
    @Override 
    protected void processIncomingMessagesFromDevice() throws IOException
    {
        if(incomingMessagesFromDevice()) // PACKET RECEIVED AND PROCESSED 
        {
            // After a handled reply, pauses protocol.wait.on.packet.received ms (default 1) and
            // only then restarts the retry timer, so the next timeout counts from after the pause.
            ThreadUtils.suspend(props().get("protocol.wait.on.packet.received", 1)); // REQUIRED
            this.timer.start();
        }
    }

    private boolean incomingMessagesFromDevice() throws IOException
    {
        // With no command awaiting a reply nothing is read, and stray input stays in the stream
        // until send flushes it.
        if(this.packetList.isEmpty()) return false; 
        TpPacket packet = this.handler.receivePacket();
        if(packet == null) return false;
        device.getLogDebugger().debug("PCKT.RCV: " + packet);
        if(packet.isAck())
        {
            // When the device reports a command error, an ACK sets status 441 back to false;
            // dropFirstCommand is where that status is raised to true.
            if(device.isCommandError()) enqueStatus(device.getId(), false, (short) 441);
            TpCommand command = this.packetList.removeFirst();
            if(isDeepDebug()) debug("RECEIVED ACK FOR " + command);
            // The parser may return null, in which case the ACK only removes the command.
            Message[] messages = parser.toMessageArray(command, packet);
            if(messages != null) for(int i=0;i<messages.length;i++) device.enque(messages[i]);
            return true;
        }
        if(packet.isWak())
        {
            TpCommand command = this.packetList.peekFirst();
            // The list is known to be non-empty here because of the check at the top. A WAK drops
            // the command once its own limit has elapsed; otherwise it waits protocol.wait.on.wack
            // ms (default 1000) and clears the sent flag, so the next outgoing pass sends it again
            // without waiting for the retry timer.
            if(command.isElapsed()) dropFirstCommand("WAK", false);
            else 
            {
            	ThreadUtils.suspend(props().get("protocol.wait.on.wack", 1000));
            	command.setSent(false); // COMMAND WILL BE SENT AGAIN
            }
            return true;
        }
        if(packet.isNak())
        {
            dropFirstCommand("NAK", false);
            return true;
        }
        // An unrecognised reply leaves the head command in place; returning true still restarts
        // the timer, so the command is resent after that timeout.
        error("INVALID PACKET REPLY RECEIVED: [" + packet.getReply() + "]");
        return true;
    }

    /**
     * Removes the head command, logs it and raises status 441 with the command text. Whether the
     * link closes comes from protocol.close.on.command.<label>, defaulting to closeOnError: with
     * the calls here, ELAPSED closes by default and WAK and NAK do not.
     */
    private void dropFirstCommand(String label, boolean closeOnError) throws IOException
    {
        TpCommand command = this.packetList.removeFirst();
        error("DROPPING[" + label + "]: " + command);
        enqueStatus(device.getId(), true, (short) 441, new StringType(command.toString()));
        if(props().get("protocol.close.on.command." + label, closeOnError)) close(label);
    }

    @Override protected int getCommandsEvery(){return props().get("protocol.message.scan.next.every", 1);}
    @Override 
    protected void processOutgoingMessagesToDevice() throws IOException
    {
        
        // With nothing pending, keeps pulling messages until at least one command is queued. A
        // command flagged isCheckForDuplicates is skipped when an equal one is already listed, so
        // a pass can add nothing and the loop runs again.
        if(this.packetList.isEmpty())
        {
            do 
            {
                Collection<TpCommand> commands = newPackets(getNextMessage());
                for(TpCommand command : commands)
                {
                    if(command.isCheckForDuplicates() && this.packetList.contains(command)) debug("ALREADY PRESENT: " + command); 
                    else this.packetList.add(command);	
                }
            }
            while(this.packetList.isEmpty());
            send(this.packetList.peekFirst());
        }
        else 
        {
            TpCommand command = this.packetList.peekFirst();
            // An unsent head is either new or was reset by a WAK and goes out at once; a sent head
            // waits for the timer.
            if(command.isSent()) 
            {
                if(this.timer.isElapsed()) // COMMAND REQUIRES A REPLY.
                {
                    // On timeout, a command whose own isElapsed holds is dropped and the link
                    // closed by default; otherwise the same command is sent again.
                    if(command.isElapsed()) dropFirstCommand("ELAPSED", true);
                    else send(command); // RESEND COMMAND
                }
                else                
                {
                	if(isDeepDebug()) debug("WAITING FOR REPLY FOR: " + command);
                }
            }
            else send(command);
        }
    }
    /**
     * Retry count given to each new TpCommand, from protocol.retry.counter with a default of 3.
     */
    private int retries(){return props().get("protocol.retry.counter", 3);}
    /**
     * Commands built from a message come first; when the message is null or yields no commands,
     * one log read command is built instead, binary or ASCII by the device setting.
     */
    private Collection<TpCommand> newPackets(Message m) throws IOException
    {
        Collection<TpCommand> commands = newCommands(m);
        if(commands != null) return commands;
        if(device.isBinaryLogs()) return getBinLogs();
        return getAsciiLogs();
    }
    private Collection<TpCommand> getBinLogs() throws IOException
    {
        // Uses the parser's next log request when it has one, otherwise a new command with code
        // 28.
        TpCommand c = parser.getLogBinary(retries());
        if(c == null) c = new TpCommand((byte) 28, retries());
        return c.toCollection();
    }
    private Collection<TpCommand> getAsciiLogs() throws IOException
    {
        TpCommand c = parser.getLogAscii(retries());
        if(c == null) c = new TpCommand((byte) 6, retries());
        return c.toCollection();
    }
    private Collection<TpCommand> newCommands(Message message)
    {
        Collection<TpCommand> commands = newCommandsInternal(message);
        // Logs only when there was a message or a result, so empty polling passes add no debug
        // line.
        if(message != null || commands != null) debug("newCommands(" + message + ") = " + commands);
        return commands;
    }
    private Collection<TpCommand> newCommandsInternal(Message message)
    {
        if(message == null) return null;
        try 
        {
        	// Any exception while building is logged and returns null, like an unknown code, and
        	// newPackets then falls back to log polling.
        	switch(message.getCode())
            {
                case 0x000F0004: return requestStatus(message);
                // Sets the panel clock from local time as six bytes: second, minute, hour, then
                // day, month and year each reduced by a configurable delta. With the default year
                // delta of 2000 the byte holds the year offset from 2000, and day and month go out
                // unchanged.
                case 0x000F000A:
                {
                    DateTime dateTime = new DateTime();
                    ByteStore bs = new ByteStore(6);
                    int day = device.getValue("protocol.date.time.delta.day", 0);
                    int month = device.getValue("protocol.date.time.delta.month", 0);
                    int year = device.getValue("protocol.date.time.delta.year", 2000);
                    bs.putByte(MathUtils.getByte(dateTime.getSecond()));
                    bs.putByte(MathUtils.getByte(dateTime.getMinute()));
                    bs.putByte(MathUtils.getByte(dateTime.getHour()));
                    bs.putByte(MathUtils.getByte(dateTime.getDay() - day));
                    bs.putByte(MathUtils.getByte(dateTime.getMonth() - month));
                    bs.putByte(MathUtils.getByte(dateTime.getYear() - year)); // YEAR 2000 ZERO-BASED VALUE...
                    return new TpCommand((byte) 20, bs, retries()).toCollection();
                }
                // These two codes send command 16 with state 2 (for 0x000F000C) or 0 (for
                // 0x000F000D), and only for types 2 and 228; any other type or a non-positive
                // address breaks out to the unknown-message error and returns null.
                case 0x000F000C: 
                case 0x000F000D:
                {
                    Integer id = id(message);
                    if(id == null) return null;
                    short type = device.getTypeFromId(id);
                    switch(type)
                    {
                    	case 2:
                    	case 228:
                    	{
                    		final short objectAddress = device.getObjectAddress(id, type);
                    		if(objectAddress <= 0) break; // ERROR
                            boolean on = message.getCode() == 0x000F000C;
                            ByteStore bs = new ByteStore(3);
                            // The address is byte-swapped before it is stored, the order that
                            // TpRequestStatus.from undoes when it reads bytes 0 and 1 back.
                            bs.putShort(MathUtils.swap(objectAddress));
                            bs.putByte(MathUtils.getByte(on ? 2 : 0));
                            return new TpCommand((byte) 16, bs, retries()).toCollection();
                    	}
                    	default: break;
                    }
                    break;
                }
                case 0x000F000E: 
                case 0x000F0010:
                {
                    Integer id = id(message);
                    if(id == null) return null;
                    short type = device.getTypeFromId(id);
                    final short objectAddress = device.getObjectAddress(id, type);
                    if(objectAddress <= 0) break; // ERROR
                    // ON FOR 0x000F0010, OFF FOR 0x000F000E; THE STATE BYTE DEPENDS ON THE OBJECT TYPE
                    boolean on = message.getCode() == 0x000F0010;
                    ByteStore bs = new ByteStore(3);
                    bs.putShort(MathUtils.swap(objectAddress));
                    // Command code and state byte vary by type: types 2 and 228 use 16 with 5/4,
                    // type 6 uses 17 with 0/1, type 229 uses 18 with 1/0, type 230 uses 19 with
                    // 0/1 (on/off); other types leave the switch and end at the unknown-message
                    // error.
                    switch(type)
            		{
	                    case 2:
	                    case 228:
	            		{
	            			if(on) bs.putByte(MathUtils.getByte(5));
	            			else bs.putByte(MathUtils.getByte(4));
	            			return new TpCommand((byte) 16, bs, retries()).toCollection();
	            		}
	            		case 6:
	            		{
	            			if(on) bs.putByte(MathUtils.getByte(0));
	            			else bs.putByte(MathUtils.getByte(1));
	            			return new TpCommand((byte) 17, bs, retries()).toCollection();
	            		}
	            		case 229:
	        			{
	            			if(on) bs.putByte(MathUtils.getByte(1));
	            			else bs.putByte(MathUtils.getByte(0));
	        				return new TpCommand((byte) 18, bs, retries()).toCollection();
	        			}
	            		case 230:
	            		{
	            			if(on) bs.putByte(MathUtils.getByte(0));
	            			else bs.putByte(MathUtils.getByte(1));
	            			return new TpCommand((byte) 19, bs, retries()).toCollection();
	            		}
            		}
                } 
            }
            error("UNKNOWN MESSAGE RECEIVED: " + message);
        }
        catch(Throwable t){error(t);}
        return null;
    }
    private short[] getStatusObjects()
    {
        // The first call parses protocol.status.objects; later calls return the same array.
        if(statusObjects == null)
        {
        	statusObjects = TpRequestStatus.getObjects(device.props());
        	debug("STATUS OBJECTS: " + StatusUtils.getType(statusObjects));
        }
        return statusObjects;
    }
    private Collection<TpCommand> requestStatus(Message m) throws IOException
    {
        try 
        {
            if(isDeepDebug()) debug("requestStatus(" + m + ")");
            Integer id = id(m);
            // A message without an id asks for a full refresh: every configured type, or only
            // those a RequestStatusMessage lists. Without such a list, types with no objects on
            // the device are skipped, except type 0.
            if(id == null)
            {
                Collection<TpCommand> commands = new LinkedList<TpCommand>();
                final short[] objects = getStatusObjects();
                short[] types = m instanceof RequestStatusMessage ? ((RequestStatusMessage)m).getObjectTypes() : new short[0];
                for(int i=0;i<objects.length;i++)
                {
                    final short objectType = objects[i];
                    if(types.length > 0) // ONLY REQUESTED OBJECT TYPES
                    {
                        if(ArrayUtils.contains(types, objectType)) commands.addAll(newTpRequestStatus(objectType));
                    }
                    else if((objectType == 0) || (device.getObjectNumber(objectType) > 0)) commands.addAll(newTpRequestStatus(objectType));
                }
                return commands;
            }
            else 
            {
            	// The panel's own id requests types 0 and 227 together. Any other id that resolves
            	// to a positive type gets one command whose from and to are both that object's
            	// address.
            	if(device.getId() == id) 
            	{
            		Collection<TpCommand> device = newTpRequestStatus((short) 0);
            		Collection<TpCommand> device2 = newTpRequestStatus((short) 227);
            		return TpCommand.toCollection(device,device2);
            	}
            	else 
            	{
            		final short type = device.getTypeFromId(id);
	                if(type > 0) 
	                {
	                    final short address = device.getObjectAddress(id, type);
	                    return new TpRequestStatus(type, address, address, retries()).toCollection();
	                }
            	}
                // Reached when the id resolves to no positive type; returning null makes
                // newPackets fall back to log polling.
                error("REQUEST STATUS FAILED: NO OBJECT[" + id + "]");
            }
        }
        catch(Throwable t){error(t);}
        return null;
    }
    private Collection<TpCommand> newTpRequestStatus(short objectType) throws IOException
    {
        final int maxObjects = device.getMaxObjects(objectType);
        // Chunk size is how many objects one reply covers: 30 for type 6, 8 for type 7, and 120
        // otherwise.
        final int step = TpRequestStatus.getMaxObjectStatusNumberPerMessage(objectType);
        Collection<TpCommand> commands = new LinkedList<TpCommand>();
        // Addresses start at 1 and advance in chunks sized for one reply; with maxObjects 250 and
        // step 120 the ranges are 1..120, 121..240 and 241..250, and the last range starts while
        // fromAddress <= maxObjects.
        for(int fromAddress=1;fromAddress<=maxObjects;fromAddress+=step)
        {
        	int toAddress = Math.min(fromAddress + step - 1, maxObjects);
        	// Ranges with no configured object are skipped, so a sparse type sends fewer requests
        	// and a type with maxObjects 0 sends none.
        	if(device.atLeastOne(objectType, fromAddress, toAddress)) commands.add(new TpRequestStatus(objectType, fromAddress, toAddress, retries()));
        	else debug("NO " + StatusUtils.getType(objectType) + " IN RANGE[" + fromAddress + "..." + toAddress + "]");
        }
        return commands;
    }
    private void send(TpCommand command) throws IOException
    {
        // Flushing first keeps bytes left from an earlier exchange from being read as this
        // command's reply; the timer starts after the write, so the retry timeout counts from the
        // send.
        flushInput();
        this.handler.send(command);
        command.setSent(true);
        device.getLogDebugger().debug("PCKT.SND: " + command);
        this.timer.start();
    }
    @Override protected void performPeriodicalControls() throws IOException{this.controller.performPeriodicalControls();}
    private int clearPackets()
    {
        // Returns the number of commands discarded; they are dropped, not replayed later.
        int size = this.packetList.size();
        if(size > 0) 
        {
            debug("EMPTY PACKET LIST: " + MapUtils.toString(this.packetList, 10));
            this.packetList.clear();
        }
        return size;
    }

    @Override 
    protected void onCommunicationFailure(boolean closed)
    {
        // Pending commands are discarded rather than replayed on the next link, and the handler
        // and parser are reset in the same step.
        this.timer.start();
        clearPackets();
        this.controller.restartTimers(true);
        this.handler.onCommunicationFailure(closed, getIOStream());
        this.parser.reset();
    }
    @Override protected Properties props(){return device.props();}
    @Override 
    protected IOStream openStream() throws IOException 
    {
        try
        {
	        // Empties the object filter so a new connection starts without entries from the
	        // previous one.
	        clear(); // OPENING A BRAND NEW CONNECTION
	        // An RS485 panel gets the serial channel straight from ChannelFactory; encryption and
	        // handler.onOpenStream apply only to the TCP path.
	        TecnoalarmBean bean = device.getTecnoalarmBean();
	        // RS485 IOSTREAM BELOW
	        if(bean.isRS485()) return (SerialStandardChannel)ChannelFactory.getInitedChannel(35);
	        // TCP IOSTREAM BELOW
	        boolean encrypted = device.isEncrypted();
	        if(encrypted) initEncryption();
	        TcpLinkSettings tcp = bean.getTcpSettings();
	        SocketIOStream ioStream = SocketBasedQueuedProtocol.newSocketIOStream(this, tcp.getIp(), tcp.getPt(), props());
	        if(ioStream == null) throw new IOException("IOStream is null!");
	        // If handler setup or the AES wrapping fails, the socket is closed before the error
	        // goes on; the outer catch turns every failure into an IOException.
	        try
	        {
	            handler.onOpenStream();
	            return encrypted ? encrypted(ioStream) : ioStream;
	        }
	        catch(Throwable t)
	        {
	            try {ioStream.close();} catch(Throwable ignored) {}
	            throw t;
	        }
        }
        catch(Throwable t) {throw Logger.getIOException("UNABLE TO OPEN STREAM!", t);}
    }
    /**
     * Builds a throwaway encrypted stream over DummyIOStream so setup problems show before any
     * socket is opened. Failures are only logged and inited stays false, so the next open tries
     * again.
     */
    private void initEncryption() 
    {
        try
        {
            if(this.inited) debug("ENCRYPTION ALREADY INITED.");
            else 
            {
                debug("INITING ENCRYPTION...");
                DummyIOStream dio = new DummyIOStream();
                IOStream ioStream = encrypted(dio);
                debug("ENCRYPTION INIT COMPLETE: " + ioStream);
                this.inited = true;
            }
        }
        catch(Throwable t){error(t);}
    }
    private IOStream encrypted(IOStream ioStream) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException, IOException 
    {
		// The key bytes come from the device password.
		ByteStore key = new ByteStore(device.getPassword(), true);
        // Lets the AES stream cut input into packets: handler.receivePacket parses the bytes and
        // the packet is serialised again, or null comes back when no packet results; any exception
        // is rethrown unchecked.
        MessageFilter mf = new MessageFilter()
        {
        	@Override public byte[] getMessage(byte[] input)
        	{
    	        try
    	        {
    	        	TpPacket packet = handler.receivePacket(input);
    	        	return packet == null ? null : packet.toByteStore().array();
    	        }
    	        catch(Throwable t){throw Logger.getRuntimeException(t);}
        	}
        };
        ExtendedDebugger logger = device.getLogDebugger();
        final int maxPacketSize = device.getMaxPacketSize();
        // Defaults: channel number off, encrypted IV off, random IV on.
        boolean sendChannelNumber = device.getValue("aes.send.channel.number", false);
        boolean sendCryptedIv = device.getValue("aes.send.crypted.iv", false);
        boolean sendRandIv = device.getValue("aes.send.rand.iv", true);
        debug("CREATING CRYPTED IOSTREAM[" + ioStream + "]...");
        IOStream encrypted = new Aes128cfbIOStream(logger, this, ioStream, mf, key, maxPacketSize, sendChannelNumber, sendCryptedIv, sendRandIv);
        debug("CRYPTED IOSTREAM CREATED SUCCESSFULLY: " + encrypted);
        return encrypted;
    }

    /**
     * Clears one id in the filter and returns the filter's result.
     */
    protected boolean clear(Integer id){return filter.clear(id);}
    private void clear() {filter.clear();}
    
    @Override public void shutdown(){super.shutdown();clear();}
}
