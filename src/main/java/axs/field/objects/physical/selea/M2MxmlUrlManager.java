package axs.field.objects.physical.selea;

import axs.util.properties.IProperties;

/**
 * Replies of the M2M XML handlers to the cameras.
 */
public class M2MxmlUrlManager {

	/**
	 * The body of the reply for the given reason: the "reply.REASON" setting when present, else
	 * opt. A null body means that no reply is due for the reason, and the request counts as not
	 * handled.
	 */
	public static String onError(final IProperties props, final String reason, final String opt) {
		// The key is the reason with "reply." in front, so reason "busy" reads the "reply.busy"
		// setting.
		return props.get("reply." + reason, opt);
	}
}
