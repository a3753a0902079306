package axs.interfaces.visible;

/**
 * Operator commands of the FeGF04 board.
 */
public interface FeGF04VisibleCommand extends IOXVisibleCommand {
}
