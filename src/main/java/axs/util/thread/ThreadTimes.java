package axs.util.thread;

/**
 * Times of one thread: blocked and waited in milliseconds, CPU, user and system in nanoseconds
 * (-1 when CPU time is not available).
 */
public class ThreadTimes {
	public final long blocked;
	public final long waited;
	public final long cpu;
	public final long user;
	public final long system;

	public ThreadTimes(long blocked, long waited) {
		// The -1 CPU fields make toString leave them out; new ThreadTimes(5, 7) prints
		// [blocked=5ms,waited=7ms].
		this(blocked, waited, -1, -1, -1);
	}

	public ThreadTimes(long blocked, long waited, long cpu, long user, long system) {
		this.blocked = blocked;
		this.waited = waited;
		this.cpu = cpu;
		this.user = user;
		this.system = system;
	}

	@Override
	public String toString() {
		return "[blocked=" + blocked + "ms,waited=" + waited + "ms" + (cpu < 0 ? "" : ",cpu=" + cpu + "ns,user=" + user + "ns,system=" + system + "ns") + "]";
	}
}
