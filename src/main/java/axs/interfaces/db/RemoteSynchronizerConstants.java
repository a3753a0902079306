package axs.interfaces.db;

/**
 * Constants of the remote database synchronizer.
 */
public interface RemoteSynchronizerConstants {
}
