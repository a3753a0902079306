/*
 * Pairs two ConnectionQueue objects built from the same address. The locale queue (remote=false)
 * holds outgoing messages and the pending packet with its retries. The remote queue (remote=true)
 * holds incoming messages, the expiry flag, the incoming packet number and the last received
 * packet. Most methods forward to one of the two queues, so subclasses run the protocol through
 * this class. totalPackets counts both new packets (incLocalePacketNumber) and resends
 * (incLocaleRetry). Incoming messages pass through errorFilter before they are queued.
 */
package axs.field.bridge.tmc.connector.connection;

import axs.field.bridge.tmc.connector.Address;
import axs.field.bridge.tmc.connector.protocol.Protocol;
import axs.interfaces.Debugger;
import axs.util.ByteStore;
import axs.util.ProxyDebugger;

import java.util.StringTokenizer;

/** abstract class to handle pair of related queues for specific [ip,pt] pair.
 *
 */
abstract class ConnectionQueueHandler extends ProxyDebugger{

    private final ConnectionQueue locale;
    private final ConnectionQueue remote;
    private final boolean strictMatch;
    private final boolean init;
    /**
     * This count is shown by toString and is increased by both incLocaleRetry and
     * incLocalePacketNumber.
     */
    private long totalPackets;

    ConnectionQueueHandler(
            final Debugger debugger,
            final Address address,
            final int capacity,
            final boolean strictMatch,
            final boolean init
    ){
        super(debugger);
        locale = new ConnectionQueue(debugger, address, capacity, false);
        remote = new ConnectionQueue(debugger, address, capacity, true);
        this.strictMatch = strictMatch;
        this.init = init;
    }

    @Override public final String toString(){
        return "["+locale.tag+","+remote.tag+","+locale.getTotalRetries()+","+locale.getTotalCollisions()+","+totalPackets+"]";
    }

    public final boolean match(final Address address){
        // In strict mode both endpoints must match the address; otherwise only the remote endpoint
        // is compared.
        return this.strictMatch ? remote.match(address) && locale.match(address) : remote.match(address);
    }

    public final boolean isRemoteExpired(){
        return this.remote.isExpired();
    }

    public final String getRemoteMessage(){
        return (String) this.remote.queue.get();
    }

    public final String getRemoteIp(){
        return this.remote.ip;
    }

    public final void initPacketNumber( ){
        initPacketNumber(this.locale);
        initPacketNumber(this.remote);
    }

    private final void initPacketNumber(final ConnectionQueue queue ){
        // Re-initialisation is skipped when init is disabled or when the queue has a pending
        // packet, so the number of a packet in flight is left alone.
        if(!this.init){
            debug("INIT IS DISABLED.");
            return;
        }
        if(queue.hasPending()){
            error(queue+" has pending packets: unable to INIT.");
            return;
        }
        final int prev = queue.getPacketNumber();
        queue.initPacketNumber();
        final int curr = queue.getPacketNumber();
        debug("INITED "+queue+" from "+prev+" to "+curr);
    }

    public final boolean isLocaleTimeElapsed(final int timeLimit){
        return locale.isTimeElapsed(timeLimit);
    }

    public final void incLocaleRetry(){
        // Each resend is counted as a packet too.
        this.totalPackets += 1L;
        this.locale.incRetry();
    }

    public final int getLocaleRetry(){
        return this.locale.getRetry();
    }

    public final boolean isLocaleRetryElapsed(final int retryLimit){
        return this.locale.isRetryElapsed(retryLimit);
    }

    public final byte[] getLocalePacket(){
        return this.locale.getPacket();
    }

    public final void setLocalePending(final String pending, final byte[] packet, final boolean retryEnabled){
        this.locale.setPending(pending, packet, retryEnabled);
    }

    public final void incLocalePacketNumber(){
        this.totalPackets += 1L;
        this.locale.incPacketNumber();
    }

    public final String getLocalePending(){
        return this.locale.getPending();
    }

    public final void clearLocalePending(){
        this.locale.clearPending();
    }

    public final boolean hasLocalePending(){
        return this.locale.hasPending();
    }

    public final boolean hasRemotePending(){
        return this.remote.hasPending();
    }

    public final boolean hasLocaleMessages(){
        return this.locale.hasMessages();
    }

    public final boolean hasRemoteMessages(){
        return this.remote.hasMessages();
    }

    public final String getLocaleMessage(){
        return (String) this.locale.queue.get();
    }

    public final void putLocaleMessage(final String message){
        this.locale.queue.put(message);
    }

    public final int getLocalePacketNumber(){
        return this.locale.getPacketNumber();
    }

    public final void putRemoteMessage(final String message){
        // The filtered result is queued even when errorFilter returns null.
        this.remote.queue.put(this.errorFilter(message));
    }

    public final int getRemotePacketNumber(){
        return this.remote.getPacketNumber();
    }

    public final void setRemotePacketNumber(final int packetNumber){
        this.remote.setPacketNumber(packetNumber);
    }

    protected void setRemoteExpired(final boolean expired){
        this.remote.setExpired(expired);
    }

    public final void setForceTimeout(){
        this.locale.setForceTimeout();
    }

    public final void setLastPacketReceived(
            final ByteStore data,
            final int offset,
            final int length
    ){
        remote.setLastPacketReceived(data, offset, length);
    }

    public boolean checkLastPacketReceived(
            final ByteStore data,
            final int offset,
            final int length
    ){
        return remote.checkLastPacketReceived(data, offset, length);
    }

    private final String errorFilter(final String message){
        try{
            // Non-error messages pass unchanged. An error message is split on whitespace into ip,
            // command and error code; it is dropped (null) when Protocol.isZ accepts the code, and
            // otherwise it is logged and kept.
            if(message==null) return null;
            if(!Protocol.isEC(message)) return message;
            final StringTokenizer tokenizer = new StringTokenizer(message);
            final String ip = tokenizer.nextToken();
            final String cmd = tokenizer.nextToken();
            final String err = tokenizer.nextToken();
            if(!Protocol.isZ(err)){
                report("NOTIFIED: ["+ip+"]["+cmd+"]["+err+"]");
                return message;
            }
            report("FILTERED: ["+ip+"]["+cmd+"]["+err+"]");
            return null;
        }catch(final Throwable throwable){
            error(throwable);
        }
        return message;
    }

}
