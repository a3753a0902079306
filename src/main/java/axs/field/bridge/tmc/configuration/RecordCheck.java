/*
 * Sends one EOT command that expects a RECS reply, then passes the parsed record count and
 * checksum to a FileChecker to confirm a file transfer.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.TraxProtocol;

class RecordCheck extends FixedCommandConfigurator {
    private final FileChecker checker;
    private final Configurator configurator;
    
    RecordCheck(final Trax trax, final FileChecker checker, final Configurator configurator) {
        super(trax);
        add(new TraxCommand(this, "" + TraxProtocol.EOT, "RECS", false, false));
        this.checker = checker;
        this.configurator = configurator;
    }

    /**
     * When the checker rejects the counts and a configurator is set, that configurator is reset
     * and -1 is returned in place of the base retry count.
     */
    protected int onReply(final int i, final String reply) {
        final int retryCount = super.onReply(i, reply);
        final RecordVerifier verifier = new RecordVerifier(trax, reply);
        if (!checker.complete(verifier.records, verifier.checksum)) {
            if (configurator != null) {
                configurator.resetConfiguration();
                return -1;
            }
        }
        return retryCount;
    }
    
    /**
     * A wrong reply resets the configurator and puts the checker into error before returning the
     * base retry count.
     */
    protected int onWrong(final int i, final String reply) {
        final int retryCount = super.onWrong(i, reply);
        configurator.resetConfiguration();
        checker.error();
        return retryCount;
    }
}
