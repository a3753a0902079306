/*
 * Standalone manual check that fetches one log page from a panel through LaresSecProtocol.get and
 * prints it to the logger.
 */
package axs.field.bridge.security.ksenia;

import axs.db.util.DataPrinter;
import axs.interfaces.Debugger;
import axs.util.DateTime;
import axs.util.http.HttpClientUtils;
import axs.util.logger.Log4j;
import axs.util.logger.Logger;
import axs.util.properties.Properties;
import axs.util.thread.ThreadUtils;

import java.io.IOException;

public class TestConnection {
	public static void main(String[] args) throws IOException {
		Log4j.loadDefaults();

		Debugger logger = Logger.getDebugger("Lares");

		HttpClientUtils httpClient = new HttpClientUtils(logger, false);

		httpClient.setBasicOrDigestAuthentication("admin", "admin");

		Properties p = new Properties();
		// The property is passed to the protocol call. The loop makes a single request and waits
		// one second after it.
		p.put("protocol.set.timestamp", true);

		for (int i = 0; i < 1; i++) {
			logger.debug(DataPrinter.toString(LaresSecProtocol.get(logger,
					httpClient, "192.168.57.49", 80, p, "xml/log/log60.xml")));
			logger.debug("_________________________________________________________________");

			ThreadUtils.suspend(1000);
		}

		// Prints a DateTime built from a fixed epoch-millisecond value, which does not depend on
		// the request above.
		System.out.println(new DateTime(1467020904853L));
	}
}
