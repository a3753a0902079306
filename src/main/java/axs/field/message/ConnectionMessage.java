/*
 * Signals a connection as a payload-free Message of fixed type code 2, stamped with the dispatcher
 * that raised it.
 */
package axs.field.message;

import axs.util.message.Message;
import axs.util.message.MessageConstants;

public class ConnectionMessage extends Message implements MessageConstants {
    
    public ConnectionMessage(Object dispatcher) {
    	super(2,dispatcher,null);
    }//ConnectionMessage
    
}//ConnectionMessage
