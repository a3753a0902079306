package axs.net.telnet.command;

/**
 * User specific service command.
 * @see Command
 */
public interface ExtCommand extends Command {

    /**
     * Used to close resources.
     */
    public void onThreadClose();
}
