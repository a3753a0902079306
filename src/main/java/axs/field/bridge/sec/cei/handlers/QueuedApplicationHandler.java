/*
 * Holds outgoing packets for one CEI process in two queues. It serves polls from those queues and
 * turns requests addressed to this process into command-queue entries. For polls and empty
 * requests, the subclass is asked for fresh polling packets, which are enqueued; then the head of
 * the command queue is handed out, or the head of the polling queue if the command queue is empty.
 * A request for this process fills the command queue through the subclass and is answered at once
 * with an empty packet, while requests for other processes get null. Both queues, the failure flag
 * and the enqueue path share one lock, and each returned packet is kept as the last packet.
 */
package axs.field.bridge.sec.cei.handlers;

import axs.field.bridge.sec.cei.handlers.server.CeiMessageCreator;
import axs.field.bridge.sec.cei.handlers.server.CeiMessageCreatorProxy;
import axs.field.bridge.sec.cei.packet.IncomingPacket;
import axs.field.bridge.sec.cei.packet.OutgoingPacket;
import axs.field.bridge.sec.cei.protocol.messages.application.BaseApplicationIncomingPacket;
import axs.util.TextUtils;
import axs.util.collection.SmartQueue;

//
// Polling queue is for MESSAGES that
// are INITIATED by PERIPHERAL AT ITS OWN WILL.
// Command queue is for MESSAGES that
// are REACTION ON USER REQUESTS.
// Command queue is ALWAYS PRIORITIZED.
//
public abstract class QueuedApplicationHandler
    extends CeiMessageCreatorProxy
    implements CeiApplicationHandler, CeiMessageCreator
{
    private final SmartQueue pollingQueue = new SmartQueue();
    private final SmartQueue commandQueue = new SmartQueue();
    /**
     * Guards both queues and the failure flag. getNextMessageNumber and isCommunicationFailure do
     * not take it.
     */
    private final Object lock = new Object();
    private boolean communicationFailure = false;
    private byte processCode;
    private byte messageNumber;
    private OutgoingPacket lastPacket;
    protected static final OutgoingPacket[] EMPTY = new OutgoingPacket[0];

    public QueuedApplicationHandler(CeiMessageCreator msgCreator, byte processCode) {
        super(msgCreator);
        this.processCode = processCode;
    }
    
    @Override
    public final long getTimeStamp() {
        // The command queue's head wins over the polling queue's. An empty handler reports
        // Long.MAX_VALUE, which BaseApplicationHandler treats as nothing queued.
        OutgoingPacket first = getFirst();
        return (first == null) ? Long.MAX_VALUE: first.getTimeStamp();
    }
    
    @Override
    public final long getMessageCounter() {
        OutgoingPacket first = getFirst();
        return (first == null) ? Long.MAX_VALUE: first.getMessageCounter();
    }
    
    protected OutgoingPacket getFirst() {
        OutgoingPacket first = (OutgoingPacket) commandQueue.getFirst();
        if (first == null) first = (OutgoingPacket) pollingQueue.getFirst();
        return first;
    }
    protected OutgoingPacket getLastPacket() {
        return lastPacket;
    }
    protected void setLastPacket(OutgoingPacket packet) {
        this.lastPacket = packet;
    }

    @Override
    public final OutgoingPacket getResponse(IncomingPacket input) {
        OutgoingPacket output = getInnerResponse(input);
        // The last packet is overwritten on every call. It becomes null when the request was for
        // another process or nothing was ready.
        setLastPacket(output);
        return output;
    }
    private OutgoingPacket getInnerResponse(IncomingPacket input) {
        if (IncomingPacket.isPolling(input)) return getPollingResponse();
        BaseApplicationIncomingPacket aInput = 
            new BaseApplicationIncomingPacket(this, input);
        if (isDeepDebug()) debug("MSG: " + input);
        if (aInput.isEmpty()) return getPollingResponse();
        boolean mine = (aInput.getProcess() == getProcessId());
        if (mine || isDeepDebug()) debug(this + " MSG PROCESS: " + aInput.getProcess() + " - mine=" + mine);
        // Returning null for another process lets the enclosing handler offer the request to its
        // next child.
        return mine ? getCommandResponse(aInput): null;
    }
    
    // do not override!
    public final boolean isCommunicationFailure() {
        return communicationFailure;
    }
    // do not override!
    @Override
    public final void setCommunicationFailure(boolean communicationFailure) {
        synchronized(lock) {
            // On a real change, both queues and the last packet are dropped and the subclass hook
            // runs, all under the lock.
            if (this.communicationFailure == communicationFailure) return;
            this.communicationFailure = communicationFailure;
            pollingQueue.clear();
            commandQueue.clear();
            setLastPacket(null);
            onCommunicationFailureChange();
        }
    }
    
    protected boolean isCheckForDuplicates() {
        return false;
    }
    protected void onCommunicationFailureChange() {}
    
    public final void enquePacket(OutgoingPacket packet) {
        EnqueResult result = enquePacketInternal(packet);
        if (result == EnqueResult.OK) {
            if (isDeepDebug()) debug("enquePacket("  + packet.getString(false) + ") OK.");
        } else {
            error("enquePacket(" + packet + ") ERROR: " + result);
        }
    }
    
    private enum EnqueResult { PACKET_NULL, COMMUNICATION_FAILURE, DUPLICATED, OK, PUT_FAILED };
    
    private final EnqueResult enquePacketInternal(OutgoingPacket packet) {
        // Null is rejected before locking. While communication has failed, nothing is queued.
        if (packet == null) return EnqueResult.PACKET_NULL;
        synchronized(lock) {
            if (communicationFailure) return EnqueResult.COMMUNICATION_FAILURE;
            // Duplicates are checked only against the polling queue, and only when a subclass
            // turns the check on.
            if (isCheckForDuplicates() && pollingQueue.contains(packet)) return EnqueResult.DUPLICATED;
            boolean put = pollingQueue.put(packet);
            return put ? EnqueResult.OK: EnqueResult.PUT_FAILED;
        }
    }
    
    @Override
    public final byte getNextMessageNumber() {
        // Post-increment of a byte: it starts at 0 and wraps from 127 to -128.
        return messageNumber++;
    }
    
    @Override
    public final byte getProcessId() {
        return processCode;
    }
    
    @Override
    public final String toString() {
        return TextUtils.getName(this);
    }

    //
    // Methods for Extending Class
    //
    
    protected abstract OutgoingPacket[] getPollingMessageResponse();
    protected abstract OutgoingPacket[] getMessageResponse(BaseApplicationIncomingPacket input);

    // This may be overriden...
    // Note that there is no synchronization mechanism...
    protected boolean isReadyToSendMessages() {
        return true;
    }

    protected final OutgoingPacket getPollingResponse() {
        // A subclass that is not ready answers polls with null without touching the queues.
        if (!isReadyToSendMessages()) return null;
        synchronized(lock) {
            OutgoingPacket[] response = getPollingMessageResponse();
            if (response != null) for (int i=0;i<response.length;i++) if (response[i] != null)
                pollingQueue.put(response[i]);
            // The command queue is emptied first; the polling queue is read only when the command
            // queue has nothing.
            Object next = commandQueue.isEmpty() ? pollingQueue.get(): commandQueue.get();
            if (isDeepDebug() || next != null) debug("OUT: " + next);
            return (OutgoingPacket) next;
        }
    }
    
    private OutgoingPacket getCommandResponse(BaseApplicationIncomingPacket input) {
        synchronized(lock) {
            // The subclass must return a non-null array here. Its packets wait in the command
            // queue until the next poll.
            OutgoingPacket[] response = getMessageResponse(input);
            for (int i=0;i<response.length;i++) commandQueue.put(response[i]);
            return getEmptyOutgoingPacket(false);
        }
    }
    
}
