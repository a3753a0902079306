/*
 * Reports a crossing with the boxed max value as payload; the entry flag chooses which of two type
 * codes the message carries.
 */
package axs.field.message;

import axs.util.message.Message;
import axs.util.message.MessageConstants;

public class CrossMessage extends Message implements MessageConstants {
    
	public CrossMessage(Object dispatcher,boolean entry,int max) {
    	super(entry?131073:131074,dispatcher,new Integer(max));
    }//CrossMessage
    
}//CrossMessage
