/*
 * Sends property values to the device as CFG set commands. When cache is on, it sends only those
 * the cache lists as not yet sent, and after each set it may add a progress display. Commands are
 * built once on the first getCommands call. Each reply to a CFG command is compared with the
 * expected echo in both string and non-string form, and mismatches are only logged. onComplete
 * records the changes as sent in the cache only when commands were produced.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.TraxProtocol;
import axs.object.beans.TraxValue;
import axs.util.ArrayUtils;

public class PropertySender extends CommandConfigurator {
    private final TraxValue[] values;
    /**
     * Starts empty and is replaced on the first getCommands call, so getCheckIndex and onComplete
     * depend on that call having happened.
     */
    private TraxValue[] changes;
    private final boolean cache;
    private TraxCommand[] commands;
    
    public PropertySender(final Trax trax, final TraxValue[] values, final boolean cache) {
        super(trax);
        this.changes = new TraxValue[0];
        this.values = values;
        this.cache = cache;
    }
    
    private TraxCommand[] getCommands(final Trax trax) {
        // The cache filter runs before the enable check, so when sending is disabled changes still
        // holds the filtered list while no commands exist.
        changes = cache ? trax.getCache().getPropertiesToSend(values) : values;
        if (changes.length <= 0) {
            trax.debug("PROPERTIES ALREADY SENT.");
            return new TraxCommand[0];
        }
        if (!trax.getTraxDeviceBean().isSendPropertiesOnConfiguration()) {
            trax.debug("PROPERTIES SEND IS DISABLED.");
            return new TraxCommand[0];
        }
        trax.debug("Prepare to send properties: " + ArrayUtils.printArray(changes, ","));
        final String progress = trax.getTraxSettings().getPropertyProgress(trax.isDeepDebugEnabled());
        final TraxProtocol protocol = trax.getProtocol();
        final boolean useProgress = progress != null && progress.length() > 0;
        // With progress on, three changes give six commands: set0, progress 0%, set1, progress
        // 33%, set2, progress 66%.
        final int len = useProgress ? (2 * changes.length) : changes.length;
        final TraxCommand[] traxCommands = new TraxCommand[len];
        for (int i = 0; i < changes.length; ++i) {
            if (useProgress) {
                traxCommands[i * 2 + 0] = getTraxCommand(protocol, changes[i]);
                traxCommands[i * 2 + 1] = new ProgressCommand(this, protocol, progress, i, changes.length);
            }
            else {
                traxCommands[i] = getTraxCommand(protocol, changes[i]);
            }
        }
        return traxCommands;
    }
    
    private TraxCommand getTraxCommand(final TraxProtocol protocol, final TraxValue change) {
        // The message form follows change.isString(), while check() accepts either form in reply.
        final String message = protocol.setCfgMessage(change, change.isString());
        return new TraxCommand(this, message);
    }
    
    protected TraxCommand[] getCommands() {
        if (commands == null) {
            commands = getCommands(trax);
        }
        return commands;
    }
    
    protected int onReply(final int i, final String reply) {
        check(i, reply);
        return super.onReply(i, reply);
    }

    /**
     * Maps a command index back to its change. Without progress the two match; with progress the
     * index is halved, so command 5 (the progress after set 2) maps to change 2.
     */
    private int getCheckIndex(final int i) {
        return (commands.length == changes.length) ? i : (i / 2);
    }
    
    private void check(final int i, final String reply) {
        try {
            // Only replies to commands whose text isCFG accepts are compared; other replies are
            // not checked.
            if (trax.getProtocol().isCFG(commands[i].value)) {
                final TraxProtocol protocol = trax.getProtocol();
                final int idx = getCheckIndex(i);
                final String expectedMessageString = protocol.setCfgMessage(changes[idx], true);
                final String expectedMessageAlt = protocol.setCfgMessage(changes[idx], false);
                // The reply prefix is stripped first, and matching either the string or non-string
                // form counts as success.
                final String realAnswer = TraxCommand.removePrefix(reply);
                if (realAnswer.equals(expectedMessageString) || realAnswer.equals(expectedMessageAlt)) {
                    trax.debug("Property " + changes[idx] + " ok.");
                }
                else {
                    trax.error("Property " + changes[idx] + " DIFFERS: [" + realAnswer + "] " + 
                            "- [" + expectedMessageString + "] - [" + expectedMessageAlt + "]");
                }
            }
        }
        catch (Throwable e) {
            trax.error(e);
        }
    }
    
    /**
     * Runs when commands exist even if some replies differed, so with cache on every change is
     * marked sent regardless of mismatches.
     */
    protected void onComplete() {
        if (commands != null && commands.length > 0) {
            trax.debug("PROPERTIES SENT SUCCESSFULLY.");
            if (cache) {
                trax.getCache().setPropertiesSent(changes);
            }
        }
    }
}
