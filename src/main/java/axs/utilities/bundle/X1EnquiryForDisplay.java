package axs.utilities.bundle;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Names of the enquiries on X1 displays, from the "x1enquiry" bundle of the display locale (key:
 * the enquiry tag); without it the enquiry's own name is shown.
 */
public class X1EnquiryForDisplay {

	private static ResourceBundle bundle = null;

	public static synchronized void init(Locale locale) {
		bundle = BundleUtils.getBundle("x1enquiry", locale);
	}

	public static synchronized String getText(int id) {
		// Used before init, the bundle is loaded with a null locale.
		if (bundle == null)
			init(null);
		// A missing tag falls back to the enquiry name, then to "ENQUIRY <id>".
		return EnquiryForDisplay.lookup(bundle, id);
	}
}
