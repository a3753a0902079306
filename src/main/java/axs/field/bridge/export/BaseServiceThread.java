/*
 * Base for services that run their own run method on one daemon thread. startup creates and starts
 * the thread only once; shutdown marks the service finished, interrupts the thread and joins it,
 * and subclasses poll isFinished in their loops. Thread names combine the class name, a counter
 * shared by all instances and, when getAddress is positive, the address.
 */
package axs.field.bridge.export;

import axs.util.TextUtils;
import axs.util.thread.BaseService;
import axs.util.thread.ThreadUtils;

public abstract class BaseServiceThread extends BaseService implements Runnable {
	private Thread inner;
	private boolean finished;
	
	public final boolean isAlive(){
		// The field is read once into a local, so a concurrent shutdown that nulls it cannot
		// strike between the null check and the call.
		Thread inner = this.inner;
		return inner == null ? false : inner.isAlive();
	}
	
	@Override
	public String toString(){
          return TextUtils.getName(this) + "[" + inner + "]";
	}
	
	public final String getName(){
		Thread inner = this.inner;
		return inner == null ? TextUtils.getName(this) + "[no.thread]" 
							 : inner.getName();
	}
	
	@Override
	public final void startup() {
		if (inner == null) {
			inner = ThreadUtils.newThread(this);
                        // For example, the third thread started, for a subclass with address 7,
                        // gets the class name followed by "#3@7".
                        String name = TextUtils.getName(this) + "#" + (++counter);     
                        int address = getAddress();
                        if (address > 0) name += "@" + address;                        
                        inner.setDaemon(true);
			inner.setName(name);	
			inner.start();
		}
	}
	
	@Override
	public final void shutdown() {
		// Only the first call acts. The interrupt lets a sleeping run loop see finished before the
		// join waits for it to end.
		if (!finished) {
			finished = true;
			Thread inner = this.inner;
			if (inner != null) {
                                wakeUp();
                                ThreadUtils.join(inner);
				this.inner = null;
			}
		}
	}
        
        @Override
        public void wakeUp() {
            Thread inner = this.inner;
            if (inner != null) inner.interrupt();
        }        
	
	public final boolean isFinished() {
		return finished;
	}
	
	public final void join() {
		ThreadUtils.join(inner);
	}
	
	/** NAME SUFFIX COUNTER.                                              */
        private static int counter = 0;	
        protected int getAddress() {
            // ZERO: NO ADDR.
            return 0;
        }
        
	/** ACTIVITY CODE TO RUN.                                             */
	@Override
	public abstract void run();
}
