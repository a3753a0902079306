package axs.interfaces.remote;

/**
 * Remote view of a field controller.
 */
public interface FieldControllerRemote extends FMCRemote {
}
