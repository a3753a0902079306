package axs.field.bridge;

/**
 * Layout of a two line display of 18 characters: code, direction and date when granted, the
 * alarm when refused.
 */
public class DefaultLayoutSettings implements LayoutSettings {

    /**
     * Fill size and line size are both 18, the width of one display line.
     */
    public int getDisplayFillSize() {
        return 18;
    }

    public int getDisplayLineSize() {
        return 18;
    }

    public String getFailureLayout() {
        return "%a";
    }

    public String getGrantedLayout() {
        // Placeholders, in order: code, direction (versus) and date.
        return "%c %v %d";
    }

    public int getTextMaxLines() {
        return 2;
    }

    public boolean isTextDecode() {
        return false;
    }

    public boolean isTextExtendedFormat() {
        return true;
    }

    public boolean isCutAlarmString() {
        return true;
    }

    public int getTextDecodeModality() {
        return 0;
    }

    public boolean isTextCenter() {
        return false;
    }
}
