/*
 * Creates HTTP listener bindings and holds a replaceable translator that maps socket addresses to
 * URIs and lists valid targets. bindTo passes this acceptor to each new binding and logs it, while
 * setTranslator may swap the translator at any time. Availability follows a base settings flag.
 */
package axs.tunnel.http.client;

import axs.util.logger.Logger;
import axs.util.net.tunnel.ServerSocketSettings;
import axs.util.net.tunnel.http.HttpListenerBinding;
import axs.util.net.tunnel.http.HttpTranslatingAcceptor;
import axs.util.net.tunnel.http.TcpHttpTranslator;
import axs.util.properties.BaseSettings;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.Set;

public class HttpClientAcceptor implements HttpTranslatingAcceptor {
	/**
	 * Volatile so a translator set on one thread is seen by readers on others; never null because
	 * setTranslator substitutes the empty translator.
	 */
	private volatile TcpHttpTranslator translator = TcpHttpTranslator.EMPTY_TRANSLATOR;
	
	@Override
	public HttpListenerBinding bindTo(  InetSocketAddress bindPoint, 
										int backlog,
										ServerSocketSettings settings	)throws IOException {
		HttpClientListenerBinding binding = 
				new HttpClientListenerBinding(this, backlog, bindPoint, settings);
		
		Logger.netReport("New HTTP server binding: " + binding);
		return binding;
	}

	@Override public String toString() {return "HttpClientAcceptor";}
	
	@Override public boolean isAvailable() {return BaseSettings.isWsmHttpReverse();}
	
	@Override
	public void setTranslator(TcpHttpTranslator newTranslator) {
		if(newTranslator==null)
			newTranslator = TcpHttpTranslator.EMPTY_TRANSLATOR;
		
		this.translator = newTranslator;
		Logger.netReport(String.format("HttpClientConnector: Translator assigned [%s]", newTranslator));
	}

	/**
	 * Package-private; each call uses whichever translator was most recently assigned.
	 */
	URI translateAddress(InetSocketAddress socketAddress) {return translator.translate(socketAddress);}

	Set<InetSocketAddress> getValidTargets() {return translator.getValidTargets();}


}
