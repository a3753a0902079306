/*
 * Asks to take a user off the "BLACK" list, with the unwelcome flag false, under the name
 * UNWELCOME_BLACKLIST_REMOVE.
 */
package axs.client;

import axs.wsm.beans.SystemUserBean;

public class UnwelcomeBlackListRemoveCommand extends UnwelcomeUserCommand
{
	private static final long serialVersionUID = -799477702117118316L;

	public UnwelcomeBlackListRemoveCommand(SystemUserBean userBean) 
	{
		super(userBean, "BLACK", false);
	}
	
	@Override
	public String getCommandString() 
	{
		return "UNWELCOME_BLACKLIST_REMOVE";
	}

}
