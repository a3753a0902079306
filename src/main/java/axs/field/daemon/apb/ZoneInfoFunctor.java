/*
 * Generic callback that takes an argument array and returns any result.
 */
package axs.field.daemon.apb;

public interface ZoneInfoFunctor {

	public Object apply(Object params[]);
	
}
