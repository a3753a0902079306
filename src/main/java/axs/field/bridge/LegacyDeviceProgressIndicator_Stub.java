/*
 * Forwards each RemoteProgressIndicator call through a java.rmi RemoteRef to the remote object.
 * Each method passes its reflected Method, its boxed arguments and a fixed long identifier to
 * ref.invoke, then unboxes the reply. Runtime and remote exceptions pass through unchanged. Any
 * other checked exception is wrapped in UnexpectedException.
 */
package axs.field.bridge;

public final class LegacyDeviceProgressIndicator_Stub extends java.rmi.server.RemoteStub implements axs.interfaces.remote.RemoteProgressIndicator {
	private static final long serialVersionUID = 2;
	
	private static java.lang.reflect.Method $method_notifyEvery_0;
	private static java.lang.reflect.Method $method_ping_1;
	private static java.lang.reflect.Method $method_progressNotify_2;
	
	static java.lang.Class remoteProgressIndicatorClass;
	static java.lang.Class iProxyClass;

	static {
		try {
			$method_notifyEvery_0 = (remoteProgressIndicatorClass != null ? remoteProgressIndicatorClass : (remoteProgressIndicatorClass = class$("axs.interfaces.remote.RemoteProgressIndicator"))).getMethod("notifyEvery");
			$method_ping_1 = (iProxyClass != null ? iProxyClass : (iProxyClass = class$("axs.interfaces.remote.IProxy"))).getMethod("ping");
			$method_progressNotify_2 = (remoteProgressIndicatorClass != null ? remoteProgressIndicatorClass : (remoteProgressIndicatorClass = class$("axs.interfaces.remote.RemoteProgressIndicator"))).getMethod("progressNotify", new java.lang.Class[] {int.class, int.class});
		} catch (java.lang.NoSuchMethodException e) {
			throw new java.lang.NoSuchMethodError("stub class initialization failed");
		}
	}

	// constructors
	public LegacyDeviceProgressIndicator_Stub(java.rmi.server.RemoteRef ref) {
		super(ref);
	}

	/**
	 * Turns a ClassNotFoundException into NoClassDefFoundError, which makes stub initialization
	 * fail.
	 */
	static java.lang.Class class$(java.lang.String className) 
	{
		try {
			return java.lang.Class.forName(className);
		}
		catch (java.lang.ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}

	// implementation of notifyEvery()
	public int notifyEvery() throws java.rmi.RemoteException {
		try {
			java.lang.Object $result = ref.invoke(this, $method_notifyEvery_0, null, 3173797960468549765L);
			return ((java.lang.Integer)$result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of ping()
	public void ping() throws java.rmi.RemoteException {
		try {
			java.lang.Object $result = ref.invoke(this, $method_ping_1, null, 5866401369815527589L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of progressNotify(int, int)
	public boolean progressNotify(int $param_int_1, int $param_int_2) throws java.rmi.RemoteException {
		try {
			// Both ints are boxed into an Object array because RemoteRef.invoke takes its
			// arguments as objects.
			java.lang.Object $result = ref.invoke(this, $method_progressNotify_2, new java.lang.Object[] {new java.lang.Integer($param_int_1), new java.lang.Integer($param_int_2)}, -5062364773093831356L);
			return ((java.lang.Boolean)$result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
}
