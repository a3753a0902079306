package axs.db;

/**
 * Queue slot of the Notification payloads, table code 43 like Notification.
 */
public class NotificationSlot extends QueueSlot {
	public NotificationSlot() {
		// Must equal the table code of Notification: the slot file is named after that table.
		super(43);
	}
}
