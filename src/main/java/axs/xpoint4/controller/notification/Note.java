package axs.xpoint4.controller.notification;

/**
 * A note returned by a publisher, which the caller can later discard.
 */
public interface Note {

	/**
	 * Discards the note.
	 */
	void discard();

}
