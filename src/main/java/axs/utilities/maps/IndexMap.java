/*
 * Stores Indexable objects keyed by their index value, with lookup, insertion, removal and
 * iteration.
 */
package axs.utilities.maps;

import axs.utilities.Indexable;

import java.util.Iterator;

public interface IndexMap {
    public Indexable get(Integer par_index);
    public void put(Indexable par_object);
    public void remove(Indexable par_object);
    public Iterator getIterator ();
}
