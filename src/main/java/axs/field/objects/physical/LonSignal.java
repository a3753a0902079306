/*
 * Pairs a display name with a code that the constructor narrows to a byte.
 */
package axs.field.objects.physical;

public class LonSignal {

    public final String name;

    public final byte code;

    LonSignal(int code, String name) {
        this.name = name;
        this.code = (byte) code;
    }

    public String toString() {
        return "[" + name + "," + code + "]";
    }

}
