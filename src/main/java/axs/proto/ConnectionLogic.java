/*
 * Contract for a gate whose refresh re-evaluates its state and whose isActive reports the outcome.
 */
package axs.proto;

public interface ConnectionLogic
{
	public void refresh();
	
	public boolean isActive();
}
