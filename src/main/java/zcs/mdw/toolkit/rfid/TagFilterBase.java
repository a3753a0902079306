package zcs.mdw.toolkit.rfid;

import zcs.mdw.RfidTagListener;

/** Filtro generico parametrico. */
public class TagFilterBase implements TagFilter {

    /**
     * Stabilisce se un tag &egrave; accettabile o no. Deve considerarsi un punto di intercezione per il
     * pattern proxy.
     *
     * @param report i dati del tag osservato
     * @return {@code true} se il tag &egrave; accattabile, {@code false} altrimenti. Se {@code false}, nessun evento da
     *         parte di questa istanza verr&agrave; propagato alle successive in pipeline.
     */
    public boolean accept(RfidTagListener.Report report) {
        // Accepts every report by default; subclasses override accept to discard some.
        return true;
    }

    /** {@inheritDoc} */
    @Override
    public void tagReported(Pipeline.Traversal traversal, RfidTagListener.Report report) {
        // A rejected report stops here, while start and stop notifications always continue down
        // the pipeline.
        if (accept(report)) {
            traversal.next().tagReported(report);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void readStarted(Pipeline.Traversal traversal) {
        traversal.next().readStarted();
    }

    /** {@inheritDoc} */
    @Override
    public void readStopped(Pipeline.Traversal traversal, RfidTagListener.StopReason reason) {
        traversal.next().readStopped(reason);
    }
}
