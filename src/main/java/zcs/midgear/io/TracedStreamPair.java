/*
 * Wraps an input and an output stream so that, while tracing is on, every byte read and written is
 * also logged in readable form to two rotating trace files. getIn and getOut return bypass streams
 * whose delegate switches between the raw stream and a tracing wrapper, so tracing starts and
 * stops without replacing the streams callers hold. Both wrappers write through one Tracer, whose
 * monitor guards the writer, the line-start flag and the last timestamp. Incoming bytes are
 * written at once, and outgoing bytes are written as '#' lines on flush. If both bypass streams
 * close while tracing, the pair destroys itself and tracing cannot restart.
 */
package zcs.midgear.io;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

public class TracedStreamPair {

	private static final String LINE_SEPARATOR = System.getProperty("line.separator");
	private static final SimpleDateFormat TIMESTAMP_FORMAT = new SimpleDateFormat("ddMMM HH:mm:ss.SSS");

	private final Logger logger = Logger.getLogger(TracedStreamPair.class.getName());
	
	// Wrapper stream
	private final BypassInputStream bypassIn;
	private final BypassOutputStream bypassOut;
	private final Tracer tracer;

	//
	// Configuration
	//
	private String fileNamePattern = null;
	private long maxFileSize = 10*1024*1024; // Default = 10MB
	private int silenceInterval = 0; // Default = 0 = Non scrive mai timestamp

	/**
	 * This flag is null until the first outgoing block, FALSE after an outgoing block, and TRUE
	 * once incoming data follows. flushPending starts a new line when it is null or TRUE, so an
	 * outgoing block starts on its own line after incoming bytes.
	 */
	private Boolean atLineStart;
	private boolean closed = false;
	private long lastTimestamp = 0;

	
//////////////////////////////
// Constructors
//////////////////////////////

	public TracedStreamPair(InputStream in, OutputStream out) {
		this.tracer = new Tracer();
		// Each bypass stream and its tracing wrapper wrap the same underlying stream, so switching
		// between them keeps using the same source and sink.
		this.bypassIn = new BypassInputStream(in, new TracingInputStream(in));
		this.bypassOut = new BypassOutputStream(out, new TracingOutputStream(out));
	}

	
//////////////////////////////
// Inner classes
//////////////////////////////
	
	private class BypassInputStream extends FilterInputStream {
		private final InputStream original;
		private final InputStream tracing;
		public BypassInputStream(InputStream src, TracingInputStream tis) {
			super(src);
			this.original = src;
			this.tracing = tis;
		}
		private void setTracing(boolean enabled) {
			// Replacing the protected delegate of FilterInputStream redirects all later reads
			// without touching the original stream.
			this.in = enabled ? this.tracing : this.original; 
		}
		@Override
		public void close() throws IOException {
			// Tracing is turned off first so the close goes straight to the original stream. Bit 1
			// marks the input side for the Tracer.
			setTracing(false);
			tracer.onStreamClosed(1);
			super.close();
		}
	}
	
	private class BypassOutputStream extends FilterOutputStream {
		private final OutputStream original;
		private final OutputStream tracing;
		public BypassOutputStream(OutputStream src, TracingOutputStream tos) {
			super(src);
			this.original = src;
			this.tracing = tos;
		}
		private void setTracing(boolean enabled) {
			this.out = enabled ? this.tracing : this.original; 
		}
		@Override
		public void close() throws IOException {
			setTracing(false);
			tracer.onStreamClosed(2);
			super.close();
		}
	}
	
	private class TracingInputStream extends FilterInputStream {
		private int lastByte = 0;
		public TracingInputStream(InputStream in) {
			super(in);
		}

		/**
		 * Scrive un byte ricevuto nel file di traccia. Dopo un LF, o un CR
		 * non seguito da LF, viene inserito un line separator per evitare
		 * linee troppo lunghe nel file di traccia. I caratteri non
		 * stampabili vengono scritti in forma leggibile.
		 * 
		 * @throws IOException 
		 */
		private void traceByte(int value) throws IOException {
			if (value == -1) {
				return;
			}
			synchronized (tracer) {
				// Segna che l'ultimo dato tracciato è in ingresso
				if (atLineStart != null && !atLineStart) {
					atLineStart = Boolean.TRUE;
				}
				// Separatore di righe
				if (lastByte == LF || (lastByte == CR && value != LF)) {
					tracer.writeText(LINE_SEPARATOR);
				}
				this.lastByte = value;
				tracer.writeTimestampIfIdle();
				// Printable ASCII from 0x20 to 0x7E is written as is; any other byte is written in
				// the form ByteSeq.toPrettyString gives.
				if (value >= SP && value < DEL) {
					tracer.writeChar(value);
				} else {
					tracer.writeText(ByteSeq.toPrettyString((byte)value));
				}
				tracer.flushAndCheckSize();
			}
		}

		@Override
		public int read() throws IOException {
			int read = super.read();
			traceByte(read);
			return read;
		}
		
		@Override
		public int read(byte[] buf) throws IOException {
			return this.read(buf, 0 , buf.length);
		}
		
		/**
		 * Legge al massimo un byte per chiamata.
		 */
		@Override
		public int read(byte[] buf, int offset, int len) throws IOException {
			// Requesting a single byte sends every byte through traceByte in order.
			int read = super.read(buf, offset, 1);
			if (read > 0) {
				// The mask turns a signed byte back into 0-255. (byte)0xFF gives 255, not -1,
				// which traceByte would take as end of stream.
				traceByte(buf[offset] & 0xFF);
			}
			return read;
		}
	}
	
	private class TracingOutputStream extends FilterOutputStream {
		/**
		 * Holds outgoing bytes, with separators already inserted, until flush or until more than
		 * 0xFFFF chars build up. They are then written as one '#' line.
		 */
		private final ByteBuf pending = new ByteBuf();
		private int lastByte = 0;
		public TracingOutputStream(OutputStream out) {
			super(out);
		}
		private final void flushPending() {
			if (pending.length() == 0) return; // Non fare niente se 'pending' è vuoto
			synchronized (tracer) {
				final StringBuilder tmp = new StringBuilder();
				if (atLineStart == null || atLineStart) {
					atLineStart = Boolean.FALSE;
					tmp.append(LINE_SEPARATOR);
				}
				tmp.append('#').append(pending.toPrettyString()).append(LINE_SEPARATOR);
				tracer.writeText(tmp.toString());
			}
			pending.clear();
		}
		@Override
		public void write(int value) throws IOException {
			if ((lastByte == LF) || (lastByte == CR && value != LF)) {
				pending.append(LINE_SEPARATOR);
			}
			lastByte = value;
			tracer.writeTimestampIfIdle();
			// append(int) keeps the low byte, so a negative byte from write(byte[]) is stored as
			// 0x80-0xFF.
			pending.append(value);
			if (pending.length() > 0xFFFF) {
				flushPending();
			}
			super.write(value);
		}
		@Override
		public void write(byte[] buf) throws IOException {
			write(buf, 0, buf.length);
		}
		@Override
		public void write(byte[] buf, int offset, int len) throws IOException {
			// Routing each byte through write(int) gives it the line-end check and puts it in the
			// pending buffer.
			for (int i = offset, count = 0; count < len; i++, count++) {
				write(buf[i]);
			}
		}
		@Override
		public void flush() throws IOException {
			flushPending();
			super.flush();
		}
	}
	
	/**
	 * Contiene tutto il locking necessario alle operazioni di scrittura sul
	 * file di traccia.
	 */
	private class Tracer {
		
		/**
		 * Index 0 is the file being written and index 1 the one kept by rotation, so pattern "x"
		 * gives x.0.trace and x.1.trace.
		 */
		private final File[] logFiles = new File[2];
		private int closedMask = 0x00;
		private boolean started = false;
		private Writer writer;
		
		Tracer() {}
		
		private synchronized void openTrace() throws IOException {
			// Returning when already started makes repeated startTracing calls harmless.
			if (this.started) return;
			// Without a pattern the trace never starts, and startTracing leaves both streams
			// untraced.
			if (fileNamePattern == null || fileNamePattern.trim().length() == 0) {
				logger.severe("fileNamePattern non impostato!");
				return;
			}
			for (int i = 0; i < this.logFiles.length; i++) {
				this.logFiles[i] = new File(fileNamePattern+"."+i+".trace");
			}
			// The writer appends, so a restarted trace continues the existing .0 file below a new
			// session banner.
			this.openWriter();
			// Scrivo un separatore di sessione
			this.writer.write( 
				LINE_SEPARATOR
				+LINE_SEPARATOR
				+">>>>> tracing started at "
				+TIMESTAMP_FORMAT.format(new Date())
				+" -----"
				+LINE_SEPARATOR
				+LINE_SEPARATOR
			);
			this.started = true;
		}
		
		private synchronized void closeTrace() {
			// The flag is cleared first so a second call does nothing more.
			if (!this.started) return;
			this.started = false;
			try {
				this.writer.write(
					LINE_SEPARATOR
					+LINE_SEPARATOR
					+"<<<<< tracing stopped at "
					+TIMESTAMP_FORMAT.format(new Date())
					+" -----"
					+LINE_SEPARATOR
					+LINE_SEPARATOR
				);
				this.writer.close();
			} catch (IOException e) {
				logger.log(Level.SEVERE, e.getMessage(), e);
			}
		}
		
		private void openWriter() throws IOException {
			this.writer = new BufferedWriter(new FileWriter(this.logFiles[0], true));
		}
		
		private synchronized void rotateFile() {
			try {
				long start = System.currentTimeMillis();
				this.writer.close();
				// Delete old logFiles[1] and back up current logFiles[0]
				this.logFiles[1].delete();
				this.logFiles[0].renameTo(this.logFiles[1]);
				// Open new logFiles[0]
				this.openWriter();
				logger.info("rotateFile time : "+(System.currentTimeMillis() - start)+"ms");
			} catch (IOException e) {
				logger.log(Level.SEVERE, e.getMessage(), e);
			}
		}

		private void writeTimestampIfIdle() throws IOException {
			if (silenceInterval <= 0) return;
			synchronized (this) {
				long now = System.currentTimeMillis();
				long elapsed = now - lastTimestamp;
				// Only gaps longer than the interval get a line. With an interval of 2000, a last
				// timestamp at 10000 and now at 13500, elapsed is 3500 and "@< 3500ms (...)" is
				// written. The first line shows ---ms.
				if (elapsed > silenceInterval) {
					writeText(LINE_SEPARATOR);
					if (lastTimestamp > 0) {
						writeText("@< "+elapsed+"ms (");
					} else {
						writeText("@< ---ms (");
					}
					writeText(TIMESTAMP_FORMAT.format(new Date()));
					writeText(") >@");
					writeText(LINE_SEPARATOR);
					lastTimestamp = now;
				}
			}
		}
		
		private synchronized void writeText(String src) {
			try {
				this.writer.write(src);
			} catch (IOException e) {
				logger.log(Level.SEVERE, e.getMessage(), e);
			}
		}

		private synchronized void writeChar(int c) {
			try {
				this.writer.write(c);
			} catch (IOException e) {
				logger.log(Level.SEVERE, e.getMessage(), e);
			}
		}
		
		private synchronized void flushAndCheckSize() {
			try {
				this.writer.flush();
				// A maxFileSize of 0 or less turns rotation off.
				if (maxFileSize > 0 && this.logFiles[0].length() > maxFileSize) {
					this.rotateFile();
				}
			} catch (IOException e) {
				logger.log(Level.SEVERE, e.getMessage(), e);
			}
		}

		private synchronized void onStreamClosed(int which) {
			this.closedMask |= which;
			// Both bits set means both streams have closed; destroy runs only if tracing was
			// started.
			if (this.started && this.closedMask == 0x03) {
				logger.info("Entrambi gli stream chiusi. Chiudo il file di traccia e invalido questa istanza");
				TracedStreamPair.this.destroy();
			}			
		}
	}
	
//////////////////////////////
// Operations
//////////////////////////////
	
	public FilterInputStream getIn() {
		return this.bypassIn;
	}
	
	public FilterOutputStream getOut() {
		return this.bypassOut;
	}
	
	/**
	 * Imposta la configurazione del tracing.
	 */
	public void setConfig(String fileNamePattern, long maxFileSize, int timestampAfterSilence) {
		// Limits from 1 to 102399 are rejected, and 0 or less turns rotation off. Intervals from 1
		// to 999 ms are rejected, and 0 or less turns timestamps off.
		if (maxFileSize > 0 && maxFileSize < 100*1024) {
			throw new IllegalArgumentException("La dimensione massima del file di traccia deve essere almeno 100KB!");
		} else if (timestampAfterSilence > 0 && timestampAfterSilence < 1000) {
			throw new IllegalArgumentException("L'intervallo tra i timestamp deve essere di almeno 1sec!");
		} else {
			this.fileNamePattern = fileNamePattern;
			this.maxFileSize = maxFileSize;
			this.silenceInterval = timestampAfterSilence;
		}
	}
	
	/**
	 * Avvia il tracing. Se precedentemente era stato fermato riprende dall'
	 * ultimo file generato. Può essere chiamato anche se il tracing
	 * è già stato avviato (senza nessun effetto).
	 * <p>
	 * NOTA: non può essere riavviato dopo che le due stream sono state chiuse.
	 */
	public void startTracing() {
		if (this.closed) {
			logger.info("Impossibile abilitare il tracing dopo che entrambi gli stream sono stati chiusi.");
			return;
		}
		try {
			this.tracer.openTrace();
			// If openTrace did not start, for example because no file pattern is set, the streams
			// stay untraced.
			if (!this.tracer.started) return;
			bypassIn.setTracing(true);
			bypassOut.setTracing(true);
		} catch (IOException e) {
			logger.log(Level.SEVERE, e.getMessage(), e);
		}
	}
	
	/**
	 * Ferma, se attivo, il tracing.
	 */
	public void stopTracing() {
		bypassIn.setTracing(false);
		bypassOut.setTracing(false);
		this.tracer.closeTrace();
	}
	
	/**
	 * @return {@code true} se questo stream di bytes è attualmente sotto
	 * osservazione (tracing).
	 */
	public boolean isStarted() {
		return this.tracer.started;
	}
	
	private static final int SP  = 0x20; // Space
	private static final int DEL = 0x7F; // Delete
	
	private static final int LF = 0x0A; // Line Feed
	private static final int CR = 0x0D; // Carriage Return
	
	public void destroy() {
		// Holding the tracer lock serializes destroy with trace writes. The closed flag makes it
		// run once and makes startTracing refuse afterwards.
		synchronized (this.tracer) {
			if (this.closed) {
				return;
			}
			this.stopTracing();
			this.closed = true;			
		}
	}
}
