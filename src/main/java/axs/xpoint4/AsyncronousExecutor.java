/*
 * Owns two executors for worker tasks, both built on daemon threads from the shared thread factory
 * so they never keep the JVM alive. One is a bounded pool for immediate work and the other is a
 * single-thread scheduler for timed work. Callers reach both only through the getters.
 */
package axs.xpoint4;

import axs.util.properties.XpointSettingsImpl;
import axs.util.thread.ThreadUtils;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AsyncronousExecutor {
	
    /**
     * No core threads, up to the configured maximum, idle threads dropped after 60 seconds. The
     * SynchronousQueue holds nothing, so a task runs only if a thread is free or a new one can be
     * created. With the default rejection policy, a task beyond the maximum throws
     * RejectedExecutionException. The unconfigurable wrapper stops callers from casting back to
     * resize the pool.
     */
    private final ExecutorService threadPool = Executors.unconfigurableExecutorService(new ThreadPoolExecutor(0,// core
                                                                                                               // pool size
            new XpointSettingsImpl().getWorkerPoolSize(), // maximum pool size
            60L, TimeUnit.SECONDS, // keep alive time
            new SynchronousQueue<Runnable>(), // queue - use direct
                                              // handoff
            new ThreadFactoryBuilder().setDaemon(true).setNameFormat("XpointWorker-%s").setThreadFactory(ThreadUtils.getThreadFactory()).build()));
    /**
     * A single thread runs all scheduled tasks one after another, so a long task delays later
     * ones.
     */
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(new ThreadFactoryBuilder().setDaemon(true).setNameFormat("XpointWorker-Scheduled-%s").setThreadFactory(ThreadUtils.getThreadFactory()).build());

    public ExecutorService getThreadPool() {
        return threadPool;
    }

    public ScheduledExecutorService getScheduler() {
        return scheduler;
    }

}
