/*
 * Five priority level names, highest to lowest, as string constants.
 */
package axs.field.bridge.onvif;

public interface PriorityLevel
{
	String HIGHEST = "Highest";
	String HIGH = "High";
	String MEDIUM = "Medium";
	String LOW = "Low";
	String LOWEST = "Lowest";
}
