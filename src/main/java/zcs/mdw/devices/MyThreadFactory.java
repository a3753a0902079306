/*
 * Names each thread from the given prefix plus a counter owned by the factory, starting at 1 (the
 * first thread is "name-1"), and gives every thread the daemon flag fixed in the constructor.
 */
package zcs.mdw.devices;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Crea thread con nome "nome-N", daemon o no secondo il costruttore.
 */
class MyThreadFactory implements ThreadFactory {

    private final String name;
    private final boolean daemon;
    private final AtomicInteger count = new AtomicInteger();

    MyThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable r) {
        // incrementAndGet keeps numbers unique even when several threads call newThread at once.
        Thread th = new Thread(r, name + "-" + count.incrementAndGet());
        th.setDaemon(daemon);
        return th;
    }
}
