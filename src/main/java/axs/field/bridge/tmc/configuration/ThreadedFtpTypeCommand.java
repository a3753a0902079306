/*
 * Runs FtpTypeLogic.processFile through the threaded configurator; the logic is built once in the
 * constructor from the name, processor, compression flag and remote path, and is reused on each
 * run.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

public class ThreadedFtpTypeCommand extends ThreadedSimpleListBasedConfigurator {

    private final FtpTypeLogic logic;

    public ThreadedFtpTypeCommand(Trax t, String name, TraxTextFileProcessor processor, boolean compressFile, String remotePath) {
        super(t);
        this.logic = new FtpTypeLogic(t, name, processor, compressFile, remotePath);
    }

    protected Runnable getRunnable() {
        return new Runnable() {
            public void run() {
                logic.processFile();
            }
        };
    }
}
