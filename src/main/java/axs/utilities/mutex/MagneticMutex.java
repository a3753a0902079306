/*
 * Declares a lock that one owner object closes and later opens.
 */
package axs.utilities.mutex;

public interface MagneticMutex {

    public boolean  close(Object par_locker);

    public boolean isClosed();

    public void open(Object par_locker) ;

}
