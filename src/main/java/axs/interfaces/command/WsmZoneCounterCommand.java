package axs.interfaces.command;

/**
 * Commands of a zone counter of the central server.
 */
public interface WsmZoneCounterCommand extends BaseCommand {
}
