package axs.utilities.bundle;

import axs.db.util.enquiry.EnquiryUtils;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Names of the enquiries, from the "enquiry" bundle of the display locale: the key of an enquiry
 * is its tag; without it the enquiry's own name is shown.
 */
public class EnquiryForDisplay {

	private static ResourceBundle bundle = null;

	/**
	 * Shared with X1EnquiryForDisplay: the tag is tried first, then the enquiry name, then
	 * "ENQUIRY <id>".
	 */
	static String lookup(final ResourceBundle bundle, final int id) {
		try {
			// getString throws on a missing key, so the name lookup follows.
			return bundle.getString(EnquiryUtils.getEnquiryTagFromId(id));
		} catch (Throwable t) {
			try {
				return EnquiryUtils.getEnquiryNameFromId(id);
			} catch (Throwable t2) {
				return "ENQUIRY " + id;
			}
		}
	}

	/**
	 * Calling it again switches the locale of later texts.
	 */
	public static synchronized void init(Locale locale) {
		bundle = BundleUtils.getBundle("enquiry", locale);
	}

	public static synchronized String getText(int id) {
		if (bundle == null)
			init(null);
		return lookup(bundle, id);
	}

	public static String getTextFromId(int id) {
		return getText(id);
	}
}
