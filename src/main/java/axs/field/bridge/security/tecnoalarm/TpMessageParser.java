/*
 * Handles the messages that the base security parser leaves over for a Tecnoalarm device. Reply
 * and runnable commands are passed to the device protocol's enque method. Object-bound and
 * properties messages are only logged, but they are still reported as handled.
 */
package axs.field.bridge.security.tecnoalarm;

import axs.field.bridge.ReplyCommand;
import axs.field.bridge.RunnableCommand;
import axs.field.bridge.legacy.PropertiesMessage;
import axs.field.bridge.security.SecMessageParser;
import axs.field.bridge.x1.ObjectBoundMessage;
import axs.util.TextUtils;
import axs.util.message.Message;

public class TpMessageParser extends SecMessageParser {
	
	private final Tecnoalarm device;

	public TpMessageParser(Tecnoalarm device) {
		super(device);
		
		this.device = device;
	}
	
	@Override
	public String toString() {
		return TextUtils.getName(this) + "[tp=" + device + "]";
	}

	@Override
	protected boolean parseUnknownMessage(Message message) {
		if(message != null) {
			if(message instanceof ObjectBoundMessage) {
				return processObjectBoundMessage(message);
			}
	
			if(message instanceof ReplyCommand) {
				return processReplyCommand(message);
			}
			
			if(message instanceof RunnableCommand) {
				return processRunnableCommand(message);
			}
			
			if(message instanceof PropertiesMessage) {
				return processPropertiesMessage(message);
			}
			
			// Any other type is logged as an error and returned as unhandled.
			error("DROPPED UNKNOWN MESSAGE: " + message);
		}
		return false;
	}
	
	private boolean processObjectBoundMessage(Message message) {
		debug("PROCESSING RECEIVED OBJECT BOUND MESSAGE: " + message);
		
		
		return true;
	}
	
	private boolean processReplyCommand(Message message) {
		debug("PROCESSING RECEIVED REPLY COMMAND: " + message);
		
		// Returning true marks the message as consumed once it has been handed to the protocol.
		device.getProtocol().enque(message);
		return true;
	}
	
	private boolean processRunnableCommand(Message message) {
		debug("PROCESSING RECEIVED RUNNABLE COMMAND: " + message);
		
		// Handled the same way as a reply command.
		device.getProtocol().enque(message);
		return true;
	}
	
	private boolean processPropertiesMessage(Message message){
		debug("PROCESSING RECEIVED PROPERTIES MESSAGE: " + message);
		
		return true;
	}	
}
