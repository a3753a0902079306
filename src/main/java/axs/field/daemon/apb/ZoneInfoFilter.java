/*
 * Callback that decides whether a given ZoneInfo passes a filter.
 */
package axs.field.daemon.apb;

public interface ZoneInfoFilter {

	public abstract boolean filter(ZoneInfo zone);

}
