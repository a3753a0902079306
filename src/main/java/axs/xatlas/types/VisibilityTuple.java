package axs.xatlas.types;

import java.io.Serializable;

/**
 * The visibility keys (site, company, ...) of the object a system event is about, which the server
 * matches against each operator's visibility; the clients only pass it on.
 */
public class VisibilityTuple implements Serializable {

	/**
	 * Server and clients must agree on this value, since instances pass between them.
	 */
	private static final long serialVersionUID = 1L;
}
