package axs.interfaces.visible;

/**
 * Operator commands of an Elmo panel.
 */
public interface ElmoVisibleCommand extends CeiDeviceVisibleCommand {
}
