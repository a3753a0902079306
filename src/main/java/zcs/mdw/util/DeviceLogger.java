package zcs.mdw.util;

import java.util.logging.LogManager;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * Produce eventi di logging con il prefisso del device al quale faccio riferimento.
 */
public class DeviceLogger extends Logger {

	private String prefix;
	
	protected DeviceLogger(String name, String deviceId) {
		// Passing null means no resource bundle is used.
		super(name, null);
		
		prefix = "[DEV:" + deviceId + "] ";
	}
	
	/** Produce un logger associato al device passato (come nome) */
	public static DeviceLogger getLogger(Class<?> clazz, String deviceId) {
		// Each call builds a new instance and registers it under clazz.[deviceId]; if a logger
		// with that name is already registered, addLogger keeps the existing one and that one
		// is returned instead.
		String name = clazz.getName() + ".[" + deviceId + "]";
		DeviceLogger logger = new DeviceLogger(name, deviceId);
		if (!LogManager.getLogManager().addLogger(logger)) {
			Logger existing = LogManager.getLogManager().getLogger(name);
			if (existing instanceof DeviceLogger) {
				logger = (DeviceLogger) existing;
			}
		}
		return logger;
	}
	
	@Override
	public void log(LogRecord record) {
		setCallerInfo(record);
		// The prefix is added inside log(), so every record that reaches this method, including
		// ones from the convenience methods, carries the device tag.
		record.setMessage(prefix + record.getMessage());
		super.log(record);
	}
	
	private static final String LOGGER_CLASS_NAME = DeviceLogger.class.getName();
	
	private void setCallerInfo(LogRecord record) {
		// Without this, source class and method would come from inferring the frame above this
		// subclass rather than the real caller. Stack frames are searched from this class, past
		// java.util.logging.Logger frames, up to the first other frame.
		StackTraceElement[] trace = new Throwable().getStackTrace();
		int i = 0;
		// Salto fino ad arrivare alla prima chiamata del mio logger
		while (i < trace.length && !trace[i].getClassName().equals(LOGGER_CLASS_NAME)) {
			++i;
		}
		// Vado avanti finché trovo la classe Logger di java.util.logging
		while (i < trace.length && !trace[i].getClassName().equals("java.util.logging.Logger")) {
			++i;
		}
		// Il primo elemento successivo che non sia del Logger è il chiamante
		while (i < trace.length) {
			StackTraceElement callerStack = trace[i];
			String callerClass = callerStack.getClassName();
            if (!callerClass.equals("java.util.logging.Logger")) {
                record.setSourceClassName(callerClass);
                record.setSourceMethodName(callerStack.getMethodName());
                break;
            }
            ++i;
		}
	}
}
