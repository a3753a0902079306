/*
 * Sends one record line of a file transfer and gives each matching reply to the FileChecker. A
 * wrong reply either aborts the transfer or is only logged, depending on a setting.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

public class RecordCommand extends SimpleCommand {
    private final BaseFileManager manager;
    private final FileChecker checker;
    RecordCommand(final Trax trax, final String value, final BaseFileManager manager, final FileChecker checker) {
        super(trax, value, false);
        this.manager = manager;
        this.checker = checker;
    }

    protected int onReply(final int i, final String reply) {
        final int retryCount = super.onReply(i, reply);
        checker.processLine(reply);
        return retryCount;
    }

    /**
     * A reply counts as a match only when the base match succeeds and the current command is not
     * marked unsupported.
     */
    protected boolean match(final int i, final String reply) {
        return super.match(i, reply) && !getCurrentCommand().isUnsupported();
    }
    
    /**
     * When isFileTransfertFailOnLineError is set, the manager is reset and the checker is put into
     * error; otherwise the error is only logged. Both paths return the base retry count.
     */
    protected int onWrong(final int i, final String reply) {
        final int retryCount = super.onWrong(i, reply);
        if (trax.getTraxSettings().isFileTransfertFailOnLineError()) {
            error("LINE ERROR DETECTED SENDING FILE: " + checker);
            manager.resetConfiguration();
            checker.error();
            return retryCount;
        }
        error("LINE ERROR DROPPED.");
        return retryCount;
    }
}
