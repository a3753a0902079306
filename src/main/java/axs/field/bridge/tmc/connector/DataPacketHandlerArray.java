/*
 * Fans each received or sent packet out to a fixed list of handlers and reports it handled if any
 * one did, then logs the list's names to the link's debugger for the packet's ip.
 */
package axs.field.bridge.tmc.connector;

import axs.util.ArrayUtils;

public class DataPacketHandlerArray implements DataPacketHandler {

    private final UdpLink link;
    private final DataPacketHandler[] array;
    public DataPacketHandlerArray(UdpLink link, DataPacketHandler[] array) {
        this.link = link;
        this.array = array;
    }
    
    public boolean receive(NodeDataPacket message, String address) {
        boolean ret = false;
        for(int i = 0; i < array.length; i++) {
            // |= does not short-circuit, so every handler sees the packet even after one has
            // handled it; an empty array yields false.
            ret |= array[i].receive(message, address);
        }
        if(ret) {
            link.getDebugger(message.ip).debug(this.toString());
        }
        return ret;
    }

    public boolean sending(NodeDataPacket message, String address) {
        boolean ret = false;
        for(int i = 0; i < array.length; i++) {
            ret |= array[i].sending(message, address);
        }
        if(ret) {
            link.getDebugger(message.ip).debug(this.toString());
        }
        return ret;
    }
    
    public String toString() {
        return ArrayUtils.toString(array, false);
    }
}
