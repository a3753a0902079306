/*
 * Builds a configuration object for the current environment: createConfig first asks the subclass
 * through createConfigImpl, and if that returns null it calls, by reflection, a no-argument method
 * named cfg_ plus the environment id. It then fills each declared field annotated with IntParam or
 * StringParam from parameters looked up first on the environment and then on the shared
 * Middleware. Subclasses also get helpers to read parameters with defaults or as mandatory, to
 * resolve device nodes by path while registering them on the environment, and to build XML-RPC
 * proxies from a URL parameter.
 */
package zcs.mdw.env;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import zcs.mdw.DeviceNode;
import zcs.mdw.DevicePathException;
import zcs.mdw.Environment;
import zcs.mdw.Middleware;
import zcs.mdw.env.annotations.IntParam;
import zcs.mdw.env.annotations.StringParam;
import zcs.mdw.xmlrpc.ProxyFactory;

public abstract class AbstractConfigurationFactory<T> implements ConfigurationFactory<T> {

	private Logger log = Logger.getLogger(AbstractConfigurationFactory.class.getName());
	private EnvRuntime runtime;

	protected AbstractConfigurationFactory(final EnvRuntime runtime) {
		this.runtime = runtime;
	}

	/**
	 * restituisce una nuova istanza di T impostata nel modo desiderato.
	 * Se restituisce null, createConfig() invoca via reflection il metodo
	 * cfg_xxx di questa classe, dove xxx = id dell'env.
	 */
	protected T createConfigImpl() throws Exception { return null; }

	/**
	 * crea la configurazione tramite createConfigImpl() oppure il metodo cfg_xxx,
	 * poi imposta i campi annotati con IntParam e StringParam.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public T createConfig() {
		final String id = runtime.getEnvironment().getId();
		try {
			Object configuration = createConfigImpl();
			Class klass;
			if (configuration == null) {
				// getDeclaredMethod sees only methods declared on the concrete subclass; for env
				// id "shop" a method cfg_shop() with no parameters must exist, otherwise
				// NoSuchMethodException ends up wrapped in a RuntimeException.
				Method m = this.getClass().getDeclaredMethod("cfg_" + id);
				m.setAccessible(true);
				configuration = m.invoke(this);
				// Fields are taken from the declared return type, not the runtime class of the
				// returned object.
				klass = m.getReturnType();
			} else {
				klass = ((T)configuration).getClass();
			}

			autoSetParamValues(klass, configuration);
			return (T)configuration;

		} catch (java.lang.reflect.InvocationTargetException e) {
			// Unwraps exceptions thrown inside the cfg_ method: unchecked causes are rethrown
			// unchanged, checked ones are wrapped.
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException) {
				throw (RuntimeException)cause;
			}
			throw new RuntimeException(cause);

		} catch (RuntimeException x) {
			throw x;

		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	private void autoSetParamValues(final Class<T> klass, final Object target) throws IllegalAccessException {
		// Only this class's own fields are scanned, not superclass fields; a field carrying both
		// annotations is handled as IntParam only, because the string check runs just when the int
		// check returns false.
		for (Field f : klass.getDeclaredFields()) {
			f.setAccessible(true);
			if (!checkIntAnnotation(target, f)) {
				checkStringAnnotation(target, f);
			}
		}
	}

	private boolean checkIntAnnotation(final Object target, final Field f) throws IllegalAccessException {
		Annotation a;
		if ( (a = f.getAnnotation(IntParam.class)) != null) {
			String key = ((IntParam)a).name();
			// An empty annotation name falls back to the field name.
			if (key.length() == 0) {
				key = f.getName();
			}
			final String value = _getParam(key);
			// A missing parameter leaves the field's initial value; a non-numeric value, including
			// one with surrounding spaces, makes parseInt throw.
			if (value != null) {
				f.set(target, Integer.parseInt(value));
				log.fine("Config : campo " + f.getName() + " = " + value);
			}
			return true;
		}
		return false;
	}

	private boolean checkStringAnnotation(final Object target, final Field f) throws IllegalAccessException {
		Annotation a;
		if ( (a = f.getAnnotation(StringParam.class)) != null) {
			String key = ((StringParam)a).name();
			if (key.length() == 0) {
				key = f.getName();
			}
			final String value = _getParam(key);
			if (value != null) {
				f.set(target, value);
				log.fine("Config : campo " + f.getName() + " = \"" + value + "\"");
			}
			return true;
		}
		return false;
	}


	protected EnvRuntime getRuntime() {
		return runtime;
	}

	/**
	 * utilizzare il getRuntime() quando possibile.
	 */
	protected Environment getEnv() {
		return runtime.getEnvironment();
	}

	protected int getIntParam(final String key, final int defaultValue) throws NumberFormatException {
		final String raw = _getParam(key);
		// Trimmed before parsing, so " 42 " yields 42.
		return raw == null ? defaultValue : Integer.parseInt(raw.trim());
	}

	protected String getStringParam(final String key, final String defaultValue) {
		final String value = _getParam(key);
		return value == null ? defaultValue : value;
	}

	/**
	 * Mandatory lookup: throws when neither the environment nor the Middleware defines the key.
	 */
	protected String getStringParam(final String key) {
		final String value = _getParam(key);
		if (value == null) {
			throw new RuntimeException("Parametro obbligatorio " + key + " non specificato.");
		}
		return value;
	}

	private String _getParam(final String key) {
		String value = getEnv().getParam(key);
		// Environment values take precedence over Middleware-wide ones; the result is null only
		// when neither defines the key.
		if (value == null) {
			value = Middleware.getInstance().getParam(key);	// parametro comune del Middleware
		}
		return value;
	}

	/**
	 * ottiene il nodo indicato dal path e lo registra sull'environment corrente.
	 */
	protected <S extends DeviceNode> S _path(final String path) throws DevicePathException {
		// The cast is unchecked, so a node of the wrong type fails only where the caller uses it
		// as S.
		final S node = (S) runtime.getMiddleware().getDeviceRegistry().getNodeByPath(path);
		runtime.getMiddleware().getDeviceRegistry().register(node, getEnv());
		return node;
	}

	/**
	 * Wraps any exception in a RuntimeException so callers need no throws clause.
	 */
	protected <S extends DeviceNode> S path(final String path) {
		try {
			return _path(path);

		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	protected <S> S proxyHelper(final String key, final String remoteObjectName, final Class<S> iface) {
		try {
			// The URL comes from a mandatory parameter, so a missing key throws before any proxy
			// is built; a malformed URL becomes a RuntimeException holding only the message text.
			return ProxyFactory.createProxy(new URL(getStringParam(key)), remoteObjectName, iface);

		} catch (MalformedURLException e) {
			throw new RuntimeException(e.toString());		// errore nell'URL del server!
		}
	}
}
