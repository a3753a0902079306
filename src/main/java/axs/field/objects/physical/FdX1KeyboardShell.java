/*
 * Turns raw key bytes from the keypad into characters. Function keys and then menu keys are tried
 * first, a small table maps a few codes, and any other byte passes through as itself.
 */
package axs.field.objects.physical;

public class FdX1KeyboardShell extends VirtualKeyboardShell {

    FdX1KeyboardShell(KeyboardCapable iSource) {
        super(iSource);
    }

    public byte[] convert(byte iByte) {
        byte[] bytes = handleFunctionKeys(iByte);

        if (bytes != null)
            return bytes;

        bytes = handleFunctionMenu(iByte);
        if (bytes != null)
            return bytes;

        // For example, 102 becomes 'A' and 119 becomes 'C'; 42 and 43 already equal '*' and '+'.
        switch (iByte) {
            case 42:
                return new byte[]{'*'};
            case 43:
                return new byte[]{'+'};
            case 102:
                return new byte[]{'A'};
            case 105:
                return new byte[]{'F'};
            case 117:
                return new byte[]{'B'};
            case 119:
                return new byte[]{'C'};
            default:
                return new byte[]{iByte};
        }
    }
}
