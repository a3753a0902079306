/*
 * Immutable record of one selected user for a listing: the selector holding it, the user's id and
 * type, short name, identifier and terminal name, all set once in the constructor.
 */
package axs.object.beans;

import java.io.Serializable;

/**
 * A user a selector holds selected, as a terminal lists it.
 */
public class SelectedUserBrief implements Serializable
{
	static final long serialVersionUID = -380051620434117474L;

	private final int selectorId;
	private final int userId;
	private final byte userType;
	private final String shortName;
	private final String identifier;
	private final String terminalName;

	public SelectedUserBrief(int selectorId, int userId, byte userType, String shortName, String identifier, String terminalName)
	{
		this.selectorId = selectorId;
		this.userId = userId;
		this.userType = userType;
		this.shortName = shortName;
		this.identifier = identifier;
		this.terminalName = terminalName;
	}

	public int getSelectorId()
	{
		return selectorId;
	}

	public int getUserId()
	{
		return userId;
	}

	public byte getUserType()
	{
		return userType;
	}

	public String getShortName()
	{
		return shortName;
	}

	public String getIdentifier()
	{
		return identifier;
	}

	public String getTerminalName()
	{
		return terminalName;
	}

	@Override
	public String toString()
	{
		// The user type follows the id in parentheses, e.g. user 42 of type 2 prints as
		// user=42(2); null strings print as null.
		return "[selector=" + selectorId + ",user=" + userId + "(" + userType + ")," + shortName + "," + identifier + "," + terminalName + "]";
	}
}
