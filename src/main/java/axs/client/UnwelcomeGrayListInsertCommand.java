/*
 * Asks to put a user on the "GRAY" list, with the unwelcome flag true, under the name
 * UNWELCOME_GRAYLIST_INSERT.
 */
package axs.client;

import axs.wsm.beans.SystemUserBean;

public class UnwelcomeGrayListInsertCommand extends UnwelcomeUserCommand 
{
	private static final long serialVersionUID = -796404626052009836L;

	public UnwelcomeGrayListInsertCommand(SystemUserBean userBean) 
	{
		super(userBean, "GRAY", true);
	}
	
	@Override
	public String getCommandString() 
	{
		return "UNWELCOME_GRAYLIST_INSERT";
	}

}
