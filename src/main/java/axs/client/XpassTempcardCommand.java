/*
 * Bean command carrying a card and a temporary card for either a user or a vehicle. The caller
 * supplies the command code.
 */
package axs.client;

import axs.wsm.beans.CardBean;
import axs.wsm.beans.VehicleBean;
import axs.wsm.beans.VisitableUserBean;

public class XpassTempcardCommand extends XpassCommand{

	private static final long serialVersionUID = -3053380979460398115L;
	private VisitableUserBean user;
	private VehicleBean vehicle;
	private CardBean card;
	private CardBean tmpCard;

	/**
	 * The vehicle stays null for a user command.
	 */
	public XpassTempcardCommand(byte command, VisitableUserBean user, CardBean card, CardBean tmpCard){
		super();
		setCommand(command);
		this.user = user;
		this.card = card;
		this.tmpCard = tmpCard;
	}
	/**
	 * The user stays null for a vehicle command.
	 */
	public XpassTempcardCommand(byte command, VehicleBean vehicle, CardBean card, CardBean tmpCard){
		super();
		setCommand(command);
		this.vehicle = vehicle;
		this.card = card;
		this.tmpCard = tmpCard;
	}
	
	public CardBean getCard() {
		return card;
	}
	public void setCard(CardBean card) {
		this.card = card;
	}
	public CardBean getTmpCard() {
		return tmpCard;
	}
	public void setTmpCard(CardBean tmpCard) {
		this.tmpCard = tmpCard;
	}
	public VisitableUserBean getUser() {
		return user;
	}
	public void setUser(VisitableUserBean user) {
		this.user = user;
	}

	public VehicleBean getVehicle() {
		return vehicle;
	}

	public void setUser(VehicleBean vehicle) {
		this.vehicle = vehicle;
	}

}
