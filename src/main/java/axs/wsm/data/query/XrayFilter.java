/*
 * Temporal data filter narrowed to one network device id, which toString appends after the
 * inherited description as "[id=...]"; it reports filter type 28.
 */
package axs.wsm.data.query;

public class XrayFilter extends TemporalDataFilter {

	static final long serialVersionUID = -8687262698342478514L;

	private int netDeviceId;

	@Override
	public short getFilterType() {
		return 28;
	}

	@Override
	public String toString() {
		return super.toString() + "[id=" + getNetDeviceId() + "]";
	}

	public int getNetDeviceId() {
		return netDeviceId;
	}

	public void setNetDeviceId(int netDeviceId) {
		this.netDeviceId = netDeviceId;
	}
}
