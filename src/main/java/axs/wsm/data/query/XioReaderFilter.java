/*
 * Device filter subclass that reports fixed bean type 217 and filter type 112.
 */
package axs.wsm.data.query;

public class XioReaderFilter extends DeviceFilter {

	private static final long serialVersionUID = 1L;

	@Override
	public short getBeanType() {
		return 217;
	}

	@Override
	public short getFilterType() {
		return 112;
	}
}
