/*
 * Holds the outcome of an unwelcome-related command and renders it as text. The outcome is either
 * the command string with up to three descriptors and a flag, or an exception. Which descriptors
 * toString prints depends on which of four SystemEventConstants.TYPE_NAME entries the command
 * matches, ignoring case, and on whether the unwelcome record already existed.
 */
package axs.client;

import axs.client.event.SystemEventConstants;
import axs.wsm.descriptor.BaseDescriptor;

public class SetUnwelcomeCommandResult extends CommandResult
{
	private static final long serialVersionUID = 1372863546035144435L;
	
	BaseDescriptor dummyVisitor;
	BaseDescriptor systemuserUpdated;
	BaseDescriptor unwelcomeBean;
	/**
	 * No constructor sets this, so it stays false until setUnwelcomeAlreadyExistent is called, and
	 * only then does toString use the already-existing wording.
	 */
	private boolean unwelcomeAlreadyExistent = false;
	private String command;
	
	public SetUnwelcomeCommandResult(String command_, BaseDescriptor dummy_, BaseDescriptor systemuser_, BaseDescriptor unwelcomeBean_)
	{
		super();
		dummyVisitor = dummy_;
		systemuserUpdated =systemuser_;
		unwelcomeBean = unwelcomeBean_;
		setCommand(command_);
	}
	
	public SetUnwelcomeCommandResult(Object result_,String command) 
	{
		super(result_);
		setCommand(command);
	}
	
	public SetUnwelcomeCommandResult(String command_)
	{
		super();
		setCommand(command_);
	}
	
	/**
	 * Leaves command and all descriptors null, so toString returns only the exception's text.
	 */
	public SetUnwelcomeCommandResult(Throwable except_)
	{
		super(except_);
	}
	
	@Override
	public String toString() 
	{
		// An exception wins over everything else; with neither an exception nor a command the
		// result is an empty string.
		if(getException() != null)
			return getException().toString();
		String str = ""; 
		if(command != null)
		{
			str = str + "\nCommand executed = " + command;
			// Commands matching entries 36 or 35 report only updates, and null descriptors are
			// skipped.
			if ((command.equalsIgnoreCase(SystemEventConstants.TYPE_NAME[36])) ||
				(command.equalsIgnoreCase(SystemEventConstants.TYPE_NAME[35])))
			{	
				if(systemuserUpdated != null)
					str = str + "\n Systemuser updated = [" + systemuserUpdated + "] ";
				if(dummyVisitor != null)
					str = str + "\n Dummy visitor updated  = [" + dummyVisitor + "] ";
			}
			else if ((command.equalsIgnoreCase(SystemEventConstants.TYPE_NAME[34])) ||
					(command.equalsIgnoreCase(SystemEventConstants.TYPE_NAME[33])))
			{
				if(systemuserUpdated != null)
					str = str + "\n Systemuser updated = [" + systemuserUpdated + "] ";
				// For entries 34 or 33 the flag picks the wording. False reports the unwelcome
				// bean and the dummy visitor as created. True reports the dummy visitor as updated
				// and prints it even when null, as the text "null".
				if(!unwelcomeAlreadyExistent && unwelcomeBean != null)
					str = str + " Unwelcome created  = [" + unwelcomeBean + "] ";
				else if(unwelcomeAlreadyExistent)	//if the unwelcome bean already exist
				{
					str = str + "\n Unwelcome user bean already esistent";
					str = str + "\n Dummy visitor updated  = [" + dummyVisitor + "] ";
				}
				if(!unwelcomeAlreadyExistent && dummyVisitor != null)
					str = str + "\n Dummy visitor created  = [" + dummyVisitor + "] ";
			}
		}	
		return str;
	}

	public BaseDescriptor getDummyVisitor() {
		return dummyVisitor;
	}

	public void setDummyVisitor(BaseDescriptor dummyVisitor_) {
		this.dummyVisitor = dummyVisitor_;
	}

	public BaseDescriptor getSystemuserUpdated() {
		return systemuserUpdated;
	}

	public void setSystemuserUpdated(BaseDescriptor systemuserUpdated_) {
		this.systemuserUpdated = systemuserUpdated_;
	}

	public BaseDescriptor getUnwelcomeBean() {
		return unwelcomeBean;
	}

	public void setUnwelcomeBean(BaseDescriptor unwelcomeBean_) {
		this.unwelcomeBean = unwelcomeBean_;
	}

	public boolean isUnwelcomeAlreadyExistent() {
		return unwelcomeAlreadyExistent;
	}

	public void setUnwelcomeAlreadyExistent(boolean unwelcomeAlreadyExistent_) {
		this.unwelcomeAlreadyExistent = unwelcomeAlreadyExistent_;
	}

	public String getCommand() {
		return command;
	}

	public void setCommand(String command_) {
		this.command = command_;
	}

}
