/*
 * A Runnable that blocks until a JSch channel closes, checking every 500 ms.
 */
package axs.util.ssh;

import axs.util.logger.Logger;

import com.jcraft.jsch.Channel;

public class Waiter implements Runnable {

    private Channel channel;

    private Thread thread;

    public Waiter(final Channel channel) {
        this.channel = channel;
    }

    public void setThread(final Thread thread) {
        this.thread = thread;
    }

    @Override
    public void run() {
        while (!this.channel.isClosed()) {
            // With no thread set, run returns at once even while the channel is still open, so
            // setThread must be called first.
            if (this.thread == null) {
                return;
            }
            try {
                Thread.sleep(500);
            } catch (final Exception e) {
                Logger.drop(e);
            }
        }
    }

}
