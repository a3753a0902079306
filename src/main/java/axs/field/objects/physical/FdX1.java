/*
 * Models a field reader with display, keyboard and local I/O expansion. It sends its configuration
 * to the device and then checks the menu PIN the device holds against the configured one. Keyboard
 * work goes to a KeyboardShell and I/O work goes to an IoxLocalHelper, and both take part in
 * configuration and in device replies. Replies pass through the superclass, then the keyboard
 * shell, then the helper; any of them can consume a reply by returning null, and only what is left
 * is checked for the PIN hash response. The pinSupported flag is cleared when the PIN request
 * fails with code 1 and set again after a successful download.
 */
package axs.field.objects.physical;

import axs.field.protocol.FieldMessage;
import axs.interfaces.Debugger;
import axs.interfaces.linkable.IOXLinkable;
import axs.interfaces.local.IOXLocal;
import axs.interfaces.local.KeyboardLocal;
import axs.interfaces.visible.FdX1DebugVisibleCommand;
import axs.interfaces.visible.FdX1VisibleCommand;
import axs.object.beans.BaseBeanPublisher;
import axs.object.beans.FdX1Bean;
import axs.object.beans.IdentifierBean;
import axs.util.ByteStore;
import axs.util.IdentifierConfiguration;
import axs.util.KeyboardConfiguration;
import axs.util.Stringifier;
import axs.util.TextUtils;
import axs.util.message.MessageReceiver;
import axs.util.properties.AcSettings;

public class FdX1 extends DisplayMagneticReader implements KeyboardLocal, KeyboardCapable, FdX1VisibleCommand, FdX1DebugVisibleCommand, IOXLocal, IODevice, IOXLinkable, ProxTarget {

    /**
     * Built by the overridable factory during field initialization, which runs before the
     * constructor body, so a subclass override of newKeyboardShell runs before that subclass's own
     * fields are set.
     */
    private final KeyboardShell keyboard = newKeyboardShell(this);
    /**
     * Assigned in the constructor, after keyboard exists; it gates whether configuration is sent
     * and handles every IOX call this class forwards.
     */
    protected final IoxLocalHelper helper;

    @Override
    protected boolean isIOSupported() {
        return true;
    }

    protected KeyboardShell newKeyboardShell(KeyboardCapable iSource) {
        return new FdX1KeyboardShell(iSource);
    }

    public FdX1() {
        helper = new IoxLocalHelper(this);
    }

    public byte getObjectClass() {
        return 6;
    }

    public byte getObjectType() {
        return 1;
    }

    @Override
    protected boolean isGrantedWritten() {
        return AcSettings.isReaderGrantedWritten(getType(), true);
    }

    /**
     * Password type sent in the hash request and matched in the response; it is the only type the
     * response handler accepts.
     */
    private static final byte FDX1PWD = 0;

    private FdX1Bean getFdX1Bean() {
        return (FdX1Bean) getReaderBean();
    }

    /**
     * Checked first by isPinMenuSupported; cleared when the hash request fails with code 1 and
     * restored only by a download that ends with rc 0.
     */
    private boolean pinSupported = true;

    protected FileDataProcess onReadFileMessage() {
        return onReadFileMessage(FileDataProcess.TICKET); // TICKET!!
    }

    @Override
    protected int getPageLength() {
        return 65536;
    }

    @Override
    protected void sendConfigurationMessages() {
        // If the helper is not ready nothing is sent, not even the superclass configuration; only
        // an error is logged.
        if (helper.canSendIOXConfiguration()) {
            super.sendConfigurationMessages();
            // Order sent: base configuration, decode configuration for indexes 0 and 1, keyboard,
            // IOX, and the PIN hash request last.
            sendDecodeCfg(0);
            sendDecodeCfg(1);
            keyboard.sendConfiguration();
            helper.sendIOXConfiguration();
            if (isPinMenuSupported())
                sendHashPinCodeRequest(FDX1PWD);
            else
                debug("MENU PIN CODE IS NOT SUPPORTED.");
        } else
            error("UNABLE TO SEND CONFIGURATION: NOT READY.");
    }

    /**
     * Returns false while pinSupported is cleared; otherwise the answer comes from the settings
     * lookup by this object's name, with isReaderPinCodeSupported() passed as its second argument.
     */
    public final boolean isPinMenuSupported() {
        boolean rc = pinSupported;

        if (rc) {
            String name = TextUtils.getName(this);
            boolean rp = isReaderPinCodeSupported();
            boolean supported = AcSettings.isFdPinMenuSupported(name, rp);
            rc = supported;
        }
        return rc;
    }

    /**
     * Overridable hook; here it always returns true.
     */
    protected boolean isReaderPinCodeSupported() {
        return true;
    }

    /**
     * Asks the device for the hash of its stored PIN of the given type; the reply is checked in
     * deviceResponse. Returns false without sending while the bean holds "00000", which the code
     * logs as a PIN that was not set.
     */
    private final boolean sendHashPinCodeRequest(byte iType) {
        if (getFdX1Bean().getPinCode().equals("00000")) {
            debug("PIN WAS NOT SET");
            return false;
        }
        final FieldMessage org = getFieldProtocol().getHashPinCodeRequest(iType);
        // Copies the protocol's request into an anonymous subclass, so that a failure with code 1
        // marks the firmware as wrong and turns off the PIN menu until a later successful
        // download.
        FieldMessage request = new FieldMessage(org.getMessage(), org.getResponseType(), org.getSupervisor(), org.isPolling()) {
            public void onFail(Debugger debugger, byte code) {
                super.onFail(debugger, code);
                if (code == 1) {
                    FdX1.this.error("MENU' PIN SET FAILED: WRONG FIRMWARE?");
                    FdX1.this.setWrongFirmware(true);
                    FdX1.this.pinSupported = false;
                }
            }
        };
        setCommand(request);
        debug("Sending MS_PIN_HASH_REQ[" + iType + "]");
        return true;
    }

    @Override
    protected void onDownloadComplete(int rc) {
        super.onDownloadComplete(rc);
        // Only rc 0 re-enables the PIN menu; a failed download leaves the flag as it was.
        if (rc == 0) {
            debug("MENU' PIN FLAG RESET ON DOWNLOAD SUCCESS.");
            this.pinSupported = true;
        }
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

    @Override
    public KeyboardConfiguration getKeyboardConfiguration() {
        return getFdX1Bean().getKeyboardConfiguration();
    }

    private IdentifierConfiguration keyboardIdentifier = null;

    @Override
    public IdentifierConfiguration getKeyboardIdentifier() {
        // Built from the bean on the first call and reused on every later call.
        if (keyboardIdentifier == null)
            keyboardIdentifier = IdentifierBean.fromBean(getFdX1Bean());
        return keyboardIdentifier;
    }

    /**
     * Prints the item on two 16-character lines. With the menu label setting on, line one reads
     * MENU and line two shows the centered item. Otherwise a 32-character item is split in half,
     * and a cleaned name of at most 16 characters is centered on line one. A longer name with no
     * space is cut at 16; for example, 20 characters print as characters 0-15 and 16-19. A longer
     * name with spaces is split, and its first two parts are centered.
     */
    public void showItem(String itemName) {
        if (itemName == null)
            error("INVALID PARAM - showItem(" + itemName + ")");
        else {
            debug("showItem(" + itemName + ")");

            if (AcSettings.isFdX1ShowMenuLabel()) {
                print(TextUtils.center("MENU", 16), TextUtils.center(TextUtils.cleanFromSpaces(itemName), 16).substring(0, 16));
            } else {
                if (itemName.length() == 32)
                    print(itemName.substring(0, 16), itemName.substring(16, 32));
                else {
                    String name = TextUtils.cleanFromSpaces(itemName);

                    if (name.length() <= 16)
                        print(TextUtils.center(name, 16), null);
                    else {
                        if (name.indexOf(' ') == -1)
                            print(name.substring(0, 16), name.length() >= 32 ? name.substring(16, 32) : name.substring(16));
                        else {
                            String[] strings = TextUtils.split(name);
                            print(TextUtils.center(strings[0], 16), TextUtils.center(strings[1], 16));
                        }
                    }
                }
            }
        }
    }

    @Override
    public void toIdle() {
        // Going idle restores the normal keyboard layout.
        keyboard.layoutForNormal();
    }

    @Override
    public void getAnalogValues(MessageReceiver iSender) {
        helper.getAnalogValues(iSender);
    }

    @Override
    public void getSupplyValues(MessageReceiver iSender) {
        helper.getSupplyValues(iSender);
    }

    @Override
    public boolean isSendInitialStatus() {
        return helper.isSendInitialStatus();
    }

    @Override
    public boolean isSendOutputNormality() {
        return helper.isSendOutputNormality();
    }

    @Override
    public void sendDisabled(int objId, boolean isOutput) {
        helper.sendDisabled(objId, isOutput);
    }

    @Override
    public void sendPartialDisabled(int objId, boolean partial) {
        helper.sendPartialDisabled(objId, partial);
    }

    @Override
    public void setOutputById(int objId, byte modality, int time) {
        helper.setOutputById(objId, modality, time);
    }

    @Override
    public void bindObject(BaseBeanPublisher monitoringBean) {
        helper.bindObject(monitoringBean);
    }

    @Override
    public void unbindObject(BaseBeanPublisher monitoringBean) {
        helper.unbindObject(monitoringBean);
    }

    @Override
    public byte getFilterModality() {
        return getFdX1Bean().getFilterModality();
    }

    @Override
    public int getPowerCheckTime() {
        return 0; // never
    }

    @Override
    public void setTamperAlarm(boolean alarm, int alarmType) {
        // Only alarm type 0 updates the status; any other type is ignored.
        if (alarmType == 0)
            getStatusNotifier().genericSetter((byte) 29, alarm, (short) 41);
    }

    @Override
    public void setTamperBoxAlarm(boolean alarm, int alarmType) {
        // This model has no tamper box, so a call only logs an error.
        error("NO TAMPER BOX IS PRESENT.");
    }

    @Override
    protected ByteStore deviceResponse(ByteStore bs) {
        // Each stage receives the reply in turn and can consume it by returning null. The
        // superclass and keyboard results are passed on, while the helper's result is only tested
        // for null.
        ByteStore rc = super.deviceResponse(bs);
        if (rc == null)
            return null;
        
        rc = keyboard.deviceResponse(rc);
        if (rc == null)
            return null;
        
        if (helper.deviceResponse(rc) == null)
            return null;
        
        // Moves back to offset 1 of the original reply, where the command byte sits, whatever the
        // earlier stages read.
        bs.seek(1);

        final byte command = bs.getByte();
        switch (command) {
            case 107: // PIN hash response
                // After the command byte come one password-type byte and then a 16-byte digest.
                byte pwtype = bs.getByte();
                if (pwtype == FdX1.FDX1PWD) {                    
                    byte[] op = new byte[16];
                    bs.read(op);
            
                    String curr = getFdX1Bean().getPinCode();
                    // The configured PIN is hashed locally and compared with the hex text of the
                    // received digest. On a mismatch, the configured PIN is sent to the device.
                    String osmd5 = SPPUtils.md5(curr);
                    
                    String nsmd5 = Stringifier.hex(op);
                    
                    if (osmd5.equals(nsmd5)) {
                        debug("RECEIVED PIN CONFIRM.");
                    } else {
                        debug("WRONG MD5: [" + osmd5 + "] != [" + nsmd5 + "]");
                        setCommand(getFieldProtocol().setPinCodeValue(FDX1PWD, curr));
                    }
                } else
                    error("UNKNOWN PASSWORD TYPE: " + TextUtils.hex(pwtype));
                // A handled PIN reply is consumed; any other command returns bs to the caller.
                return null;
        }

        return bs;
    }

    @Override
    public boolean isLinked() {
        // Counts as linked only when both the base reader and the I/O helper are linked.
        return super.isLinked() && helper.isLinked();
    }

    @Override
    public void unlink() {
        super.unlink();
        // Unlinks the base first, then the helper.
        helper.unlink();
    }

    @Override
    public void setSessionPulseEffraction() {
        debug(addName("setSessionPulseEffraction()"));
        super.setSessionPulseEffraction();
    }
}
