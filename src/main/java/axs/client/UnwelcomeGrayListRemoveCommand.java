/*
 * Asks to take a user off the "GRAY" list, with the unwelcome flag false, under the name
 * UNWELCOME_GRAYLIST_REMOVE.
 */
package axs.client;

import axs.wsm.beans.SystemUserBean;

public class UnwelcomeGrayListRemoveCommand extends UnwelcomeUserCommand
{
	private static final long serialVersionUID = 1L;

	public UnwelcomeGrayListRemoveCommand(SystemUserBean userBean) 
	{
		super(userBean, "GRAY", false);
	}
	
	@Override
	public String getCommandString() 
	{
		return "UNWELCOME_GRAYLIST_REMOVE";
	}
}
