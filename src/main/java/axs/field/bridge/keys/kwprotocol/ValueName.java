package axs.field.bridge.keys.kwprotocol;

/**
 * A protocol code with its readable name.
 */
public class ValueName {

    public final int value;
    public final String name;

    public ValueName(int value, String name) {
        this.value = value;
        this.name = name;
    }

    @Override
    public String toString() {
        // The value prints in decimal here, while KeyWatcher.toString prints it in hex.
        return name + "(" + value + ")";
    }
}
