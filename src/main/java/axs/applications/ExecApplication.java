package axs.applications;

import axs.util.Executor;

public class ExecApplication
extends BaseApplication
{
	private String externalApplication = null;

	public ExecApplication(String externalApplication)
	{
		this.externalApplication = externalApplication;
	}

	/**
	 * Calls the executor class to pass to the operating system
	 * a command provided by the incoming application.
	 */
	protected void preRun()
	{
		// A null command skips execution, while the activity still runs afterwards in
		// BaseApplication.
		if (this.externalApplication != null)
		{
			Executor.execute(this.externalApplication);
		}
	}

}
