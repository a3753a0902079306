/*
 * Signals a disconnection as a Message of fixed type code 1, carrying the boxed reason code as its
 * payload.
 */
package axs.field.message;

import axs.util.message.Message;
import axs.util.message.MessageConstants;

public class DisconnectionMessage extends Message implements MessageConstants {
    
	public DisconnectionMessage(Object dispatcher,int reason) {
    	super(1,dispatcher,new Integer(reason));
    }//DisconnectionMessage
    
}//DisconnectionMessage
