package axs.utilities.trees;

import axs.interfaces.Graduable;
import axs.utilities.arrays.SequenceAdder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This is a sequence container to provide a genuine and automatic management of
 * a sorted list. One must only add its data object in a tuple list to get an
 * automatic sort.
 */
public class TreeTupleList implements SequenceAdder {
    // The internal listing structure.
	private List list = null;

	/**
	 * Default constructor.
	 */
	public TreeTupleList() {
		setList(new ArrayList(10));
	}

	private List getList() {
		return list;
	}

	private void setList(List list) {
		this.list = list;
	}

	/**
	 * Add an object in that list. The link between the listing and the item to
	 * add implies a correct use of the Graduable interface. During the add
	 * procedure they will be two case : the add is performed within a list of
	 * spectated object, or the object doesn't belong to some graduable class,
	 * or even it is simply a null object. The add program is as follows : <br>
	 * - for all objects whom already in the list and if the next add object
	 * implements the Graduable interface : <br>
	 * → the element is added at current index position if the added object
	 * metric is negative, <br>
	 * → otherwise the next index position is tried, <br>
	 * - in any other case the add procedure is performed on the tail of the
	 * internal list.
	 */
	public void add(Object object) {
		// Null and non-Graduable objects skip ordering and go to the tail.
		if (object == null || !(object instanceof Graduable)) {
			getList().add(object);
			return;
		}
		Graduable graduable = (Graduable) object;
		for (int i = 0; i < getList().size(); i++) {
			// Inserted before the first element it is strictly lower than, so equal elements keep
			// insertion order: adding values 5, 4, 6 gives 4, 5, 6.
			if (graduable.metric(getList().get(i)) < 0) {
				getList().add(i, object);
				return;
			}
		}
		getList().add(object);
		return;
	}

	/**
	 * Just to provide the get method of the internal listing containing
	 * TreeTuples stored in that tuple list.
	 */
	public Object get(int index) {
		// Out of range yields null instead of an exception.
		if (0 <= index && index < getList().size()) {
			return getList().get(index);
		}
		return null;
	}

	public Iterator getIterator() {
		return getList().iterator();
	}
}
