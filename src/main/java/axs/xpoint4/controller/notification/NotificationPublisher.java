package axs.xpoint4.controller.notification;

import axs.xpoint4.model.basic.TextModel;

/**
 * Shows formatted text notes and hands back a note for each one shown.
 */
public interface NotificationPublisher {

	/**
	 * Publishes a formatted text message.
	 *
	 * @param text a formatted message.
	 * @return the published note.
	 */
	 Note showText(TextModel text);

}
