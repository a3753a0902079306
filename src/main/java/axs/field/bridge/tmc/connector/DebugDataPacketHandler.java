/*
 * Logs every packet passing a link, tagged with the link's name and direction, adding the address
 * only when it differs from the packet's own ip.
 */
package axs.field.bridge.tmc.connector;

import axs.util.TextUtils;

public class DebugDataPacketHandler implements DataPacketHandler {

    private final UdpLink link;
    private final String tag;
    public DebugDataPacketHandler(UdpLink link) {
        this.link = link;
        this.tag = TextUtils.getName(link);
    }
    
    public boolean receive(NodeDataPacket message, String address) {
        if(message.ip.equals(address)) {
            link.getDebugger(message.ip).debug(tag + ".rcv: " + message.print());
        } else {
            link.getDebugger(message.ip).debug(tag + ".rcv: - " + address + " - " + message.print());
        }
        // Always false, so logging never marks a packet handled and DataPacketHandlerArray adds no
        // log line of its own for it.
        return false;
    }

    public boolean sending(NodeDataPacket message, String address) {
        if(message.ip.equals(address)) {
            link.getDebugger(message.ip).debug(tag + ".snd: " + message.print());
        } else {
            link.getDebugger(message.ip).debug(tag + ".snd: - " + address + " - " + message.print());
        }
        return false;
    }

    public String toString() {
        return TextUtils.getName(this);        
    }
}
