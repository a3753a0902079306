/*
 * Singleton thread holding a duplicate-free list of services; when run, it shuts each one down in
 * the order it was added. A failure in one service is logged and the remaining services are still
 * shut down. The closing flag lets the shutdown pass happen once; later runs return at once.
 */
package axs.services;

import axs.util.logger.Logger;
import axs.util.thread.Service;

import java.util.ArrayList;

public class ServiceShutdownHook extends Thread {
    private ArrayList service = new ArrayList();
    /**
     * Set on the first run; every later call to run does nothing.
     */
    private boolean closing = false;

    private static ServiceShutdownHook instance = new ServiceShutdownHook();

    private ServiceShutdownHook() {
        super("ServiceShutdownHook");
    }


    public void add( Service service ) {
        synchronized ( this.service ) {
            // contains compares with equals, so adding an equal service again is ignored.
            if ( !this.service.contains( service ) ) {
                this.service.add(service);
            }
        }
    } // add


    public void remove( Service service ) {
        if ( service == null )
            return;

        synchronized ( this.service ) {
            this.service.remove( service );
        }
    } // remove


    public void run() {
        if ( !closing ) {
            closing = true;

            // The lock is held for the whole loop, so add and remove from other threads wait until
            // every service has been shut down.
            synchronized ( service ) {
                for ( int i = 0; i < service.size(); i++ ) {
                    try {
                        Service s = (Service)service.get(i);
                        if ( Logger.isEnabled() ) {
                            Logger.genericReport(getClass().getName() + ": closing " + s.getClass().getName());
                        }
                        s.shutdown();
                        if ( Logger.isEnabled() ) {
                            Logger.genericReport(getClass().getName() + ": " + s.getClass().getName() + " closed.");
                        }
                    } catch (Throwable t) {
                        Logger.printTrace( t );
                    }
                } // endfor
            } // end sync
        } // endif
    } // run


    public static ServiceShutdownHook getHook() {
        return instance;
    } // getHook

} // ServiceShutdownHook
