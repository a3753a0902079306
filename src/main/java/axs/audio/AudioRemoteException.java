package axs.audio;

/**
 * The audio channel of an intercom call could not be opened.
 */
public class AudioRemoteException extends Exception {
	private static final long serialVersionUID = 1L;

	/**
	 * Always the same fixed message, with no cause attached.
	 */
	public AudioRemoteException() {
		super("Unable to open the audio channel.");
	}
}
