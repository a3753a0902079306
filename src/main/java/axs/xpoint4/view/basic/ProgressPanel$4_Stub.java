/*
 * Client-side RMI stub that forwards RemoteProgressIndicator calls through the RemoteRef held by
 * RemoteStub. The static initializer resolves three reflective Method objects once. Each method
 * calls ref.invoke with the Method, boxed arguments and the fixed method hash the RMI stub
 * protocol uses, then unboxes the result. Runtime and remote exceptions are rethrown unchanged,
 * and any other checked exception is wrapped in UnexpectedException.
 */
package axs.xpoint4.view.basic;

import axs.interfaces.remote.RemoteProgressIndicator;

import java.lang.reflect.Method;
import java.rmi.server.RemoteStub;

public final class ProgressPanel$4_Stub extends RemoteStub implements RemoteProgressIndicator {
	private static final long serialVersionUID = 2L;

	private static Method $method_notifyEvery_0;
	private static Method $method_ping_1;
	private static Method $method_progressNotify_2;

	// class/instance variables
	static Class class$axs$interfaces$remote$RemoteProgressIndicator;
	static Class class$axs$interfaces$remote$IProxy;

	static {
		try {
			Class indicatorClass;
			Class proxyClass;
			// The cached Class fields are filled on first need and reused by the later lookups.
			if (class$axs$interfaces$remote$RemoteProgressIndicator != null) {
				indicatorClass = class$axs$interfaces$remote$RemoteProgressIndicator;
			} else {
				indicatorClass = class$axs$interfaces$remote$RemoteProgressIndicator = loadClass("axs.interfaces.remote.RemoteProgressIndicator");
			}
			$method_notifyEvery_0 = indicatorClass.getMethod("notifyEvery", new Class[0]);
			if (class$axs$interfaces$remote$IProxy != null) {
				proxyClass = class$axs$interfaces$remote$IProxy;
			} else {
				proxyClass = class$axs$interfaces$remote$IProxy = loadClass("axs.interfaces.remote.IProxy");
			}
			// ping is looked up on IProxy, not on RemoteProgressIndicator.
			$method_ping_1 = proxyClass.getMethod("ping", new Class[0]);
			if (class$axs$interfaces$remote$RemoteProgressIndicator != null) {
				indicatorClass = class$axs$interfaces$remote$RemoteProgressIndicator;
			} else {
				indicatorClass = class$axs$interfaces$remote$RemoteProgressIndicator = loadClass("axs.interfaces.remote.RemoteProgressIndicator");
			}
			$method_progressNotify_2 = indicatorClass.getMethod("progressNotify", new Class[] {
					Integer.TYPE, Integer.TYPE
			});
		} catch (NoSuchMethodException e) {
			// A missing method makes class initialization fail with NoSuchMethodError.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	// constructors
	public ProgressPanel$4_Stub( java.rmi.server.RemoteRef ref) {
		super(ref);
	}

	// methods
	public int notifyEvery() throws java.rmi.RemoteException {
		try {
			// No-argument calls pass a null argument array; the remote result arrives as an
			// Integer and is unboxed.
			return ((Integer) ref.invoke(this, $method_notifyEvery_0, null, 3173797960468549765L)).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void ping() throws java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_ping_1, null, 5866401369815527589L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean progressNotify( int percentage, int gottenRecords) throws java.rmi.RemoteException {
		try {
			// Both ints are boxed as Integers, matching the int, int parameter types used in the
			// lookup.
			Object $result = ref.invoke(this, $method_progressNotify_2, new Object[] {
					new Integer(percentage), new Integer(gottenRecords)
			}, -5062364773093831356L);
			return ((Boolean) $result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError, keeping its message.
	 */
	static Class loadClass( String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}
}
