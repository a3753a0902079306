package axs.field.bridge.x1;

import axs.interfaces.linkable.Bindable;
import axs.util.TextUtils;
import axs.util.message.Message;

/**
 * Notify a supervisor of an object bound / unbound 
 * event.
 *
 */
public class ObjectBoundMessage extends Message {

	/** Supervisor instance. */
	public final Bindable supervisor;
	
	/** Just bound or unbound object instance. */
	public final Object object;
	
	/** Bound flag: if true the object has just been bound
	 * otherwise it has just been unbound.
	 */
	public final boolean bound;
	
	/**
	 * Instantiates a new object bound message.
	 *
	 * @param source the source
	 * @param supervisor the supervisor
	 * @param object the object
	 * @param bound the bound
	 */
	public ObjectBoundMessage(Object source, Bindable supervisor, Object object, boolean bound) {
		// The same three values are passed to Message as an argument array and also kept in typed
		// public fields.
		super(0, source, new Object[]{supervisor, object, bound});
		this.supervisor = supervisor;
		this.object = object;
		this.bound = bound;
	}

	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(TextUtils.getName(this));
		builder.append(":");
		builder.append("[");
		builder.append("supervisor=");
		builder.append(supervisor);
		builder.append(",object=");
		builder.append(object);
		builder.append(",");
		// Shows BOUND or UNBOUND rather than the raw flag.
		builder.append(bound ? "BOUND" : "UNBOUND");
		builder.append("]");
		return builder.toString();
	}
}
