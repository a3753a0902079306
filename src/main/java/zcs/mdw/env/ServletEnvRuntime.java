/*
 * Environment runtime bound to a servlet context, which lets a service publish its SOAP request
 * handler as a context attribute.
 */
package zcs.mdw.env;

import javax.servlet.ServletContext;

import zcs.mdw.Environment;
import zcs.midgear.ipc.SOAPRequestHandler;

public class ServletEnvRuntime extends EnvRuntime {

	private ServletContext servletContext;
	
	public ServletEnvRuntime(Environment environment) {
		super(environment);
	}

	/**
	 * Pubblica un riferimento all'handler di richieste SOAP:
	 * inserisce l'handler come attributo nel ServletContext
	 */
    public void exportSoapHandler(SOAPRequestHandler handler) {
    	// Until EnvironmentServlet sets the context, right after construction, exporting does
    	// nothing.
    	if (servletContext != null)
    		servletContext.setAttribute(SOAPRequestHandler.SOAP_REQ_HANDLER_ATT, handler);
    }

    @Deprecated
	void _setServetContext(ServletContext servletContext) {
		this.servletContext = servletContext;
	}

	
}
