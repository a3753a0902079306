package axs.util.message;

/**
 * Report request or reply (GENERIC_REPORT): the payload is the request, or the report text.
 */
public class ReportMessage extends Message implements MessageConstants {
	private static final long serialVersionUID = 1L;

	/**
	 * Request and reply share this code; only the payload tells them apart.
	 */
	public ReportMessage(Object sender, Object message) {
		super(GENERIC_REPORT, sender, message);
	}
}
