/*
 * Polls registered sockets on one shared background thread and wakes each socket's Wakeable when
 * data is waiting. register creates the single Selector and its thread on first use, under a
 * static lock. unregister removes an entry; once none remain, it stops the thread, joins it and
 * clears the singleton, so the next register starts a fresh thread. The run loop reads
 * InputStream.available for each entry and calls wakeUp when the count calls for it, while a
 * SmartCounter decides when the loop pauses.
 */
package axs.field.protocol.channel;

import axs.interfaces.Debugger;
import axs.util.MathUtils;
import axs.util.collection.ListArray;
import axs.util.collection.hashcode.HashCode;
import axs.util.logger.Logger;
import axs.util.properties.AcSettings;
import axs.util.thread.ThreadUtils;
import axs.util.thread.Wakeable;
import axs.util.thread.WakeableDebug;
import axs.util.time.SmartCounter;

import java.net.Socket;

public class Selector implements Runnable {

	/**
	 * Guards selector, selectorThread and counter for both register and unregister.
	 */
	private static final Object lock = new Object();

	private static int counter = 0;

	private static Selector selector;

	private static Thread selectorThread;

	private final ListArray array = new ListArray();

	private final int every;
	
	private final int sleep;

	private final SmartCounter sm;
	
	private final Debugger logger;
	
	private	volatile   boolean finished = false;

	/////////////////////////////////////////////
	// static section
	/////////////////////////////////////////////

	public static boolean
	register(Socket socket, Wakeable wakeable) {

		// Returns false without registering anything when selector support is disabled or either
		// argument is null.
		if(!NioUtils.isSelectorEnabled()) return false;
		
		if(socket == null || wakeable == null) return false;
		
		synchronized(lock){
			
			if(selector == null){

				// every 0 lets loops derive the pause interval from the socket count; the sleep
				// timer is raised to at least 1 in the constructor.
				int every = AcSettings.getSocketChannelStdSelectorSleepEvery(0);
				int sleepTimer = AcSettings.getSocketChannelStdSelectorSleepTimer(1);
				
				selector = new Selector(every, sleepTimer);

				selectorThread = ThreadUtils.newThread(selector);
				
				// counter grows with each new thread, so restarted selectors get distinct names.
				selectorThread.setName("SelectorThread#" + ++counter);
				
				selectorThread.start();
			}

			return selector.registerSocket(socket, wakeable);
		}
	}

	public static boolean
	unregister(Socket socket) {

		if(socket == null) return false;

		synchronized(lock){

			if(selector == null) return false;

			/*
			 * finished: this operation is asynchronous.
			 * just wait until the thread reads the termination condition and exits.
			 */
			selector.unregisterSocket(socket);

			if(selector.array.array().length <= 0){

				selector.setFinished();

				// The join happens while the lock is held, so a concurrent register waits until
				// the old thread has exited before it creates a new one.
				ThreadUtils.join(selectorThread);

				selectorThread = null;
				selector = null;
			}

			return true;
		}
	}

	/////////////////////////////////////////////
	// object section
	/////////////////////////////////////////////

	Selector(int every, int sleepTimer) {

		this.logger = Logger.getDebugger("Selector");
		this.every = every;
		this.sleep = Math.max(1, sleepTimer);
		this.sm = new SmartCounter(loops(0));
	}

	private int 
	loops(int size) {
		
		// The limit given to the SmartCounter: every when positive, otherwise one third of the
		// socket count but at least 1; for example, 10 sockets give 3 and 2 sockets give 1.
		return 
			every > 0 ? every : Math.max(1, size / 3);
	}
	
	private void 
	sleep(int size) {
		
		ThreadUtils.suspend(sleep);

		// The limit is recomputed after every pause from the current entry count, so it follows
		// registrations.
		sm.setMax(loops(size));
	}
	
	@Override
	public void 
	run() {

		while(!finished){
			
			// The entry array is read once per pass; registrations made during a pass show up on
			// the next one.
			Object [] array = this.array.array();

			for(int i = 0; i < array.length; i++){

				if(sm.isElapsed()){
					
					sleep(array.length);
				}

				try{
					
					Entry entry = (Entry)array[i];
					
					int available = available(entry);

					// Data waiting (positive) wakes the owner on every pass. A negative error code
					// wakes it only when the code first appears, because an unchanged negative
					// value fails both tests. A drop to 0 is only recorded.
					if(entry.available != available || available > 0){
						
						entry.available = available;

						if(available != 0){

							Wakeable wakeable = entry.wakeable;
							Debugger debugger = entry.debugger;
							
							if(logger.isDeepDebug() && debugger.isDeepDebug()) debugger.debug("Notify " + available + " to " + wakeable);
	
							wakeable.wakeUp();
	
							ThreadUtils.yield();
						}
					}
				}
				catch(Throwable t){

					// An error for one entry is logged and the scan moves on to the next.
					logger.error(t);
				}
			}
			
			// With no entries, every pass pauses instead of spinning.
			if(array.length == 0) sleep(0);
		}
	}

	/**
	 * 
	 * @param entry		the entry whose socket is checked
	 * @return  < 0 in case of error, 0 if there is no data available, > 0 otherwise
	 */
	private int 
	available(Entry entry) {
		
		try {
			
			// Distinct negative codes: -2 no entry, -3 no socket, -4 closed socket, -5 no stream,
			// -1 any exception.
			if(entry == null) return -2;
			if(entry.socket == null) return -3;
			if(entry.socket.isClosed()) return -4;
			if(entry.socket.getInputStream() == null) return -5;

			return entry.socket.getInputStream().available();
		} 
		catch(Throwable t) {

			logger.error(t);
			
			return -1;
		}
	}

	private void 
	setFinished() {

		this.finished = true;
	}

	private boolean 
	registerSocket(Socket socket, Wakeable wakeable) {

		try {

			Entry 	    entry = new Entry(socket, wakeable);
			Object   replaced = array.put(entry);
			
			// When put returns a prior entry, it is logged as a duplicate if it carried the same
			// wakeable and as discarded otherwise.
			if(replaced != null) if(((Entry)replaced).wakeable == wakeable) logger.error("DUPLICATE ENTRY: " + replaced);
				else logger.error("DISCARDED ENTRY: " + replaced);
			
			logger.debug("ADDED ENTRY: " + entry);
						
			setName();

			return true;
		} catch(Throwable t) {

			logger.error(t);
			
			return false;
		}
	}

	private void 
	unregisterSocket(Socket socket) {

		// A key without a wakeable is enough for deletion because equality looks only at the
		// socket.
		Entry  entry = new Entry(socket, null);
		Object object = array.delete(entry);
		
		if(object == null) logger.error("SOCKET ENTRY NOT FOUND: " + socket);
		else logger.debug("REMOVED ENTRY: " + object);
		
		setName();
	}

	private void
	setName() {
		
		selectorThread.setName("SelectorThread#" + counter + "(" + array.array().length + ")");
	}

	class Entry implements Comparable {

		final Socket socket;
		final Wakeable wakeable;
		final Debugger debugger;
		
		int available;

		Entry(Socket socket, Wakeable wakeable) {

			this.socket = socket;
			this.wakeable = wakeable;
			// Wakeables that implement WakeableDebug receive their own debug output; all others
			// fall back to the selector's logger.
			this.debugger = (wakeable instanceof WakeableDebug) ? (WakeableDebug)wakeable : logger;
		}

		@Override
		public int 
		hashCode() {

			return HashCode.swap(socket);
		}

	      @Override
	      public int 
	      compareTo(Object o) {

	            if (this == o) return(0);
	            
	            if (o == null) return(1);
	            
	            // A non-Entry argument throws ClassCastException, which equals turns into false.
	            if (getClass() != o.getClass()) throw(new ClassCastException(o.getClass().getName()));

	            Entry e = (Entry)o;

	            // Ordering and equality compare only socket hash codes, so two entries for the
	            // same socket are equal whatever their wakeables.
	            return MathUtils.compareTo(socket.hashCode(), e.socket.hashCode());
	      }

	      @Override
	      public boolean
	      equals(Object o) {
	    	  
	            try {
	                  
	            	return compareTo(o) == 0;
	            }
	            catch (ClassCastException e) {
	                  
	            	return false;
	            }
	      }

	      @Override
	      public String
	      toString() {

	            return "[" + socket + "," + wakeable + "]";
	      }
	}
}
