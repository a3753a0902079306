/*
 * Implements the legacy protocol over a fixed array of messages indexed by code. The retry count
 * is given at construction. getResponse sends a message and, for a non-broadcast message, reads
 * the subclass-checked reply into the shared input buffer. It retries on NACKs and errors up to
 * the clamped retry limit.
 */
package axs.field.bridge.legacy;

import axs.field.bridge.BridgeUtils;
import axs.object.beans.LegacyDeviceBean;
import axs.util.ByteStore;

import java.io.IOException;

public abstract class LegacyMessageBasedProtocol extends  LegacyBasedProtocol {       
    
    private final CommonLegacyDevice device;
    private final int retries;
    
    public LegacyMessageBasedProtocol(CommonLegacyDevice device, int retries) {
        super(device);
        this.device = device;
        this.retries = retries;
    }

    //@ Overrided
  
    @Override
    protected LegacyDeviceBean getBean(){
        return device.getBean();
    }
    
    abstract protected LegacyMessage[] getMessages();
    
    abstract protected int receiveChecked(LegacyMessage msg) throws IOException;
    
    //LegacyProtocol 
    
    @Override
    public LegacyMessage getLegacyMessage(int code) {
        LegacyMessage[] mess = getMessages();
        // Codes outside the array give null, which isValidCode reports as invalid.
        return (code >= 0 && code < mess.length )? mess[code] : null;
    }
            
    //LegacyBasedProtocol

    @Override
    protected boolean isValidCode(int code) {
        return getLegacyMessage(code) != null;
    }
    
    //ChannelBasedProtocol ~~ LegacyBasedProtocol      
    
    @Override
    protected boolean verified(){
        return true;
    }
    
    @Override
    protected String getMessageString(ByteStore msg) {
       return BridgeUtils.toString(this, msg);
    }
    
    @Override
    protected int getDefaultRetries(){
        return retries;
    }    
    
    @Override
    protected int receiveChecked(int code) throws IOException {
        return receiveChecked(getLegacyMessage(code));
    }
    
    //Legacy---
    
    @Override
    public void send(LegacyMessage msg) throws IOException {
        send(msg.getOutMessage(getBean(),msg.isBroadcast()));
    }
    
    @Override
    public ByteStore getResponse(LegacyMessage msg) throws IOException {
        // Get Maximum number of retries.
        int maxRetry = getMaxRetry();

        for (int x = 0; x < maxRetry; x++) {
            // The interrupt check is outside the try, so an interrupted channel ends the loop at
            // once instead of being counted as a retry.
            if (getChannel().isInterrupted()){
                throw getIOException("CHANNEL INTERRUPTED.");
            }
            
            try {
                if (isDeepDebug()){
                    debug(msg.toString());
                }
                
                send(msg);

                if (msg.isBroadcast()) {
                    return getBroadcastResponse();
                } else {
                    ByteStore ret = getReceivedChecked(msg);
                    
                    // With the default isNackMessage returning false, the first reply read is
                    // returned.
                    if (isNackMessage(ret)) {
                        debug("NACK RECEIVED!");
                    } else{
                        return ret;
                    }
                }
            } catch (Throwable e) {
                if (isDeepDebug()){
                    error(" RESPONSE ERROR: ", e);
                }else{
                    error(" RESPONSE ERROR: " + e);
                }
            }
        }

        throw getIOException("TOO MANY RETRIES (" + maxRetry + ").");
    }  
    
    private ByteStore getReceivedChecked(LegacyMessage msg) throws IOException {
        int sz = receiveChecked(msg);

        printReceived(getInputBuffer(), sz);

        getInputBuffer().seek(sz); 

        // Unlike the inherited code-based version, this returns the shared buffer itself, not a
        // copy.
        return getInputBuffer();
    }

    @Override
    protected boolean isNackMessage(ByteStore in){
        return false;
    }    

}
