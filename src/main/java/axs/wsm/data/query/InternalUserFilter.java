/*
 * Sets fixed bean-type and filter-type codes for a VisitableUserFilter variant; every criterion is
 * inherited.
 */
package axs.wsm.data.query;

public class InternalUserFilter extends VisitableUserFilter {
	
	static final long serialVersionUID = -614901014169898296L;
	
    @Override
    public short getBeanType() {
        return 28;
    }

	@Override
	public short getFilterType() {
		return 13;
	}

	
}
