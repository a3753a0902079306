/*
 * Decides whether a new RMI connection is accepted by counting the live threads whose names begin
 * with the RMI connection prefix and comparing the count with a maximum that can be changed at run
 * time. allow, total, printCurrent and toString each take a fresh snapshot of all JVM threads, so
 * every call costs a full thread scan.
 */
package axs.util.net;

import axs.util.thread.ThreadUtils;

import java.io.PrintWriter;
import java.net.InetAddress;

/**
 * Refuses RMI connections while too many RMI connection threads are running (a maximum of zero
 * or less accepts all).
 */
public class RmiThreadChecker implements RMIAcceptor {

	private static final String RMI_THREAD = "RMI TCP Connection";

	private volatile int maxThreads;

	public RmiThreadChecker(final int maxThreads) {
		this.maxThreads = maxThreads;
	}

	public void setMaxThreads(final int maxThreads) {
		this.maxThreads = maxThreads;
	}

	public int getMaxThreads() {
		return maxThreads;
	}

	private static Thread[] current() {
		// Filters the sorted snapshot in place: n never passes the loop index, so each write lands
		// on a slot already read, and matches keep their sorted order.
		final Thread[] all = ThreadUtils.sort(Thread.getAllStackTraces().keySet().toArray(new Thread[0]));
		int n = 0;
		for (Thread t : all)
			if (t.getName().startsWith(RMI_THREAD))
				all[n++] = t;
		final Thread[] rmi = new Thread[n];
		System.arraycopy(all, 0, rmi, 0, n);
		return rmi;
	}

	/**
	 * The RMI connection threads running now.
	 */
	public int total() {
		return current().length;
	}

	@Override
	public boolean allow(final InetAddress address) {
		// Reads the volatile field once so the zero test and the comparison use the same value
		// even if setMaxThreads runs meanwhile.
		final int max = maxThreads;
		// Example: with max 3 and 3 RMI threads running, 3 < 3 fails and the connection is
		// refused; with max 0 the thread count is never taken.
		return max <= 0 || total() < max;
	}

	public void printCurrent(final PrintWriter out) {
		final Thread[] rmi = current();
		for (int i = 0; i < rmi.length; i++)
			out.println((i + 1) + ". " + rmi[i].getName() + " [" + rmi[i].getState() + "]");
		out.println("Total: " + rmi.length + " RMI threads (max " + maxThreads + ").");
		out.flush();
	}

	@Override
	public String toString() {
		return "RmiThreadChecker[max=" + maxThreads + ",current=" + total() + "]";
	}
}
