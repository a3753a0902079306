/*
 * A single query for whether an object is enabled.
 */
package axs.object.beans;

public interface IEnable
{
	boolean isEnabled();
}
