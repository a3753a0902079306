/*
 * Command pairing a user bean with a subcommand. It sets no command code, and its name includes
 * the subcommand, for example USER SELECTION (FORCE_SELECTION).
 */
package axs.client;

import axs.wsm.beans.SystemUserBean;

public class UserSelectionCommand extends BeanCommand
{
	private static final long serialVersionUID = 1L;

	private final SystemUserBean userBean;
	private final Subcommand subcommand;

	public UserSelectionCommand(SystemUserBean userBean, Subcommand subcommand) 
	{
		this.userBean = userBean;   
		this.subcommand = subcommand;
    }

	@Override
	public String getCommandString()
	{
		return "USER SELECTION (" + subcommand + ")";
	}

	public SystemUserBean getUserBean() 
	{
		return userBean;
	}

	public Subcommand getSubcommand() 
	{
		return subcommand;
	}
	

	public enum Subcommand
	{
		FORCE_SELECTION ("commandForceUserSelection");
		
		
		private final String commandRight;
		
		
		Subcommand(String commandRight)
		{
			this.commandRight = commandRight;
		}
		
		
		public String getCommandRight()
		{
			// Prefixes the stored suffix, so FORCE_SELECTION yields
			// panel.controlsUserPanel.commands.commandSelectionUser.commandForceUserSelection.
			return "panel.controlsUserPanel.commands.commandSelectionUser." + commandRight;
		}
	}
}
