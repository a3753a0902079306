package axs.util;

import java.util.concurrent.ConcurrentLinkedQueue;

import axs.interfaces.Debugger;
import axs.util.thread.Finishable;
import axs.util.thread.Wakeable;

/**
 * Jobs handed from other threads to the thread that owns this queue, which runs them when it
 * calls {@link #execute()}. No job is taken once the owner has finished.
 */
public class GenericExecutorQueue {

	private final Debugger logger;
	private final Wakeable owner;
	private final Finishable finishable;
	private final boolean wakeUpOnPut;
	private final ConcurrentLinkedQueue<GenericExecutor> queue = new ConcurrentLinkedQueue<GenericExecutor>();

	public GenericExecutorQueue(Debugger logger, Wakeable owner, Finishable finishable, boolean wakeUpOnPut) {
		this.logger = logger;
		this.owner = owner;
		this.finishable = finishable;
		this.wakeUpOnPut = wakeUpOnPut;
	}

	/** Queues the job; false when there is none or the owner has finished. */
	public boolean put(GenericExecutor job) {
		// A job put after the owner has finished is refused rather than queued.
		if (job == null || (finishable != null && finishable.isFinished())) return false;
		queue.add(job);
		// With wakeUpOnPut off, the job waits until the owner next calls execute on its own.
		if (wakeUpOnPut && owner != null) owner.wakeUp();
		return true;
	}

	/** Runs the queued jobs in order; a failing job is logged and the others still run. */
	public void execute() {
		GenericExecutor job;
		// Polls until empty, so jobs put while this loop runs are also run in this call.
		while ((job = queue.poll()) != null) {
			try {
				final Object result = job.execute();
				if (logger != null && logger.isDeepDebug()) logger.debug("EXECUTED " + job + " = " + result);
			} catch (Throwable t) {
				if (logger != null) logger.error("FAILED " + job + ": " + t);
			}
		}
	}
}
