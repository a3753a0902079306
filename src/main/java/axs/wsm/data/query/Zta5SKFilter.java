/*
 * Reader filter subclass with fixed bean type 206 and filter type 108 and no state of its own.
 */
package axs.wsm.data.query;

public class Zta5SKFilter extends ReaderFilter {

	private static final long serialVersionUID = 1L;

	@Override
	public short getBeanType() {
		return 206;
	}

	@Override
	public short getFilterType() {
		return 108;
	}
}
