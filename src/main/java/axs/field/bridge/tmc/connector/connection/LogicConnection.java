/*
 * Adds terminal-state tracking and remote expiry handling to the queue pair for one address. When
 * the remote node expires, its terminal string is cleared and an XN notice is queued as an
 * incoming message. When the node returns, the refresh time is zeroed, so the next
 * refreshTerminalState call queues a Z request. discardPending turns pending and queued outgoing
 * commands into error replies. An optional SmartCounter delays reporting a changed terminal
 * string. The class also holds one outgoing PacketShell, which any expiry change clears.
 */
package axs.field.bridge.tmc.connector.connection;

import axs.field.bridge.tmc.connector.Address;
import axs.field.bridge.tmc.connector.PacketShell;
import axs.field.bridge.tmc.connector.jtm.StreamChannelFactory;
import axs.field.bridge.tmc.connector.protocol.Protocol;
import axs.interfaces.Debugger;
import axs.util.MathUtils;
import axs.util.time.SmartCounter;

public class LogicConnection extends ConnectionQueueHandler{

    private String terminals = "";
    private long refreshTerminalTime = System.currentTimeMillis();
    private PacketShell shell;
    private final SmartCounter counter;

    public LogicConnection(
        final Debugger debugger,
        final Address address,
        final int capacity,
        final int stateCountLimit,
        final boolean strictMatch,
        final boolean init
    ){
        super(debugger, address, capacity, strictMatch, init);
        // A stateCountLimit of 0 or less leaves the counter null, so changes in terminal state are
        // reported at once.
        this.counter = stateCountLimit > 0 ? new SmartCounter(stateCountLimit, false) : null;
    }

    public void discardPending(final boolean queue){
        if(hasLocalePending()){
            // Each dropped command goes back as a Protocol.err reply on the incoming queue: the
            // pending one first, then the queued ones in the order they are taken.
            putRemoteMessage(Protocol.err(getLocalePending()));
            clearLocalePending();
        }
        if(queue){
            for(;;){
                final String message = getLocaleMessage();
                if(message==null) break;
                putRemoteMessage(Protocol.err(message));
            }
        }
    }

    @Override public final void setRemoteExpired(final boolean state){
        // Acts only on a real change, so each expiry sends one XN notice.
        if(state == isRemoteExpired()) return;
        super.setRemoteExpired(state);
        if(state){
            this.setTerminals(""); //clear initial state
            putRemoteMessage(Protocol.XN(getRemoteIp())); //notify that the remote node has expired
        }else{
            this.refreshTerminalTime = 0; //force checker to refresh terminal state
        }
        this.setOutgoingPacketShell(null);
    }

    public void remoteCommandsDiscard(){
        if(isRemoteExpired()) discardPending(true);
    }

    public void refreshTerminalTime(){
        this.refreshTerminalTime = System.currentTimeMillis();
    }

    public void refreshTerminalState(final int statusLimit){
        final long time = System.currentTimeMillis();
        // For example, with statusLimit 5000 and the last refresh 6000 ms ago, a Z request is
        // queued when all four queues are idle, or when StreamChannelFactory reports more than one
        // address for the remote ip.
        if(MathUtils.abs(this.refreshTerminalTime - time) >= statusLimit){
            this.refreshTerminalTime = time;
            if(
                (!hasLocalePending() && !hasRemotePending() && !hasRemoteMessages() && !hasLocaleMessages())
                || StreamChannelFactory.getAddressCount(getRemoteIp()) > 1
            ){
                report("TERMINAL STATE REQUEST: Z COMMAND ENQUED.");
                putLocaleMessage(Protocol.Z(getRemoteIp()));
            }
        }
    }

    public void setTerminals(String terminals){
        if(terminals==null) terminals = "";
        // Without a counter the value is always stored. With a counter, it is stored and the
        // counter reset only when it is empty or differs; an equal non-empty value leaves the
        // counter running.
        if(this.counter==null) this.terminals = terminals;
        else if(terminals.length()<=0 || !getTerminals().equals(terminals)){
            this.terminals = terminals;
            this.counter.reset();
        }
    }

    public boolean isTerminalStateChanged(final String terminals){
        //if current terminal string is empty: reset the counter and compare directly;
        //if current terminal string is non-empty and equal to 'terminals': reset the counter (no change);
        //otherwise the state is reported as changed only once the counter has elapsed
        final String curr = getTerminals();
        // With no counter, any difference counts as a change straight away.
        if(this.counter==null) return !curr.equals(terminals);
        if(curr.length()>0){
            if(curr.equals(terminals)){
                this.counter.reset();
                return false;
            }
            return this.counter.isElapsed();
        }
        this.counter.reset();
        return !curr.equals(terminals);
    }

    public String getTerminals(){
        return terminals;
    }

    public PacketShell getOutgoingPacketShell() {
        return shell;
    }

    public void setOutgoingPacketShell(final PacketShell shell){
        if(this.shell != shell){
            // Swapping one non-null shell for another drops the old one, and this is logged as an
            // error.
            if(this.shell!=null&&shell!=null) error("DROPPING: "+ this.shell);
            if(shell==null) debug("OLD PACKET SHELL: "+ this.shell);
            else debug("NEW PACKET SHELL: "+ shell);
            this.shell = shell;
        }
    }

}
