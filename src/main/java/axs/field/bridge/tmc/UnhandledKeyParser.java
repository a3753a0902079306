/*
 * Answers terminal replies that carry otherwise unhandled key presses with an alarm display
 * command built by TraxUtils.displayAlarm. It acts only when Manage.unhandled.keys is set and
 * recognises a single digit or underscore, "#" plus one character, or one of "#bs", "#up", "#dn";
 * anything else yields null. Its processMessage replaces the superclass one entirely, so the
 * Manage.unhandled.messages flag and the superclass alarm code do not apply here.
 */
package axs.field.bridge.tmc;

import axs.field.bridge.tmc.configuration.TraxCommand;
import axs.field.bridge.tmc.connector.protocol.Protocol;

/**
 * 
 * Checks unexpected key messages
 *
 */
class UnhandledKeyParser extends UnhandledMessageParser {

	UnhandledKeyParser(Trax trax) {
		super(trax);
	}
	
	@Override
	public final TraxCommand processMessage(String reply){
		try {
			if (!trax.getTraxSettings().get("Manage.unhandled.keys", false))
		        return null;
			
			String message = Protocol.getMessage(reply, trax.ip());

	        // Checks run in this order and the first match wins; the three forms differ in length,
	        // so at most one can match.
	        if (isSingleKey(message))
	            return handleKey("SINGLE.KEY", message);
	        else if (isDoubleKey(message))
	            return handleKey("DOUBLE.KEY", message);
	        else if (isSpecialKey(message))
	            return handleKey("SPECIAL.KEY", message);
	        else
	            return null;
			
		} catch (Throwable th){
        	error(th); // do not break the communication flow because of parsing errors
        	return null;
        }
    }

    private boolean isSingleKey(String message){
        if (message.length() == 1){
            char ch = message.charAt(0);
            return Character.isDigit(ch) || ch == '_';
        }
        else
            return false;
    }

    private boolean isDoubleKey(String message){
        // Any second character counts, e.g. "#5" or "#a".
        if (message.length() == 2 && message.charAt(0) == '#')
            return true;
        else
            return false;
    }

    private boolean isSpecialKey(String message){
        
    	if (message.length() != 3)
    		return false;
    	if ("#bs".equals(message) || "#up".equals(message) || "#dn".equals(message))
    		return true;
    	else
    		return false;
    }
	
	final private TraxCommand handleKey(String prefix, String message){
		
		debug(this + ": " + prefix + " [" + message + "]");

        // Every kind gets the same display call; the prefix only labels the debug line.
        return TraxUtils.displayAlarm(trax, message, (short) 225, 1, true);  
	}
}
