/*
 * Base for URL handlers that claim a URL when it starts with one of the prefixes a subclass
 * supplies. A claimed URL is parsed into a TransactionRequest, the subclass turns that into a
 * TransactionResult, and the result's message is written back as UTF-8. processUrl is final, so
 * subclasses only supply the prefixes, the response and a version string shown in the debug log.
 * It returns false without writing anything when no prefix matches. Otherwise it returns true
 * after logging the request, the response and the elapsed time in milliseconds.
 */
package axs.util.http.servlets;

import axs.interfaces.Debugger;
import axs.util.URLManager;
import axs.util.logger.Logger;
import axs.util.parsing.HttpParsingUtils;
import axs.util.parsing.TransactionRequest;
import axs.util.parsing.TransactionResult;
import axs.util.time.TimeUtils;
import axs.util.webserver.HttpUtils;

import java.io.OutputStream;

public abstract class TransactionURLManager implements URLManager
{
	protected final Debugger logger=Logger.getDebugger("AuthorizationServlet");
	
	protected abstract String[] getRequest();
	protected abstract TransactionResult getRespose(TransactionRequest theRequest);
	protected abstract String getVersion();
	
	@Override
	public final boolean processUrl(String url,OutputStream out) throws Throwable
	{
		long t1=System.nanoTime();
		int index=-1;
		String[] request=getRequest();
		// Prefixes are scanned in array order and the scan stops at the first one the URL starts
		// with. If the array is empty, every URL is refused.
		for (int i=0;i<request.length;i++)
		{
			if (url.startsWith(request[i]))
			{
				index=i;
				break;
			}
		}
		if (index== -1)
		{
			return false;
		}
		TransactionRequest theRequest=new TransactionRequest();
		// The parsing utility fills the request's fields from the map that HttpUtils builds out of
		// the URL.
		HttpParsingUtils.set(logger,theRequest, HttpUtils.toMap(url));
		logger.debug("----------------------------------------------");
		logger.debug("VERSION : "+getVersion());
		logger.debug("REQUEST : "+theRequest);
		TransactionResult theResponse=getRespose(theRequest);
		logger.debug("RESPONSE: "+theResponse);
		// getRespose must return a result whose message is non-null, since the message is
		// dereferenced here. It is always encoded as UTF-8.
		out.write(theResponse.getMessage().getBytes("UTF-8"));
		out.flush();
		long t2=System.nanoTime();
		logger.debug("Complete in "+TimeUtils.nanosToMillis(t2-t1)+" ms.");
		logger.debug("==============================================");
		return true;
	}

}
