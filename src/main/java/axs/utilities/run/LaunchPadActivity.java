/*
 * Wraps a Runnable as a ProceduralActivity whose perform() runs it once and returns null; any
 * Throwable from the run is printed and logged as fatal with the runnable's class name instead of
 * reaching the caller.
 */
package axs.utilities.run;

import axs.util.logger.Logger;
import axs.utilities.basic.PrintOutUtils;
import axs.utilities.basic.ProceduralActivity;

public class LaunchPadActivity extends ProceduralActivity
{
	private Runnable runnable = null; 
	private boolean isEnquiry = false;
	
	public LaunchPadActivity(Runnable runnable) {
		this.runnable = runnable;
	}
	
	@Override
	public Object perform()
	{	
		try {
			// A null runnable is not an error: nothing runs and nothing is logged.
			if(runnable == null) {
				return null;
			}
			runnable.run();
		}
		catch (Throwable e) {
			PrintOutUtils.catchedThrowable(getClass(), e);
			String name = null;
			if(runnable == null) {
				name = "<unknown>";
			}
			else {
				name = runnable.getClass().getName();
			}
			Logger.fatal("Previous problem occurs during the execution of embedded applicatation: " + name);
		}
		return null;
	}

	public final boolean isEnquiry() {
	    return isEnquiry;
	}

	public final void setEnquiry(boolean isEnquiry) {
	    this.isEnquiry = isEnquiry;
	}
}
