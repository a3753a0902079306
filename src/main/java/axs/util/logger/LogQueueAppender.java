package axs.util.logger;

import java.io.OutputStreamWriter;

import org.apache.log4j.PatternLayout;
import org.apache.log4j.WriterAppender;

class LogQueueAppender extends WriterAppender implements Appender {
    private final LogQueueStream stream;
    private static final String STD_PATTERN = "%d %m%n";

    /**
     * Creates a logger appender that keeps the last log messages in memory.
     *
     * @param queueSize in number of log messages.
     */
    public LogQueueAppender(int queueSize) {
        super();
        // Each queued entry is at most 512 bytes; a longer message is split across several
        // entries.
        stream = new LogQueueStream(queueSize, 512);
        layout = new PatternLayout(STD_PATTERN);
        // The writer encodes with the platform default charset, so multi-byte characters may be
        // split between two entries.
        setWriter(new OutputStreamWriter(stream));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String[] toArray() {
        return stream.toArray();
    }
}
