package axs.xatlas;

import java.io.Serializable;

/**
 * The last transaction of a user, as the server hands it to the clients in a
 * LastTransactionEvent; the clients only pass it on.
 */
public class LastTransaction implements Serializable {

	/**
	 * Server and clients must share this UID to deserialize the events carrying it.
	 */
	private static final long serialVersionUID = 1L;
}
