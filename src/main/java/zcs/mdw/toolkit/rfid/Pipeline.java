package zcs.mdw.toolkit.rfid;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import zcs.mdw.RfidTagListener;

/**
 * Pipeline di elaborazione di letture <i>RFID</i>.<br>
 * E' un'implementazione di riferimento per un flusso di eventi.<br>
 * La struttura di questa implementazione usa un modello di <i>design</i> {@code Chain of Responsibility} modificato,
 * in quanto il mittente ({@code Pipeline}) non si interessa dell'elaborazione all'interno della catena, che &egrave;
 * tutta "<i>inter-oggetti</i>".<br>
 * Essendo {@code Pipeline} a sua volta un {@code TagListener}, potr&agrave; essere posta in output ad altre
 * {@code Pipeline} (se necessario).
 */
public class Pipeline implements RfidTagListener {

    /** recapito di default */
    public static final RfidTagListener NULL_SINK = new RfidTagListener() {

        @Override
        public void readStopped(RfidTagListener.StopReason reason) {
            // rifiuta tutto
        }

        @Override
        public void readStarted() {
            // rifiuta tutto
        }

        @Override
        public void tagReported(RfidTagListener.Report report) {
            // rifiuta tutto
        }
    };
    /** Lista di {@code TagFilter}. */
    private final List<TraversalImpl> filterList = new CopyOnWriteArrayList<TraversalImpl>();
    /** Recipiente finale */
    private RfidTagListener output = NULL_SINK;

    /**
     * Aggiunge un'elemento al pipeline in coda agli altri.<br>
     * Quest'operazione viene sincronizzata con gli altri {@code add} e {@code remove}.
     *
     * @param filter il filtro da aggiungere
     * @return {@code this}
     */
    public synchronized Pipeline add(TagFilter filter) {
        // The list is copy-on-write, so events in flight keep walking the snapshot they began with
        // while filters are added or removed.
        filterList.add(new TraversalImpl(filter));
        return this;
    }

    /**
     * Rimuove un'elemento dal pipeline qualoa sia necessario.<br>
     * Quest'operazione viene sincronizzata con gli altri {@code add} e {@code remove}.
     *
     * @param filter il filtro da rimuovere
     * @return {@code this}
     */
    public synchronized Pipeline remove(TagFilter filter) {
        // Compares by identity, and removes every wrapper of the filter if it was added more than
        // once.
        for (TraversalImpl impl : filterList) {
            if (impl.tf == filter) {
                filterList.remove(impl);
            }
        }
        return this;
    }

    /**
     * Pone l'elemento finale del pipeline da utilizzare
     *
     * @param output recipiente finale
     * @return {@code this}
     */
    public Pipeline setOutput(RfidTagListener output) {
        this.output = output;
        return this;
    }

    /**
     * Trova la testa della catena.<br>
     * Se ancora non sono stati inseriti filtri, essa coincide con {@code output} predisposto in conclusione del
     * pipeline.<br>
     * La testa della catena potrebbe cambiare ad ogni momento: essa, infatti, &egrave; la prima di una serie di
     * operazioni intese a modificare la pipeline in tempo reale.
     *
     * @return la testa della catena
     */
    private RfidTagListener getPipeHead() {
        // With no filters, events go straight to the output, which is NULL_SINK until setOutput is
        // called.
        if (filterList.size() == 0) {
            return output;
        } else {
            // The head is looked up again on every event, so a filter added or removed takes
            // effect from the next event.
            return filterList.get(0);
        }
    }

    // l'inversione di controllo è assicurata da queste interfacce api

    @Override
    public void tagReported(RfidTagListener.Report report) {
        // cerca e passeggia il primo
        getPipeHead().tagReported(report);
    }

    @Override
    public void readStopped(RfidTagListener.StopReason reason) {
        // stesso discorso di tagReported
        getPipeHead().readStopped(reason);
    }

    @Override
    public void readStarted() {
        // stesso discorso di tagReported e stopped
        getPipeHead().readStarted();
    }

    /** Resetta il pipeline con i suoi filtri: fermare la lettura prima di questa funzione. */
    public void resetAll() {
        for (TraversalImpl impl : filterList) {
            // Only filters implementing Resettable are reset; the others keep their state.
            if (impl.tf instanceof TagFilter.Resettable) {
                ((TagFilter.Resettable) impl.tf).reset();
            }
        }
    }

    public void destroy() {
        resetAll();
    }

    @Override
    protected void finalize() throws Throwable {
        destroy();
    }

    /** Fornisce un collegamento "tra filtri contigui". */
    public interface Traversal {

        /**
         * Trova l'{@link RfidTagListener} seguente al chiamante interno
         *
         * @return l'oggetto {@code TagListener} contenuto dall'oggetto chiamante, il quale continuera' il pipeline
         */
        RfidTagListener next();
    }

    /** Implementazione interna del Traversal di questo pipeline. */
    private class TraversalImpl implements Traversal, RfidTagListener {

        private TagFilter tf;

        private TraversalImpl(TagFilter tf) {
            this.tf = tf;
        }

        @Override
        public RfidTagListener next() {
            // se in lista, trova il listener contiguo
            int indexOf = filterList.indexOf(this);
            if (indexOf > -1) {
                indexOf++;
                if (indexOf < filterList.size()) {
                    // proseguiamo col filtro contiguo con array sicuro
                    try {
                        // The list may shrink between the size check and the get, so an
                        // out-of-range index also falls back to the output.
                        return filterList.get(indexOf);
                    } catch (ArrayIndexOutOfBoundsException exc) {
                    }
                }
            }
            // output finale
            return output;
        }

        @Override
        public void readStarted() {
            // The wrapper hands itself over as the Traversal, so the filter's next() continues
            // after its own position.
            tf.readStarted(this);
        }

        @Override
        public void readStopped(RfidTagListener.StopReason reason) {
            tf.readStopped(this, reason);
        }

        @Override
        public void tagReported(RfidTagListener.Report report) {
            tf.tagReported(this, report);
        }
    }
}
