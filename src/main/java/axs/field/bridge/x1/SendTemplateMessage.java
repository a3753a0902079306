package axs.field.bridge.x1;

import axs.util.message.Message;

/**
 * Passes 0 to the Message constructor; the terminal id is kept separately for subclasses.
 */
public class SendTemplateMessage extends Message {
	protected final int terminalId;

    /**
     * Constructs <code>SendTemplateMessage</code> for specified terminal ID.
     * 
     * @param terminalId terminal ID.
     * 
     * @category Constructors
     */
    public SendTemplateMessage(final int terminalId) {
    	super(0);
    	this.terminalId = terminalId;
    }
}
