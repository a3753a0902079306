/*
 * Implements Envelope as a thin pass-through over a Translator, with no framing, delimiters or
 * CRC. Outgoing messages are built here as plain byte stores, while addressing, writing, receiving
 * and trap reset go to the translator. Each receive is tallied in a counter, which
 * getProtocolErrors reads until it is reset. Broadcast, reboot and encryption checks return fixed
 * values.
 */
package axs.field.protocol;

import axs.field.objects.physical.SPPUtils;
import axs.util.ByteStore;
import axs.util.ProxyDebugger;

import java.io.IOException;

/**
 * Util class for handling byte[] messages. The goal is to be as close as posible
 * to the law level implementation of a serial line without enforcing protocols like
 * <b>start amd end of message delimiters</b> or <b>CRC</b>.
 */
public class BasicEnvelope extends ProxyDebugger implements Envelope {

    private final Translator translator;
    /**
     * Every getPollingMessage call returns this same one-byte store holding zero, not a fresh
     * copy, so all callers share the instance.
     */
    private final ByteStore polling = new ByteStore( new byte[]{0} );
    private final ProtocolErrorCounter counter = new ProtocolErrorCounter();
    
    /**
     * Index read by getMessageType; in a store from the two-argument getCommandMessage, index 1
     * holds command_type and index 0 holds message_type.
     */
    private static final int TYPE_POSITION = 1;
    
    public BasicEnvelope( Translator translator ) {
        super(translator);
        this.translator = translator;
    }
    
// <editor-fold defaultstate="collapsed" desc="Translator methods">


    @Override
    public byte getSlaveAddress() {
        return translator.getAddress();
    }        
    
    @Override
    public void resetTrap() {
        translator.resetTrap();
    }
    
// </editor-fold>        


// <editor-fold defaultstate="collapsed" desc="Command Messages">
    
    @Override
    public ByteStore getPollingMessage() {
        return polling;
    }    
    
    @Override
    public ByteStore getCommandMessage(byte command_type) {
        // Delegates with a zero message type, so the result is {0, command_type}.
        return getCommandMessage((byte)0, command_type);
    }
    
    @Override
    public ByteStore getCommandMessage(byte message_type, byte command_type) {
        ByteStore bb = new ByteStore(2);
        bb.putByte(message_type);
        bb.putByte(command_type);
        return bb;
    }
    
    @Override
    public ByteStore getMessage(ByteStore payload, 
            byte command_type, byte message_type, boolean broadcast) 
    {
        // BASIC LOGIC
        return SPPUtils.getMessage(payload, message_type);
    }
// </editor-fold>            

// <editor-fold defaultstate="collapsed" desc="IO support">
        
    @Override
    public void write(byte[] content) throws IOException {
        translator.write(content);
    }

    @Override
    public Packet receive() throws IOException {
        try{
            // The total is counted before the translator call, so a failed receive raises both the
            // total and the error count.
            counter.incTotal();
            return translator.receive();
        }
        catch(IOException t){
            counter.incErrors();
            throw t;
        }
        catch(Throwable t){
            counter.incErrors();
            throw new IOException("Internal Receive Error: "+t);
        }
    }

    @Override
    public int getProtocolErrors() {
        return counter.getProtocolErrors();
    }

    @Override
    public void resetProtocolErrors() {
        counter.resetProtocolErrors();
    }

    @Override
    public byte getLastReply() {
        return translator.getLastReply();
    }

    @Override
    public int available() throws IOException {
        return translator.available();
    } 
    
    @Override
    public byte getMessageType( ByteStore bb ){
        // A store shorter than two bytes makes this throw ArrayIndexOutOfBoundsException.
        return bb.array()[TYPE_POSITION];
    }    

    @Override
    public byte getTypePosition() {
        return TYPE_POSITION;
    }

    @Override
    public boolean isBroadcast(ByteStore bb) {
        return false;
    }

    @Override
    public ByteStore setBroadcast(ByteStore payload) {
        return payload;
    }
    
    @Override
    public boolean isReboot(ByteStore bb, int length ) {
        return false;
    }
    
    @Override
    public boolean isEncrypted(ByteStore bb) {
        return false;
    }
    
// </editor-fold>
    
}
