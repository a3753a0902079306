/*
 * Lazily started service that owns one NodeManager and one ConnectionMultiplexer, creating both
 * together under LOCK. Every method except getSettings synchronizes on LOCK, and getStreamChannel
 * and discoveryRefresh start the service first. shutdown clears only manager. The old multiplexer
 * stays reachable until the next startup replaces it.
 */
package axs.field.bridge.tmc.connector.jtm;

import axs.TmcConnector;
import axs.field.bridge.tmc.connector.DefaultSettings;
import axs.field.bridge.tmc.connector.INodeManagerSettings;
import axs.field.bridge.tmc.connector.IStringFilter;
import axs.field.bridge.tmc.connector.NodeManager;
import axs.interfaces.Debugger;
import axs.util.thread.Service;
import axs.util.thread.Wakeable;
import axs.utilities.synchro.Lock;

class JTM implements Service{
    private final Object LOCK;
    private NodeManager manager;    
    private ConnectionMultiplexer multiplexer;
    private INodeManagerSettings settings;
    {
        LOCK=new Object();
    }

    JTM(){        
    }

    public void startup(){
        startup(null);
    }

    /**
     * The manager null check makes repeated calls do nothing while the service runs; param is not
     * used. The multiplexer gets no input delimiter and '\n' as output delimiter, and the manager
     * is both the shared stream's supervisor and its consumer through startup.
     */
    public void startup(Object param){
        synchronized(LOCK){
            if(manager==null){
                TmcConnector.addInfo();
                settings=new DefaultSettings(false,true);
                Debugger debugger=settings.getDebugger(null);
                this.manager=new NodeManager(settings);
                multiplexer=new ConnectionMultiplexer(
                        debugger,
                        null,
                        new byte[]{'\n'},
                        manager,
                        settings.getBufferQueue(),
                        settings.getBufferChars(),
                        settings.getBufferFullPercentageOnSend(),
                        settings.getBufferFullPercentageOnReply(),
                        settings.getAddressReplyOnCommand());
                manager.startup(multiplexer);
                NodeManager.isStarted(manager,100,100);
            }
        }
    }

    public void wakeUp(){
        synchronized(LOCK){
            if(manager!=null)manager.wakeUp();
        }
    }    

    public void shutdown(){
        synchronized(LOCK){
            if(manager!=null){
                manager.shutdown();
                manager=null;
            }
        }
    }
    
    /**
     * The given supervisor only matters when this ip and address pair is opened for the first
     * time.
     */
    public StreamChannel getStreamChannel(Wakeable supervisor,String ip,int address){
        synchronized(LOCK){
            startup();
            String key=multiplexer.getKey(ip,address);
            return multiplexer.getStreamChannel(key,supervisor);
        }
    }

    public IStringFilter getStringFilter(){
        synchronized(LOCK){
            return multiplexer==null?null:multiplexer.getStringFilter();    
        }
    }

    public int getAddressCount(String ip){
        synchronized(LOCK){
            return multiplexer==null?0:multiplexer.getAddressCount(ip);
        }
    } 

    /**
     * This removes the channel's stream and asks the manager to close its ip. Once no streams
     * remain, the manager is shut down, so the next getStreamChannel starts a fresh one. A null
     * channel still triggers the emptiness check.
     */
    public void close(StreamChannel channel){
        synchronized(LOCK){
            if(channel!=null){            
                String key=channel.getKey();
                multiplexer.close(key);
                String ip=multiplexer.getIp(key);
                if(manager!=null)manager.close(ip);
            }
            // Shut down once the last stream is closed
            if(multiplexer.isEmpty()){
                shutdown();
            }
        }
    }

    public Lock getLock(){
        synchronized(LOCK){
            return manager==null?null:manager.getLock();
        }
    }

    /**
     * Not locked, and null until the first startup.
     */
    public INodeManagerSettings getSettings(){
        return settings;
    }

    public boolean discoveryRefresh(){
        synchronized(LOCK){
            startup();
            return manager==null?false:manager.discoveryRefresh();
        }
    } 

}
