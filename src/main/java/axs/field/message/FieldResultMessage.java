/*
 * Delivers a field result as a Message whose payload is the clone returned by the given ByteStore,
 * or null when the result itself is null.
 */
package axs.field.message;

import axs.util.ByteStore;
import axs.util.message.Message;
import axs.util.message.MessageConstants;

public class FieldResultMessage extends Message implements MessageConstants {
    
	public FieldResultMessage(Object dispatcher,ByteStore result) {
    	super(5,dispatcher,result==null?null:result.clone());
    }//FieldResultMessage
    
}//FieldResultMessage
