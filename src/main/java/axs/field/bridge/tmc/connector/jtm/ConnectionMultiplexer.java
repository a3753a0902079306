/*
 * Routes text messages between connection streams keyed as "ip@address", kept in a
 * ConnectionStreamMap and guarded by synchronizing on that map. getIS and getStreamChannel create
 * a key's stream on first use. Every channel's output is the one shared ConnectionStream built in
 * the constructor, whose input side is what getInputStream returns. Outgoing messages are parsed
 * by getOutputStream(String) and routed to the matching key's stream. process first turns
 * expired-node and terminal-change messages into one XT message per address known for the ip, and
 * hands all other messages to the base class.
 */
package axs.field.bridge.tmc.connector.jtm;

import axs.field.bridge.tmc.connector.BaseMessageDispatcher;
import axs.field.bridge.tmc.connector.protocol.Protocol;
import axs.interfaces.Debugger;
import axs.util.ArrayUtils;
import axs.util.thread.Wakeable;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.StringTokenizer;

class ConnectionMultiplexer extends BaseMessageDispatcher{
    private final ConnectionStream stream;
    private final ConnectionStreamMap map;
    private final int maxQueue,maxBuffer,fullPercentageOnSend,fullPercentageOnReply;
    private final String addressReplyOnCommand;

    public ConnectionMultiplexer(
            Debugger debugger,
            byte[] byteStringInput,
            byte[] byteStringOutput,
            Wakeable supervisor,
            int maxQueue,
            int maxBuffer,
            int fullPercentageOnSend,
            int fullPercentageOnReply,
            int addressReplyOnCommand){
        super(debugger,byteStringInput,byteStringOutput,maxQueue);
        this.maxQueue=maxQueue;
        this.maxBuffer=maxBuffer;
        this.fullPercentageOnSend=fullPercentageOnSend;
        this.fullPercentageOnReply=fullPercentageOnReply;
        // Stored as a string because it is substituted directly as the address token when node
        // commands are routed.
        this.addressReplyOnCommand=Integer.toString(addressReplyOnCommand);
        this.map=new ConnectionStreamMap(debugger);
        // Shared stream that every channel writes into; it is named with a fixed label and wakes
        // the given supervisor on flush.
        stream=new ConnectionStream(
                debugger,"ConnectionMultiplexer",supervisor,
                maxQueue,maxBuffer,
                fullPercentageOnSend,fullPercentageOnReply);
    }

    /**
     * The input side is the key's own stream, created with this supervisor if it is missing, while
     * the output side is the shared stream from getOS.
     */
    public StreamChannel getStreamChannel(String key,Wakeable supervisor){
        InputStream is=getIS(key,supervisor);
        OutputStream os=getOS(key);
        return new RawChannel(key,is,os);
    }

    protected InputStream getInputStream(){
        return stream.getInputStream();
    }

    /**
     * The key is ignored, so every caller gets the same shared output stream.
     */
    public OutputStream getOS(String key){
        return stream.getOutputStream();
    }

    /**
     * A missing stream is logged and reported as ready, so dispatch is not blocked for it.
     * terminalReply is passed on as isSend, so true selects the send percentage and false the
     * reply percentage.
     */
    public boolean isReadyToDispatch(String ip,int address, boolean terminalReply){
        String key=getKey(ip,address);
        ConnectionStream hash=get(key,false,null);
        if(hash==null){
            error("NO CONNECTION STREAM FOR: "+key);
            return true;
        }
        return hash.isOutputReady(terminalReply);
    }
    
    protected OutputStream getOutputStream(String message){
        try{
            // Get the IP
            StringTokenizer t=new StringTokenizer(message);
            String cm=t.nextToken();
            String ip="";
            String address="0";
            // Global commands keep the default ip and address
            if(!Protocol.isGlobalCommand(cm)){
                if(Protocol.isNodeCommand(cm)){
                    address=this.addressReplyOnCommand;
                    ip=t.nextToken();
                }
                else if(Protocol.isAddressed(cm)){
                    ip=t.nextToken();
                    address=t.nextToken();                
                }
            }
            // Check the address
            String key=getKey(ip,Integer.parseInt(address));
            ConnectionStream hash=get(key,false,null);
            if(hash==null){
                // No real connection
                if(isDeepDebug())error("No connection stream for "+key);
                return null;
            }
            if(isDeepDebug())debug("getOutputStream("+message+")-->"+hash.toString(false));
            return hash.getOutputStream();
        }catch(Throwable e){
            error(e);
            return null;
        }
    }

    /**
     * Creates the stream when absent; the supervisor is used only at creation and is ignored if
     * the stream already exists.
     */
    public InputStream getIS(String key,Wakeable supervisor){
        return get(key,true,supervisor).getInputStream();
    }

    public String getIp(String key){
        return ConnectionStreamMap.getIp(key);
    }

    public String getKey(String ip,int address){
        return ConnectionStreamMap.getKey(ip,address);
    }

    /**
     * Returns null when the key was not mapped; the removed stream's queued bytes are left as they
     * are.
     */
    public ConnectionStream close(String key){
        ConnectionStream hash=null;
        synchronized(map){
            hash=map.remove(key);
        }
        debug("Closed connection stream: ["+key+"]["+hash+"]");
        return hash;
    }

    public boolean isEmpty(){
        boolean b;
        synchronized(map){
            b=map.isEmpty();
        }
        return b;
    }

    /**
     * Lookup and insertion happen under one lock, so concurrent callers for the same key get the
     * same stream. With create false, this only looks the key up and may return null.
     */
    private ConnectionStream get(String key,boolean create,Wakeable supervisor){
        ConnectionStream hash=null;
        synchronized(map){
            hash=map.get(key);
            if(create&&hash==null){
                hash=new ConnectionStream(
                        this,key,supervisor,
                        maxQueue,maxBuffer,
                        fullPercentageOnSend,
                        fullPercentageOnReply);
                map.put(key,hash);
            }
            return hash;
        }
    }

    public int getAddressCount(String ip){
        int n;
        synchronized(map){
            n=map.getAddressCount(ip);
        }
        return n;
    }

    private String[] getAddresses(String ip){
        String[] addresses;
        synchronized(map){
            addresses=map.getAddresses(ip);
        }
        return addresses;
    }
    
    /**
     * An XN message is rewritten as CT of its second token, so it falls into the CT branch below.
     * If either step throws, the possibly rewritten message goes to the base class.
     */
    public String[] process(String message){
        try{
            // An expired node is handled as a terminal change
            if(Protocol.isXN(message)){
                StringTokenizer s=new StringTokenizer(message);
                String cm=s.nextToken();
                message=Protocol.CT(s.nextToken());
                debug("Processed expired node: ["+cm+"]");
            }
            // A terminal change becomes one XT message per known address
            if(Protocol.isCT(message)){
                StringTokenizer s=new StringTokenizer(message);
                String cm=s.nextToken();
                String ip=s.nextToken();
                String tm=s.nextToken();
                debug("cm: ["+cm+"]");
                debug("ip: ["+ip+"]");
                debug("tm: ["+tm+"]");
                // The order follows the map's sorted string keys, so "12" comes before "2".
                String addresses[]=getAddresses(ip);
                debug("Gotten "+addresses.length+" addresses: "+ArrayUtils.toString(addresses));
                String list[]=new String[addresses.length];
                for(int i=0;i<list.length;i++){
                    // Addresses are 1-based positions in tm. Example: tm "10" with addresses
                    // ["1","2"] gives XT(ip,"1",false) and XT(ip,"2",true). An address beyond tm's
                    // length leaves a null entry.
                    int j=Integer.parseInt(addresses[i])-1;
                    if(j>=0&&j<tm.length())
                        list[i]=Protocol.XT(ip,addresses[i],tm.charAt(j)=='0');
                    debug("Processing address: ["+addresses[i]+"] --> "+list[i]);
                }
                debug("Processed terminal change: ["+cm+"]");
                return list;
            }
        }catch(Throwable e){
            error(e);                
        }
        return super.process(message);
    }
}
