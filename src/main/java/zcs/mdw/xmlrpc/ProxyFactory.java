package zcs.mdw.xmlrpc;

import java.net.URL;

import org.apache.xmlrpc.client.XmlRpcClient;
import org.apache.xmlrpc.client.XmlRpcClientConfigImpl;
import org.apache.xmlrpc.client.util.ClientFactory;

/**
 * Crea il proxy locale di un oggetto pubblicato via XML-RPC da un {@link BaseServlet}.
 */
public class ProxyFactory {

	/**
	 * @param serverUrl URL della servlet
	 * @param remoteObjectName nome con cui l'oggetto e' pubblicato
	 * @param iface interfaccia dell'oggetto
	 */
	@SuppressWarnings("unchecked")
	public static <S> S createProxy(URL serverUrl, String remoteObjectName, Class<S> iface) {
		XmlRpcClientConfigImpl config = new XmlRpcClientConfigImpl();
		config.setServerURL(serverUrl);
		// This must match the servlet, which enables extensions. Otherwise extension types sent by
		// either side are rejected.
		config.setEnabledForExtensions(true);
		XmlRpcClient client = new XmlRpcClient();
		client.setConfig(config);
		// Each proxy call is sent as "remoteObjectName.method". Every call to createProxy builds a
		// new client with its own configuration.
		return (S) new ClientFactory(client).newInstance(iface.getClassLoader(), iface, remoteObjectName);
	}
}
