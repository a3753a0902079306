/*
 * Implements a non-blocking owner lock: close succeeds only for a non-null owner while nobody
 * holds it, and open releases only when handed that same owner.
 */
package axs.utilities.mutex;

public class MagneticMutexImpl implements MagneticMutex   {

    private final Object lock = new Object();
    private Object locker = null;

    @Override
    public boolean  close(Object par_locker) {
        if (par_locker == null){
            return false;
        }
        synchronized (lock) {
            // isClosed re-enters the same monitor; a second close, even by the current owner,
            // returns false.
            if (isClosed() ){
                return false;
            }
            locker = par_locker;
        }
        return true;
    }

    @Override
    public boolean isClosed(){
        synchronized (lock){
            return locker != null;
        }
    }

    @Override
    public void open(Object par_locker) {
        synchronized (lock){
            // Compared by identity, so any other object, even an equal one, leaves it closed
            // without error.
            if(par_locker == locker){
                locker = null;
            }
        }
    }
}
