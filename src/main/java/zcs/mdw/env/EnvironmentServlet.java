/*
 * Hosts one middleware environment per web application. On init it resolves the Environment from
 * the context path and builds the service implementation with an EnvRuntime and an optional
 * configuration. It then attaches an optional console, wraps the service in a FINEST-level logging
 * proxy, publishes it as the "svc" XML-RPC handler and only then initializes the runtime. The
 * runtime, the console and an error flag are shared with the rest of the web application through
 * ServletContext attributes. The runtime field is assigned first because the service constructor,
 * the configuration factory and destroy all depend on it.
 */
package zcs.mdw.env;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;

import zcs.mdw.Environment;
import zcs.mdw.Middleware;
import zcs.mdw.Service;
import zcs.mdw.ServiceDef;
import zcs.mdw.env.annotations.DefaultConfigurationFactory;
import zcs.mdw.xmlrpc.BaseServlet;
import zcs.midgear.ui.Console;

/**
 * <p>Servlet di un servizio middleware. Ogni servlet è {@link Servlet abbinata}
 * ad un servizio middleware (Environment) e si occupa di 
 * creare l'istanza del servizio, pubblicare eventualmente i 
 * web service esportati e gestire il servizio.
 */
public class EnvironmentServlet extends BaseServlet {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Set to Boolean.TRUE in the servlet context when initialization fails, just before the
	 * ServletException is thrown.
	 */
	public static final String ATT_ENV_ERROR = "ENV_ERROR";
	/**
	 * Context attribute holding the console instance; it is set only when a usable console class
	 * was found.
	 */
	public static final String ATT_CONSOLE = "ENV_CONSOLE";
	
	public static final String ATT_RUNTIME = "ENV_RUNTIME";
	
	
	// Attributi privati
	
	private Logger log;
	/**
	 * Created at the start of initImpl and then used by createService, createConfigFactory and
	 * destroy.
	 */
	private ServletEnvRuntime envRuntime;
	
	
	// Inizializzazione / Reinizializzazione / Destroy
	
	
	public void init(ServletConfig config) throws ServletException {
		super.init(config);
		
		log = Logger.getLogger(EnvironmentServlet.class.getName());

		
		log.severe("TH = "+Thread.currentThread());
		log.severe("CL = "+Thread.currentThread().getContextClassLoader());
		
		try {
			
			// Any failure in the steps inside, including the runtime's own init, ends up in the
			// catch below, which flags the context and wraps the cause.
			initImpl(config);
			
		} catch (Exception err) {
			config.getServletContext().setAttribute(ATT_ENV_ERROR, Boolean.TRUE);
			log.log(Level.SEVERE, "Errore nell'inizializzazione della servlet per l'environment '" + getEnvId(config) + "'", err);
			throw new ServletException(err);
		}
		
	}
	
	
	private Constructor<? extends Console> findConsole(String consoleClassName, Class<? extends Service> serviceClass) throws Exception {
		
		boolean explicit = true;
		// With no configured name the console is looked up by convention: a service class in
		// package a.b gives a.b.MidappConsole. Any problem with that default returns null instead
		// of failing, while errors for an explicit name propagate.
		if (consoleClassName == null || consoleClassName.trim().length() == 0) {
			consoleClassName = serviceClass.getPackage().getName() + ".MidappConsole";
			explicit = false;
		}
		
		log.fine("consoleClassName = " + consoleClassName);
		
		Class<?> consoleClass;
		try {
			// Loaded through the service class's loader so that a console packaged beside the
			// service is visible.
			consoleClass = Class.forName(consoleClassName, true, serviceClass.getClassLoader());
			if (!Console.class.isAssignableFrom(consoleClass)) {
				String errMsg = "La classe console '" + consoleClassName + "' non estende Console.";
				if (explicit)
					throw new ClassCastException(errMsg);
				log.warning(errMsg + " La console non sarà disponibile per questo servizio.");
				return null;
			}
		} catch (ClassNotFoundException err) {
			if (explicit)
				throw err;
			return null;
		}
		
		try {
			// getConstructor matches parameter types exactly, so the console needs a public
			// constructor taking the concrete service implementation class, not its interface.
			return (Constructor<? extends Console>) consoleClass.getConstructor(serviceClass);
		} catch (Exception err) {
			if (explicit)
				throw err;
			log.warning("Impossibile attivare la classe console '" + consoleClassName + "'.  Nessun costruttore valido trovato.");
			return null;
		}
		
	}

	@SuppressWarnings("unchecked")
	private void initImpl(ServletConfig config) throws Exception {

		Environment env = Middleware.getInstance().getEnvironment(getEnvId(config));
		// The runtime must exist before createService, since service constructors and
		// configuration factories receive it.
		envRuntime = new ServletEnvRuntime(env);
		envRuntime._setServetContext(config.getServletContext());
		
		// Ottiene l'interfaccia e crea l'implementazione del service
		
		
		Class<? extends Service> si;
		Service service;
		
		try {
			// The interface is loaded separately because the proxy and the XML-RPC handler are
			// typed by it rather than by the implementation class.
			si = (Class<? extends Service>)Class.forName(env.getServiceDef().getInterfaceName());
			service = createService(env.getServiceDef());
		} catch (Exception err) {
			log.log(Level.SEVERE, "Errore creando l'istanza di Service per l'Environment '" + env.getId() + "' : ", err);
			throw err;
		}

		
		// Tentativo di attivare la console 
		
		Constructor<? extends Console> cons2 = findConsole(env.getServiceDef().getConsoleClassName(), service.getClass());
		log.fine("findConsole = " + cons2);
		if (cons2 != null) {
			// The console receives the unwrapped service, so its calls bypass the logging proxy
			// created below.
			Console console = cons2.newInstance(service);
			config.getServletContext().setAttribute(ATT_CONSOLE, console);
		}
		config.getServletContext().setAttribute(ATT_RUNTIME, envRuntime);
	
		
		// Creazione di un wrapper di logging
		
		service = createLoggingWrapper(si, service);
		
		
		// Pubblicazione del servizio come wbe service XML-RPC
		
		envRuntime.setService(service);
		try {
			addStatefulHandler("svc", si, service);
		} catch (Exception err) {
			log.log(Level.SEVERE, "Errore nella pubblicazione del web service per l'Environment '" + env.getId() + "' : ", err);
			throw err;
		}
		
		
		// Inizializzazione del servizio
		
		try {
			// Runs last, only after the service has been published as a handler.
			envRuntime.init();
		} catch (Exception err) {
			log.log(Level.SEVERE, "Errore durante l'inizializzazione del service per l'Environment '" + env.getId() + "' : ", err);
			throw err;
		}
		
	}

	private String fmtArgs(Object[] args) {
		if (args == null)
			return "";
		// Example: args {1, "x"} give "[1, x]", and the brackets are stripped to leave "1, x"; a
		// null array, as passed for a no-argument call, gives an empty string.
		String full = java.util.Arrays.deepToString(args);
		return full.substring(1, full.length()-1);
	}
	
	private final StringBuilder fmtExit(String marker, Method m, long tStart) {
		StringBuilder sb = new StringBuilder(marker);
		long tEnd = System.currentTimeMillis();
		// Elapsed wall-clock milliseconds since tStart, producing for example ".. ping :
		// time=3ms".
		sb.append(m.getName()).append(" : time=").append((tEnd-tStart)).append("ms");
		return sb;
	}
	
	private Service createLoggingWrapper(final Class<?> svcInterface, final Service service) {
		
		final Logger l = Logger.getLogger(service.getClass().getName());
		
		Service proxy = (Service)Proxy.newProxyInstance(service.getClass().getClassLoader(), 
				new Class<?>[] { svcInterface, Service.class }, new InvocationHandler() {
					@Override
					public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
						
						// Only methods declared directly by the service interface are traced, and
						// only when FINEST is enabled, so methods from Object or Service pass
						// through silently.
						boolean log = (l.isLoggable(Level.FINEST) && method.getDeclaringClass() == svcInterface);
						
						if (log) {
							StringBuilder sb = new StringBuilder(">> ").append(method.getName());
							sb.append('(').append(fmtArgs(args)).append(')');
							l.finest(sb.toString());
						}
						
						Object rv;
						
						long tStart = System.currentTimeMillis();
						
						try {
							
							rv = method.invoke(service, args);
							
						} catch (InvocationTargetException ite) {
							
							// Rethrowing the cause gives callers the service's own exception
							// instead of the reflective wrapper.
							Throwable err = ite.getCause();
							if (log) {
								StringBuilder sb = fmtExit("!! ", method, tStart);
								sb.append(" exc=").append(err);
								l.finest(sb.toString());
							}
							throw err;
							
						}
						
						if (log) {
							StringBuilder sb = fmtExit(".. ", method, tStart);
							// Void methods log no rv, since invoke returns null for them.
							if (method.getReturnType() != void.class)
								sb.append(" rv=").append(rv);
							l.finest(sb.toString());
						}
						
						return rv;

					}
		
		});
		
		return proxy;
		
	}

	private String getEnvId(ServletConfig config) {
		String contextPath = config.getServletContext().getContextPath();
		// The context path is expected to start with "/", which is dropped: "/billing" gives env
		// id "billing". For the root context the path is empty and so is the env id.
		return contextPath.startsWith("/") ? contextPath.substring(1) : contextPath;
	}
	
	private Environment getEnv() {
		return Middleware.getInstance().getEnvironment( getEnvId(getServletConfig()) );
	}
	
	@SuppressWarnings("unchecked")
	private Service createService(ServiceDef serviceDef) throws Exception {
		
		// Ottiene l'implementazione
		
		String className = serviceDef.getImplementationClassName();
		Class<? extends Service> implClass = (Class<? extends Service>)Class.forName(className);
		
		
		// Cerca i costruttori Costruttore
		
		Constructor[] ctors = implClass.getConstructors();
		for (Constructor c : ctors) {
			Class<?>[] parameterTypes = c.getParameterTypes();
			// The first public constructor whose first parameter accepts an EnvRuntime and whose
			// second is a reference type is used. Because getConstructors returns them in no
			// specified order, having more than one such constructor makes the choice ambiguous.
			if (parameterTypes.length == 2 && parameterTypes[0].isAssignableFrom(EnvRuntime.class) && !parameterTypes[1].isPrimitive()) {
				
				try {

					// Trova la classe per la configurazione

					DefaultConfigurationFactory dcf = (DefaultConfigurationFactory)c.getAnnotation(DefaultConfigurationFactory.class);
					if (dcf == null)
						throw new RuntimeException("Manca annotation obbligatoria DefaultConfigurationFactory sul costruttore di " + implClass.getName());
					Class<? extends ConfigurationFactory> cfClass;
					
					
					// Verifica se qualcuno sovrascrive il valore dell'annotazione
					
					if (serviceDef.getConfiguratorClassName() != null) {
						Class<?> extCfClass;
						try {
							extCfClass = Class.forName(serviceDef.getConfiguratorClassName());
						} catch (Exception err) {
							throw new RuntimeException("Impossibile caricare la classe " + serviceDef.getConfiguratorClassName() + " specificata nell'attributo 'config' del service", err);
						}
						if (!ConfigurationFactory.class.isAssignableFrom(extCfClass))
							throw new RuntimeException("Il valore dell'attributo 'config' non identifica una sottoclasse di ConfigurationFactory (" + extCfClass.getName() + ")");
						cfClass = (Class<? extends ConfigurationFactory<?>>)extCfClass;
					} else {
						cfClass = dcf.value();
					}
					
					log.info("ConfigurationFactory = " + cfClass.getName());
					
					// Crea le istanze
					
					ConfigurationFactory<?> cf = createConfigFactory(cfClass);
					Object config = cf.createConfig();					
					// The runtime goes first and the factory's result second, matching the
					// parameter check above.
					return (Service)c.newInstance(envRuntime, config);
					
				} catch (Exception err) {
					throw err;
				}
				
			}
		}
		
		try {
			// Fallback used when no two-argument constructor matched: a public constructor taking
			// exactly EnvRuntime.
			Constructor defCtor = implClass.getConstructor(EnvRuntime.class);
			return (Service)defCtor.newInstance(envRuntime);
		} catch (NoSuchMethodException err) {
			throw new RuntimeException("La classe Service specificata '" + implClass.getName() + "' deve definire un costruttore (EnvRuntime," +
					" Object) oppure (EnvRuntime).");
		}

	}
	
	private ConfigurationFactory<?> createConfigFactory(Class<? extends ConfigurationFactory> cfClass) throws Exception {
		// getConstructor finds only a public constructor whose single parameter is exactly
		// EnvRuntime.
		Constructor c = cfClass.getConstructor(EnvRuntime.class);
		c.setAccessible(true);
		return (ConfigurationFactory<?>)c.newInstance(envRuntime);
	}
	
	
	// Destroy
	

	@Override
	public void destroy() {
    	// Chiusura della risorsa del servizio stesso
    	envRuntime.destroy();
    	// The inherited server reference is cleared after the runtime is released and before the
    	// base class tears down.
    	super.server = null;
		super.destroy();
	}
	
}
