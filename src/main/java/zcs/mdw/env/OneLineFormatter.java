package zcs.mdw.env;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

/**
 * Formatta ogni evento di log su una sola riga: data, livello, logger e messaggio;
 * l'eventuale eccezione segue sulle righe successive.
 */
public class OneLineFormatter extends Formatter {

	private final SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

	/**
	 * This method is synchronized because the shared SimpleDateFormat keeps state that concurrent
	 * calls would corrupt.
	 */
	@Override
	public synchronized String format(LogRecord record) {
		StringBuilder sb = new StringBuilder();
		sb.append(df.format(new Date(record.getMillis()))).append(' ');
		sb.append(record.getLevel().getName()).append(' ');
		// A logger name of null is printed as "null".
		sb.append(record.getLoggerName()).append(" - ");
		sb.append(formatMessage(record));
		// The separator ends the message line, so any stack trace below starts on a line of its
		// own.
		sb.append(System.lineSeparator());
		if (record.getThrown() != null) {
			StringWriter sw = new StringWriter();
			// printStackTrace ends its own output with a line separator.
			record.getThrown().printStackTrace(new PrintWriter(sw));
			sb.append(sw);
		}
		return sb.toString();
	}
}
