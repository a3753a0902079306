package axs.client.http;

import java.io.Serializable;

/**
 * A method call sent to the server by HttpInvoker: the method name, its parameter types and the
 * arguments. The service is named by the URL the call is posted to.
 */
public class RemoteInvocation implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String methodName;
	/**
	 * The types are sent so the server can choose among overloads with the same name.
	 */
	private final Class<?>[] parameterTypes;
	/**
	 * The arguments must be serializable for the call to be posted.
	 */
	private final Object[] arguments;

	public RemoteInvocation(String methodName, Class<?>[] parameterTypes, Object[] arguments) {
		this.methodName = methodName;
		this.parameterTypes = parameterTypes;
		this.arguments = arguments;
	}

	public String getMethodName() {
		return methodName;
	}

	public Class<?>[] getParameterTypes() {
		return parameterTypes;
	}

	public Object[] getArguments() {
		return arguments;
	}

	@Override
	public String toString() {
		return "RemoteInvocation: method name '" + methodName + "'";
	}
}
