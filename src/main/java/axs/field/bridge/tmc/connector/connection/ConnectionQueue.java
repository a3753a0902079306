/*
 * Tracks one direction of a link to an address: a message queue, the one packet in flight with its
 * send time, retry and collision counters, and a packet number that cycles. A sender calls
 * setPending when a packet goes out, polls isTimeElapsed and isRetryElapsed, calls incRetry on
 * each resend, and calls clearPending once the packet is done. setForceTimeout makes the next time
 * check succeed and turns the next incRetry into a collision. The last received bytes are recorded
 * so that checkLastPacketReceived can spot a packet that arrives twice.
 */
package axs.field.bridge.tmc.connector.connection;

import axs.field.bridge.tmc.connector.Address;
import axs.interfaces.Debugger;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;

class ConnectionQueue extends ProxyDebugger {

    /**
     * Packet numbers stay in 0..255; once they wrap they restart at 1, so 0 only comes from
     * initialisation.
     */
    private static final int MAX_PACKET_NUMBER = 256;
    private static final boolean INIT_RANDOM = true;

    public final String ip;
    public final int pt;
    public final String tag;
    public final IQueue queue;
    public final boolean remote;

    private boolean expired;
    private int packetNumber;
    private String pending;
    private byte[] packet;
    private long time;
    private int retry;
    private boolean retryEnabled = true;
    private boolean forceTimeout = false;
    private long totalCollisions;
    private long totalRetries;
    private int collisions;
    private int maxCollisions;
    private ByteStore lastReceived;

    public ConnectionQueue(
        Debugger debugger,
        Address address,
        int capacity,
        boolean remote
    ) {
        super(debugger);
        this.ip = address.getIp(remote);
        this.pt = address.getPt(remote);
        this.tag = address.getTag(remote);
        this.queue = QueueFactory.getQueue(capacity);
        this.remote = remote;
        initPacketNumber();
    }

    public boolean match(Address address) {
        return address.match(this.ip, this.pt, this.remote);
    }

    @Override public String toString() {
        return TextUtils.getName(this) + "[" + tag + "," + queue.size() + ",[" + collisions + "," + maxCollisions + "," + getTotalCollisions() + "]" + "," + getTotalRetries() + "]";
    }

    protected boolean isExpired(){
        return this.expired;
    }
    protected void setExpired(boolean expired){
        if(expired!=this.expired){
            this.expired=expired;
            error(this+".expired: "+this.expired);
        }
    }

    public void initPacketNumber(){
        // The remote side starts at 0, while the local side starts at a random value in 0..255
        // because INIT_RANDOM is true; for example, Math.random() returning 0.5 gives 128.
        setPacketNumber(
            this.remote  ? 0 : (INIT_RANDOM ? (int) (Math.random()*MAX_PACKET_NUMBER) : 0)
        );
    }

    public int getPacketNumber(){
    	return this.packetNumber;
    }

    public void incPacketNumber(){
        setPacketNumber(getPacketNumber()+1);
    }

    public void setPacketNumber(final int packetNumber){
        this.packetNumber = packetNumber;
        // For example, incPacketNumber from 255 gives 256, which is stored as 1; negative values
        // are stored as given.
        if(this.packetNumber >= MAX_PACKET_NUMBER) this.packetNumber = 1; //cycling packet number
    }

    public boolean hasMessages(){
        return !this.queue.isEmpty();
    }

    public boolean hasPending(){
        return this.pending!=null;
    }

    public String getPending(){
        return pending;
    }

    public byte[] getPacket(){
        return this.packet;
    }

    public long getLastSendTime(){
        return this.time;
    }

    public void incRetry(){
        // A forced timeout counts as a collision: retry is reset to 0 before the increment below,
        // so it ends at 1, and maxCollisions keeps the longest run since the last setPending;
        // otherwise the resend counts as an ordinary retry.
        this.time = System.currentTimeMillis();
        if(this.forceTimeout){
            this.forceTimeout = false;
            this.retry = 0;
            this.collisions++;
            this.totalCollisions += 1L;
            this.maxCollisions = Math.max(this.collisions, this.maxCollisions);
        }else{
            this.totalRetries += 1L;
        }
        this.retry++;
    }

    public int getRetry(){
        return this.retry;
    }

    public void setPending(final String pending, final byte[] packet, final boolean retryEnabled){
        // Any current pending packet is replaced and is only logged. The send time, retry count
        // and per-packet collisions restart here, but the totals do not.
        if(hasPending()) error("OVERWRITING PENDING PACKET: ["+pending+","+this.retry+"]");
        this.time = System.currentTimeMillis();
        this.forceTimeout = false;
        this.pending = pending;
        this.packet = packet;
        this.retry = 0;
        this.retryEnabled = retryEnabled;
        this.collisions = 0;
    }

    public void clearPending(){
        // Only the packet and retry count are cleared; the send time, retryEnabled and the
        // collision counters are kept.
        if(this.isDeepDebug()) debug("clear pending: ["+this.pending+"] / ["+this.retry+"]");
        this.pending = null;
        this.packet = null;
        this.retry = 0;
    }

    public void setForceTimeout(){
        this.forceTimeout = true;
    }

    public boolean isTimeElapsed(final int timeLimit){
        // A forced timeout counts as elapsed at once; otherwise the gap from the last send is
        // taken as an absolute difference in milliseconds.
        return this.forceTimeout || MathUtils.abs(this.time - System.currentTimeMillis()) >= timeLimit;
    }

    public boolean isRetryElapsed(final int retryLimit){
        // With retries disabled, the test holds for any non-negative retry count, so the packet
        // counts as exhausted right away.
        return retryEnabled ? this.retry >= retryLimit : this.retry >= 0;
    }

    public long getTotalCollisions(){
        return this.totalCollisions;
    }

    public long getTotalRetries(){
        return this.totalRetries;
    }

    public void setLastPacketReceived(
    	final ByteStore data,
    	final int offset,
    	final int size
    ){
        // Records where the received bytes lie in data's array, starting at offset and size bytes
        // long.
        this.lastReceived = new ByteStore(data.array(), offset, size);
    }

    public boolean checkLastPacketReceived(
        final ByteStore data,
        final int offset,
        final int size
    ){
    	// Returns false until a packet has been recorded, when the sizes differ, or when offset +
    	// size runs past the end of the array.
    	return (
    	    	this.lastReceived != null
    	    	&& size == this.lastReceived.size()
    	        && data.array().length >= (offset + size)
    	        && ArrayUtils.equals(
    	            data.array(), offset,
    	            this.lastReceived.array(), 0,
    	            this.lastReceived.size()
    	        )
    	    ); // packet has been received previously
        
    }

}
