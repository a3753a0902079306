/*
 * Chooses the text shown by the interactive enquiry state: the enquiry's own text by message id
 * when it can be served, otherwise fixed sentence 12.
 */
package axs.terminal.generic.fc;

import axs.db.util.enquiry.EnquiryUtils;
import axs.fieldcontroller.terminal.EnquiryContainer;
import axs.interfaces.Identifiable;
import axs.terminal.TerminalStateMachine;
import axs.util.enquiry.EnquiryMessage;
import axs.utilities.bundle.EnquiryForDisplay;
import axs.utilities.bundle.SentencesForDisplay;

public class FcEnquiryInteractiveTS extends FcInteractiveTS {
	
	public FcEnquiryInteractiveTS(Integer id, String name, TerminalStateMachine machine) {
		super(id, name, machine);
	}


	protected String getTextForDisplayStrategy() {
		EnquiryContainer container = (EnquiryContainer) this.getContainer();
		if(container != null && container.getEnquiryMessage() != null && !isServiceUnaviable(container)) {
			return EnquiryForDisplay.getText(container.getEnquiryMessage().getId());
		}
		return SentencesForDisplay.getText(12);
	}
	
	/**
	 * Any identifiable that is not an EnquiryMessage counts as unavailable, including null; a
	 * remote enquiry is unavailable while the enquiry server is offline.
	 */
	private static boolean isServiceUnaviable(EnquiryContainer container){
		Identifiable identifiable = container.getEnquiryMessage();
		if(identifiable instanceof EnquiryMessage){
			EnquiryMessage em = (EnquiryMessage)identifiable;
			return (em.isRemote() && !EnquiryUtils.isServerOnline());
		} else {
			return true;
		}
		
	}
	
}
