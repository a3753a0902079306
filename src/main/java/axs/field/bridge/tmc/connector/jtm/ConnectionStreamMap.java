/*
 * Keeps two sorted maps: stream per "ip@address" key, and address count per ip. The count map is
 * rebuilt for the affected ip after every put and remove by scanning all keys, so counts always
 * match the stream map. Nothing here is synchronized; ConnectionMultiplexer locks on this object
 * around each call.
 */
package axs.field.bridge.tmc.connector.jtm;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.collection.MapUtils;

import java.util.StringTokenizer;
import java.util.TreeMap;

/**
 * Maps "ip@address" keys to connection streams and counts the addresses per ip.
 */
class ConnectionStreamMap extends ProxyDebugger{
    private final TreeMap map,counter;

    ConnectionStreamMap(Debugger debugger){
        super(debugger);
        map=new TreeMap();
        counter=new TreeMap();
    }

    public static String getIp(String key){
        if(key==null)key="";
        int i=key.indexOf("@");
        return i==-1?key:key.substring(0,i);
    }

    public static String getKey(String ip,int address){
        if(ip==null)ip="";
        return ip+"@"+address;
    }

    public ConnectionStream remove(String key){
        ConnectionStream hash=(ConnectionStream)map.remove(key);
        refresh(key);
        return hash;
    }

    public boolean isEmpty(){
        return map.isEmpty();
    }

    public ConnectionStream get(String key){
        return (ConnectionStream)map.get(key);
    }

    public ConnectionStream put(String key,ConnectionStream hash){
        ConnectionStream old=(ConnectionStream)map.put(key,hash);
        refresh(key);
        return old;
    }

    public Object[] getKeys(){
        return MapUtils.getKeys(map);
    }

    public int getAddressCount(String ip){
        Integer n=(Integer)counter.get(ip);
        return n==null?0:n.intValue();
    }

    /**
     * The result is sized from the count map and filled in sorted key order with the token after
     * '@'. Example: keys "a@1", "a@12" and "a@2" give ["1","12","2"].
     */
    public String[] getAddresses(String ip){
        Object[] keys=getKeys();
        int count=getAddressCount(ip);
        String[] result=new String[count];
        if(count>0){
            int j=0;
            for(int i=0;i<keys.length;i++){
                if(keys[i]!=null){
                    String s=(String)keys[i];
                    if(getIp(s).equals(ip)){
                        StringTokenizer st=new StringTokenizer(s,"@");
                        String _ip=st.nextToken();
                        String address=st.nextToken();
                        result[j++]=address;
                        if(isDeepDebug())debug((j)+") this.ip: "+_ip+" -> "+address);
                        if(j>=result.length)break;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Counts the keys whose ip part equals ip; a null keys argument means the current keys.
     */
    private int getAddressCount(String ip,Object[] keys){
        if(keys==null)keys=getKeys();
        int m=0;
        for(int i=0;i<keys.length;i++){
            if(keys[i]!=null){
                boolean test=getIp((String)keys[i]).equals(ip);
                if(isDeepDebug())debug((i)+". ["+(String)keys[i]+"]["+ip+"] -> "+test);
                if(test)
                    m++;
            }
        }
        if(isDeepDebug())debug("Match("+ip+"): "+m);
        return m;
    }

    /**
     * A count of zero removes the ip entry, and getAddressCount then reports 0 for it.
     */
    private void refresh(String key){
        String ip=getIp(key);
        int n=getAddressCount(ip,getKeys());
        if(n>0)
            counter.put(ip,new Integer(n));
        else
            counter.remove(ip);
    }
}
