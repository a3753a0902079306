package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.TraxProtocol;

/**
 * This configurator sends a command and processes replies.
 */
public abstract class FileGetCommand extends FixedCommandConfigurator {

    public static final String NOT_FOUND = "?*";

    private boolean fileNotFound;

    public FileGetCommand(Trax trax) {
        super(trax);
    }

    public FileGetCommand(Trax trax, String command) {
        super(trax);
        add(new TraxCommand(this, command, TraxProtocol.EOT));
    }

    public final boolean isFileNotFound() {
        return fileNotFound;
    }

    protected final void setFileNotFound(boolean fileNotFound) {
        this.fileNotFound = fileNotFound;
    }

    @Override
    protected final int onReply(int step, String msg) {
        // Returning -1 (an invalid reply) keeps the same step waiting for more replies until the
        // subclass reports end of file; then the step is confirmed and the next one follows.
        return onEndOfFileReceived(msg) ? step : -1;
    }

    @Override
    protected final int onWrong(int step, String msg) {
        // Any reply that is not the expected terminator is taken as a data record, and the step
        // stays where it is.
        onRecordReceived(msg);
        return step;
    }

    @Override
    protected void onReset() {
        // A reset of this configurator is reported to the subclass as an error.
        onErrorReceived();
    }

    protected abstract boolean onEndOfFileReceived(String msg);
    protected abstract void onRecordReceived(String msg);
    protected abstract void onErrorReceived();

    public static boolean isFileNotFound(String msg) {
        // A reply counts as not found when it contains NOT_FOUND anywhere; null is never not
        // found.
        return msg == null ? false : msg.indexOf(FileGetCommand.NOT_FOUND) != -1;
    }

    @Override
    protected boolean isCommandErrorAllowed() {
        return true; // This command skip errors.
    }

}
