package axs.interfaces.remote;

/**
 * Remote view of an MSH1 board.
 */
public interface FdMsh1Remote extends IOXRemote {
}
