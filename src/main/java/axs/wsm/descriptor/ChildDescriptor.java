/*
 * Descriptor that also records a parent id, adds it to toString and uses it as the last ordering
 * key after the inherited comparison.
 */
package axs.wsm.descriptor;

public class ChildDescriptor extends Descriptor {

	static final long serialVersionUID = -7377745918731511872L;

	private int parentId;

	/**
	 * The Descriptor and BaseDescriptor variants cannot reach the private parentId, so it stays 0;
	 * only the ChildDescriptor copy constructor carries it over.
	 */
	public ChildDescriptor(Descriptor desc) {
		super(desc);
	}

	public ChildDescriptor(ChildDescriptor desc) {
		super(desc);
		setParentId(desc.getParentId());
	}

	public ChildDescriptor(BaseDescriptor desc) {
		super(desc);
	}

	public ChildDescriptor(short type) {
		super(type);
	}

	public int getParentId() {
		return parentId;
	}

	public void setParentId(int parentId) {
		this.parentId = parentId;
	}

	@Override
	public String toString() {
		return super.toString() + "[parentId=" + getParentId() + "]";
	}

	@Override
	public int compareTo(Object o) {
		int returnValue = 0;

		if ((returnValue = super.compareTo(o)) == 0) {
			if (o instanceof ChildDescriptor) {
				// Reached only when the inherited comparison gives 0; for example, parents 7 and 4
				// give 3.
				return getParentId() - ((ChildDescriptor) o).getParentId();
			}
		} else {
			return returnValue;
		}

		return returnValue;
	}
}
