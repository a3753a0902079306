/*
 * Base class for a device's field inputs and outputs. Subclasses supply the input and output slot
 * arrays and the replacement hooks, and the methods here count, search, unlink and summarise those
 * slots. Two ParentRecordsChecker instances are built lazily for the parent id and report how many
 * records are configured, present and disabled. isLinked and bind compare those counts with the
 * number of filled slots to tell whether linking is complete. Raw reading codes are turned into
 * flags on a FieldInput by updateBalancedInput or updateDigitalInput, and status summaries fold
 * each slot's InputStatus together with AND or OR, optionally limited to one zone.
 */
package axs.field.objects.physical;

import axs.db.store.ParentRecordsChecker;
import axs.db.store.Record;
import axs.db.util.StatusSender;
import axs.field.bridge.security.SecObject;
import axs.interfaces.Debugger;
import axs.object.beans.BaseBean;
import axs.object.beans.BaseBeanPublisher;
import axs.object.beans.BeanConstants;
import axs.object.beans.InputBean;
import axs.object.status.BaseStatus;
import axs.object.status.InputStatus;
import axs.object.status.StatusValue;
import axs.util.ArrayUtils;
import axs.util.CloneUtils;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;

import java.rmi.RemoteException;

public abstract class IOManager extends ProxyDebugger {
    /**
     * Reading codes used by both update methods and, as indexes, by the state name table below, so
     * the two must stay in the same order.
     */
    private static final int NORMAL_CODE = 0;
    private static final int ALARM_CODE = 1;
    private static final int TAMPER_CODE = 2;
    private static final int SHORTCUT_CODE = 3;
    private static final int CUT_CODE = 4;
    private static final int UNKNOWN_CODE = 5;

    /**
     * Display names indexed by the codes above; code 0 reads as OPEN.
     */
    private static final String[] state =
        {"OPEN", "ALARM", "TAMPER", "SHORTCUT", "CUT", "UNKNOWN"};

    /**
     * Handed to both record checkers when they are created, so each checker examines records of
     * this parent.
     */
    private final int parentId;
    /**
     * Created on first use by getInputListener and getOutputListener and then kept.
     */
    private ParentRecordsChecker inputListener = null;
    private ParentRecordsChecker outputListener = null;

    public IOManager(Debugger debugger, int parentId) {
        super(debugger);
        this.parentId = parentId;
    }

    /**
     * Applies the flag to every non-null slot of both arrays; empty slots are skipped.
     */
    public final void setUnknown(boolean unknown) {
        setUnknown(unknown, getInput());
        setUnknown(unknown, getOutput());
    }

    private void setUnknown(boolean unknown, FieldInput[] array) {
        for (int i = 0; i < array.length; i++) {
            if (array[i] != null) {
                array[i].setUnknown(unknown);
            }
        }
    }

    private void setNormality(FieldInput[] array) {
        for (int i = 0; i < array.length; i++) {
            if (array[i] != null) {
                if (array[i].getInputBean() != null) {
                    // The value returned by setNormality becomes the inited flag; slots without an
                    // input bean are left untouched.
                    array[i].setInited(array[i].setNormality());
                }
            }
        }
    }

    public final void setNormality() {
        setNormality(getInput());
        setNormality(getOutput());
    }

    private void unlink(FieldInput[] array) {
        for (int i = 0; i < array.length; i++) {
            if (array[i] != null) {
                // Each slot is unlinked and then cleared, so getLinked counts it as empty
                // afterwards.
                array[i].unlink();
                array[i] = null;
            }
        }
    }

    public final FieldInput[] unlink() {
        // Returns null rather than an empty array when no slot is filled.
        if (getLinked() <= 0) {
            return null;
        }
        FieldInput[] input = getInput();
        FieldOutput[] output = getOutput();
        // The combined inputs-then-outputs array is built before the slots are cleared below, and
        // it is what the caller receives.
        FieldInput[] array =
            (FieldInput[])ArrayUtils.merge(
                ArrayUtils.clone(input),
                ArrayUtils.clone(output));

        unlink(input);
        unlink(output);

        return array;
    }

    /**
     * Sets exactly one flag to true for a known code and never clears the others; an unrecognised
     * code or a null input changes nothing. The code is returned unchanged so the call can be used
     * inline.
     */
    public final int updateBalancedInput(int result, FieldInput io) {
        if (io != null) {
            switch (result) {
                case NORMAL_CODE:
                    io.setSensorNormal(true);
                    break;
                case ALARM_CODE:
                    io.setAlarm(true);
                    break;
                case TAMPER_CODE:
                    io.setTamperAlarm(true);
                    break;
                case SHORTCUT_CODE:
                    io.setShortCutAlarm(true);
                    break;
                case CUT_CODE:
                    io.setCutAlarm(true);
                    break;
                case UNKNOWN_CODE:
                    io.setUnknown(true);
                    break;
                default:
                    break;
            }
        }
        return result;
    }

    /**
     * Maps a code onto the alarm flag according to the input's wiring: NORMAL and CUT pass
     * isInputNormallyClose, ALARM and SHORTCUT pass isInputNormallyOpen. For example, ALARM_CODE
     * on an input whose bean reports normally open calls setAlarm(true). The input bean must be
     * non-null for these four codes.
     */
    public final int updateDigitalInput(int result, FieldInput fi) {
        if (fi != null) {
            switch (result) {
                case NORMAL_CODE:
                case CUT_CODE:
                    fi.setAlarm(fi.getInputBean().isInputNormallyClose());
                    break;
                case ALARM_CODE:
                case SHORTCUT_CODE:
                    fi.setAlarm(fi.getInputBean().isInputNormallyOpen());
                    break;
                case UNKNOWN_CODE:
                    fi.setUnknown(true);
                    break;
                default:
                    break;
            }
        }
        return result;
    }

    public final String getValueString(int value) {
        // Values 0 to 5 map to the state table; anything else, including negatives, yields ERROR!.
        if (value >= 0 && value < state.length) {
            return state[value];
        } else {
            return "ERROR!";
        }
    }

    /**
     * Counts filled slots only, while getInputNumber and getOutputNumber count array length
     * including empty slots, so getLinked() cannot exceed getNumber().
     */
    private int getLinked(FieldInput[] array) {
        int count = 0;
        for (int i = 0; i < array.length; i++) {
            if (array[i] != null) {
                count++;
            }
        }
        return count;
    }
    public final int getLinked() {
        return getLinkedInput() + getLinkedOutput();
    }
    public final int getLinkedInput() {
        return getLinked(getInput());
    }
    public final int getLinkedOutput() {
        return getLinked(getOutput());
    }
    public int getInputNumber() {
        return getInput().length;
    }
    public int getOutputNumber() {
        return getOutput().length;
    }
    public int getNumber() {
        return getInputNumber() + getOutputNumber();
    }

    /**
     * Goes through the lazily created input checker; RemoteException is passed on to the caller.
     */
    public Record[] getConfiguredInput() throws RemoteException {
        return getInputListener().getRecords();
    }
    public Record[] getConfiguredOutput() throws RemoteException {
        return getOutputListener().getRecords();
    }
///////////////////////////////////////////////////////////////////
    public static InputStatus getSummarizingStatus(
        FieldInput[] array,
        int zoneId,
        InputStatus summaryStatus,
        boolean and) {

        // With no array there is nothing to fold, so the caller's summary, possibly null, comes
        // back as it is.
        if (array == null) {
            return summaryStatus;
        }

        // A new accumulator starts from all() for AND and from none() for OR; when the caller
        // passes a summary, that object itself is combined into and returned.
        InputStatus result =
            (summaryStatus == null)
                ? new InputStatus(and ? StatusValue.all() : StatusValue.none())
                : summaryStatus;

        for (int i = 0; i < array.length; i++) {
            if (array[i] != null) {
                InputStatus status = array[i].getInputStatus();
                // Slots that have no status yet are left out of the summary.
                if (status == null) {
                    continue;
                }

                // Zone id 0 means no zone filtering; any other value skips slots without an input
                // bean or with a different zone.
                if (zoneId != 0) {
                    InputBean ib = array[i].getInputBean();
                    if (ib == null) {
                        continue;
                    } else if (ib.getZoneId() != zoneId) {
                        continue;
                    }
                }

                if (and) {
                    result.and(status);
                } else {
                    result.or(status);
                }
            }
        }
        return result;
    }
    public BaseStatus getSummarizingStatus(int zoneId, short type, boolean and) {
        // A type other than TYPE_INPUT or TYPE_OUTPUT leaves the array null, so null is returned.
        FieldInput[] array = null;
        if (type == BeanConstants.TYPE_INPUT) {
            array = getInput();
        }
        if (type == BeanConstants.TYPE_OUTPUT) {
            array = getOutput();
        }
        return getSummarizingStatus(array, zoneId, null, and);
    }
    public InputStatus getSummarizingStatus(
        int zoneId,
        boolean includeOutputs,
        boolean and) {

        // One accumulator is shared by both calls so outputs fold into the same result as inputs;
        // the static method's return value is therefore not needed here.
        InputStatus result =
            new InputStatus(and ? StatusValue.all() : StatusValue.none());

        getSummarizingStatus(getInput(), zoneId, result, and);
        if (includeOutputs) {
            getSummarizingStatus(getOutput(), zoneId, result, and);
        }
        return result;
    }
///////////////////////////////////////////////////////////////////
    public abstract FieldInput[] getInput();
    public abstract FieldOutput[] getOutput();

    private int getDisabled() {
        return getInputListener().getDisabled() +
               getOutputListener().getDisabled();
    }
    private ParentRecordsChecker getInputListener() {
        if (inputListener == null) {
            // Built once with this manager and the parent id; every input count, record and change
            // query goes through this instance.
            inputListener =
                new ParentRecordsChecker(
                    this,
                    14,
                    getParentId());
        }
        return inputListener;
    }
    private ParentRecordsChecker getOutputListener() {
        if (outputListener == null) {
            // Same as the input checker, for the output side.
            outputListener =
                new ParentRecordsChecker(
                    this,
                    18,
                    getParentId());
        }
        return outputListener;
    }
    private int getPresent() {
        return getInputListener().getPresent() +
               getOutputListener().getPresent();
    }
    public final boolean isConfigurationChanged() {
        // The output checker is consulted only when the input checker reports no change.
        return getInputListener().isDataChanged() ||
               getOutputListener().isDataChanged();
    }
    public final boolean isLinked() {
        try {
            int amount = getLinked();
            int actual = getPresent();
            // Compares filled slots with present records across both sides: for example 10 present
            // and 8 linked give a difference of 2, which still counts as linked when exactly 2
            // records are disabled; any other gap is logged and yields false.
            int difference = MathUtils.abs(actual - amount);
            if (difference == 0)
                return true;  // все связаны

            int disabled = getDisabled();
            if (difference == disabled)
                return true;  // хватает для отключенных

            debug("UNLINKED: linked=" + amount +
                          " present=" + actual +
                          " missing=" + difference +
                         " disabled=" + disabled);

        } catch (Throwable e) {
            // Any failure while querying the checkers is logged and reported as not linked.
            error(e);
        }
        return false;

    }
    public final int getParentId() {
        return parentId;
    }
///////////////////////////////////////////////////////////////////
    public final FieldInput getInputById(int id) {
        // Returns the first filled slot whose id matches; a null array or no match gives null.
        FieldInput[] array = getInput();
        if (array == null) {
            return null;
        }
        for (int i = 0; i < array.length; i++) {
            if (array[i] != null) {
                if (array[i].getId() == id) {
                    return array[i];
                }
            }
        }
        return null;
    }
    public final FieldOutput getOutputById(int id) {
        FieldOutput[] array = getOutput();
        if (array == null) {
            return null;
        }
        for (int i = 0; i < array.length; i++) {
            if (array[i] != null) {
                if (array[i].getId() == id) {
                    return array[i];
                }
            }
        }
        return null;
    }
///////////////////////////////////////////////////////////////////
    protected abstract boolean setInput(FieldInput input, FieldInput newInput);
    protected abstract boolean setOutput(FieldOutput output, FieldOutput newOutput);

///////////////////////////////////////////////////////////////////
    public final boolean bind(BaseBeanPublisher object) {
        // Only FieldInput publishers can be bound; the object serves both as the slot to locate
        // and as its replacement.
        if (object instanceof FieldInput) {
            return bind((FieldInput) object, (FieldInput) object);
        } else {
            return false;
        }
    }
    public final boolean unbind(BaseBeanPublisher object) {
        if (object instanceof FieldInput) {
            // Unbinding is a bind with a null replacement.
            return bind((FieldInput) object, null);
        } else {
            return false;
        }
    }
    private final boolean bind(FieldInput fi, FieldInput newFi) {
        // Bean type 6 goes to setInput and type 7 to setOutput; any other type returns false
        // without changes.
        switch (fi.getBaseBean().getType()) {
            case 6:
                {
                    // Outstanding links are counted before and after the change, and completion is
                    // logged only when the count falls from above zero to zero. For example, 5
                    // present, 3 linked and 1 disabled give 1 before; binding one more gives 0 and
                    // logs the message. A failed set reuses the before value, so nothing is
                    // logged.
                    int before = toLink(true);
                    boolean result = setInput(fi, newFi);
                    int after = (result) ? toLink(true) : before;
                    if (before > 0) {
                        if (after == 0) {
                            debug("INPUT LINK COMPLETE: " +
                                        getInputListener().getEnabled());
                        }
                    }
                    return result;
                }
            case 7:
                {
                    int before = toLink(false);
                    // The publisher is cast to FieldOutput here, so a type 7 bean on any other
                    // FieldInput throws ClassCastException.
                    boolean result = setOutput((FieldOutput) fi, (FieldOutput) newFi);
                    int after = (result) ? toLink(false) : before;
                    if (before > 0) {
                        if (after == 0) {
                            debug("OUTPUT LINK COMPLETE: " +
                                        getOutputListener().getEnabled());
                        }
                    }
                    return result;
                }

        }
        return false;
    }
    private int toLink(boolean isInputs) {
        // Outstanding links for one side are computed as |present - linked - disabled|.
        return isInputs
            ?
                MathUtils.abs(
                    getInputListener().getPresent() -
                    getLinkedInput() - getInputListener().
                    getDisabled())
            :
                MathUtils.abs(
                    getOutputListener().getPresent() -
                    getLinkedOutput() - getOutputListener().
                    getDisabled());
    }
    public final boolean setUnknown(BaseBeanPublisher object, boolean unknown) {
        // The three-argument form with sending turned off.
        return setUnknown(object, unknown, false);
    }
    public final boolean setUnknown(
        BaseBeanPublisher publisher,
        boolean unknown,
        boolean send) {

        try {
            if (publisher == null) {
                return false;
            }

            // Only SecObject publishers carry the unknown flag; null or any other type returns
            // false.
            if (!(publisher instanceof SecObject)) {
                return false;
            }

            SecObject o = (SecObject) publisher;
            boolean was = o.isUnknown();
            o.setUnknown(unknown);

            // When send is set and the flag reads the same before and after the call, the bean is
            // wrapped in a one-element array, passed through CloneUtils.clone and sent, and the
            // sender's result is returned; otherwise the result tells whether the flag now equals
            // the requested value.
            if (send && (was == o.isUnknown())) {
                BaseBean[] array = new BaseBean[] {o.getBaseBean() };
                return StatusSender.sendBeans(CloneUtils.clone(array));
            } else {
                return o.isUnknown() == unknown;
            }
        } catch (Throwable e) {
            // Failures are logged and reported as false.
            error(e);
        }
        return false;
    }
}
