/*
 * Records how a selection was closed: the outcome is fixed at construction, while the guard user,
 * gate, terminal and remark are filled in afterwards through setters.
 */
package axs.object.beans;

import java.io.Serializable;

/**
 * Who closes a selection, where and how: the closing user (the guard), the gate and terminal,
 * the outcome and a remark.
 */
public class SelectionGuard implements Serializable
{
	static final long serialVersionUID = 2093581713001187014L;

	private final SelectionEnd outcome;
	private int user;
	private int gateId;
	private int terminalId;
	private String remark = "";

	public SelectionGuard(SelectionEnd outcome)
	{
		// A null outcome defaults to OK, so getOutcome never returns null.
		this.outcome = outcome == null ? SelectionEnd.OK : outcome;
	}

	public SelectionEnd getOutcome()
	{
		return outcome;
	}

	public int getUser()
	{
		return user;
	}

	public void setUser(int user)
	{
		this.user = user;
	}

	public int getGateId()
	{
		return gateId;
	}

	public int getTerminalId()
	{
		return terminalId;
	}

	public void setGateTerminal(int gateId, int terminalId)
	{
		this.gateId = gateId;
		this.terminalId = terminalId;
	}

	public void setRemark(String remark)
	{
		// Null is stored as the empty string, so remark is never null.
		this.remark = remark == null ? "" : remark;
	}

	@Override
	public String toString()
	{
		return "[" + outcome + ",user=" + user + ",gate=" + gateId + ",terminal=" + terminalId + ",remark=" + remark + "]";
	}
}
