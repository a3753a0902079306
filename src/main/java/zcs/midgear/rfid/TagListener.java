package zcs.midgear.rfid;

/**
 * Adds per-tag data delivery to the start and stop notices; D is the reader's raw output type.
 */
public interface TagListener<D> extends AsyncOpListener {

    /**
     * @param data raw output from reader (per tag)
     */
    void received(D data);
    
}
