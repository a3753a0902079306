package axs.wsm.sops;

import java.io.Serializable;

/**
 * Snapshot of the statuses a server holds for its remote objects, handed to another server of
 * the cluster through RemoteClusterReceiver.applyMemento.
 */
public class StatusMemento implements Serializable {

	/**
	 * Keep this UID equal on every server of the cluster, or applyMemento cannot deserialize the
	 * snapshot.
	 */
	private static final long serialVersionUID = 1L;
}
