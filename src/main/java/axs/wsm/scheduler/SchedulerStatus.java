/*
 * One-way stop flag; volatile lets other threads polling isActive see stop.
 */
package axs.wsm.scheduler;

public class SchedulerStatus {

	private volatile boolean active = true;
	
	public boolean isActive(){
		return active;
	}
	
	public void stop(){
		active = false;
	}
}
