package axs.util;

/**
 * How each element of a collection is written when the collection is printed.
 */
public abstract class ObjectPrinter {
	/**
	 * Takes the element as argument, so one printer serves every element.
	 */
	public abstract String toString(Object o);
}
