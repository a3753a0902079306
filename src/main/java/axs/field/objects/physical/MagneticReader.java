/*
 * Drives a magnetic card reader's display, LEDs and buzzer by filling LayoutDLB objects with text,
 * timing and LED/buzzer settings and queueing them through setCommand as field-protocol messages.
 * Session callbacks (grant, deny, alarm, busy, interactive) send one-off layouts, while status
 * callbacks (emergency, lock, open, out of order and others) switch a shared special layout on or
 * off and hand the choice of what stays shown to a lazily built DisplayPriorityHost. The
 * couldEntry, couldExit, outOfOrder, codeMode and interactive flags set by those callbacks are
 * read back by isSender to decide whether a swipe is forwarded. currentLayout remembers what the
 * reader falls back to when a session ends, normally idleLayout.
 */
package axs.field.objects.physical;

import axs.db.store.DbUtils;
import axs.db.types.ControlUtils;
import axs.db.types.DecodingReaderConfiguration;
import axs.db.util.DataPrinter;
import axs.field.objects.physical.support.LayoutGenerator;
import axs.field.objects.physical.support.LayoutTimer;
import axs.interfaces.db.ITransaction;
import axs.interfaces.local.TerminalLocal;
import axs.object.beans.LayoutDLB;
import axs.object.beans.LayoutDisplay;
import axs.field.protocol.FieldMessage;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.Result;
import axs.util.TextUtils;
import axs.util.parsing.TransactionResult;
import axs.util.properties.AcSettings;
import axs.utilities.bundle.AlarmsForDisplay;
import axs.utilities.bundle.SentencesForDisplay;
import axs.utilities.priority.DisplayPriorityHost;
import axs.utilities.priority.PriorityHost;

public class MagneticReader extends GenericReader {

    /**
     * Layout sent by sendWait; it is a field, not a constant, so each call reuses the same
     * instance.
     */
    private LayoutDLB waitLayout = new LayoutDLB(
            "     PLEASE           WAIT      ", (byte) 30, (byte) 15, (byte) 2, (byte) 3, (byte) 0);

    private static final boolean ENABLE_SEND_BADGE_CFG = false;

    /**
     * Layout handed to setLedBuzzer by print, which ignores its text and label arguments.
     */
    private final LayoutDLB layoutDLB = new LayoutDLB();

    /**
     * Forced-entry and forced-exit modes are kept mutually exclusive by the setStatusForced...
     * methods and feed LedHelper.makeLeds when a grant layout is built.
     */
    private boolean forcedEntry = false;

    private boolean forcedExit = false;

    /**
     * Blank 32-character layout used as the idle layout whenever no other one is supplied, so
     * idleLayout is never null after construction.
     */
    private final LayoutDLB NULL_LAYOUT = new LayoutDLB(
            "                                ", (byte) 1, (byte) 0, (byte) 1, (byte) 1, (byte) 0);

    private final LayoutDLB XPOINT_LAYOUT = new LayoutDLB(SentencesForDisplay.getText(16), (byte) 0, (byte) 10, (byte) 1, (byte) 0, (byte) 3);

    private final LayoutDLB BUSY_LAYOUT = new LayoutDLB(AlarmsForDisplay.getMessage(58), (byte) 0, (byte) 5, (byte) 2, (byte) 0, (byte) 3);

    private final LayoutDLB OPEN_BUSY_LAYOUT = new LayoutDLB(AlarmsForDisplay.getMessage(101), (byte) 0, (byte) 10, (byte) 1, (byte) 0, (byte) 3);

    /**
     * The layouts below are shared, mutable instances: each call overwrites their text, LED/buzzer
     * or timing fields before sending, so one call's settings carry over to the next use unless
     * rewritten.
     */
    private final LayoutDLB AXESS_LAYOUT = new LayoutDLB("", (byte) 0, (byte) 0, (byte) 1, (byte) 1, (byte) 3);

    private final LayoutDLB DENY_LAYOUT = new LayoutDLB("", (byte) 30, (byte) 21, (byte) 2, (byte) 6, (byte) 3);

    private final LayoutDLB ALARM_LAYOUT = new LayoutDLB("", (byte) 0, (byte) 21, (byte) 2, (byte) 0, (byte) 3);

    private final LayoutDLB PULSE_ALARM_LAYOUT = new LayoutDLB("", (byte) 30, (byte) 21, (byte) 2, (byte) 0, (byte) 3);

    private final LayoutDLB SPECIAL_LAYOUT = new LayoutDLB("", (byte) 0, (byte) 0, (byte) 1, (byte) 0, (byte) 0);

    private final LayoutDLB INTERACTIVE_LAYOUT = new LayoutDLB("", (byte) 0, (byte) 10, (byte) 1, (byte) 0, (byte) 0);

    private final LayoutDLB SOUND_INTERACTIVE_LAYOUT = new LayoutDLB("", (byte) 0, (byte) 26, (byte) 1, (byte) 1, (byte) 0);

    /**
     * Layout restored by setStatusNormal and redisplayed when a session finishes while no special
     * status is showing.
     */
    private LayoutDLB idleLayout = null;

    /**
     * Null until first read; getCurrentLayout then falls back to idleLayout.
     */
    private LayoutDLB currentLayout = null;

    /**
     * Cleared by emergency, lock, open and manual-operation statuses; isSender needs the flag of
     * the swipe's direction, and setGenericDeny switches to timed mode when either is false.
     */
    private boolean couldEntry = true;

    private boolean couldExit = true;

    /**
     * One-shot permission set by setSessionInteractive and consumed by the next isSender call.
     */
    private boolean interactive = false;

    private boolean outOfOrder = false;

    /**
     * True while cards are not allowed; blocks swipes in isSender and suppresses layout-display
     * changes for forced operations.
     */
    private boolean codeMode = false;

    private final FtTextLayout ftLayout = new FtTextLayout(this);

    /**
     * The timer, layout generator and priority host are created on first use by their getters.
     */
    private LayoutTimer timer = null;

    private LayoutGenerator layoutGenerator = null;

    private PriorityHost priority = null;

    private final LayoutDLB PROBLEMS_LAYOUT = new LayoutDLB(AlarmsForDisplay.getMessage(78), (byte) 0, (byte) 5, (byte) 2, (byte) 0, (byte) 0);

    public MagneticReader() {
        idleLayout = NULL_LAYOUT;
    }

    @Override
    public byte getObjectType() {
        return 2;
    }

    public LayoutDLB getLayoutDLB() {
        return layoutDLB;
    }

    @Override
    public void print(String text, String label) {
        // The text and label are not used; only the LED/buzzer part of the fixed layoutDLB is
        // sent.
        setLedBuzzer(getLayoutDLB());
    }

    /**
     * Sends only the LED/buzzer part of a layout, wrapped in a generic acknowledged message from
     * the field protocol; a null layout is silently ignored.
     */
    public void setLedBuzzer(final LayoutDLB dlb) {
        if (dlb == null) {
            return;
        }
        if (isDebug()) {
            debug(addName("Sending LAYOUT_LED_BUZ: \n" + dlb));
        }
        // The silent flag is passed on so the layout can build its message accordingly.
        final ByteStore msg = dlb.getLedBuzOnly((byte) 23, isSilent());
        if (isDeepDebug()) {
            debug(addName("setLedBuzzer" + DataPrinter.hex(msg)));
        }
        setCommand(getFieldProtocol().getGenericAckResponseMessage(msg));
    }

    @Override
    public final void setDisplayLedBuzzer(final LayoutDLB dlb) {
        setDisplayLedBuzzer(dlb, false, false);
    }

    /**
     * In this class entry and led are not used and every display request ends in setLedBuzzer; a
     * subclass can override this three-argument form, which the one-argument form and setLayout
     * both reach.
     */
    public void setDisplayLedBuzzer(final LayoutDLB dlb,
            final boolean entry, final boolean led) {
        setLedBuzzer(dlb);
    }

    @Override
    public void setIdleDisplayLedBuzzer(final LayoutDLB dlb) {
        // The check must use the layout in place before idleLayout is replaced, otherwise the
        // identity comparison would always fail; the reader is only refreshed when it was showing
        // the idle layout, so a special status on screen stays in place. A null currentLayout does
        // not match, because idleLayout is never null.
        final boolean update = (currentLayout == idleLayout);
        idleLayout = ((dlb != null) ? dlb : NULL_LAYOUT);
        if (update) {
            setCurrentLayout(idleLayout);
            setDisplayLedBuzzer(getCurrentLayout());
        }
    }

    @Override
    protected ByteStore deviceResponse(final ByteStore msg) {
        return super.deviceResponse(msg);
    }

    /**
     * The argument is ignored; only a debug line is written.
     */
    public void sendBadgeCfg(final short badge_cfg) {
        // Sending the badge configuration is disabled.
        if (isDebug()) {
            debug(addName("UNABLE TO SEND BADGE_CFG: DISABLED."));
        }
    }

    protected final boolean sendDecodeCfg(final int index) {
        final DecodingReaderConfiguration conf = getDecodingReaderConfiguration(index);
        return sendDecodeCfg(index, conf);
    }

    /**
     * A null configuration still produces a message, built with a null configuration by
     * sendDummyDecodeCfg, so every index gets a slot; both branches return true.
     */
    public final boolean sendDecodeCfg(int index,
            final DecodingReaderConfiguration conf) {
        if (conf == null) {
            return sendDummyDecodeCfg(index);
        } else {
            setCommand(getFieldProtocol().getDecodeCfgMessage(index, conf));
            debug("Sending MS_DECODE_CFG[" + index + "]: " + conf);
            return true;
        }
    }

    @Override
    public final DecodingReaderConfiguration getDecodingReaderConfiguration(final int index) {
        // Looks up the configuration from the reader bean at the given index; a null result leads
        // sendDecodeCfg to the dummy message.
        return DbUtils.getDecodingReaderConfiguration(this, index, getReaderBean(), null);
    }

    private final boolean sendDummyDecodeCfg(final int index) {
        setCommand(getFieldProtocol().getDecodeCfgMessage(index, null));
        debug("Sending MS_DECODE_CFG[" + index + "]: DUMMY");
        return true;
    }

    @Override
    protected void sendConfigurationMessages() {
        // Base configuration goes first; badge and backlight settings need the reader bean, so
        // they are skipped when it is null.
        super.sendConfigurationMessages();
        if (getReaderBean() != null) {
            // The badge configuration value starts at zero and has bit 0 set according to whether
            // the reader bean asks for LRC checking.
            sendBadgeCfg((short) TextUtils.setBit(0L, 0, getReaderBean().isCheckLRC()));
            sendBackLightCfg();
        }
    }

    private void sendBackLightCfg() {
        final byte bkl_cfg = getReaderBean().getBackLightCfg();
        final byte bkl_cmd = getReaderBean().getBackLightCmd();
        final byte bkl_time = getReaderBean().getBackLightTime();
        sendBackLightCfg(bkl_cfg, bkl_cmd, bkl_time, isMonodirectional(),
                isReaderDebug(), isReaderDeepDebug());
    }

    public final boolean isReaderDebug() {
        // && binds tighter than ||, so this is true when reader debugging is set globally, or when
        // this object is in debug and not silent.
        return (AcSettings.isReaderDebug() || isDebug() && !isSilent());
    }

    public final boolean isReaderDeepDebug() {
        return AcSettings.isReaderDeepDebug();
    }

    public final void sendBackLightCfg(
            final byte bkl_cfg, final byte bkl_cmd,
            final byte bkl_time, final boolean monodirectional,
            final boolean debug, final boolean deep) {
        // Returns true in this class; because the method is public and not final a subclass can
        // turn the message off.
        if (isSendBackLightCfgEnabled()) {
            if (isDebug()) {
                debug(addName("Sending MS_BACKLIGHT_CFG"));
            }
            final FieldMessage msg = getFieldProtocol().getBackLightMessage(bkl_cfg, bkl_cmd, bkl_time,
                    monodirectional, debug, deep);
            setCommand(msg);
        } else {
            if (isDebug()) {
                debug(addName("UNABLE TO SEND BACKLIGHT_CFG: DISABLED."));
            }
        }
    }

    public boolean isSendBackLightCfgEnabled() {
        return true;
    }

    @Override
    public void sendWait() {
        setDisplayLedBuzzer(waitLayout);
    }

    /**
     * Lazily falls back to idleLayout, so callers never get null here.
     */
    private LayoutDLB getCurrentLayout() {
        if (currentLayout == null) {
            currentLayout = idleLayout;
        }
        return currentLayout;
    }

    private void setCurrentLayout(final LayoutDLB currentLayout) {
        this.currentLayout = currentLayout;
    }

    @Override
    protected boolean isSender(final boolean entry) {
        // Checks run in a fixed order: code mode and out-of-order refuse every swipe before the
        // interactive flag is looked at, so an interactive session cannot override them.
        if (isCodeMode()) {
            if (isDebug()) {
                error(getName() + "'s terminal is code mode: " + "reader is not allowed to send swipes.");
            }
            return false;
        }
        if (outOfOrder) {
            if (isDebug()) {
                error(getName() + "'s terminal is out of order: " + "reader is not allowed to send swipes.");
            }
            return false;
        }
        // An interactive session lets exactly one swipe through in either direction and clears the
        // flag as it does so.
        if (interactive) {
            interactive = false;
            return true;
        }
        // Otherwise the swipe's direction must still be allowed; for example, after
        // setStatusLockEntry(true) couldEntry is false, so entry swipes return false while exit
        // swipes return true.
        final boolean sender = ((couldEntry && entry) || (couldExit && !entry));
        if (isDebug()) {
            if (sender) {
                debug(getName() + " will send swipe to his supervisor.");
            } else {
                error(getName() + "'s terminal is in a special modality " + "in which reader is not allowed to send swipes.");
            }
        }
        return sender;
    }

    @Override
    protected boolean isCodeMode() {
        return codeMode;
    }

    @Override
    protected void informCodeMode() {
        setGenericDeny(SentencesForDisplay.getText(17));
    }

    @Override
    public void setStatusNormal() {
        // Clears the direction and out-of-order flags but leaves codeMode, forced operations and
        // the interactive flag as they are.
        couldEntry = true;
        couldExit = true;
        outOfOrder = false;
        setCurrentLayout(idleLayout);
        setDisplayLedBuzzer(getCurrentLayout());
    }

    @Override
    public void setSessionFinished() {
        // Redisplays whatever is current: the idle layout, or the special layout set by the last
        // active status.
        setDisplayLedBuzzer(getCurrentLayout());
    }

    @Override
    public void setSessionWriting(final String text) {
        INTERACTIVE_LAYOUT.setText(text);
        setDisplayLedBuzzer(INTERACTIVE_LAYOUT);
    }

    @Override
    public void setSessionAdviseAndWriting(final String text) {
        SOUND_INTERACTIVE_LAYOUT.setText(text);
        setDisplayLedBuzzer(SOUND_INTERACTIVE_LAYOUT);
    }

    @Override
    public void setSessionWarnAndWriting(final String text) {
        ALARM_LAYOUT.setText(text);
        setDisplayLedBuzzer(ALARM_LAYOUT);
    }

    @Override
    public void setSessionAlarm(final boolean on) {
        ALARM_LAYOUT.setText(on ? AlarmsForDisplay.getMessage(79)
                : AlarmsForDisplay.getMessage(15));
        setDisplayLedBuzzer(ALARM_LAYOUT);
    }

    @Override
    public void setSessionPulseEffraction() {
        // For a blinking alarm on a hands-free terminal, the repetitions follow the text time in
        // steps of five, for example a text time of 30 gives 6 repetitions; otherwise they are set
        // to zero. A non-blinking layout keeps its repetitions.
        if (PULSE_ALARM_LAYOUT.isBlinking()) {
            final TerminalLocal terminal = getTerminalLocal();
            if (terminal != null && terminal.isHandsFree()) {
                final byte times = MathUtils.getByte(PULSE_ALARM_LAYOUT.getTextTime() / 5);
                PULSE_ALARM_LAYOUT.setRepetitions(times);
            } else {
                PULSE_ALARM_LAYOUT.setRepetitions((byte) 0);
            }
        }
        PULSE_ALARM_LAYOUT.setText(AlarmsForDisplay.getMessage(15));
        setDisplayLedBuzzer(PULSE_ALARM_LAYOUT);
    }

    @Override
    public void setSessionBusy(final boolean open) {
        if (open) {
            setDisplayLedBuzzer(OPEN_BUSY_LAYOUT);
        } else {
            setDisplayLedBuzzer(BUSY_LAYOUT);
        }
    }

    public final FtTextLayout getTextLayout() {
        return ftLayout;
    }

    protected boolean isGrantedWritten() {
        return AcSettings.isReaderGrantedWritten(getType(), false);
    }

    @Override
    public void setSessionAccessGranted(final boolean entryRelay,
            final boolean entryLed, final boolean entry, final byte textTime,
            final long person_code, final String desc, final Result res,
            final int res_code, final ITransaction transaction) {
        setLayout(AXESS_LAYOUT, true, entryRelay, entryLed, entry, textTime, person_code, desc, res, res_code, transaction);
    }

    /**
     * Fills the given layout from one of two sources and sends it: terminal-built text when the
     * result carries no screen text, or the transaction result's screen, beep and timeout
     * otherwise.
     */
    public final void setLayout(final LayoutDLB assetLayout, final boolean original,
            final boolean entryLed, final boolean entry, final boolean isTextTime, final byte textTime,
            final long person_code, final String desc, final Result res,
            final int res_code, final ITransaction transaction) {
        final String screen = Result.screen(res);
        if (TextUtils.isEmpty(screen)) {
            /* ORIGINAL LAYOUT */
            final String cleanCode = transaction.getCleanCardCode();
            final String text = getTextLayout().getText(desc, cleanCode,
                    getReaderBean().isEntryExitWritten(),
                    isGrantedWritten(), person_code, entry, transaction.isTransactionByRange());
            assetLayout.setText(text);
            // LED/buzzer bits combine the entry LED, the forced entry and exit modes, the reader's
            // swipe conversion and the original flag.
            final byte led_buzzer = LedHelper.makeLeds(entryLed, forcedEntry, forcedExit,
                    getReaderBean().getSwipeConversion(), original);
            assetLayout.setLedBuzzer(led_buzzer);

            // The text time is zero unless isTextTime is true.
            assetLayout.setTextTime(isTextTime ? textTime : 0);

        } else {
            final TransactionResult tr = res.getTransactionResult();
            assetLayout.setText(screen);
            // Each beep unit counts as two; with a beep value of 1 the level is 2, with 0 it is 0.
            final byte level = MathUtils.getByte(2 * tr.getBeep().getInt());
            final int normal = (original ? 10 : 5);
            // Example: original with level 2 gives 10 | 0x10 = 26 and modality 2; not original
            // with level 0 gives 5 and modality 1.
            byte led_buzzer = MathUtils.getByte(level > 0 ? normal | 0x10 : normal);
            assetLayout.setLedBuzzer(led_buzzer);
            assetLayout.setModality(level > 1 ? (byte) 2 : (byte) 1);
            // The timeout is divided by 100 before use, so 3000 becomes a text time of 30.
            final int timeout = tr.getTimeout().getInt() / 100;
            assetLayout.setTextTime(MathUtils.getByte(timeout));
            // With no beep the repetitions come from the text time in steps of five, so a timeout
            // of 3000 gives 6; with a beep they equal the level.
            assetLayout.setRepetitions(level > 0 ? level : MathUtils.getByte(timeout / 5));
            assetLayout.setEntry(entry);
        }
        setDisplayLedBuzzer(assetLayout, entry, entryLed);
    }

    @Override
    public void setSessionScreenShow(final String text, final boolean original,
            final boolean entryRelay, final boolean entryLed,
            final byte textTime, final long person_code,
            final String desc, final Result res, final int res_code, final ITransaction transaction) {
        // A fresh layout is used here, so none of the shared layout fields are changed; whether
        // the result is a grant is passed as setLayout's original flag.
        final boolean granted = ControlUtils.isAccessGranted(res.getResult());
        setLayout(new LayoutDLB(), granted, original, entryRelay, entryLed, textTime, person_code, desc, res, res_code, transaction);
    }

    @Override
    public void setSessionScreenHtmlShow(final String text, final boolean original, final boolean entryRelay, final boolean entryLed, final byte textTime, final long person_code,
            final String desc, final Result res, final int res_code,
            final ITransaction transaction) {
        // The screen text comes from the transaction result; any Throwable on the way is logged
        // and replaced by a plain grant or deny layout chosen from the result.
        try {
            this.setSessionScreenShow(
                    res.getTransactionResult().getScreen().getString(), original, entryRelay,
                    entryLed, textTime, person_code, desc, res, res_code, transaction
            );
        } catch (final Throwable t) {
            error(t);
            if (res.isAccessGranted()) {
                setSessionAccessGranted(original, entryRelay, entryLed, textTime, person_code, desc, res, res_code, transaction);
            } else {
                setSessionAccessDenied(res.getResult());
            }
        }
    }

    @Override
    public void setSessionPersonalApps(final String workSchedule) {
        setSessionAdviseAndWriting(SentencesForDisplay.getText(53));
    }

    @Override
    public void setSessionAccessDenied(final short code) {
        setGenericDeny(AlarmsForDisplay.getMessage(code));
    }

    @Override
    public void setSessionAccessDenied(final String text) {
        setGenericDeny(text);
    }

    @Override
    public void setSessionMandatoryFunction() {
        setGenericDeny(AlarmsForDisplay.getMessage(128));
    }

    /**
     * With both directions allowed the standard deny layout is sent; under a special status the
     * text time and repetitions are zeroed for this message and the layout timer is started.
     */
    private void setGenericDeny(final String text) {
        DENY_LAYOUT.setText(text);
        if (couldEntry && couldExit) {
            setDisplayLedBuzzer(DENY_LAYOUT);
        } else {
            DENY_LAYOUT.setTextTime((byte) 0);
            DENY_LAYOUT.setRepetitions((byte) 0);
            setDisplayLedBuzzer(DENY_LAYOUT);
            getTimer().startTimer();
            // The shared layout is reset to text time 30 and 6 repetitions after sending, so later
            // denies with both directions open use these values.
            DENY_LAYOUT.setTextTime((byte) 30);
            DENY_LAYOUT.setRepetitions((byte) 6);
        }
    }

    /**
     * Created on first use; unlink resets it only if it was ever created.
     */
    private LayoutTimer getTimer() {
        if (timer == null) {
            timer = new LayoutTimer(3, this);
        }
        return timer;
    }

    @Override
    public void unlink() {
        super.unlink();
        if (timer != null) {
            timer.reset();
        }
    }

    @Override
    public void setSessionInteractive(final boolean interactive) {
        // True shows the crosspoint prompt and arms the one-shot swipe permission; false clears it
        // and redisplays the current layout.
        this.interactive = interactive;
        if (interactive) {
            setDisplayLedBuzzer(XPOINT_LAYOUT);
        } else {
            setSessionFinished();
        }
    }

    @Override
    public void setSessionInteractive(final String text) {
        // Arms the one-shot swipe permission and shows the given text through the interactive
        // layout.
        interactive = true;
        setSessionWriting(text);
    }

    /**
     * Registers the status under its priority number with the priority host before anything is
     * shown; switching on makes the shared special layout current and displays it, switching off
     * lets doPriority pick what remains, so the last status switched on stays visible while it is
     * active.
     */
    private void setStatusSpecial(final boolean switched_on, final int priority,
            final String text, final byte ledBlinkMode, final byte disabledMode) {
        setActive(priority, switched_on);
        if (switched_on) {
            SPECIAL_LAYOUT.setText(text);
            SPECIAL_LAYOUT.setModality(ledBlinkMode);
            // disabledMode is written into the LED/buzzer byte of the special layout.
            SPECIAL_LAYOUT.setLedBuzzer(disabledMode);
            setCurrentLayout(SPECIAL_LAYOUT);
            setDisplayLedBuzzer(getCurrentLayout());
        } else {
            doPriority();
        }
    }

    @Override
    public void setStatusEmergency(final boolean state) {
        couldEntry = !state;
        couldExit = !state;
        setStatusSpecial(state, 1, AlarmsForDisplay.getMessage(14), (byte) 2, (byte) 10);
    }

    @Override
    public void setStatusLock(final boolean state) {
        couldEntry = !state;
        couldExit = !state;
        setStatusSpecial(state, 6, AlarmsForDisplay.getMessage(16), (byte) 1, (byte) 5);
    }

    @Override
    public void setStatusLockEntry(final boolean state) {
        // Ignored on readers that are not entry readers; exit swipes stay allowed while entry is
        // locked.
        if (!isEntry()) {
            return;
        }
        couldEntry = !state;
        couldExit = true;
        setStatusSpecial(state, 7, AlarmsForDisplay.getMessage(16), (byte) 1, (byte) 5);
    }

    @Override
    public void setStatusLockExit(final boolean state) {
        // Ignored on readers that are not exit readers; entry swipes stay allowed while exit is
        // locked.
        if (!isExit()) {
            return;
        }
        couldEntry = true;
        couldExit = !state;
        setStatusSpecial(state, 8, AlarmsForDisplay.getMessage(16), (byte) 1, (byte) 5);
    }

    @Override
    public void setStatusOpen(final boolean state) {
        couldEntry = !state;
        couldExit = !state;
        setStatusSpecial(state, 3, AlarmsForDisplay.getMessage(101), (byte) 1, (byte) 10);
    }

    @Override
    public void setStatusOpenEntry(final boolean state) {
        if (!isEntry()) {
            return;
        }
        couldEntry = !state;
        couldExit = true;
        setStatusSpecial(state, 4, AlarmsForDisplay.getMessage(101), (byte) 1, (byte) 10);
    }

    @Override
    public void setStatusOpenExit(final boolean state) {
        if (!isExit()) {
            return;
        }
        couldEntry = true;
        couldExit = !state;
        setStatusSpecial(state, 5, AlarmsForDisplay.getMessage(101), (byte) 1, (byte) 10);
    }

    @Override
    public void setStatusManualOperation(final boolean state) {
        couldEntry = !state;
        couldExit = !state;
        setStatusSpecial(state, 2, AlarmsForDisplay.getMessage(45), (byte) 1, (byte) 15);
    }

    private LayoutGenerator getLayoutGenerator() {
        if (layoutGenerator == null) {
            layoutGenerator = new LayoutGenerator(this.getReaderBean());
        }
        return layoutGenerator;
    }

    @Override
    public void setStatusCardAllowed(final boolean cardAllowed) {
        // Code mode takes precedence over forced entry, which takes precedence over forced exit;
        // the chosen display is stored on the reader bean, passed to the sending hook, and the
        // current layout is shown again.
        codeMode = !cardAllowed;
        final LayoutDisplay display;
        if (codeMode) {
            display = getLayoutGenerator().getCodeLayoutDisplay();
        } else if (isForcedEntryOperation()) {
            display = getLayoutGenerator().getForcedEntryLayoutDisplay();
        } else if (isForcedExitOperation()) {
            display = getLayoutGenerator().getForcedExitLayoutDisplay();
        } else {
            display = getLayoutGenerator().getNormalLayoutDisplay();
        }
        getReaderBean().setLayoutDisplay(display);
        sendLayoutDisplayInternal();
        setSessionFinished();
    }

    /**
     * Empty in this class; reached after every change of the reader bean's layout display.
     */
    protected void sendLayoutDisplayInternal() {
    }

    @Override
    public void setStatusDisabled(final boolean disabled) {
        setStatusSpecial(disabled, 9, AlarmsForDisplay.getMessage(78), (byte) 2, (byte) 5);
    }

    @Override
    public void setStatusReady(final boolean done) {
        // The special status is on while the reader is not ready, so setStatusReady(false) shows
        // the problems text.
        setStatusSpecial(!done, 12, AlarmsForDisplay.getMessage(78), (byte) 2, (byte) 5);
    }

    @Override
    public void setStatusOutOfOrder(final boolean outOfOrder) {
        // Stored first so isSender refuses swipes as soon as the status is active.
        this.outOfOrder = outOfOrder;
        setStatusSpecial(outOfOrder, 0, AlarmsForDisplay.getMessage(78), (byte) 2, (byte) 5);
    }

    @Override
    public void setStatusUserSelected(final boolean selected) {
        setStatusSpecial(selected, 10, SentencesForDisplay.getText(91), (byte) 2, (byte) 5);
    }

    @Override
    public boolean isForcedEntryOperation() {
        return forcedEntry;
    }

    @Override
    public boolean isForcedExitOperation() {
        return forcedExit;
    }

    @Override
    public void setStatusForcedEntryOperation() {
        // The layout display only changes on the transition into forced entry and not in code
        // mode, but the flags are always updated so a later setStatusCardAllowed(true) picks the
        // forced layout.
        if (!forcedEntry && !codeMode) {
            getReaderBean().setLayoutDisplay(getLayoutGenerator().getForcedEntryLayoutDisplay());
            sendLayoutDisplayInternal();
        }
        forcedEntry = true;
        forcedExit = false;
    }

    @Override
    public void setStatusForcedExitOperation() {
        // Same as forced entry: the display is only sent on the transition and outside code mode,
        // and forced entry is cleared.
        if (!forcedExit && !codeMode) {
            getReaderBean().setLayoutDisplay(getLayoutGenerator().getForcedExitLayoutDisplay());
            sendLayoutDisplayInternal();
        }
        forcedEntry = false;
        forcedExit = true;
    }

    @Override
    public void setStatusNotForcedOperation() {
        // The normal layout is only restored if a forced mode was active and code mode is off;
        // both flags are cleared either way.
        if ((forcedEntry || forcedExit) && !codeMode) {
            getReaderBean().setLayoutDisplay(getLayoutGenerator().getNormalLayoutDisplay());
            sendLayoutDisplayInternal();
        }
        forcedEntry = false;
        forcedExit = false;
    }

    @Override
    public void printRawString(String s, short pos, byte line) {
    }

    /**
     * Created on first use and bound to this reader, which it drives through the status layouts
     * set up by setActive.
     */
    private PriorityHost getPriority() {
        if (priority == null) {
            priority = new DisplayPriorityHost(this);
        }
        return priority;
    }

    @Override
    public void setActive(final int priority, final boolean active) {
        getPriority().setActive(priority, active);
    }

    @Override
    public void doPriority() {
        getPriority().doPriority();
    }

    @Override
    protected void setDisabledOnDisplay() {
        setDisplayLedBuzzer(PROBLEMS_LAYOUT);
    }

}
