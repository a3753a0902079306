/*
 * Static entry point to one JTM service created when the class loads, so all callers share one
 * node manager and multiplexer. Channels come from getStreamChannel and are released with close.
 * Closing the last open channel shuts the service down until the next request.
 */
package axs.field.bridge.tmc.connector.jtm;

import axs.field.bridge.tmc.connector.INodeManagerSettings;
import axs.field.bridge.tmc.connector.IStringFilter;
import axs.util.thread.Wakeable;
import axs.utilities.synchro.Lock;

/**
 * Static access to the shared inner JTM service.
 */
public class StreamChannelFactory{
    public static final String TMC_LINK_TAG="Tmc.Link";
    private static final axs.field.bridge.tmc.connector.jtm.JTM jtm;
    static{
        jtm=new axs.field.bridge.tmc.connector.jtm.JTM();
    }

    /**
     * The ip and address pair forms the key "ip@address", and repeated calls with the same pair
     * share one input stream.
     */
    public static final StreamChannel getStreamChannel(Wakeable supervisor,String ip,int address){
        return jtm.getStreamChannel(supervisor,ip,address);
    }

    public static final void close(axs.field.bridge.tmc.connector.jtm.StreamChannel streamChannel){
        jtm.close(streamChannel);
    }

    public static final IStringFilter getStringFilter(){
        return jtm.getStringFilter(); 
    }

    public static final Lock getLock(){
        return jtm.getLock();
    }

    public static int getAddressCount(String ip){
        return jtm.getAddressCount(ip);
    }

    public static INodeManagerSettings getSettings(){
        return jtm.getSettings();
    }

    /**
     * Starts the service if needed before asking the manager to refresh.
     */
    public static boolean discoveryRefresh(){
        return jtm.discoveryRefresh();
    }

}
