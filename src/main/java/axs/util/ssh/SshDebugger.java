/*
 * Adapts an SshLogger to the Debugger interface, so code written against Debugger can log through
 * any SSH logger under a tag.
 */
package axs.util.ssh;

import axs.interfaces.Debugger;

public class SshDebugger implements Debugger {

    private final SshLogger logger;
    private final String tag;

    public SshDebugger(final SshLogger logger, final String tag) {
        this.logger = logger;
        this.tag = tag;
    }

    @Override
    public boolean isDebug() {
        // Debug checks always pass, which leaves filtering to the wrapped logger.
        return true;
    }

    @Override
    public boolean isDeepDebug() {
        return true;
    }

    @Override
    public String getDebugTag() {
        return this.tag;
    }

    @Override
    public void debug(final String message) {
        this.logger.debug(message);
    }

    @Override
    public void error(final Throwable e) {
        // Only toString is logged, so the stack trace is dropped.
        this.logger.error(e.toString());
    }

    @Override
    public void report(final String message) {
        this.logger.info(message);
    }

    @Override
    public void error(final String message) {
        this.logger.error(message);
    }

}
