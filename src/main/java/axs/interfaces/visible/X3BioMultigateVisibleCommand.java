package axs.interfaces.visible;

/**
 * Commands of a X3BioMultigate device.
 */
public interface X3BioMultigateVisibleCommand extends X3MultigateVisibleCommand {
}
