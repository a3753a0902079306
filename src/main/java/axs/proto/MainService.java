/*
 * Adapts any object to the Service life cycle. A Runnable starts on a new thread named by
 * TextUtils.getName. For any other object, its class name and the startup arguments after the
 * first go to ClassUtils.executeMainMethod. wakeUp and shutdown are passed on when the object is
 * Wakeable or Shutdownable; otherwise shutdown interrupts the thread, if one was started. Startup
 * errors are logged, not thrown.
 */
package axs.proto;

import axs.util.TextUtils;
import axs.util.classloader.ClassUtils;
import axs.util.logger.Logger;
import axs.util.thread.Shutdownable;
import axs.util.thread.ThreadUtils;
import axs.util.thread.Wakeable;
import axs.util.thread.Service;

/**
 * Lets NetDevice start a main class that is not a Service: a Runnable runs on its own thread,
 * any other class gets its static main with the arguments that follow the class name.
 */
public class MainService implements Service {

    private final Object main;
    private Thread thread = null;

    public MainService(Object main) {
        this.main = main;
    }

    @Override
    public void startup() {
        startup(null);
    }

    @Override
    public void startup(Object startupData) {
        try {
            if (main instanceof Runnable) {
                thread = ThreadUtils.newThread((Runnable) main, TextUtils.getName(main));
                thread.start();
            } else {
                // Null from startup(), or any data that is not a String[], gives no arguments.
                String[] argv = startupData instanceof String[] ? (String[]) startupData : new String[0];
                String[] args = new String[Math.max(0, argv.length - 1)];

                // Skips the first element: {"Cls","a","b"} gives {"a","b"}, and an empty argv
                // copies nothing.
                System.arraycopy(argv, argv.length - args.length, args, 0, args.length);

                ClassUtils.executeMainMethod(main.getClass().getName(), args);
            }
        } catch (Throwable t) {
            Logger.printTrace(t);
        }
    }

    @Override
    public void wakeUp() {
        if (main instanceof Wakeable) {
            ((Wakeable) main).wakeUp();
        }
    }

    @Override
    public void shutdown() {
        if (main instanceof Shutdownable) {
            ((Shutdownable) main).shutdown();
        } else if (thread != null) {
            thread.interrupt();
        }
    }

    @Override
    public String toString() {
        return TextUtils.getName(this) + "[" + main + "]";
    }
}
