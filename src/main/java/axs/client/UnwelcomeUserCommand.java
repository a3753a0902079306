/*
 * Base for commands that add a user to or remove a user from a named list. The list value says
 * which list, and the unwelcome flag is true for insertion and false for removal in the four
 * subclasses shown. It sets no command code itself, and each subclass supplies its own name
 * through getCommandString.
 */
package axs.client;

import axs.wsm.beans.SystemUserBean;

public abstract class UnwelcomeUserCommand extends BeanCommand 
{
	private static final long serialVersionUID = -6054371709447384415L;
	private boolean unwelcome;
	private SystemUserBean userBean;
	private String listValue;
	
	public UnwelcomeUserCommand(SystemUserBean userBean_, String listValue_, boolean unwelcome_) 
	{
		super();
		this.userBean = userBean_;
		this.listValue = listValue_;
		this.unwelcome = unwelcome_;
	}
	
	public SystemUserBean getUserBean() 
	{
		return userBean;
	}
	
	public void setUserBean(SystemUserBean userBean_) 
	{
		this.userBean = userBean_;
	}
	
	public String getListValue() 
	{
		return listValue;
	}
	
	public void setListValue(String listValue_) 
	{
		this.listValue = listValue_;
	}

	public boolean isUnwelcome() 
	{
		return unwelcome;
	}

	public void setUnwelcome(boolean unwelcome_) 
	{
		this.unwelcome = unwelcome_;
	}
}
