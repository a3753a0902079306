/*
 * FdX0Filter subtype whose sole content is its own pair of type codes.
 */
package axs.wsm.data.query;

public class FeGF04Filter extends FdX0Filter {

	private static final long serialVersionUID = 1L;

	@Override
	public short getBeanType(){
		return 185;
	}
	
	@Override
	public short getFilterType(){
		return 85;
	}
}
