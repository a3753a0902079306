/*
 * A linked-list node holding one object and a link to the next node; the no-argument constructor
 * leaves both null.
 */
package axs.utilities.arrays.sequence;

public class Tuple {
	private Object object = null;
	private Tuple next = null;
	
	public Tuple(Object object) {
		setObject(object);
	}
	
	public Tuple() {
		this(null);
	}

	public Tuple getNext() {
		return next;
	}

	public Object getObject() {
		return object;
	}

	public void setNext(Tuple next) {
		this.next = next;
	}

	public void setObject(Object object) {
		this.object = object;
	}
}
