/*
 * Keyboard shell that converts key codes for a device that can drive key LEDs. LED requests are
 * forwarded to that device.
 */
package axs.field.objects.physical;

public class FdRfid4KeyboardShell extends VirtualKeyboardShell {

    private final KeyboardLedCapable device;

    public FdRfid4KeyboardShell(KeyboardLedCapable device) {
        super(device);

        this.device = device;
    }

    public void sendKeyLedCfg(byte leds) {
        device.sendKeyLedCfg(leds);
    }

    @Override
    public byte[] convert(byte code) {
        byte[] bytes;

        // Function keys are checked first and then the function menu. Only a code that neither one
        // handles reaches the star and hash mapping.
        if((bytes=handleFunctionKeys(code)) != null)
            return bytes;

        if((bytes=handleFunctionMenu(code)) != null)
            return bytes;

        boolean isOsdpKeys = device.isKeyboardOsdpCodes();

        // The mapping depends on isKeyboardOsdpCodes. When it is true, '*' becomes '+' and '#'
        // becomes '*'. Otherwise '*' stays '*' and '#' becomes '+'. Any other code comes back as a
        // single byte, unchanged.
        switch(code){

            case '*':

                return new byte[] {
                        isOsdpKeys ? (byte) '+' : (byte) '*'
                };

            case '#':

                return new byte[] {
                        isOsdpKeys ? (byte) '*' : (byte) '+'
                };
        }

        return new byte[] {code};
    }
}
