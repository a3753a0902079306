/*
 * Holds the state record for a terminal object. All of the constructors lead to the four-argument
 * one, which uses a new TerminalStatus whenever the status given is null.
 */
package axs.db.types;

import axs.object.status.Status;
import axs.object.status.StatusUtils;
import axs.object.status.TerminalStatus;

public class TerminalState extends ObjectState
{
	static final long serialVersionUID = 1273307206445134936L;
	
	public TerminalState()
	{
		this(null);
	}
	
	public TerminalState(Status status)
	{
		this(0, System.currentTimeMillis(), status);
	}
	
	public TerminalState(int objectId, long time, short status)
	{
		this(objectId, time, StatusUtils.getStatus(status));
	}
	
	public TerminalState(int objectId, long time, Status status)
	{
		super
		(
			objectId,
			time,
			(status == null) ? new TerminalStatus() : status
		);
	}
	
	public TerminalStatus getTerminalStatus()
	{
		// Casts whatever status is held, so a non-terminal Status passed to a constructor makes
		// this throw ClassCastException.
		return (TerminalStatus)getObjectStatus();
	}
}
