package axs.xpoint4.internal;

import axs.db.User;
import axs.db.types.UserState;
import axs.field.daemon.apb.UserStateManager;
import axs.xpoint.common.control.internal.MusteredUser;

/**
 * Utente presente in una zona di muster.
 */
final class MusteredUserImpl implements MusteredUser
{
	
	private final int id;
	private final String name;
	private final byte userType;
	private final long timestamp;
	
	MusteredUserImpl(final User user, final UserState userState)
	{

		// A null user yields id 0, name null and type -1.
		if (user != null) 
		{
			this.id = user.getId();
			this.name = user.getShortName();
			this.userType = user.getUserType();
		}else
		{
			this.id = 0;
			this.name = null;
			this.userType = -1;
		}
		
		//momento dell'ultima modifica dello stato
		this.timestamp = UserStateManager.getModifyTime(userState);
		
	}

	/**
	 * @return the id
	 */
	@Override
	public int getId() {
		return id;
	}

	/**
	 * @return the name
	 */
	@Override
	public String getName() {
		return name;
	}

	/**
	 * @return the userType
	 */
	@Override
	public byte getUserType() {
		return userType;
	}

	/**
	 * @return the timestamp
	 */
	@Override
	public long getTimestamp() {
		return timestamp;
	}
	
}
