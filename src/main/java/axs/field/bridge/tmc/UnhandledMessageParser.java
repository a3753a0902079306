/*
 * Turns a reply that no other parser handled into an alarm display command for the terminal when
 * Manage.unhandled.messages is set, otherwise returns null. It never waits for a reply, and any
 * failure while extracting the message is logged and yields null.
 */
package axs.field.bridge.tmc;

import axs.field.bridge.tmc.configuration.TraxCommand;
import axs.field.bridge.tmc.connector.protocol.Protocol;
import axs.util.ProxyDebugger;

/**
 * 
 * Checks unexpected error messages
 *
 */
class UnhandledMessageParser extends ProxyDebugger implements ProtocolParser {

	/**
	 * Shared with subclasses such as UnhandledKeyParser for settings, address and alarm commands.
	 */
	protected final Trax trax;
	
	UnhandledMessageParser(Trax trax){
		super(trax);
		this.trax = trax;
	}
	 
	@Override
	public TraxCommand processMessage(String reply){
		try {
			if (!trax.getTraxSettings().get("Manage.unhandled.messages", false))
				return null;
			
			String message = Protocol.getMessage(reply, trax.ip());
	        
        	// Every extracted message is forwarded, whatever its content, unlike in the key
        	// parser.
        	return handleMessage(message);
        
        } catch (Throwable th){
        	error(th); // do not break the communication flow because of parsing errors
        	return null;
        }
    }
	
	@Override
	public final boolean isWaitingForReply() {
		return false;
	}
	
	private final TraxCommand handleMessage(String message){
		
        return TraxUtils.displayAlarm(trax, message, (short) 226, 1, true);  
	}
}
