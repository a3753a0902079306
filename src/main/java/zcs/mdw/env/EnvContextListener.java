package zcs.mdw.env;

import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.Logger;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

public class EnvContextListener implements ServletContextListener {

	private static final String FILEHANDLER_ATT_NAME = "zcs.mdw.env.FILEHANDLER_ATT_NAME";
	private Logger log  = Logger.getLogger(EnvContextListener.class.getName());

	@Override
	public void contextInitialized(final ServletContextEvent event) {
		setupEnvLogger(event.getServletContext());	// ora posso creare un logger appropriato per l'env
	}

	@Override
	public void contextDestroyed(final ServletContextEvent event) {
		closeEnvLoggerHandler(event.getServletContext());
	}


	private void setupEnvLogger(final ServletContext ctx) {
		// Context path "/shop" yields env id "shop"; a root context with empty path yields an
		// empty env id.
		final String envId = ctx.getContextPath().startsWith("/") ? ctx.getContextPath().substring(1) : ctx.getContextPath(); // schivo lo slash iniziale
		try {
			final FileHandler fileHandler = new FileHandler(
				System.getProperty("catalina.base") + "/logs/env_" + envId + ".%g.log", 31457280 /*30M*/, 2, true);
			// Stored in the context so contextDestroyed can close this exact handler.
			ctx.setAttribute(FILEHANDLER_ATT_NAME, fileHandler);
			fileHandler.setFormatter(new OneLineFormatter());
			fileHandler.setLevel(Level.ALL);
			// sostituisco tutti gli handler del logger radice con il file handler dell'env
			Logger globalLogger = LogManager.getLogManager().getLogger("");
			if (globalLogger == null) {
				globalLogger = Logger.getLogger("");
			}
			Handler handlers[] = globalLogger.getHandlers();
			for (Handler h:handlers) {
				// Removes every root handler, so all JVM-wide logging now goes only to this env's
				// file.
				globalLogger.removeHandler(h);
			}

			globalLogger.addHandler(fileHandler);

		} catch (Exception e) {
			// On failure the existing root handlers stay in place.
			log.log(Level.SEVERE, "Errore inizializzazione logging separato per l'environment '" + envId + "'", e);
		}
	}

	private void closeEnvLoggerHandler(final ServletContext ctx) {
		FileHandler fileHandler = (FileHandler)ctx.getAttribute(FILEHANDLER_ATT_NAME);
		if (fileHandler != null) {
			fileHandler.close();
		}
	}
}
