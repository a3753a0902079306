/*
 * An Indexable element that also exposes a name.
 */
package axs.utilities.basic;

import axs.utilities.Indexable;

public interface IElement extends Indexable {
	public String getName();
}
