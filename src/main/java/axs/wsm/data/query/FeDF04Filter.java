/*
 * Builds on FdDoorFilter, changing nothing except the bean and filter type codes.
 */
package axs.wsm.data.query;

public class FeDF04Filter extends FdDoorFilter {

	private static final long serialVersionUID = 1L;

	@Override
	public short getBeanType(){
		return 184;
	}
	
	@Override
	public short getFilterType(){
		return 84;
	}
}
