/*
 * Keeps one ThreadWriter per calling thread, found by comparing threads. Each ThreadWriter owns a
 * ThreadPrinter, a background thread that polls a StringFilteredStreamChannel for one ip and
 * address and prints every reply to the caller's PrintWriter. A thread calls getPrinter to create
 * or reuse its printer, and later calls onThreadClose from the same thread to stop the printer and
 * drop its entry.
 */
package axs.field.bridge.tmc;

import axs.field.bridge.tmc.connector.protocol.Protocol;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.collection.ListArray;
import axs.util.exception.InvalidParametersException;
import axs.util.logger.Logger;
import axs.util.thread.ThreadUtils;
import axs.util.thread.Wakeable;

import java.io.IOException;
import java.io.PrintWriter;

public class ThreadWriterList {
	
	/**
	 * getPrinter adds an entry only when the calling thread has none, so each thread gets a single
	 * entry.
	 */
	private final ListArray list = new ListArray(); // List<ThreadWriter>

	public void printAll(final PrintWriter out) {
		final Object[] array = list.array();
		for (int i = 0; i < array.length; ++i) {
			out.println(i + ". " + array[i]);	
		}
		out.println();
		out.flush();
	}
	
	public ThreadPrinter getPrinter(final PrintWriter out, final String ip, final int address) throws InvalidParametersException {
		final ThreadWriter threadWriter = newThreadWriter();
		final ThreadWriter existing = find(threadWriter);
		if (existing == null) {
			// Address 0 may reuse an existing printer but can never create a new one.
			if (address == 0) {
				out.println("UNABLE TO GET THREAD-WRITER");
				return null;
			}
			if (!list.add(threadWriter)) {
				out.println("UNABLE TO ADD THREAD-WRITER");
				return null;
			}
			try {
				threadWriter.addPrinter(out, ip, address);
			} catch (InvalidParametersException e) {
				list.remove(threadWriter);
				throw e;
			}
			return threadWriter.printer;
		}
		final ThreadPrinter printer = existing.printer;
		// For a printer on ip A with address 5, a request for ip A with address 0 or 5 reuses it;
		// address 6 prints the refusal and returns null.
		if (printer.match(ip, address)) {
			return printer;
		}
		out.println("UNABLE TO MATCH THREAD-PRINTER: " + printer);
		return null;
	}
	
	private ThreadWriter newThreadWriter() {
		// The wrapper serves only as a lookup key, because equality depends only on the thread.
		return new ThreadWriter(Thread.currentThread());
	}

	private ThreadWriter find(final ThreadWriter tw) {
		final Object[] array = list.array();
		for (int i = 0; i < array.length; ++i) {
			if (tw.equals(array[i])) {
				return (ThreadWriter) array[i];
			}
		}
		return null;
	}
		
	/**
	 * The lookup uses the current thread, so this only closes a printer when called by the thread
	 * that created it.
	 */
	public void onThreadClose() {
		final ThreadWriter tw = newThreadWriter();
		final ThreadWriter threadWriter = find(tw);
		if (threadWriter != null) {
			threadWriter.close();		
			list.remove(threadWriter);
		}
	}
	
	class ThreadPrinter extends Thread implements Wakeable {

		final StringFilteredStreamChannel channel;
		final PrintWriter out;
		final String ip;
		final int address;
		boolean finished;
		
		public ThreadPrinter(final PrintWriter out, final String ip, final int address) throws InvalidParametersException {
			this.out = out;
			this.channel = new StringFilteredStreamChannel(this, ip, address);
			this.ip = ip;
			this.address = address;
			setName(TextUtils.getName(this) + "(" + ip + "," + address + ")");
		}

		public boolean match(final String ip1, final int address1) {
			if (ip.equals(ip1)) { 
				if (address1 == 0) {
					return true;
				}
				if (address == address1) {
					return true;
				}
			}
			return false;
		}
	
		public void putString(final String string) throws IOException {	
			channel.putString(string);
		}
		
		/**
		 * finished makes repeated calls do nothing. The channel is closed and the loop is woken
		 * before the join, so the join waits for run to leave its wait and end.
		 */
		public void close() {
			if (!finished) {
				finished = true;
				channel.close();
				wakeUp();
				ThreadUtils.join(this);
			}
		}
		
		@Override
		public String toString() {
			return getName();
		}
		
		@Override
		public void run() {
			// A null reply makes the loop wait 100 ms and poll again; any error is logged and
			// followed by a 1 s pause, so the thread keeps running until close.
			while (!finished) {
				try {
					final String reply = channel.getString();
					if (reply == null) {
						waitMessage(100);
						continue;
					}
					// An RM reply addressed to this ip is printed as its inner message; other
					// replies are printed as received.
					final String string = Protocol.isRM(reply, ip) ? Protocol.getMessage(reply, ip) : reply;
					out.println(string);
					out.flush();
				} catch (Throwable e) {
					Logger.drop(e);
					waitMessage(1000);
				}
			}
		}
		
		private void waitMessage(final int millis) {
			try {
				ThreadUtils.wait(this, millis);
			} catch (InterruptedException e) {
			} catch (Throwable e) {
				Logger.drop(e);
			}
		}

		@Override
		public final void wakeUp() {
			ThreadUtils.notify(this);
		}
		
	}

	class ThreadWriter {
			
		public final Thread thread;
		private ThreadPrinter printer = null;
		
		public ThreadWriter(final Thread thread) {
			this.thread = thread;
		}

		public void addPrinter(final PrintWriter out, final String ip, final int address) throws InvalidParametersException {
			// An existing printer is closed and joined before its replacement starts.
			if (printer != null) {
				printer.close();
			}
			printer = new ThreadPrinter(out, ip, address);
			printer.start();
		}

		@Override
		public int hashCode() {
			// Based on the thread's hash, which matches equals comparing threads.
			return thread == null ? super.hashCode() : MathUtils.swap(thread.hashCode());
		}
		
		@Override
		public boolean equals(final Object object) {
			if (super.equals(object)) {
				return true;
			}
			if (object instanceof ThreadWriter) {
				final ThreadWriter tw = (ThreadWriter) object;
				return tw.thread.equals(thread);
			}
			return false;
		}
		
		public void close() {
			printer.close();
		}

		public void putString(final String respond) throws IOException {
			printer.putString(respond);			
		}

		@Override
		public String toString() {
			return TextUtils.getName(this) + "[" + "thread=" + thread + ",printer=" + printer + "]";
		}
			
	}

}
