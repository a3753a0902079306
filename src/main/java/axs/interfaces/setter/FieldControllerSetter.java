package axs.interfaces.setter;

/**
 * Status setters of a field controller.
 */
public interface FieldControllerSetter extends NetDeviceSetter {
}
