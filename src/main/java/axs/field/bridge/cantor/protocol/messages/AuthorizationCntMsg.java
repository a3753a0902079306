/*
 * Builds the authorization answer sent to a terminal. It carries a ring count, an output bit mask,
 * a display time and a text, plus two-character gate and terminal fields in multiterminal mode.
 * Each of the three constructors computes these fields from a different source: terminal settings,
 * a TransactionResult, or explicit values. Each one then calls getOutMessage after every field is
 * set. getDataMessage and getDataLenght read the same fields, so the message code and the frame
 * length both depend on the multi flag.
 */
package axs.field.bridge.cantor.protocol.messages;

import axs.db.util.DataPrinter;
import axs.field.bridge.BasicLegacyDevice;
import axs.field.bridge.legacy.MsgUtils;
import axs.field.bridge.tty1.GenericTty1Msg;
import axs.field.bridge.tty1.TTY1Constants;
import axs.field.bridge.tty1.TTY1Utils;
import axs.object.beans.ChorusTerminalSettings;
import axs.object.beans.LegacyDeviceBean;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.parsing.TransactionResult;

public class AuthorizationCntMsg extends GenericTty1Msg {

    //  Parametri del messaggio
    private final byte rings;               //  Numero di rings
    private final byte output;              //  Output enabling
    private final byte seconds;             //  Secondi L.C.D.
    private final String text;              //  Messaggio sull' L.C.D.
    private final String charset;           //  Charset del messaggio
    private final String gate;              //  Chorus gate
    private final String terminal;          //  Chorus terminal
    
    private final boolean openGate;         //  Gate opened
    private final boolean multi;            //  Is in multiterminal mode
    private final boolean printer;          //  Message for the printer
    private final boolean display;          //  Message for the display

    //  Limitazioni perchè ne campi si utilizza un solo carattere
    private static final int MIN_SECS = 0;
    /**
     * The ranges 0-99 for seconds and 0-9 for rings are the bounds given to TTY1Utils.check before
     * each value is narrowed to a byte.
     */
    private static final int MAX_SECS = 99;
    private static final int MIN_RINGS = 0;
    private static final int MAX_RINGS = 9;
    
    //  Caratteri del messaggio
    private static final int MIN_TEXT_LENGTH = 20;
    /**
     * Used only when fillText is true, as the bounds and filler passed to TextUtils.getString.
     */
    private static final int MAX_TEXT_LENGTH = 80;
    private static final char FILLER = ' ';
    
    //  Bit dell' abilitazioni del messaggio
    private static final byte DISPLAY_ONLY = 2;

    private static final boolean ALWAYS_OPEN_GATE_ON_AUTORIZED = true;
    private static final boolean MULTI_GATE = true;
    
    /**
     * Settings-driven variant: the ring count and display flags come from the terminal's
     * ChorusTerminalSettings, and the gate opens when either ok or reason is true.
     */
    public AuthorizationCntMsg(BasicLegacyDevice device, String gate, String terminal, boolean ok, boolean reason, String text, String charset, boolean fillText, boolean autoOpen, boolean longTransit) {
        device.debug("AuthorizationCntMsg(" + device +
                    (TextUtils.isEmpty(gate) ? "" : ",gate=" + gate) +
                    (TextUtils.isEmpty(terminal) ? "" : ",terminal=" + terminal) +
                    ",ok=" + ok +
                    ",nb=" + reason +
                    ",text='" + DataPrinter.toString(text) + "'" +
                    ",charset=" + charset +
                    ",fill=" + fillText +
                    ",ac=" + autoOpen +
                    ",longTransit=" + longTransit +
                    ")");
        // Multiterminal mode depends on a non-empty gate or terminal, as in the other
        // constructors.
        this.multi = !TextUtils.isEmpty(gate) || !TextUtils.isEmpty(terminal);
        // multi must be computed from the raw arguments first, because address turns an empty gate
        // or terminal into "00", which is never empty.
        this.gate = address(gate); this.terminal = address(terminal);
        LegacyDeviceBean bean = device.getBean();
        // Settings are looked up with the raw terminal id, not the padded one.
        ChorusTerminalSettings settings = device.getTerminalSettings(terminal);
        this.printer = settings.isOnLinePrinter();
        this.rings = rings(settings, ok, reason);
        this.openGate = ok || reason;
        //  Bits: 0 = gate, 1 = display, 2 = printer
        byte out = (byte) TextUtils.setBit(0, 0, this.openGate);
        out = (byte) TextUtils.setBit(out, 1, settings.isOnLineDisplay());
        out = (byte) TextUtils.setBit(out, 2, this.printer);
        // Bit 3 is set only when auto open is requested, the gate stays closed, and ok holds.
        if (autoOpen && !this.openGate && ok) {
            out = (byte) TextUtils.setBit(out, 3, true);
        }
        if (autoOpen && longTransit) {
            out = (byte) TextUtils.setBit(out, 4, true);
        }
        // When every bit is clear, for example a refusal with display and printer off and no auto
        // open, out becomes 2, a display-only request.
        if (out == 0) {
            out = DISPLAY_ONLY;
        }
        // display is also true when the mask was forced to display-only, even if the settings have
        // the display off.
        this.display = (out == DISPLAY_ONLY) || settings.isOnLineDisplay();
        this.output = out;
        // The display time from the settings is passed through the 0-99 bounds check.
        this.seconds = secs(settings.getOnLineDisplayTime());
        this.text = fillText ? TextUtils.getString(text, MIN_TEXT_LENGTH, MAX_TEXT_LENGTH, FILLER) : text;
        this.charset = charset;
        // Runs after every field is assigned, so any use it makes of getDataMessage and
        // getDataLenght sees final values.
        getOutMessage(bean, false);
    }
    
    /**
     * Result-driven variant: the beep count, open flag and timeout come from the
     * TransactionResult, and the display and printer flags come from the arguments instead of the
     * settings.
     */
    public AuthorizationCntMsg(BasicLegacyDevice device, String gate, String terminal, boolean ok, String text, String charset, boolean fillText, boolean autoOpen, boolean longTransit, boolean display, boolean printer, TransactionResult result) {
        device.debug("AuthorizationCntMsg(" + device +
                    (TextUtils.isEmpty(gate) ? "" : ",gate=" + gate) +
                    (TextUtils.isEmpty(terminal) ? "" : ",terminal=" + terminal) +
                    ",ok=" + ok +
                    ",text='" + DataPrinter.toString(text) + "'" +
                    ",charset=" + charset +
                    ",fill=" + fillText +
                    ",ac=" + autoOpen +
                    ",longTransit=" + longTransit +
                    ",screen=" + display +
                    ",printer=" + printer +
                    ",result=" + result +
                    ")");
        this.multi = !TextUtils.isEmpty(gate) || !TextUtils.isEmpty(terminal);
        this.gate = address(gate); this.terminal = address(terminal); this.printer = printer; this.display = display;
        this.rings = rings(result.getBeep().getInt());
        // Here the gate state comes from the result and not from ok, so bit 3 can be set when ok
        // is true but the result keeps the gate closed.
        this.openGate = result.isOpen().getBoolean();
        byte out = (byte) TextUtils.setBit(0, 0, this.openGate);
        out = (byte) TextUtils.setBit(out, 1, display);
        out = (byte) TextUtils.setBit(out, 2, this.printer);
        if (autoOpen && !this.openGate && ok) {
            out = (byte) TextUtils.setBit(out, 3, true);
        }
        if (autoOpen && longTransit) {
            out = (byte) TextUtils.setBit(out, 4, true);
        }
        if (out == 0) {
            out = DISPLAY_ONLY;
        }
        this.output = out;
        // The result timeout is divided by 1000 before the bounds check: 5000 gives 5.
        this.seconds = secs(result.getTimeout().getInt()/1000);
        this.text = fillText ? TextUtils.getString(text, MIN_TEXT_LENGTH, MAX_TEXT_LENGTH, FILLER) : text;
        this.charset = charset;
        getOutMessage(device.getBean(), false);
    }

    /**
     * Explicit variant: the caller gives the gate state, rings and seconds directly. The printer
     * is always off and the display always on.
     */
    public AuthorizationCntMsg(BasicLegacyDevice device, String gate, String terminal, boolean openGate, int rings, String text, String charset, boolean fillText, int seconds) {
        device.debug("AuthorizationCntMsg(" + device +
                    (TextUtils.isEmpty(gate) ? "" : ",gate=" + gate) +
                    (TextUtils.isEmpty(terminal) ? "" : ",terminal=" + terminal) +
                    ",open=" + openGate +
                    ",rings=" + rings +
                    ",text='" + DataPrinter.toString(text) + "'" +
                    ",charset=" + charset +
                    ",fill=" + fillText +
                    ",seconds=" + seconds +
                    ")");
        this.multi = !TextUtils.isEmpty(gate) || !TextUtils.isEmpty(terminal);
        this.gate = address(gate); this.terminal = address(terminal);
        this.rings = rings(rings);
        this.openGate = openGate;
        // Starts from 2 (the display bit), so output is 2 for a closed gate and 3 for an open one.
        this.output = (byte) TextUtils.setBit(2L, 0, openGate);
        this.seconds = secs(seconds);
        this.text = fillText ? TextUtils.getString(text, MIN_TEXT_LENGTH, MAX_TEXT_LENGTH, FILLER) : text;
        this.charset = charset;
        this.printer = false; this.display = true;
        getOutMessage(device.getBean(), false);
    }

    public boolean isOpenGate() {
        return openGate;
    }
    
    @Override
    public int getDataMessage(byte[] array, int position) {
        // Gate and terminal are written before the common fields only in multiterminal mode,
        // matching the extra 4 counted by getDataLenght.
        if (multi) {
            position = MsgUtils.addStr(array, position, gate);
            position = MsgUtils.addStr(array, position, terminal);
        }
        position = MsgUtils.addChr(array, position, rings);
        position = MsgUtils.addExt(array, position, output);
        position = MsgUtils.addNum(array, position, seconds);
        position = MsgUtils.addStr(array, position, text, charset);
        return position;
    }

    @Override
    public byte getCodeMessage() {
        // The frame code depends on multiterminal mode, so a message built with a gate or terminal
        // uses a different code than a plain one.
        return multi ? (byte) 0x21 : 0x3F;
    }

    @Override
    public int getDataLenght() {
        // The 4 extra bytes are the two-character gate and terminal, and the fixed 4 cover rings,
        // output and seconds. For example, a multi message with 20 text characters gives 4 + 4 +
        // 20 = 28.
        return (multi ? 4 : 0) + 4 + text.length();
    }

    @Override
    public byte[]  getReply() {
        return TTY1Constants.MSG_ACK_ARRAY;
    }
    
    @Override
    protected boolean isCacheDisabled() {
        // Opts out of caching in GenericTty1Msg; the content depends on the constructor arguments.
        return true;
    }
    
    /**
     * gate and terminal are never empty after address, so they always appear. For example, output
     * 3 with "00" and "00" gives "[3,GATE=00,TERMINAL=00,DISPLAY,OPEN]".
     */
    public String getOutput() {
        return "[" + output + 
                (TextUtils.isEmpty(gate) ? "," : ",GATE=" + gate) +
                (TextUtils.isEmpty(terminal) ? "," : ",TERMINAL=" + terminal) +
                (TextUtils.getBit(output, 2) ? "PRINTER," : ",") +
                (TextUtils.getBit(output, 1) ? "DISPLAY," : ",") +
                (TextUtils.getBit(output, 0) ? "OPEN" : "") +
                "]";
    }

    @Override
    public String toString() {
        return super.toString() + 
                "[rings=" + rings + 
                ",out=" + getOutput() + 
                ",sec=" + seconds +
                ",txt='" + DataPrinter.toString(text) + "'" +
                ",open=" + openGate +
                (isDisplay() ? ",DISPLAY" : "") +
                (isPrinter() ? ",PRINTER" : "") +
                "]";
    }

    public boolean isPrinter() {
        return printer;
    }

    public boolean isDisplay() {
        return display;
    }

    /**
     * Precedence is checked in order: a reason with a default sound, ok with a default sound, then
     * not ok with a default sound. Otherwise the ring count is taken from the Nb, Ok or Ko
     * setting. For example, reason=true and ok=false with only the Ko default enabled returns the
     * 'C' value.
     */
    private byte rings(ChorusTerminalSettings settings, boolean ok, boolean reason) {
        if (reason && settings.isUseDefaultSoundNb()) return MsgUtils.val('A');
        if (ok     && settings.isUseDefaultSoundOk()) return MsgUtils.val('A');
        if (!ok    && settings.isUseDefaultSoundKo()) return MsgUtils.val('C');
        return rings(reason ? (int) settings.getOnLineRingsNb() :
                              (ok ? (int) settings.getOnLineRingsOk() : (int) settings.getOnLineRingsKo()));
    }

    /**
     * The value is bounds-checked with 0-9 and then narrowed with MathUtils.getByte.
     */
    private byte rings(int rings) {
        return MathUtils.getByte(TTY1Utils.check(MIN_RINGS, MAX_RINGS, rings));
    }

    private byte secs(int seconds) {
        return MathUtils.getByte(TTY1Utils.check(MIN_SECS, MAX_SECS, seconds));
    }

    private String address(String deviceId) {
        // An empty id becomes "00". Otherwise the id goes through TextUtils.append with width 2
        // and filler '0', giving the two-character fields that getDataLenght counts.
        return TextUtils.isEmpty(deviceId) ? "00" : TextUtils.append(deviceId, 2, '0');
    }
}
