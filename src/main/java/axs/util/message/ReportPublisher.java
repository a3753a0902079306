package axs.util.message;

/**
 * A receiver that answers a {@link ReportMessage} with a report sent back to its sender.
 */
public interface ReportPublisher extends MessageReceiver {
	/**
	 * True when a report is ready to publish.
	 */
	boolean isReportReady();
}
