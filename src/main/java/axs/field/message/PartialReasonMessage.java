/*
 * Reports a partial reason as a Message of one fixed type code whose payload is the boxed reason
 * byte.
 */
package axs.field.message;

import axs.util.message.Message;
import axs.util.message.MessageConstants;

public class PartialReasonMessage extends Message implements MessageConstants {
    
    public PartialReasonMessage(Object dispatcher,byte reason) {
    	super(393221,dispatcher,new Byte(reason));
    }//PartialReasonMessage
    
}//PartialReasonMessage
