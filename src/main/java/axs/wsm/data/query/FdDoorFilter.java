/*
 * Overrides FdX0Filter's two type codes; FeDF04Filter and FeDO04Filter build on it.
 */
package axs.wsm.data.query;

public class FdDoorFilter extends FdX0Filter {
	
	private static final long serialVersionUID = 1L;

	@Override
	public short getBeanType(){
		return 164;
	}
	
	@Override
	public short getFilterType(){
		return 73;
	}
}
