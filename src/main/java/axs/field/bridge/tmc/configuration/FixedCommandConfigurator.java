package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.util.ArrayUtils;
import axs.util.TextUtils;

class FixedCommandConfigurator extends CommandConfigurator {

    public static final TraxCommand[] NO_COMMANDS = new TraxCommand[0];
    /**
     * Commands only build up; add appends to them in order, and only clearCommands empties the
     * list.
     */
    private TraxCommand[] commands = NO_COMMANDS;

    FixedCommandConfigurator(Trax trax) {
        super(trax);
    }

    /**
     * By using this constructor, the command object can be manually created.
     * The @TraxCommand class can be extended by the superclass.
     */
    FixedCommandConfigurator(Trax trax, TraxCommand command) {
        this(trax);
        add(new TraxCommand[] { command });
    }

    /**
     * Deletes previous adding, restarting from the beginning.
     */
    public final void clearCommands() {
        this.commands = NO_COMMANDS;
    }

    public final void add(TraxCommand command) {
        if (command != null) {
            add(new TraxCommand[] { command });
        }
    }

    public final void add(final TraxCommand[] commands) {
        // Null arrays and null single commands are ignored.
        if (commands != null) {
            this.commands = (TraxCommand[]) ArrayUtils.merge(this.commands, commands);
        }
    }

    @Override
    protected TraxCommand[] getCommands() {
        return commands;
    }

    @Override
    public String toString() {
        return TextUtils.getName(this) + ArrayUtils.toString(commands, false, true);
    }

}
