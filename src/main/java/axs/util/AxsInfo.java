package axs.util;

import axs.interfaces.remote.Informations;
import axs.object.beans.BaseBean;

/**
 * Information about a system object, as its remote interface gives it out: its tag, type and
 * configuration at the time of the request.
 */
public class AxsInfo implements Informations {
	static final long serialVersionUID = 1L;

	private final String tag;
	private final short type;
	private final String configuration;
	/**
	 * Set when this object is built, so it dates the snapshot rather than the bean.
	 */
	private final long time = System.currentTimeMillis();

	public AxsInfo(BaseBean bean) {
		this.tag = bean == null ? "" : bean.getTag();
		this.type = bean == null ? 0 : bean.getType();
		// A null bean gives the text "null", with an empty tag and type 0.
		this.configuration = String.valueOf(bean);
	}

	public String toString() {
		return tag + "[type=" + type + ",at=" + TextUtils.getDateTime(time) + "]" + configuration;
	}
}
