/*
 * Descriptor with type code 54 carrying one flag, hql, which stays false until setHql(true) is
 * called.
 */
package axs.wsm.descriptor;

public class QueryDescriptor extends Descriptor {

	private static final long serialVersionUID = -4275071581710332727L;
	private boolean hql;
	public QueryDescriptor() {
		super((short) 54);
	}
	
	public boolean isHql() {
		return hql;
	}
	public void setHql(boolean hql) {
		this.hql = hql;
	}
}
