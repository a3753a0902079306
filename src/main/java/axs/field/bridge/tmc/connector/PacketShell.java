/*
 * Mutable holder for an outgoing reply: raw bytes, destination IP and target address, where
 * NO_ADDRESS (-1) means none.
 */
package axs.field.bridge.tmc.connector;

import axs.db.util.DataPrinter;

public class PacketShell
{
    public static final int NO_ADDRESS=-1;

    public byte[] data;
    public int address;
    public String ip;

	public PacketShell(byte[] data, String ip, int address){
		this.data=data;
		this.address=address;
		this.ip=ip;
	}
	
	@Override
    public String toString(){
		return "["+ip+"["+address+"]"+DataPrinter.toString(data)+"]";
    }
}
