/*
 * Serves terminal transaction requests that arrive as "POST /sww?" commands. It splits the query
 * parameters and picks a per-terminal logger. It then asks HttpReply.getReply to route the
 * transaction to a bridge and wait for its reply, and writes that reply back in the style named by
 * its header type. Commands with any other prefix are left untouched and reported as not handled.
 * Error replies come from the onError map handed to the superclass.
 */
package axs.field.bridge.isotech;

import axs.interfaces.Debugger;
import axs.util.ArrayUtils;
import axs.util.HttpServletResponseInterface;
import axs.util.StringUtils;
import axs.util.TextUtils;
import axs.util.URLManagerExtended;
import axs.util.logger.Logger;
import axs.util.time.TimeDelta;
import axs.util.webserver.HttpUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class ExtendedTransactionURLManager extends TransactionURLManager implements URLManagerExtended {

	public ExtendedTransactionURLManager(Map<HttpReply.ReplyErrors,HttpReply> onError) {
        super(onError);
    }

    @Override
    public boolean processUrl(String cmd, HttpServletResponseInterface response) throws Throwable {
        boolean replied = false;
        // Returns false for other commands, when no reply is produced, and when any step throws,
        // since replied is set only after a write completes.
        if (cmd.startsWith("POST /sww?")) {
			String[] parameters = HttpUtils.getParameters(cmd);

			Debugger log = getLogger(parameters);
			try {
				log.debug("-------------------------");

				long start = System.currentTimeMillis();

                if (parameters.length == 0) {
					log.error("TRANSACTION RECEIVED URL: [" + cmd + "]");
				}
				log.debug("Params  : " + ArrayUtils.toString(parameters, false, false));

                HttpReply httpReply = HttpReply.getReply(this, log, parameters, onError);

                if (httpReply != null && httpReply.reply != null) {
                    switch (httpReply.header) {
                        case HttpReply.HEADER_1_0:
                            log.debug("FORCING HTTP/1.0 FOR TOMCAT");
                            response.setHeader("Date", new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH).format(new Date()));
                            response.setHeader("Connection", "Keep-Alive");
                            response.setHeader("Server", "PV_SERVER");
                            response.setHeader("Pragma", "no-cache");
                            response.setContentLength(httpReply.reply.length());
                            send(log, response.getOutputStream(), httpReply);
                            break;

                        case HttpReply.HEADER_FULL:
                            send(log, response, httpReply.reply);
                            break;

                        default:
                            send(log, response.getOutputStream(), httpReply);
                            break;
                    }
                    replied = true;
                }
                else{
                    log.error("REPLY IS NULL!");
                }

				long runtime = System.currentTimeMillis() - start;
				// Runs shorter than one millisecond are not logged.
				if (runtime > 0) {
					log.debug("Completed in " + new TimeDelta(runtime));
				}
				log.debug("=========================");
			} catch (Throwable t) {
				log.error(t);
			}
		}

		return replied;
	}

	private final boolean send(Debugger log, HttpServletResponseInterface response, String reply) throws IOException {
		if (reply == null) {
			log.error("REPLY IS NULL!");
			return false;
		}

		// The reply always ends with CRLF before its length is set, so a reply "OK" is sent with a
		// length of 4.
		if (!reply.endsWith("\r\n")) {
			reply += "\r\n";
		}

        OutputStream os = response.getOutputStream();
        response.setHeader("Server", "HttpServer2");
        response.setHeader("Pragma", "no-cache");
        response.setContentLength(reply.length());

        os.write(getReply(log, reply));
        os.flush();

        return true;
	}

	/**
	 * get a debugger instance with the terminal name as suffix.
	 * @param parameters message parameters.
	 * @return debugger instance.
	 */
	private final Debugger getLogger(String[] parameters) {
		String name = HttpReply.getName(parameters);
		// A request with term=T1 logs under TransactionURLManager.T1; without a name the base
		// logger is used.
		return Logger.getDebugger("TransactionURLManager" + (StringUtils.isEmptyString(name) ? "" : ("." + name)));
	}

	/**
	 * @return this class name.
	 */
	@Override
	public String toString(){
		return TextUtils.getName(this);
	}
}
