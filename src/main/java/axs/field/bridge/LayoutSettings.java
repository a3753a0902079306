package axs.field.bridge;

/**
 * How the text of a transaction is laid out on the display of a device.
 */
public interface LayoutSettings {

    /**
     * Fill size and line size are separate settings even where, as in DefaultLayoutSettings, they
     * are equal.
     */
    int getDisplayFillSize();

    int getDisplayLineSize();

    String getFailureLayout();

    String getGrantedLayout();

    int getTextMaxLines();

    boolean isTextDecode();

    boolean isTextExtendedFormat();

    boolean isCutAlarmString();

    int getTextDecodeModality();

    boolean isTextCenter();
}
