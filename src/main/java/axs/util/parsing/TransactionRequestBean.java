/*
 * Plain mutable holder for the main values of a transaction request as Java types, such as a Date
 * and primitive numbers instead of tagged text fields. It has no gate, reader, ticket, plate,
 * control or open. It checks nothing: any value, including null strings and negative ids, is
 * stored as given, and toString lists every field.
 */
package axs.util.parsing;

import java.util.Date;

public class TransactionRequestBean {
	
	/**
	 * Strings and the date start as null until set; numbers start at 0 and flags at false.
	 */
	private String user;
	private String card;
	private String request;
	/**
	 * Reason is unbounded here, while the request field limits it to 0..99999.
	 */
	private int reason;
	private boolean entry;
	private Date date;
	private int type;
	private String terminal;
	private boolean transit;
	private String payload;
	private boolean ac;
	private boolean ta;
	private boolean canteen;
	/**
	 * Ids are plain ints; nothing here rejects negatives as the request's IntType fields do.
	 */
	private int terminalId;
	private int netDeviceId;
	private int gateId;
	private int userId;
	private int rangeId;
	private int arrivalZoneId;
	private int departureZoneId;
	/**
	 * Format id is a byte here, which covers the 0..127 range the request field accepts.
	 */
	private byte formatId;
	
	/**
	 * Sets nothing, leaving every field at its Java default.
	 */
	public TransactionRequestBean() {
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getCard() {
		return card;
	}

	public void setCard(String card) {
		this.card = card;
	}

	public String getRequest() {
		return request;
	}

	public void setRequest(String request) {
		this.request = request;
	}

	public int getReason() {
		return reason;
	}

	public void setReason(int reason) {
		this.reason = reason;
	}

	public boolean isEntry() {
		return entry;
	}

	public void setEntry(boolean entry) {
		this.entry = entry;
	}

	/**
	 * Returns the stored Date reference itself, so changing that Date changes the bean.
	 */
	public Date getDate() {
		return date;
	}

	/**
	 * Keeps the caller's Date reference as it is.
	 */
	public void setDate(Date date) {
		this.date = date;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getTerminal() {
		return terminal;
	}

	public void setTerminal(String terminal) {
		this.terminal = terminal;
	}

	public boolean isTransit() {
		return transit;
	}

	public void setTransit(boolean transit) {
		this.transit = transit;
	}

	public String getPayload() {
		return payload;
	}

	public void setPayload(String payload) {
		this.payload = payload;
	}

	public boolean isAc() {
		return ac;
	}

	public void setAc(boolean ac) {
		this.ac = ac;
	}

	public boolean isTa() {
		return ta;
	}

	public void setTa(boolean ta) {
		this.ta = ta;
	}

	public int getTerminalId() {
		return terminalId;
	}

	public void setTerminalId(int terminalId) {
		this.terminalId = terminalId;
	}

	public int getNetDeviceId() {
		return netDeviceId;
	}

	public void setNetDeviceId(int netDeviceId) {
		this.netDeviceId = netDeviceId;
	}

	public int getGateId() {
		return gateId;
	}

	public void setGateId(int gateId) {
		this.gateId = gateId;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public int getRangeId() {
		return rangeId;
	}

	public void setRangeId(int rangeId) {
		this.rangeId = rangeId;
	}

	public int getArrivalZoneId() {
		return arrivalZoneId;
	}

	public void setArrivalZoneId(int arrivalZoneId) {
		this.arrivalZoneId = arrivalZoneId;
	}

	public int getDepartureZoneId() {
		return departureZoneId;
	}

	public void setDepartureZoneId(int departureZoneId) {
		this.departureZoneId = departureZoneId;
	}

	public byte getFormatId() {
		return formatId;
	}

	public void setFormatId(byte formatId) {
		this.formatId = formatId;
	}

	/**
	 * The canteen accessors come after formatId, but toString prints canteen right after ta.
	 */
	public boolean isCanteen() {
		return canteen;
	}

	public void setCanteen(boolean canteen) {
		this.canteen = canteen;
	}

	@Override
	public String toString() {
		// Builds a bracketed key=value list. Null strings and a null date print as "null", and the
		// date is printed under the key "data" using Date.toString.
		return "[user=" + getUser() + 
				",card=" + getCard() + 
				",request=" + getRequest() + 
				",reason=" + getReason() + 
				",entry=" + isEntry() + 
				",data=" + getDate() + 
				",type=" + getType() + 
				",terminal=" + getTerminal() + 
				",transit=" + isTransit() + 
				",payload=" + getPayload() + 
				",ac=" + isAc() + 
				",ta=" + isTa() + 
				",canteen=" + isCanteen() + 
				",terminalId=" + getTerminalId() +
				",gateId=" + getGateId() +
				",userId=" + getUserId() +
				",netDeviceId=" + getNetDeviceId() +
				",rangeId=" + getRangeId() + 
				",formatId=" + getFormatId() + 
				",arrivalZoneId=" + getArrivalZoneId() +
				",departureZoneId=" + getDepartureZoneId() +
				"]";				
	}

}
