/*
 * Reports the outcome of a firmware download as a Message of fixed type code 3 whose payload is
 * the boxed integer result.
 */
package axs.field.message;

import axs.util.message.Message;
import axs.util.message.MessageConstants;

public class FirmwareDownloadResultMessage extends Message implements MessageConstants {
    
	public FirmwareDownloadResultMessage(Object dispatcher,int result) {
    	super(3,dispatcher,new Integer(result));
    }//FirmwareDownloadResultMessage
    
}//FirmwareDownloadResultMessage
