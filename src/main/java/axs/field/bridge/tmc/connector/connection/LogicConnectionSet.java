/*
 * Keeps LogicConnections keyed by the address keyTag in a LimitedTreeMap. Changes are made while
 * synchronized on the map, and after each change the map's values are copied into a fresh array.
 * The loop methods read that array without locking, so they iterate over a stable set even while
 * connections are added or removed. Each loop forwards one call to every connection: an expiry
 * change, a discard, one incoming message to the dispatcher, or a terminal refresh.
 */
package axs.field.bridge.tmc.connector.connection;

import axs.field.bridge.tmc.connector.Address;
import axs.field.bridge.tmc.connector.IMessageDispatcher;
import axs.field.bridge.tmc.connector.INodeManagerSettings;
import axs.field.bridge.tmc.connector.protocol.Protocol;
import axs.interfaces.Debugger;
import axs.util.collection.LimitedTreeMap;

import java.io.IOException;

public class LogicConnectionSet{

    private final LimitedTreeMap map;
    private final INodeManagerSettings settings;
    private final int maxCommands;
    private final int statusRetries;
    private final boolean strictMatch;
    private final boolean init;
    private final static LogicConnection[] EMPTY = new LogicConnection[0];
    /**
     * This array is only ever replaced, never changed in place, so a reference taken by a loop
     * stays consistent.
     */
    private LogicConnection[] values = EMPTY;

    public LogicConnectionSet(
        final INodeManagerSettings settings,
        final int limit,
        final int maxCommands,
        final int statusRetries,
        final boolean strictMatch,
        final boolean init
    ){
        this.settings       = settings;
        this.map            = new LimitedTreeMap(limit);
        this.maxCommands    = maxCommands;
        this.statusRetries  = statusRetries;
        this.strictMatch    = strictMatch;
        this.init           = init;
    }

    public LogicConnection getConnection(final Address address, final boolean create){
        final String keyTag = address.keyTag;
        synchronized (map) {
            // A connection is created only when create is true and the key is absent; otherwise
            // the call is a plain lookup.
            if(create && !map.containsKey(keyTag)){
                final Debugger debugger = address.getDebugger(settings);
                final LogicConnection value = new LogicConnection(debugger, address, maxCommands, statusRetries, strictMatch, init);
                // When a master connection is forced, a master command is queued as the first
                // outgoing message; if building it fails, the error is logged and the connection
                // is still added.
                if(settings.isConnectionMasterForced()){
                    try {
                        value.putLocaleMessage(Protocol.getMasterCommand(address.getIp(true),settings.getNodeServerHost()));
                    }catch(final Throwable throwable){
                        debugger.error(throwable);
                    }
                }
                map.put(keyTag, value);
                update();
            }
            return (LogicConnection) map.get(keyTag);
        }
    }

    public LogicConnection removeConnection(final Address address){
        synchronized(map){
            final LogicConnection entry = (LogicConnection) map.remove(address.keyTag);
            if(entry != null) update();
            return entry;
        }
    }

    public void empty(){
        synchronized(map){
            map.clear();
            update();
        }
    }

    private void update(){
        // Every change to the map calls this while holding the map lock.
        values = this.map.size() <= 0 ? EMPTY : (LogicConnection[]) map.values().toArray(new LogicConnection[map.size()]);
    }

    public LogicConnection[] get(){
    	return this.values;
    }

    public void setRemoteExpired(final boolean expired){
        final LogicConnection[] values = this.values;
        for(int i = 0; i < values.length; i++){
        	values[i].setRemoteExpired(expired);
        }
    }

    public void remoteCommandsDiscard(){
        final LogicConnection[] values = this.values;
        for(int i = 0; i < values.length; i++){
        	values[i].remoteCommandsDiscard();
        }
    }

    public void dispatch(final IMessageDispatcher dispatcher) throws IOException{
        final LogicConnection[] values = this.values;
        for(int i = 0; i < values.length; i++){
            // Each call dispatches at most one message per connection. An IOException from the
            // dispatcher stops the loop, and the later connections wait for the next call.
            final String message = values[i].getRemoteMessage();
            if(message != null){
                values[i].debug("Dispatching: ["+ message +"]");
                dispatcher.setMessageFromUdpLayer(message);
            }
        }
    }

    public void refreshTerminalState(final int statusPause){
        final LogicConnection[] values = this.values;
        for(int i = 0; i < values.length; i++){
        	// Each connection checks its own timer, so only connections whose interval has passed
        	// queue a Z request.
        	values[i].refreshTerminalState(statusPause);
        }
    }

}
