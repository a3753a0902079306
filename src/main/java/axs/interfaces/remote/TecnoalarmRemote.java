package axs.interfaces.remote;

/**
 * Remote view of a Tecnoalarm panel.
 */
public interface TecnoalarmRemote extends SECRemote {
}
