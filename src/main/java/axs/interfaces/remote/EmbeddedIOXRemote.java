package axs.interfaces.remote;

/**
 * Remote view of an embedded IO board.
 */
public interface EmbeddedIOXRemote extends IOXRemote {
}
