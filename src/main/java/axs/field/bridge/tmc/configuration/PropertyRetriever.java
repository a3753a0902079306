/*
 * Reads property values from the device. On the first getCommands call it builds one CFG query per
 * requested tag, each from a clone of the matching property, and caches those commands. Each reply
 * to a CFG command is split into tokens, which must be the CFG keyword, then a tag equal to the
 * clone's tag, then the value stored into that clone. getTraxValues returns null until getCommands
 * has run.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.TraxProtocol;
import axs.object.beans.TraxValue;

import java.text.ParseException;
import java.util.StringTokenizer;

public class PropertyRetriever extends CommandConfigurator {
    private TraxValue[] properties;
    private final String[] tags;
    private TraxCommand[] commands;
    
    public PropertyRetriever(final Trax trax, final String[] tags) {
        super(trax);
        this.tags = tags;
    }
    
    public TraxValue[] getTraxValues() {
        return this.properties;
    }

    private TraxCommand[] getCommands(final Trax trax, String[] tags) {
        try {
            final TraxValue[] allProperties = trax.getProperties();
            // A null tags array means every property: it becomes an array of nulls, and each null
            // picks allProperties[i] by position.
            if (tags == null) {
                tags = new String[allProperties.length];
            }
            this.properties = new TraxValue[Math.max(0, tags.length)];
            if (tags.length <= 0) {
                return new TraxCommand[0];
            }
            final TraxProtocol protocol = trax.getProtocol();
            final TraxCommand[] traxCommands = new TraxCommand[properties.length];
            for (int i = 0; i < properties.length; ++i) {
                // Any failure in this loop is logged and yields no commands at all, even if some
                // clones were already stored.
                final TraxValue value = (tags[i] == null) ? allProperties[i] : TraxValue.getByTag(allProperties, tags[i]);
                properties[i] = (TraxValue)value.clone();
                final String message = protocol.getCfgMessage(properties[i]);
                traxCommands[i] = new TraxCommand(this, message);
            }
            return traxCommands;
        }
        catch (Throwable e) {
            trax.error(e);
            return new TraxCommand[0];
        }
    }
    
    /**
     * Built once and cached; a second call neither rebuilds the commands nor resets properties.
     */
    protected TraxCommand[] getCommands() {
        if (commands == null) {
            commands = getCommands(trax, tags);
        }
        return commands;
    }

    /**
     * Parsing runs before the base handling, and its errors are only logged, so the base retry
     * count is returned either way.
     */
    protected int onReply(final int i, final String reply) {
        check(i, reply);
        return super.onReply(i, reply);
    }
    
    private void check(final int i, final String reply) {
        try {
            // Example: a reply whose tokens are the CFG keyword, then tag T, then 12 sets the
            // property with tag T to "12". A wrong keyword or tag raises a ParseException, and
            // missing tokens raise from nextToken; both are caught and logged.
            if (trax.getProtocol().isCFG(commands[i].value)) {
                final StringTokenizer st = new StringTokenizer(reply);
                final String CFG = st.nextToken();
                if (!trax.getProtocol().isCFG(CFG)) {
                    throw new ParseException(reply, 1);
                }
                final String tag = st.nextToken();
                if (!properties[i].tag.equals(tag)) {
                    throw new ParseException(reply, 2);
                }
                final String valueString = st.nextToken();
                properties[i].setString(valueString);
                trax.debug("PROPERTY RETRIEVED: " + properties[i]);
            }
            else {
                trax.error("Error parsing [" + i + "]--[" + reply + "]");
            }
        }
        catch (Throwable e) {
            trax.error(e);
        }
    }
}
