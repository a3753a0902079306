package axs.interfaces.remote;

import java.io.Serializable;

/**
 * Information about a remote object, sent to whoever asks for it.
 */
public interface Informations extends Serializable {
}
