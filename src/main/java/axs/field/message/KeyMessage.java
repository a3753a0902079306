/*
 * Reports a key as a Message of one fixed type code whose payload is the boxed key byte.
 */
package axs.field.message;

import axs.util.message.Message;
import axs.util.message.MessageConstants;

public class KeyMessage extends Message implements MessageConstants {
    
    public KeyMessage(Object dispatcher,byte key) {
    	super(393217,dispatcher,new Byte(key));
    }//KeyMessage
    
}//KeyMessage
