package axs.interfaces.remote;

/**
 * Remote view of a Quasar panel.
 */
public interface QuasarRemote extends SECRemote {
}
