/*
 * Adds legacy message handling on top of a channel protocol. Message codes are mapped to legacy
 * messages to build outgoing bytes. Replies are read through a lazily created 1000-byte input
 * buffer. Sends, receipts and drops are traced when deep debugging is on. The retry count is read
 * once from the channel properties and clamped to 1..5.
 */
package axs.field.bridge.legacy;

import axs.field.bridge.BridgeUtils;
import axs.interfaces.Debugger;
import axs.object.beans.LegacyDeviceBean;
import axs.util.ByteStore;
import axs.util.TextUtils;

import java.io.IOException;

public abstract class LegacyBasedProtocol extends  ChannelBasedProtocol {    
    
    private static final boolean ENABLE_CLEAN = false;
    
    //LEGACY HELPERS
    
    private ByteStore in;    
    
    public LegacyBasedProtocol(ChannelInformationHandler owner) {
        super(owner);
    }
    
    public ByteStore newBuffer() {
        return new ByteStore(1000);
    }

    protected abstract LegacyMessage getLegacyMessage(int code);
    
    protected abstract boolean isValidCode(int code);
    
    protected abstract LegacyDeviceBean getBean();
    
    protected abstract int receiveChecked(int code) throws IOException;
    
    /**
     * A null message counts as a rejected reply.
     */
    public static boolean checkReply(LegacyMessage legacyMessage, byte[] reply){
        if(legacyMessage == null){
            return false;
        }else{
            return checkReply(legacyMessage.getReply(), reply);
        }
    }
    
    public static boolean checkReply(byte[] legMesReplies, byte[] reply){
        if (legMesReplies == null){
            return false;
        }
        
        // A zero entry in the expected replies accepts anything. Otherwise only the first received
        // byte is matched. For example, expected {A, B} with reply[0] == B returns true.
        for (int i = 0; i < legMesReplies.length; i++){
            if (legMesReplies[i] == 0){
                return true; //Any reply is accepted.
            }
            if (legMesReplies[i] == reply[0]){
                return true; //Reply is correct.
            }
        }
        
        return false;
    }   
    
    public static String printReplies(byte[] replies){
        return TextUtils.toCharString(replies);
    }
    
    public static String printReplies(LegacyMessage message){
        return message == null ? "[null msg]" : printReplies(message.getReply());
    }

    @Override
    protected ByteStore getMessage(int code){
        // An invalid code yields null instead of a message.
        return isValidCode(code) ? getLegacyMessage(code).getOutMessage(getBean(), getLegacyMessage(code).isBroadcast()) : null;
    }

    //NON VERIFIERS
    
    protected final boolean isCloneIncomingBuffer(){
        return true;
    }
    
    @Override
    protected final ByteStore getReceivedChecked(int code) throws IOException {
        // The subclass fills the shared input buffer and returns the byte count. The buffer is
        // then positioned just past that data.
        int sz = receiveChecked(code);

        printReceived(in(), sz);

        in().seek(sz); 
        
        if (!isCloneIncomingBuffer()){
            return in();
        }else{
            // The caller gets a copy of the first sz bytes, positioned at its end, so the next
            // receive cannot overwrite a reply still in use.
            ByteStore ret = new ByteStore(ByteStore.getByteArray(in().array(), sz));
            ret.seek(sz);
            return ret;
        }

    }
    
    private ByteStore in(){
        // The buffer is created on first use and reused for every receive after that.
        if (in == null){
            in = newBuffer();
        }
        return in;
    }    
    
    protected final void printReceived(ByteStore incoming, int dataLength){
        if (isTraceProtocol()){
            printReceived(getMessageString(incoming, dataLength));
        }else if (isDeepDebug()){
            debug(" Received: " + dataLength + " - " + incoming.toCharString(dataLength));
        }
    }
    
    protected final void printDropped(ByteStore incoming, int dataLength){
        if (isTraceProtocol()){
            printDropped(getMessageString(incoming, dataLength));
        }else {
            // When not tracing, drops are always logged as errors, with their length and
            // characters.
            error(" Dropped: " + dataLength + " - " + incoming.toCharString(dataLength));
        }
    }    
    
    /**
     * A hook run before each send to discard stale input. It does nothing by default.
     */
    protected int flushIncomingBeforeSend() throws IOException{
        return 0;
    }
    
    @Override
    protected final void send(ByteStore msg) throws IOException {
        // CLEAR INCOMING BUFFER BEFORE SENDING! 
        flushIncomingBeforeSend();

        if (isTraceProtocol()){
            printSent(getMessageString(msg));
        }
        
        //SEND
        super.send(msg);        
    }  
    
    protected final ByteStore getInputBuffer(boolean empty){
        return in();
    }
    
    protected final ByteStore getInputBuffer(){
        return getInputBuffer(false);
    }
 
    @Override
     protected boolean isBroadcast(int code){
        return isValidCode(code) ? getLegacyMessage(code).isBroadcast() : false;
    }    

    //STRING'S
    
    abstract protected String getMessageString(ByteStore msg);

    protected String getMessageString(ByteStore msg, int sz){
        return msg == null ? "[null]" : BridgeUtils.toString(this, msg, 0, sz);
    }    
    
    public static String toString(Debugger owner, String msg){
        return BridgeUtils.toString(owner, msg);
    }
    
    protected boolean verified(){
        return false;
    }
    
    protected String verified(String str){
        // Unverified strings are passed through BridgeUtils before logging.
        return verified() ? str : toString(this, str);
    }    
    
    private void printDropped(String dropped){
        getLogDebugger().debug("DRP: " + verified(dropped));
    }        
    
    private void printReceived(String received){
        getLogDebugger().debug("RCV: " + verified(received));
    }
    
    private void printSent(String sent){
        getLogDebugger().debug("SNT: " + verified(sent));
    }
    
    protected boolean isTraceProtocol(){
        return getLogDebugger().isDeepDebug();
    }
    
    //CONFIG
    
    private static final int MIN_RETRIES = 1;
    private static final int MAX_RETRIES = 5;
    
    private int maxRetries = 0;
    
    @Override 
    protected final int getMaxRetry(){
        // Zero means the value is not loaded yet. Clamping keeps it nonzero, so the property is
        // read only once. For example, a configured 9 becomes 5, and a configured 0 becomes 1.
        if (maxRetries == 0){
             maxRetries = getChannelProperties().get("Protocol.max.retries", getDefaultRetries());
             
            if (maxRetries < MIN_RETRIES){
                maxRetries = MIN_RETRIES;
            }
            
            if (maxRetries > MAX_RETRIES){
                maxRetries = MAX_RETRIES;
            }

            debug("MAX PROTOCOL RETRIES: " + maxRetries);
        }
        
        return maxRetries;
    }   
    
    protected abstract int getDefaultRetries();

}
