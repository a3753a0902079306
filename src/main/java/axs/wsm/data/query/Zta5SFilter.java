/*
 * Reader filter subclass with fixed bean type 205 and filter type 107 and no state of its own.
 */
package axs.wsm.data.query;

public class Zta5SFilter extends ReaderFilter {

	private static final long serialVersionUID = 1L;

	@Override
	public short getBeanType() {
		return 205;
	}

	@Override
	public short getFilterType() {
		return 107;
	}

}
