package axs.interfaces.visible;

/**
 * Debug commands of a X3BioMultigate device.
 */
public interface X3BioMultigateDebugVisibleCommand extends X3MultigateDebugVisibleCommand {
}
