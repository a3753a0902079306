package axs.interfaces.visible;

/**
 * Operator commands of a Novax panel.
 */
public interface NovaxVisibleCommand extends CeiDeviceVisibleCommand {
}
