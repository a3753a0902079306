package zcs.mdw.devices;

/**
 * Un gestore di messaggi di tipo T.
 */
interface SequentialHandler<T> {

    void handle(T message);

}
