package axs.interfaces.local.support;

/**
 * Writes the messages of a session and closes it.
 */
public interface SessionWriter {
	/**
	 * Same signatures as in DisplaySessionSetter, so one method can implement both.
	 */
	void setSessionWriting(String text);
	void setSessionFinished();
}
