/*
 * Callback for a reported throwable; Store implements it and forwards each one to its registered
 * listeners.
 */
package axs.db.store;

public interface ThrowableListener {

    public void onThrowable(Throwable throwable);

}
