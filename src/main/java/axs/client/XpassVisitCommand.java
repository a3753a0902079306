/*
 * Bean command carrying a visitor, a visit and an optional card, with the command code supplied by
 * the caller.
 */
package axs.client;

import axs.wsm.beans.CardBean;
import axs.wsm.beans.VisitBean;
import axs.wsm.beans.VisitorBean;

import java.util.UUID;

public class XpassVisitCommand extends XpassCommand{

	private static final long serialVersionUID = -1104945574643190408L; 
	private VisitorBean visitor;
	
	private CardBean card;
	private VisitBean visit;
	
	public XpassVisitCommand(byte command, VisitorBean visitor, VisitBean visit){
		// Leaves the card null, so hasCard returns false.
		this(command, null, visitor, visit);
	}
	
	public XpassVisitCommand(byte command, CardBean card, VisitorBean visitor, VisitBean visit){
		super();
		setCommand(command);
		this.card = card;
		this.visitor = visitor;
		// The visit must not be null. A new visit (id 0) gets a random UUID on the caller's bean
		// before it is stored.
		if (visit.getId() == 0){
			visit.setUuidCode(UUID.randomUUID());
		}
		this.visit = visit;
	}
	/**
	 * Codes other than 14 and 16 make both isOpenVisit and isCloseVisit false.
	 */
	public boolean isOpenVisit(){
		return getCommand() == 14;
	}
	public boolean isCloseVisit(){
		return getCommand() == 16;
	}
	public CardBean getCard() {
		return card;
	}
	public void setCard(CardBean card) {
		this.card = card;
	}
	public boolean hasCard(){
		return card != null;
	}
	public VisitBean getVisit() {
		return visit;
	}
	public void setVisit(VisitBean visit) {
		this.visit = visit;
	}
	public VisitorBean getVisitor() {
		return visitor;
	}
	public void setVisitor(VisitorBean visitor) {
		this.visitor = visitor;
	}

}
