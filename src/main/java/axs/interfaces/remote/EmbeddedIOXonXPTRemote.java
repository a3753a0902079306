package axs.interfaces.remote;

/**
 * Remote view of an IO board embedded in a touch terminal.
 */
public interface EmbeddedIOXonXPTRemote extends IOXRemote {
}
