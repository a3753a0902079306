/*
 * Carries a changed analogic byte value as a Message of fixed type code 6 with the byte boxed as
 * payload, and appends a changed-value tag to the parent's text.
 */
package axs.field.message;

import axs.util.message.Message;
import axs.util.message.MessageConstants;

public class AnalogicValueChangedMessage extends Message implements MessageConstants {
    
	public AnalogicValueChangedMessage(Object dispatcher,byte value) {
    	super(6,dispatcher,new Byte(value));
    }//AnalogicValueChangedMessage
    
    @Override
    public String toString() {
        return super.toString()+"[ANALOGIC VALUE CHANGED]";
    }//toString
    
}
