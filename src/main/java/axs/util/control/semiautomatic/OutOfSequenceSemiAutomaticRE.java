package axs.util.control.semiautomatic;

/**
 * An answer came when the terminal was not waiting for one, or for another session.
 */
public class OutOfSequenceSemiAutomaticRE extends SemiAutomaticRemoteException {
	private static final long serialVersionUID = 1L;

	public OutOfSequenceSemiAutomaticRE() {
		// The message is fixed; the session involved is not recorded here.
		super("Answer out of sequence");
	}
}
