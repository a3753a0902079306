package axs.interfaces.visible;

/**
 * Commands of a terminal reached over Ethernet.
 */
public interface EthChorusVisibleCommand extends FtDeviceVisibleCommand {
}
