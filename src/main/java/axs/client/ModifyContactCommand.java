package axs.client;

import axs.wsm.beans.VisitBean;
import axs.wsm.beans.VisitableUserBean;

/**
 * The encapsulated contact must be a mirror one
 * 
 */
public class ModifyContactCommand extends BeanCommand {

	private static final long serialVersionUID = 1L;
	
	private VisitBean visit;
	private VisitableUserBean newContact;

	public ModifyContactCommand(VisitBean visit, VisitableUserBean newContact) {
		super((byte) 87);
		this.visit = visit;
		this.newContact = newContact;
	}

	
	public VisitBean getVisit() {
		return visit;
	}

	public void setVisit(VisitBean visit) {
		this.visit = visit;
	}

	public VisitableUserBean getNewContact() {
		return newContact;
	}

	public void setNewContact(VisitableUserBean newContact) {
		this.newContact = newContact;
	}
	
	/**
	 * Indicate if modification must be done immediately (false) or needs to 
	 * be confirmed (true).
	 * 
	 * @param request
	 */
	public void setRequest(boolean request){
		// The command code carries the request flag. 88 means it needs confirmation and 87 means
		// it applies now. The constructor defaults to 87.
		setCommand(request ? (byte) 88 : (byte) 87);
	}
	
	/**
	 * @return true if the command is a modification request, and not
	 * an immediate modification.
	 */
	public boolean isRequest(){
		// If some other code were set, both isRequest and isModification return false.
		return getCommand()==88;
	}
	
	/**
	 * @return true if the command is an immediate modification.
	 */
	public boolean isModification(){
		return getCommand()==87;
	}
}
