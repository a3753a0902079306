/*
 * Signals a forced gate crossing; the payload is null and the direction is kept in a final field
 * that isEntry returns.
 */
package axs.field.message;

import axs.util.message.Message;

public class GateCrossForcedMessage extends Message {
    
	private final boolean entry;
	
	public GateCrossForcedMessage(Object dispatcher,boolean entry) {
	    super(131076,dispatcher,null);
    	this.entry = entry;
    }//GateCrossForcedMessage
	
	public boolean isEntry() {
		return entry;
	}//isEntry
	
}//GateCrossForcedMessage
