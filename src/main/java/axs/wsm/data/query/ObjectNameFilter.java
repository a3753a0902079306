/*
 * Filter that matches objects by name: it reports TYPE_OBJECT_NAME as its type and adds the name
 * to the inherited text form.
 */
package axs.wsm.data.query;

/**
 * Selects the objects with the given name.
 */
public class ObjectNameFilter extends Filter {

	static final long serialVersionUID = 1L;

	private String name;

	/**
	 * The no-argument form leaves name null until setName is called.
	 */
	public ObjectNameFilter() {
	}

	public ObjectNameFilter(String name) {
		this.name = name;
	}

	@Override
	public short getFilterType() {
		return TYPE_OBJECT_NAME;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return super.toString() + "[name=" + name + "]";
	}
}
