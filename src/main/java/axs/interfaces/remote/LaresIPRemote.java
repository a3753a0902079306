package axs.interfaces.remote;

/**
 * Remote view of a Lares IP panel.
 */
public interface LaresIPRemote extends SECRemote {
}
