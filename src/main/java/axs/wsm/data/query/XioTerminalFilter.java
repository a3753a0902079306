/*
 * Terminal filter subclass that identifies itself by fixed bean type 216 and filter type 113.
 */
package axs.wsm.data.query;

public class XioTerminalFilter extends TerminalFilter {

	private static final long serialVersionUID = 1L;

	@Override
	public short getBeanType() {
		return 216;
	}

	@Override
	public short getFilterType() {
		return 113;
	}
}
