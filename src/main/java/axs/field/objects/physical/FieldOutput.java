/*
 * Models a field output as a FieldInput whose commands go to its IOX. setOutput sends the status
 * and duration to the IOX. For commands with duration 0, it can also mark the output activated,
 * and it records the commanded state as the value restored when normality is sent. Output values
 * and the stored initial-value encoding differ; toInitialValue and toOutputValue convert between
 * them. Alarm and pre-alarm signalling go through a wrapper logic that suppresses them when the
 * bean is output-only.
 */
package axs.field.objects.physical;

import axs.field.message.StatusChangedMessage;
import axs.interfaces.linkable.OutputLinkable;
import axs.interfaces.local.IOLocal;
import axs.interfaces.local.IOXLocal;
import axs.interfaces.remote.IORemote;
import axs.object.beans.IClassBean;
import axs.object.beans.OutputBean;
import axs.object.status.OutputStatus;
import axs.object.status.Status;
import axs.util.TextUtils;
import axs.util.properties.AcSettings;

public class FieldOutput extends FieldInput implements IORemote, IOLocal, OutputLinkable {

    public static final byte OUTPUT_UNKNOWN = (byte) 0xFF;
    public static final byte OUTPUT_OFF = 0;
    public static final byte OUTPUT_ON = 1;
    public static final byte OUTPUT_BLINKING = 2;
    /**
     * A duration of 0 means no time limit. It has the same value as OUTPUT_OFF, so comparing a
     * status with INFINITY is a test for OFF.
     */
    public static final byte INFINITY = OUTPUT_OFF;
    private static final String[] MODALITIES = new String[]{"OUTPUT_OFF", "OUTPUT_ON", "OUTPUT_BLINKING"};
    private static final boolean SEND_ALL_NORMALITIES = true;

    /**
     * Held in the toInitialValue encoding. It is read from the bean at the first normality, and
     * every setOutput with duration 0 overwrites it.
     */
    private byte initialValue = OUTPUT_UNKNOWN;

    /**
     * Read once from the settings at construction; setOutput uses it only when no IOX is attached.
     */
    private final boolean activateOnCommand;
    
    public FieldOutput() {
        activateOnCommand = AcSettings.isOutputActivatedOnCommand(TextUtils.getName(this), true);
    }

    public static final String modalityToString(byte b) {
        return TextUtils.getString(MODALITIES, b);
    }

    @Override
    protected void filterMessage(Status status, short code, boolean flag) {
        sendMessageToSupervisor(new StatusChangedMessage(this, status, code, flag));
    }

    @Override
    protected final boolean setNormality() {
        // Returns false without sending when normality cannot be sent. Otherwise, if the IOX wants
        // output normality, the output is first driven to its initial value, and then the
        // superclass sends its normality.
        if (canSendNormality()) {
            if (isSendOutputNormality()) {
                if (initialValue == OUTPUT_UNKNOWN)
                    initialValue = ((OutputBean) getInputBean()).getInitialValue();

                // The stored value is in the initial encoding, so it is converted before sending;
                // for example, 2 is sent as 0 (OFF) and 3 as 2 (BLINKING).
                setOutput(toOutputValue(initialValue), 0);
            }
            return super.setNormality();
        }
        return false;
    }

    /**
     * True only when an IOX is present, the IOX asks for output normality, and an output bean
     * exists.
     */
    private boolean isSendOutputNormality() {
        final IOXLocal iox = getIox();
        if (iox == null || !iox.isSendOutputNormality())
            return false;
        else {
            OutputBean outputBean = getOutputBean();
            return (outputBean == null) ? false : true;
        }
    }

    public OutputBean getOutputBean() {
        return (OutputBean) getInputBean();
    }

    public OutputStatus getOutputStatus() {
        return (OutputStatus) getOutputBean().getStatus();
    }

    public boolean getOutputValue() {
        return getOutputStatus().isOutputActivated();
    }

    public boolean isOutputFailure() {
        return isFailure();
    }

    public void setOutputActivated(boolean value) {
        notifyStatusChange((byte) 15, value, (short) 67);
    }

    public static String valueToString(byte b) {
        switch (b) {
            case OUTPUT_OFF:
                return "OFF";
            case OUTPUT_ON:
                return "ON";
            case OUTPUT_BLINKING:
                return "BLINKING";
            default:
                return "OUTPUT_INVALID(" + b + ")";

        }
    }

    public void setOutput(byte status, int duration) {
        final IOXLocal iox = getIox();
        
        // Without an IOX the command is dropped, with an error logged only in debug mode; the
        // bookkeeping below still runs.
        if (iox == null) {
            if (isDebug())
                error(getTag() + " setOutput(" + status + "," + duration + ") - Unable to perform: no iox present.");
        } else
            iox.setOutputById(getId(), status, duration);

        // Only commands with duration 0 update the activation flag and the stored initial value;
        // timed commands leave both unchanged.
        if (duration == INFINITY) {
            boolean onCommand;
            
            // An attached IOX decides whether a command counts as activation; without one, the
            // setting read at construction decides.
            if (iox == null)
                onCommand = activateOnCommand;
            else
                onCommand = iox.isOutputActivatedOnCommand();
            
            if (onCommand) {
                // Any status other than OFF, blinking included, counts as activated.
                final boolean activated = status != INFINITY;
                if (isDebug())
                    debug(getTag() + " FORCING ACTIVATED ON setOutput(" + status + "," + duration + "): " + activated);
                setOutputActivated(activated);
            }
            
            initialValue = toInitialValue(status); // serve per rinfrescare i normality
        }
    }

    public void setOutputOn() {
        setOutput(OUTPUT_ON, INFINITY);
    }

    public void setOutputOff() {
        setOutput(OUTPUT_OFF, INFINITY);
    }

    /**
     * Maps output values to the initial encoding: OFF 0 becomes 2, ON 1 stays 1, BLINKING 2
     * becomes 3, and any other value, 0xFF included, is returned unchanged. toOutputValue reverses
     * this for 1, 2 and 3.
     */
    public static byte toInitialValue(byte value) {
        switch (value) {
            case 0:
                return 2;
            case 1:
                return 1;
            case 2:
                return 3;
            default:
                return value;
        }
    }

    public static byte toOutputValue(byte value) {
        switch (value) {
            case 1:
                return 1;
            case 2:
                return 0;
            case 3:
                return 2;
            default:
                return value;
        }
    }

    public void setClassBean(IClassBean iBean) {
        super.setClassBean(iBean);

        final OutputBean outputBean = getOutputBean();

        // A balanced output bean is only reported as a configuration error; the bean stays set.
        if (outputBean != null && outputBean.isBalanced())
            error(getTag() + " CONFIGURATION ERROR: BALANCED!");
    }

    @Override
    protected final InputLogic getNewInputLogic() {
        // Wraps the inherited input logic, so an output-only bean never signals an alarm.
        return new OutputOnlyInputLogic(super.getNewInputLogic());
    }

    /**
     * Decorator over the inherited logic. An output-only bean returns false for alarm and
     * pre-alarm; otherwise the wrapped logic decides. With no wrapped logic, alarms default to
     * true, manager confirmation defaults to false, and refresh does nothing.
     */
    class OutputOnlyInputLogic implements InputLogic {

        private final InputLogic logic;

        OutputOnlyInputLogic(final InputLogic logic) {
            this.logic = logic;
        }

        public boolean isSignalAlarm(final boolean flag) {
            return getOutputBean().isOutputOnly() ? false : (logic == null ? true : logic.isSignalAlarm(flag));
        }

        public boolean isSignalPreAlarm(final boolean flag) {
            return getOutputBean().isOutputOnly() ? false : (logic == null ? true : logic.isSignalPreAlarm(flag));
        }

        public boolean confirmManager(final InputLogicManager iManager) {
            return (logic == null) ? false : logic.confirmManager(iManager);
        }

        public void refresh() {
            if (logic != null)
                logic.refresh();
        }
    }
}
