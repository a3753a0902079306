package axs.field.bridge.x1;

import axs.util.TextUtils;
import axs.util.properties.IProperties;

public class SuperTraxLiteSettings extends X1Settings {

	@Override
	protected IProperties settings() {
		return SuperTraxLiteProperties.getInstance();
	}
	
	@Override
	public boolean isTtyDownload() {
		// Defaults to false when download.over.tty is not set.
		return settings().get("download.over.tty", false);
	}
	
	/**
	 * <code>[ENQUIRY]</code> parameter to send to device
	 * after reading some data, with its first letter in upper case.
	 * 
	 * @return value of <code>[ENQUIRY]</code> parameter or
	 *         empty string.
	 */
	@Override
	protected String getEnquiryForDisplay(int displayNo) {
		// Only the first letter is changed; the rest of the enquiry text is kept as is.
		return TextUtils.firstUpperCase(super.getEnquiryForDisplay(displayNo));
	}
}
