/*
 * Answers a crossing with a Message of one fixed type code whose payload is the boxed max value.
 */
package axs.field.message;

import axs.util.message.Message;
import axs.util.message.MessageConstants;

public class CrossResponse extends Message implements MessageConstants {
    public CrossResponse(Object dispatcher,int max) {
    	super(131075,dispatcher,new Integer(max));
    }//CrossResponse
}//CrossResponse
