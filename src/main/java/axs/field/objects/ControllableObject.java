/*
 * Declares what a field object driven over a protocol must offer on top of scheduling: packet
 * handling, access to its pending commands guarded by a command semaphore, links to its field
 * supervisor and protocol, and communication-failure state with its counter and error code.
 */
package axs.field.objects;

import axs.field.protocol.Packet;
import axs.field.protocol.Protocol;
import axs.util.ByteStore;
import axs.util.message.MessageReceiver;

public interface ControllableObject extends SchedulableObject {
    
    /**
     * Both flags are constants fixed at true, so any branch on them is settled when the code is
     * compiled.
     */
    public static final boolean SEND_REQUEST_STATUS_ON_FAILURE_RETURN = true;
    public static final boolean SEND_CONFIGURATION_ON_FAILURE_RETURN = true;
    
    public void managePacket(Packet p);
    
    /**
     * getFirstCommand and dropFirstCommand work on the first pending command, and hasCommands
     * tells whether any commands remain.
     */
    public void dropFirstCommand();
    
    public ByteStore getFirstCommand();
    
    public void setCommandSemaphore(boolean value);
    
    public boolean isCommandSemaphore();
    
    public boolean hasCommands();
    
    public MessageReceiver getFieldSupervisor();
    
    public void setFieldSupervisor(MessageReceiver fieldSupervisor);
    
    public Protocol getFieldProtocol();
    
    public void setCommunicationFailure(boolean communicationFailure);
    
    public boolean isCommunicationFailure();
    
    public boolean isInvalid();
    
    public void sendRequestStatus();
    
    @Override
    public void resetCommFailureCounter();
    
    @Override
    public void resetProtocolErrors();
    
    public int getCommFailureCounter();

    public int getCommunicationErrorCode();
    
}//ControllableObject
