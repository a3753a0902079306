package axs.interfaces.remote;

/**
 * Remote view of an Hsyco server.
 */
public interface HsycoRemote extends SECRemote {
}
