package axs.xatlas;

import java.io.Serializable;

/**
 * Failure of a server-side data operation: a message, one of the error codes of
 * axs.wsm.data.DataException and an optional parameter, such as the identifier of a stale record.
 */
public class XatlasException extends Exception {

	private static final long serialVersionUID = 1L;

	private final int errorCode;
	/**
	 * Serializable so the exception as a whole stays serializable; it may be null.
	 */
	private final Serializable parameter;

	public XatlasException(String message, int errorCode, Serializable parameter) {
		super(message);
		this.errorCode = errorCode;
		this.parameter = parameter;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public Serializable getParameter() {
		return parameter;
	}
}
