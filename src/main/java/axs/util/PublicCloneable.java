package axs.util;

/**
 * An object whose clone() can be called by anyone.
 */
public interface PublicCloneable extends Cloneable {
	/**
	 * Object.clone is protected; redeclaring it here lets callers clone through this interface
	 * without a cast.
	 */
	Object clone();
}
