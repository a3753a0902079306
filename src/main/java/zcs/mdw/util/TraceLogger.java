package zcs.mdw.util;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * Logger delle tracce dei device.
 * 
 * Praticamente il comportamento è questo:
 * <ul>
 * <li>scrive solo se "trace.dir" è definita e, se la property "trace.devices" è definita, solo per i device elencati</li>
 * <li>genera file di traccia per ogni device nella cartella definita in "trace.dir" nelle proprietà principali.</li>
 * <li> Il file di traccia è trace_[IDDEVICE].%g.log (la "%g" è il numero di rotazione del file).</li>
 * <li>La traccia va in append (sempre)</li>
 * </ul>
 * La configurazione viene riletta al massimo ogni 3 secondi.
 */
public class TraceLogger extends Logger {

	private static final TraceFormatter FORMATTER = new TraceFormatter();
		
	/**
	 * Guarded by the class lock in getLogger, so each device gets one instance.
	 */
	private static final Map<String, TraceLogger> loggers = new HashMap<String, TraceLogger>();

    /**
     * Volatile because isLoggable reads it without a lock while configure may be changing it.
     */
    private volatile boolean enabled = false;
    private String tPath;	// Path di traccia
    private String deviceId;
	private FileHandler hdlr;
	private volatile long lastCfgUpdate;	// Timestamp dell'ultima lettura della configurazione
	
    protected TraceLogger(String loggerName, String deviceId) {
		// Not registered with LogManager, so it is reachable only through getLogger here.
		super(loggerName, null);

		this.deviceId = deviceId;
		
		// I messaggi di traccia non vengono passati agli handler dei logger padre
		setUseParentHandlers(false);

		// Configuro l'handler
		configure(deviceId);		
	}

    /** 
     * Restituisce il logger associato a quel dato device (se non esiste ne crea uno) 
     * @param deviceId identificativo del device
     */
    public static synchronized Logger getLogger(String deviceId) {
        String loggerName = "[trace].[" + deviceId + "]";
        
        TraceLogger l = loggers.get(loggerName);
        if (l == null) {
            // configure runs inside the constructor, so the file is already open if tracing is
            // enabled.
            l = new TraceLogger(loggerName, deviceId);
            loggers.put(loggerName, l);
        }
        return l;
    }


	private void openFileHandler() {
		if (enabled) {
			// Stato invariato
			return;
		}
		// Set before the handler is created so that a failure path through closeFileHandler
		// actually runs and resets the level.
		enabled = true;

		setLevel(Level.ALL);
		try {
			synchronized(this) {
				// %g is the rotation index; there are 2 files of at most 10 MiB each (10 * 1024 *
				// 1024 = 10,485,760 bytes), and append is always on.
				hdlr = new FileHandler(new File(tPath, "trace_" + deviceId + ".%g.log").getAbsolutePath(), 
						10 * 1024*1024, 2, true);
				hdlr.setFormatter(FORMATTER);
				hdlr.setLevel(Level.ALL);
			}
			addHandler(hdlr);
		} catch (IOException e) {
			Logger.getLogger(TraceLogger.class.getName()).log(Level.SEVERE, "Errore nella creazione file traccia per il device '" + deviceId + "'", e);
			closeFileHandler();
		}
	}
	
	private void closeFileHandler() {
		if (!enabled) {
			// Stato invariato
			return;
		}
		enabled = false;

		// Level OFF plus enabled=false silences the logger even if isLoggable is bypassed.
		setLevel(Level.OFF);
		removeHandler(hdlr);
		// hdlr è null se la creazione del file di traccia è fallita
		if (hdlr != null) {
			hdlr.close();
		}
		hdlr = null;
	}
	

	/** Configura l'handler */
	private void configure(String deviceId) {
		// Rilettura automatica della configurazione
		Config.refresh();
		
		// Se devo loggare da file e tutto è correttamente configurato, allora creo il fileHandler
		tPath = Config.getProperty("trace.dir");
		// Set before the open or close decision, so a failing open is not retried until the next
		// 3-second window.
		lastCfgUpdate = System.currentTimeMillis();
		if (tPath == null || tPath.length() == 0) {
			closeFileHandler();
			// Se non ho una traccia configurata, inutile che stia a capire quali devices loggare
		} else {
			String dLog = Config.getProperty("trace.devices");
			if (isDeviceListed(dLog)) {
				openFileHandler();
			} else {
				closeFileHandler();
			}
		}
	}

	/** Restituisce true se il device corrente è nell'elenco dei device tenuti in traccia (o se l'elenco non è definito) */
	private final boolean isDeviceListed(String dLog) {
		if (dLog != null) {
			// Entries may be separated by commas, whitespace or both, e.g. "A, B C" gives A, B and
			// C. An empty string gives one empty entry, so it matches no device, unlike an absent
			// property.
			String[] devs = dLog.split("[,\\s]+");
			boolean inList = false;
			for(String s : devs) {
				if (s.trim().equals(deviceId)) {
					inList = true;
					break;
				}
			}
			if (!inList) {
				return false;
			} else {
				return true;
			}
		} else {
			return true;
		}
	}
    
	
	/** Fornisce o meno il loggable in base alla configurazione */
    @Override
    public boolean isLoggable(Level level) {
    	// Rileggo la configurazione al massimo una volta ogni 3 secondi
    	if (System.currentTimeMillis() > lastCfgUpdate + 3 * 1000) {
    		// The check is not locked, so two threads may both reconfigure; openFileHandler and
    		// closeFileHandler return early when the state is unchanged.
    		configure(deviceId);
    	}
        return enabled;
    }

	/** Formattatore di traccia (<code>dd/MM HH:mm:ss.SSS - [TRACE-MESSAGE]</code>) */
    private static class TraceFormatter extends Formatter {
    	/**
    	 * SimpleDateFormat is not thread-safe and this instance is shared by all handlers.
    	 */
    	private static final DateFormat DATE_FORMAT = new SimpleDateFormat("dd/MM HH:mm:ss.SSS");
		private static final String LINE_SEPARATOR = System.getProperty("line.separator");
        @Override
        public String format(LogRecord record) {
            String date = DATE_FORMAT.format(new Date(record.getMillis()));
            return date + " - " + record.getMessage() + LINE_SEPARATOR;
        }
    }
}
