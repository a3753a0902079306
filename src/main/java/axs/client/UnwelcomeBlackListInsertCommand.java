/*
 * Asks to put a user on the "BLACK" list, with the unwelcome flag true, under the name
 * UNWELCOME_BLACKLIST_INSERT.
 */
package axs.client;

import axs.wsm.beans.SystemUserBean;

public class UnwelcomeBlackListInsertCommand extends UnwelcomeUserCommand
{
	private static final long serialVersionUID = -3600323150502396620L;

	public UnwelcomeBlackListInsertCommand(SystemUserBean userBean) 
	{
		super(userBean, "BLACK", true);
	}
	
	@Override
	public String getCommandString() 
	{
		return "UNWELCOME_BLACKLIST_INSERT";
	}

}
