/*
 * Exposes the current lengths of the message and command queues.
 */
package axs.fieldcontroller;

public interface MessageControlledVisibleCommand {
	
	public int getMessageQueueLen();
	
	public int getCommandQueueLen();
	
}
