package zcs.mdw.toolkit.rfid;

import zcs.mdw.RfidTagListener;

/** Filtro di eventi di lettura RFID inserito in una {@link Pipeline}. */
public interface TagFilter {

    /**
     * Notifica ed eventualmente prosegue se il filtro supera il canale.
     *
     * @param traversal il pipeline da proseguire se opportuno
     * @param report il resoconto da notificare
     */
    void tagReported(Pipeline.Traversal traversal, RfidTagListener.Report report);

    /**
     * Notifica che il lettore RFID è partito ed eventualmente prosegue il pipeline.
     *
     * @param traversal il pipeline da proseguire
     */
    void readStarted(Pipeline.Traversal traversal);

    /**
     * Notifica che ferma la lettura.
     *
     * @param traversal il pipeline da proseguire
     * @param reason il motivo dell'arresto
     */
    void readStopped(Pipeline.Traversal traversal, RfidTagListener.StopReason reason);

    /**
     * E' un'interfaccia di supporto per filtri che vogliono specificare un reset per le loro impostazioni, come ad
     * esempio il filtro dei tag univoci.
     */
    public interface Resettable {

        /** Resetta le impostazioni del filtro a valori "neutri". */
        void reset();
    }
}
