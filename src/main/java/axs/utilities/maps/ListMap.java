/*
 * Declares a collection of Indexable items traversed through getCurrent and next.
 */
package axs.utilities.maps;

import axs.utilities.Indexable;

public interface ListMap {
    public void add(Indexable par_item);
    public void remove(Indexable par_item);
    public boolean isCircular();
    public Indexable getCurrent();
    public Indexable next();
}
