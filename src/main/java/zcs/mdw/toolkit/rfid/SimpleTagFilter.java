package zcs.mdw.toolkit.rfid;

import zcs.mdw.RfidTagListener;

/** Filtro semplice. */
public abstract class SimpleTagFilter implements TagFilter {

    /**
     * Stabilisce se un tag viene accettato oppure no dal filtro.
     *
     * @param report il risultato dell'avvenuta lettura
     * @return {@code true} se il tag in oggetto rispetta il filtro, {@code false} altrimenti
     */
    public abstract boolean accept(RfidTagListener.Report report);

    /** {@inheritDoc} */
    @Override
    public final void tagReported(Pipeline.Traversal traversal, RfidTagListener.Report report) {
        // Only tag reports pass through accept; start and stop notifications always reach the next
        // element.
        if (accept(report)) {
            traversal.next().tagReported(report);
        }
    }

    /** {@inheritDoc} */
    @Override
    public final void readStarted(Pipeline.Traversal traversal) {
        traversal.next().readStarted();
    }

    /** {@inheritDoc} */
    @Override
    public final void readStopped(Pipeline.Traversal traversal, RfidTagListener.StopReason reason) {
        traversal.next().readStopped(reason);
    }
}
