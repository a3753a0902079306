package axs.client.http;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;

/**
 * The server's answer to a RemoteInvocation: the value returned, or the exception thrown, by the
 * invoked method.
 */
public class RemoteInvocationResult implements Serializable {

	private static final long serialVersionUID = 1L;

	private Object value;
	private Throwable exception;

	public RemoteInvocationResult(Object value) {
		this.value = value;
	}

	public RemoteInvocationResult(Throwable exception) {
		this.exception = exception;
	}

	public Object getValue() {
		return value;
	}

	public Throwable getException() {
		return exception;
	}

	public boolean hasException() {
		return exception != null;
	}

	/**
	 * Returns the value, or throws the exception of the remote method with the client's stack
	 * appended to its trace.
	 */
	public Object recreate() throws Throwable {
		if (exception != null) {
			Throwable exToThrow = exception;
			// Reflection wraps the method's own exception, so it is unwrapped here and the caller
			// sees the original type.
			if (exception instanceof InvocationTargetException) {
				exToThrow = ((InvocationTargetException) exception).getTargetException();
			}
			// The server's trace is kept, and the client's call path is added to it.
			RemoteInvocationUtils.fillInClientStackTraceIfPossible(exToThrow);
			throw exToThrow;
		}
		return value;
	}
}
