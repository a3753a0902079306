package axs.client.http;

import axs.client.ClientManager;
import axs.client.ClientManagerFactory;
import axs.client.LoginResult;
import axs.gui.util.WebServiceSettings;
import axs.wsm.beans.ClientStartup;

import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URI;
import java.rmi.RemoteException;

import org.apache.commons.httpclient.HttpState;

/**
 * ClientManagerFactory reached over HTTP(S): each call is posted by HttpInvoker as a serialized
 * RemoteInvocation to the service URL, "CMFactory" or "ClientManager" under the server URI. The
 * server keeps the session's ClientManager in the HTTP session named by the cookies, so the
 * manager handed to the caller is a local proxy that posts its calls to the "ClientManager"
 * service.
 */
public class WsmHttpConnection implements ClientManagerFactory {

	static final String FACTORY_SERVICE = "CMFactory";
	static final String MANAGER_SERVICE = "ClientManager";

	private final URI uri;
	/**
	 * One invoker serves every call, so the timeout and the cookie state are shared by the factory
	 * and the manager calls.
	 */
	private final HttpInvoker invoker = new HttpInvoker();
	private final ClientManager manager;

	public WsmHttpConnection(URI uri) {
		this.uri = uri;
		this.manager = (ClientManager) Proxy.newProxyInstance(ClientManager.class.getClassLoader(),
				new Class<?>[] { ClientManager.class }, new InvocationHandler() {
					@Override
					public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
						// toString, equals and hashCode run locally on this connection instead of
						// being posted.
						if (method.getDeclaringClass() == Object.class) {
							return method.invoke(WsmHttpConnection.this, args);
						}
						// Manager calls reach the server session named by the cookies in the
						// shared HttpState.
						return call(MANAGER_SERVICE, method.getName(), method.getParameterTypes(), args);
					}
				});
	}

	public void setTimeout(int timeoutInMillis) {
		invoker.setTimeout(timeoutInMillis);
	}

	public void setState(HttpState state) {
		invoker.setState(state);
	}

	private String serviceUrl(String service) {
		String base = uri.toString();
		return base.endsWith("/") ? base + service : base + "/" + service;
	}

	/**
	 * Posts the call and returns its value; an exception thrown by the server is thrown here, and
	 * a transport failure becomes a RemoteException.
	 */
	private Object call(String service, String methodName, Class<?>[] types, Object[] args) throws RemoteException {
		RemoteInvocationResult result;
		try {
			result = invoker.executeRequest(new RemoteInvocation(methodName, types, args), serviceUrl(service));
		} catch (Exception e) {
			throw new RemoteException("HTTP invocation of " + methodName + " at " + serviceUrl(service) + " failed", e);
		}
		try {
			return result.recreate();
		} catch (RemoteException | RuntimeException | Error e) {
			throw e;
		} catch (Throwable t) {
			throw new RemoteException(methodName + " failed on the server", t);
		}
	}

	private Object factory(String methodName, Class<?>[] types, Object... args) throws RemoteException {
		return call(FACTORY_SERVICE, methodName, types, args);
	}

	/**
	 * The manager the server created lives in the HTTP session; its value cannot travel over
	 * HTTP, so the local proxy stands for it.
	 */
	private ClientManager session(Object created) {
		// created is ignored. Every create returns the same proxy, so all managers of one
		// connection share one server session.
		return manager;
	}

	/**
	 * A successful login (code 0) gets the session's manager proxy.
	 */
	private LoginResult withSession(LoginResult result) {
		// Any other code returns the result without a manager.
		if (result != null && result.getLoginResultCode() == 0) result.setCm(manager);
		return result;
	}

	/**
	 * These must match the declared parameter types of the ClientManagerFactory methods.
	 */
	private static final Class<?>[] S1 = { String.class };
	private static final Class<?>[] S2 = { String.class, String.class };
	private static final Class<?>[] S3 = { String.class, String.class, String.class };
	private static final Class<?>[] S4 = { String.class, String.class, String.class, String.class };
	private static final Class<?>[] NONE = {};

	@Override
	public ClientManager createManager(String password) throws RemoteException {
		return session(factory("createManager", S1, password));
	}

	@Override
	public ClientManager createManager(String user, String host) throws RemoteException {
		return session(factory("createManager", S2, user, host));
	}

	@Override
	public LoginResult createManagerAndLogin(String stationName, String user, String password) throws RemoteException {
		return withSession((LoginResult) factory("createManagerAndLogin", S3, stationName, user, password));
	}

	@Override
	public LoginResult createManagerAndLogin(String stationName, String user, String host, String password) throws RemoteException {
		return withSession((LoginResult) factory("createManagerAndLogin", S4, stationName, user, host, password));
	}

	@Override
	public String getSpecificationVersion() throws RemoteException {
		return (String) factory("getSpecificationVersion", NONE);
	}

	@Override
	public String getImplementationVersion() throws RemoteException {
		return (String) factory("getImplementationVersion", NONE);
	}

	@Override
	public long currentTimeMillis() throws RemoteException {
		// The server's Long is unboxed here, so the answer must not be null.
		return (Long) factory("currentTimeMillis", NONE);
	}

	@Override
	public ClientStartup getStartupConfiguration() throws RemoteException {
		return (ClientStartup) factory("getStartupConfiguration", NONE);
	}

	@Override
	public boolean isValidOperator(String name) throws RemoteException {
		return (Boolean) factory("isValidOperator", S1, name);
	}

	@Override
	public ClientManager createWebManager(String stationName, Serializable sessionId) throws RemoteException {
		return session(factory("createWebManager", new Class<?>[] { String.class, Serializable.class }, stationName, sessionId));
	}

	@Override
	public void closeWebManagers(Serializable sessionId) throws RemoteException {
		factory("closeWebManagers", new Class<?>[] { Serializable.class }, sessionId);
	}

	@Override
	public WebServiceSettings getWebServiceSettings(int serviceCode) throws RemoteException {
		// int.class rather than Integer.class, to match the primitive parameter.
		return (WebServiceSettings) factory("getWebServiceSettings", new Class<?>[] { int.class }, serviceCode);
	}

	@Override
	public void ping() throws RemoteException {
		factory("ping", NONE);
	}

	@Override
	public String toString() {
		return "WsmHttpConnection[" + uri + "]";
	}
}
