package axs.interfaces.setter;

/**
 * Status setters of a reader.
 */
public interface ReaderSetter extends FieldDeviceSetter, IdentifierSetter, TamperedSensorSetter {
}
