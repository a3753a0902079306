/*
 * Static helpers for building JAX-WS clients that talk to ONVIF devices: resolving a local WSDL
 * file to a URL, switching JAX-WS message dumping on or off, building string lists without empty
 * entries, parsing XML durations, and creating a configured port. The port factory takes device
 * address, credentials, protocol and timeouts from OnvifLinkParameters; the overload taking a WSDL
 * path builds the WSDL URL from those same parameters and delegates to the URL overload with no
 * handler resolver.
 */
package axs.field.bridge.onvif;

import axs.interfaces.Debugger;
import axs.object.beans.OnvifLinkParameters;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.net.camera.WrappedAuthenticator;

import java.io.File;
import java.io.IOException;
import java.net.Authenticator;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.LinkedList;
import java.util.List;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.Duration;
import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Service;
import javax.xml.ws.handler.HandlerResolver;

public class OnvifWsUtils {
    public static URL fromFile(String file)
            throws URISyntaxException, IOException {
        // A path starting with "/" becomes a file URL directly and is not checked for existence;
        // other paths are resolved against the working directory and must exist.
        if (file.startsWith("/")) {
            return new URL("file:" + file);
        }
        File currentDir = new File(".");
        URI uri = new URI(currentDir.toURI() + "/" + file);
        File result = new File(uri);
        if (!result.exists()) {
            throw new IOException("Sorry, " + result + " was not found.");
        }
        return uri.toURL();
    }
    
    public static void dumpToStdOut(boolean dump) {
        
            final String item = dump ? "true" : "false";
            // Sets the same flag for the standalone and the JDK-internal JAX-WS packages, on both
            // the client transport and the server adapter; these are JVM-wide system properties,
            // so the setting affects every web service call in the process.
            System.setProperty("com.sun.xml.ws.transport.http.client.HttpTransportPipe.dump", item);
            System.setProperty("com.sun.xml.internal.ws.transport.http.client.HttpTransportPipe.dump", item);
            System.setProperty("com.sun.xml.ws.transport.http.HttpAdapter.dump", item);
            System.setProperty("com.sun.xml.internal.ws.transport.http.HttpAdapter.dump", item);
    }
    
    public static List<String> stringList() {
        return new LinkedList<String>();
    }
    
    public static List<String> stringList(String s) {
        List<String> result = stringList();
        // Null or empty input yields an empty list rather than a list holding one empty entry.
        if (!TextUtils.isEmpty(s))
            result.add(s);
        return result;
    }
    
    public static List<String> stringList(List<String> list) {
        List<String> result = stringList();
        // A null list gives an empty result, and null or empty elements are dropped while the
        // order of the rest is kept.
        if (null != list)
            for (String s: list) 
                if (!TextUtils.isEmpty(s))
                    result.add(s);
        return result;
    }
    
    public static Duration fromString(String lexicalRepresentation)
            throws DatatypeConfigurationException {
        // Expects the xs:duration lexical form, for example "PT30S" for thirty seconds; null
        // passes through as null, while malformed text makes DatatypeFactory throw.
        return null == lexicalRepresentation ? null : DatatypeFactory.newInstance().newDuration(lexicalRepresentation);
    }

    public static BindingProvider get(final Debugger debugger, final URL wsdl, 
    			final String namespaceURI, final String serviceName,
    			final Class c, final OnvifLinkParameters olp, final String customEndpoint, final HandlerResolver handlerResolver) {

		BindingProvider result = null;
    	
    	try {
    		
    		final String ip = olp.getIpAddress();
    		final String portText = Integer.toString(olp.getPort());
	    	final String user = olp.getUserOnvif();
	    	final String pass = olp.getPasswordOnvif();
	    	final String proto = olp.getProtocol();
	    	final String endpoint = TextUtils.isEmpty(customEndpoint) ? proto + "://" + ip + ":" + portText + "/vapix/services" : customEndpoint;
	    	final Integer connTimeout = olp.getConnectionTimeout();
	    	final Integer recvTimeout = olp.getReceiveTimeout();
	    	
	    	if (!olp.isBasicAuthentication()) {
	    		// Authenticator.setDefault replaces the process-wide default authenticator, so
	    		// this affects every other URL connection in the JVM; with basic authentication
	    		// enabled it is skipped and only the username and password request properties set
	    		// below carry the credentials.
	    		Authenticator.setDefault(new WrappedAuthenticator(ip, olp.getPort(), user, pass));
	    	}
			
			final QName qname = new QName(namespaceURI, serviceName);
			debugger.debug("Service.create(" + wsdl + "," + qname + ")");
			
			final Service service = Service.create(wsdl, qname);
			
			// Set before getPort so the handler chain is part of the port created from this
			// service.
			if (handlerResolver != null) service.setHandlerResolver(handlerResolver);
			
			result = (BindingProvider) service.getPort(c);
			
			result.getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, endpoint);
			result.getRequestContext().put(BindingProvider.USERNAME_PROPERTY, user);
			result.getRequestContext().put(BindingProvider.PASSWORD_PROPERTY, pass);
			
			// The same timeouts go under the JDK-internal, the standalone JAX-WS and the javax
			// client keys so that whichever runtime is in use finds them; the values are Integers
			// taken unchanged from the link parameters, so they may be null.
			result.getRequestContext().put("com.sun.xml.internal.ws.connect.timeout", connTimeout);
			result.getRequestContext().put("com.sun.xml.internal.ws.request.timeout", recvTimeout);
			
			result.getRequestContext().put("com.sun.xml.ws.connect.timeout", connTimeout);
			result.getRequestContext().put("com.sun.xml.ws.request.timeout", recvTimeout);
			
			result.getRequestContext().put("javax.xml.ws.client.connectionTimeout", connTimeout);
			result.getRequestContext().put("javax.xml.ws.client.receiveTimeout", recvTimeout);
			
    	} catch (Throwable t) { throw Logger.getRuntimeException(t); }
    	
    	return result;
    }
    
    public static BindingProvider get(final Debugger debugger, final String wsdlUrl, 
			final String namespaceURI, final String serviceName,
			final Class c, final OnvifLinkParameters olp, final String customEndpoint) {
    	
    	try {
	    	final String proto = olp.getProtocol();
	    	final String ip = olp.getIpAddress();
	    	final String portText = Integer.toString(olp.getPort());
	    	// wsdlUrl is a path appended to protocol, address and port, for example
	    	// "/wsdl/x.wsdl"; a null path passes a null WSDL URL on to Service.create.
	    	final URL wsdl = null == wsdlUrl ? null : new URL(proto + "://" + ip + ":" + portText + wsdlUrl);
	    	return get(debugger, wsdl, namespaceURI, serviceName, c, olp, customEndpoint, null);
    	} catch (Throwable t) { throw Logger.getRuntimeException(t); }
    }
    
}
