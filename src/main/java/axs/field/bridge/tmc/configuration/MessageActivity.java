/*
 * Contract for a step-wise activity: performActivity advances it, isActivityComplete reports the
 * end, and terminateActivity stops it.
 */
package axs.field.bridge.tmc.configuration;

public interface MessageActivity {
	
	public boolean performActivity();
	
	public boolean isActivityComplete();
	
	public void terminateActivity();
	
}
