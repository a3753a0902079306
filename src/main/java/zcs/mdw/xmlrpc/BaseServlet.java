/*
 * Serves XML-RPC over HTTP POST with one long-lived object per published interface rather than a
 * new instance per request. init builds the server, a type factory and a handler mapping whose
 * processor factory looks the object up by interface in the handlers map. Subclasses then call
 * addStatefulHandler, which fills that map and registers the name with the mapping. doPost hands
 * each request to the server, or answers 503 while init has not yet run.
 */
package zcs.mdw.xmlrpc;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.ws.commons.util.NamespaceContextImpl;
import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.XmlRpcRequest;
import org.apache.xmlrpc.common.TypeFactoryImpl;
import org.apache.xmlrpc.common.XmlRpcStreamConfig;
import org.apache.xmlrpc.parser.TypeParser;
import org.apache.xmlrpc.serializer.SerializableSerializer;
import org.apache.xmlrpc.serializer.XmlRpcWriter;
import org.apache.xmlrpc.server.PropertyHandlerMapping;
import org.apache.xmlrpc.server.RequestProcessorFactoryFactory;
import org.apache.xmlrpc.server.XmlRpcServerConfigImpl;
import org.apache.xmlrpc.webserver.XmlRpcServletServer;

/**
 * Servlet che pubblica oggetti come web service XML-RPC: ogni oggetto registrato con
 * {@link #addStatefulHandler} risponde ai metodi "nome.metodo" della sua interfaccia, e la stessa
 * istanza serve tutte le richieste.
 */
public abstract class BaseServlet extends HttpServlet {

	private static final long serialVersionUID = 1L;

	protected XmlRpcServletServer server;
	private PropertyHandlerMapping mapping;
	private final Map<Class<?>, Object> handlers = new ConcurrentHashMap<Class<?>, Object>();

	@Override
	public void init(ServletConfig config) throws ServletException {
		super.init(config);
		server = new XmlRpcServletServer();
		XmlRpcServerConfigImpl serverConfig = new XmlRpcServerConfigImpl();
		serverConfig.setEnabledForExtensions(true);
		server.setConfig(serverConfig);
		server.setTypeFactory(new TypeFactoryImpl(server) {
			@Override
			public TypeParser getParser(XmlRpcStreamConfig pConfig, NamespaceContextImpl pContext, String pURI, String pLocalName) {
				// Withholds a parser for the serializable tag of the extensions namespace, so
				// incoming requests get no reader for Java-serialized values, while every other
				// type still goes through the default lookup.
				if (XmlRpcWriter.EXTENSIONS_URI.equals(pURI) && SerializableSerializer.SERIALIZABLE_TAG.equals(pLocalName)) {
					return null;
				}
				return super.getParser(pConfig, pContext, pURI, pLocalName);
			}
		});
		mapping = new PropertyHandlerMapping();
		mapping.setRequestProcessorFactoryFactory(new RequestProcessorFactoryFactory() {
			@Override
			public RequestProcessorFactory getRequestProcessorFactory(final Class pClass) throws XmlRpcException {
				return new RequestProcessorFactory() {
					@Override
					public Object getRequestProcessor(XmlRpcRequest pRequest) throws XmlRpcException {
						// Hands back the same registered object for pClass on every request, so
						// its state persists across calls and is shared by concurrent requests; an
						// interface with no entry yields null.
						return handlers.get(pClass);
					}
				};
			}
		});
		server.setHandlerMapping(mapping);
	}

	/**
	 * Pubblica impl con il nome name; i metodi esportati sono quelli pubblici di iface.
	 */
	protected void addStatefulHandler(String name, Class<?> iface, Object impl) throws XmlRpcException {
		// Must run after init, because mapping is created there and is null before; registering
		// the same iface again replaces its object in handlers.
		handlers.put(iface, impl);
		mapping.addHandler(name, iface);
	}

	@Override
	protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		if (server == null) {
			resp.sendError(HttpServletResponse.SC_SERVICE_UNAVAILABLE);
			return;
		}
		server.execute(req, resp);
	}
}
