package axs.xatlas.dto;

import java.io.Serializable;

/**
 * The functional structure of a user, as the server attaches it to the rows of the presence and daily
 * transaction reports; the clients only pass it on.
 */
public class UserFunctStructDTO implements Serializable {

	/**
	 * Both ends must share this id, or deserialization of the class fails.
	 */
	private static final long serialVersionUID = 1L;
}
