package axs.field.bridge.legacy;

import axs.util.ByteStore;
import axs.util.TextUtils;

import java.io.IOException;

/**
 * Sends a device's configuration messages one at a time, walking a program counter through the
 * subclass's list of message codes. Each sendNextConfigurationMessage call sends the message at
 * the counter and advances only when a reply comes back. Configuration is complete once the
 * counter leaves the valid range. resetConfiguration restarts the sequence from the first code.
 */
public abstract class LegacyConfigurationHandler extends InformationHandlerShell implements ConfigurationHandler {
    private int pc;

    public LegacyConfigurationHandler(CommonLegacyDevice owner) {
        super(owner);
    }  
    
    //public
    
    @Override
    public boolean sendNextConfigurationMessage(){
        // A finished sequence sends nothing more until it is reset.
        if (isCompleted()){ //check if pc in expected values
            return true;
        }
        
        setPC(sendNextMessage(getPC()));
        
        return isCompleted();
    }    
    
    public boolean isCompleted(){
        // An empty code list counts as completed immediately.
        return getPC() < 0 || getPC() >= getMessageCodes().length;
    }
    
    @Override
    public void resetConfiguration(){
            setPC(0);        
    }
    
    //abstract
    
    protected abstract int[] getMessageCodes();
    
    protected void handleReply(int messageIndex, ByteStore reply ){
        if (isDeepDebug()){
            int messageCode = getMessageCodes()[messageIndex];
            debug("CFG MESSAGE #" + messageIndex + " " + TextUtils.getString(LegacyProtocol.MSG_STRING,messageCode) +" SENT OK - REPLY: " + reply.toHexString(reply.getPosition()));
        }
    }  
    
    protected ByteStore getNextReply(int messageIndex) throws IOException {
        int messageCode = getMessageCodes()[messageIndex];

        if (isDeepDebug()){
            debug("SENDING CFG MESSAGE #" + messageIndex + " - " + TextUtils.getString(LegacyProtocol.MSG_STRING,messageCode));
        }
        
        ByteStore reply = getLegacy().getReply(messageCode);
        
        handleReply(messageIndex, reply);
        
        return reply;
    }    
    
    protected CommonLegacyDevice getLegacy(){
        // The wrapped handler is the CommonLegacyDevice passed to the constructor.
        return (CommonLegacyDevice)getBaseInformationHandler();
    }    
    //private
    
    private int sendNextMessage(int messageIndex){
        ByteStore reply;
        try {
            reply = getNextReply(messageIndex);
            
            // A null reply, or any exception, leaves the index unchanged, so the next call retries
            // the same message.
            if (reply != null){
                messageIndex ++;
            }
        }catch(Throwable e) {
            if (isDeepDebug()){
                debug("ERROR SENDING MESSAGE #"+messageIndex);
            }
        }
        return messageIndex;
    }  
    
    //CONTROL ProgramCounter
    
    private void setPC(int newPC){
        pc = newPC;
    }
    
    private int getPC(){
        return pc;
    }
    
}
