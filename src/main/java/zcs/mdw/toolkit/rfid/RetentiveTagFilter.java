package zcs.mdw.toolkit.rfid;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

import zcs.mdw.RfidTagListener;

/**
 * Filtro di tag che "ricorda" l'esito di {@link #accept(RfidTagListener.Report)} per ogni EPC.<br>
 * La decisione viene presa alla prima lettura del tag; le letture successive dello stesso tag vengono inoltrate
 * o scartate secondo l'esito memorizzato, fino al {@link #reset()}.
 */
public abstract class RetentiveTagFilter implements TagFilter, TagFilter.Resettable {

    private Logger log = Logger.getLogger(RetentiveTagFilter.class.getName());
    /** Gestisce i tag. */
    private Map<String, Boolean> retentionMap;

    public RetentiveTagFilter() {
        retentionMap = new ConcurrentHashMap<String, Boolean>();
    }

    /**
     * Decides whether a tag is accepted or not.
     * @param r the tag report
     * @return {@code true} if the given tag is to be accepted (and forwarded), {@code false} otherwise
     */
    public abstract boolean accept(RfidTagListener.Report r);

    /** {@inheritDoc} */
    @Override
    public final void tagReported(Pipeline.Traversal traversal, RfidTagListener.Report report) {
        // The first result of accept for an EPC is kept and later reads of that EPC never call
        // accept again, until reset.
        Boolean retained = retentionMap.get(report.getEpc());
        if (retained == null) /* tag mai visto */ {
            log.finest("chiamata accept (" + report.getEpc() + ") ...");
            // Two threads reading a new EPC at once may both call accept, and the later put
            // overwrites the earlier result.
            retained = accept(report);
            retentionMap.put(report.getEpc(), retained);
        }

        // ottiene il boolean wrapper
        if (retained) /* tag accettato */ {
            traversal.next().tagReported(report);
        }
    }

    /** {@inheritDoc} */
    @Override
    public final void readStarted(Pipeline.Traversal traversal) {
        // Start and stop events are always forwarded, whether or not any tag was accepted.
        traversal.next().readStarted();
    }

    /** {@inheritDoc} */
    @Override
    public final void readStopped(Pipeline.Traversal traversal, RfidTagListener.StopReason reason) {
        traversal.next().readStopped(reason);
    }

    /** Pulisce le note per tutti i tag {@link #accept(RfidTagListener.Report)}ed. */
    @Override
    public void reset() {
        retentionMap.clear();
    }
}
