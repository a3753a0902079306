/*
 * Creates users numbered min to max inclusive on the server. handleConnection first sets the
 * template base: a new enabled shift-worker bean with company 77 when userId is 0 or less,
 * otherwise the user read by userId. It then calls the per-step overload for each number.
 * Subclasses override that overload and reuse handleUser.
 */
package axs.client.robot.test;

import axs.client.WsmConnection;
import axs.client.robot.BaseConnectionHandler;
import axs.object.beans.BeanConstants;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.wsm.beans.InternalUserBean;
import axs.wsm.descriptor.BaseDescriptor;

/**
 * creates users
 */
public class CreateInternalUserBean extends BaseConnectionHandler
{
	private InternalUserBean base;
	private final int min,max, userId;
	
	public CreateInternalUserBean()
	{
		// Default template with steps 0 to 10000 inclusive, so 10001 users.
		this(0,0,10000);
	}

	public CreateInternalUserBean(final int userId, final int min, final int max)
	{
		this.userId=userId;
		this.min=min;
		this.max=max;
	}

	/**
	 * Pairs the written user with the descriptor writeBean returned; CreateUserCard reads the new
	 * user's id from the descriptor.
	 */
	class UserResult
	{
		public final InternalUserBean user;
		public final BaseDescriptor descriptor;
		
		public UserResult(final InternalUserBean user, final BaseDescriptor descriptor)
		{
			this.user=user;	
			this.descriptor=descriptor;
		}
		
		public String toString()
		{
			return "["+user+","+descriptor+"]";
		}
	}
		
	/**
	 * Requires base to be set, so it runs only from handleConnection. The step is padded with '0'
	 * to four characters, and names, identifier and short name are derived from it.
	 */
	protected final UserResult handleUser(WsmConnection wsmConnection, int step) throws  Throwable
	{
		final InternalUserBean user=(InternalUserBean)base.cloneTemplate();
		final String postfix=TextUtils.addChars(Integer.toString(step),4,true,'0');		

		user.setFirstname("firstname_"+postfix);
		user.setLastname("lastname_"+postfix);
		user.setIdentifier("identifier_"+postfix);
		user.setShortName(user.getLastname()+" "+user.getFirstname());
		
		// Resets the id inherited through cloneTemplate before the write.
		user.setId(0);
		final BaseDescriptor descritor=wsmConnection.writeBean(user);
		
		return new UserResult(user,descritor);
	}
	
	protected void handleConnection(WsmConnection wsmConnection, int step) throws  Throwable
	{
		// user
		handleUser(wsmConnection,step);
	}

	protected void handleConnection(WsmConnection wsmConnection) throws  Throwable
	{
		if (userId<=0)	{
			// default
			base=new InternalUserBean();
			base.setEnabled(true);
			base.setShiftWorker(true);
			base.setCompany(77);
		}
		else {
			base=(InternalUserBean)wsmConnection.readBean(userId,BeanConstants.TYPE_INTERNAL_USER);			
		}
		// crea n utenti
		for(int i=min;i<=max;i++)
		{
			Logger.benchmark("Processing step: "+i+"/"+max);
			handleConnection(wsmConnection,i);
		}
	}
}
