package axs.interfaces.visible;

/**
 * Operator commands of a SIA panel.
 */
public interface SiaSECVisibleCommand extends SECVisibleCommand {
}
