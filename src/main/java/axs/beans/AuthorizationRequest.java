package axs.beans;

import axs.db.Transaction;
import axs.util.control.SemiAutoSession;

import java.io.Serializable;

/**
 * A transit a terminal in semi-automatic mode asks an operator to authorize: the gate, the
 * direction, the card, the result of the terminal's own controls and the time of the transit,
 * with the session it belongs to, the index of the request in the session (for multi-card
 * sessions) and the time the request was made.
 */
public class AuthorizationRequest implements Serializable
{
	static final long serialVersionUID = 3381307689734516209L;

	private int gateId;
	private int terminalId;
	private boolean entry;
	/**
	 * Empty until setData runs; after that it holds whatever the transaction gives.
	 */
	private String cardCode = "";
	private byte formatId;
	private short result;
	private long timestamp;
	/**
	 * Set when the object is created, not by setData, so it keeps the request time when the
	 * transit data is replaced.
	 */
	private final long startTimestamp = System.currentTimeMillis();
	private int requestIndex;
	/**
	 * Never null: a fresh session until one is set, because setSession ignores null.
	 */
	private SemiAutoSession session = new SemiAutoSession();

	/**
	 * Takes the data of the transit from its transaction.
	 */
	public void setData(Transaction transaction)
	{
		gateId = transaction.getGateId();
		terminalId = transaction.getTerminalId();
		entry = transaction.isEntry();
		cardCode = transaction.getCardCode();
		formatId = transaction.getFormatId();
		result = transaction.getResult();
		// The transit time taken from the transaction, separate from startTimestamp.
		timestamp = transaction.getTsDate();
	}

	public int getGateId() { return gateId; }
	public int getTerminalId() { return terminalId; }
	public boolean isEntry() { return entry; }
	public String getCardCode() { return cardCode; }
	public byte getFormatId() { return formatId; }
	public short getResult() { return result; }
	public long getTimestamp() { return timestamp; }
	public long getStartTimestamp() { return startTimestamp; }

	public int getRequestIndex()
	{
		return requestIndex;
	}

	public void setRequestIndex(int requestIndex)
	{
		this.requestIndex = requestIndex;
	}

	public SemiAutoSession getSession()
	{
		return session;
	}

	public void setSession(SemiAutoSession session)
	{
		if (session != null)
			this.session = session;
	}

	@Override
	public String toString()
	{
		return "[gate=" + gateId + ",terminal=" + terminalId + ",entry=" + entry + ",card=" + cardCode + "/" + formatId + ",result=" + result
			+ ",time=" + timestamp + ",index=" + requestIndex + ",session=" + session + "]";
	}
}
