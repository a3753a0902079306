/*
 * FdDoorFilter subtype that keeps every criterion and only swaps the two type codes.
 */
package axs.wsm.data.query;

public class FeDO04Filter extends FdDoorFilter {

	private static final long serialVersionUID = 1L;

	@Override
	public short getBeanType(){
		return 173;
	}
	
	@Override
	public short getFilterType(){
		return 75;
	}
}
