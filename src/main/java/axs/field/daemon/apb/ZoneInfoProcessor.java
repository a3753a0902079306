/*
 * Callback that performs some action on one ZoneInfo.
 */
package axs.field.daemon.apb;

public interface ZoneInfoProcessor {

	public abstract void process(ZoneInfo zone);

}
