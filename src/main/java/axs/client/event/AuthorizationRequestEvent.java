/*
 * Wraps an authorization request together with the card holder, the external terminal and a card
 * id, so that it can travel as a status change event. Most getters delegate to the wrapped
 * request, which supplies the timestamp, result, gate, entry flag, card data and session. The bean
 * id and station id come from the terminal. The stream appends user, terminal, request and card id
 * after the superclass block, and the copy constructor deep-copies those three objects through
 * CloneUtils.
 */
package axs.client.event;

import axs.beans.AuthorizationRequest;
import axs.wsm.beans.CardHolder;
import axs.wsm.beans.ExtTerminalBean;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Date;

public class AuthorizationRequestEvent extends StatusChangeEvent {
	
	private static final long serialVersionUID = -2412849143094251118L;
	private CardHolder user;
	private AuthorizationRequest req;
	private ExtTerminalBean terminal;
	private int cardId;
	

	public AuthorizationRequestEvent() {
	}
	
	/**
	 * Nothing is passed to the superclass, so the inherited status stays null; getBeanType,
	 * getBeanId and getTimestamp are overridden to answer from this class's own fields instead.
	 */
	public AuthorizationRequestEvent(
		AuthorizationRequest req,
		CardHolder user, ExtTerminalBean terminal, int cardId) {
		this.req = req;
		this.user = user;
		this.terminal = terminal;
		this.cardId = cardId;
	}

	public CardHolder getUser() {
		return user;
	}

	/**
	 * The inherited version would return 0 here because status is never set; this fixed value
	 * replaces it.
	 */
	public short getBeanType() {
		return 49;
	}
	
	/**
	 * The superclass block is read first, and the four fields follow in the same order
	 * writeExternal writes them. Because the inherited writeExternal calls getTimestamp, which
	 * reads from req, req must be non-null before writing.
	 */
	public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException {
		super.readExternal(input);
		user = (CardHolder) input.readObject();
		terminal = (ExtTerminalBean) input.readObject();
		req = (AuthorizationRequest) input.readObject();
		cardId = input.readInt();
	}

	public void writeExternal(ObjectOutput output) throws IOException {
		super.writeExternal(output);
		output.writeObject(user);
		output.writeObject(terminal);
		output.writeObject(req);
		output.writeInt(cardId);
	}

	public byte getEventType() {
		return 6;
	}
	
	/**
	 * result indexes Alarms.alarms directly with the request's result code, so that code must be a
	 * valid index into the array.
	 */
	public String toString() {
		return super.toString() + "[" +
				"timestamp=" + axs.util.TextUtils.getDateTime(getTimestamp()) +
				",user=" + getUser() +
				",cardId=" + cardId +
				",terminal=" + getTerminal() +
				",result=" + axs.db.types.Alarms.alarms[getResult()] +
				",startTimestamp=" + axs.util.TextUtils.getDateTime(getStartTimestamp()) +
				",requestIndex=" + getRequestIndex() +
				"]";
	}

	public Object clone() {
		return new AuthorizationRequestEvent(this);
	}
	
	/**
	 * The user, terminal and request are copied through CloneUtils, while cardId is a plain int
	 * copied by value.
	 */
	public AuthorizationRequestEvent(AuthorizationRequestEvent clone) {
		super(clone);
		user = axs.util.CloneUtils.clone(clone.user);
		terminal = axs.util.CloneUtils.clone(clone.terminal);
		req = axs.util.CloneUtils.clone(clone.req);
		cardId = clone.getCardId();
	}

	public ExtTerminalBean getTerminal() {
		return terminal;
	}

	public int getGateId() {
		return req.getGateId();
	}
	
	public short getResult() {
		return req.getResult();
	}

	public long getTimestamp() {
		return req.getTimestamp();
	}

	public boolean isEntry() {
		return req.isEntry();
	}

	public int getStationId() {
		// Returns 0 when no terminal is attached. Otherwise the station id is read from the
		// terminal's semi-automatic settings.
		return terminal != null ? terminal.getSemiAutomaticSettings().getStationId() : 0;
	}

	public String getCardCode() {
		return req.getCardCode();
	}

	public byte getFormatId() {
		return req.getFormatId();
	}

	public int getCardId() {
		return cardId;
	}

	public final AuthorizationRequest getReq() {
		return req;
	}

	/**
	 * Requires a terminal, because terminal.getId() is called with no null check.
	 */
	public int getBeanId() {
		return terminal.getId();
	}

	public int getRequestIndex() {
		return req.getRequestIndex();
	}

	public axs.util.control.SemiAutoSession getSession() {
		return req.getSession();
	}

	public Date getStartDate() {
		// Each call builds a new Date from the request's start timestamp in milliseconds.
		return new Date(req.getStartTimestamp());
	}

	public long getStartTimestamp() {
		return req.getStartTimestamp();
	}
}
