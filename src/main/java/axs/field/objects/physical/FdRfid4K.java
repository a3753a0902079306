/*
 * Proximity reader of class 6, type 6 with a keypad. Keyboard commands, configuration and device
 * responses are passed to a KeyboardShell. Keyboard settings come from the FdRfid4KBean. Text
 * display goes through print, and the keyboard identifier is built from the identifier bean.
 */
package axs.field.objects.physical;

import axs.interfaces.local.KeyboardLocal;
import axs.interfaces.visible.FdRfid4KDebugVisibleCommand;
import axs.interfaces.visible.FdRfid4KVisibleCommand;
import axs.object.beans.FdRfid4KBean;
import axs.object.beans.IdentifierBean;
import axs.util.ByteStore;
import axs.util.IdentifierConfiguration;
import axs.util.KeyboardConfiguration;
import axs.util.properties.AcSettings;

public class FdRfid4K extends ProximityReader implements KeyboardLocal, KeyboardLedCapable, ProxTarget, FdRfid4KVisibleCommand, FdRfid4KDebugVisibleCommand {
    /**
     * Created during field initialization through an overridable factory. An override of
     * newKeyboardShell therefore runs before subclass fields are set.
     */
    private final KeyboardShell keyboard = newKeyboardShell(this);
    private static final boolean ENABLE_SEND_KEY_LED_CFG = false;

    protected KeyboardShell newKeyboardShell(FdRfid4K device) {
        return new FdRfid4KeyboardShell(device);
    }

    private IdentifierConfiguration keyboardIdentifier = null;

    public byte getObjectClass() {
        return  6;
    }

    public byte getObjectType() {
        return 6;
    }

    protected int getPageLength() {
        return 65536;
    }

    public void toggleCode() {
        keyboard.toggleCode();
    }

    public void togglePin() {
        keyboard.togglePin();
    }

    public void layoutForBusy() {
        keyboard.layoutForBusy();
    }

    public void layoutForOperatives() {
        keyboard.layoutForOperatives();
    }

    public KeyboardConfiguration getKeyboardConfiguration() {
        // The cast requires the base bean to be an FdRfid4KBean. Any other bean type throws
        // ClassCastException.
        return ((FdRfid4KBean) getBaseBean()).getKeyboardConfiguration();
    }

    public IdentifierConfiguration getKeyboardIdentifier() {
        // Built from the identifier bean on the first call and then kept. Later calls return that
        // same object even if the bean changes.
        if(keyboardIdentifier==null) {
            keyboardIdentifier = IdentifierBean.fromBean(getIdentifierBean());
        }
        return keyboardIdentifier;
    }

    public void showItem(String item){
        // A null item is logged as an error and nothing is printed. Otherwise the item is printed
        // with an empty second text.
        if(item==null){
            error("INVALID PARAM - showItem(null)");
        }
        else {
            debug("showItem("+item+")");
            print(item, "");
        }
    }

    public void toIdle() {
        keyboard.layoutForNormal();
    }
 
    protected ByteStore deviceResponse(ByteStore bytes) {
        // The reader base handles the response first. A null from it ends processing, so the
        // keyboard sees only responses the base passed on.
        bytes = super.deviceResponse(bytes);

        if(bytes==null)
            return null;
        
        return keyboard.deviceResponse(bytes);
    }

    /**
     * The order is base messages, then decode setting 0, then the keyboard configuration.
     */
    public void sendConfigurationMessages() {
        super.sendConfigurationMessages();

        sendDecodeCfg(0);

        keyboard.sendConfiguration();
    }

    /**
     * Sends nothing. It only logs, when debug is on. FdRfid4KeyboardShell.sendKeyLedCfg forwards
     * here, so LED requests made through the shell end up here as well.
     */
    public void sendKeyLedCfg(byte leds) {
        if(isDebug())
            debug(addName("UNABLE TO SEND KEY LEDS: DISABLED."));
    }

    @Override
    public boolean isKeyboardOsdpCodes() {
        return AcSettings.isKeyboardOsdpCodes(); // Default.
    }
}
