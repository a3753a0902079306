package axs.interfaces.getter;

/**
 * Status flags of a reader.
 */
public interface ReaderGetter extends FieldDeviceGetter, IdentifierGetter, TamperedSensorGetter {
}
