package axs.object.beans;

import axs.db.types.ActionParameters;
import axs.db.util.CounterFlag32;
import axs.interfaces.import_export.BeanReferences;
import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.TextUtils;

/**
 * Definition of an Action.
 */
public class ActionBean
		extends CoreBean {

	static final long serialVersionUID = 6658337437168740739L;

	public static final int MAX_STEPS = 10;

	public static final boolean DEFAULT_NOTIFY = true;

	private final ActionStep[] steps;
	private int nextAction;
	private boolean notify = DEFAULT_NOTIFY;
	private int runningMode = 0;
	private int timeModelId;


	// ---------------------------------------------------------------
	// --- Constructors
	// ---------------------------------------------------------------

	/**
	 * Creates a new ActionBean.
	 */
	public ActionBean() {
		// The array length is fixed at MAX_STEPS and every slot holds an ActionStep, so callers
		// can call empty() or unmarshal() on any index without a null check.
		steps = new ActionStep[MAX_STEPS];
		for (int i=0; i<steps.length; ++i) {
			steps[i] = new ActionStep();
		}
	}


	/**
	 * Creates a new ActionBean.
	 * @param bytes The array to unmarshal.
	 */
	public ActionBean(byte[] bytes) {
		this();
		initFromByteArray(bytes);
	}


	// ---------------------------------------------------------------
	// --- CoreBean implementation
	// ---------------------------------------------------------------

	@Override
	public short getType() {
		return 25;
	}


	// ---------------------------------------------------------------
	// --- Methods
	// ---------------------------------------------------------------

	/**
	 * Returns the steps of the action list.
	 * @return The steps of the action list.
	 */
	public ActionStep[] getSteps() {
		return steps;
	}


	/**
	 * Sets the new steps for the action list.
	 * @param steps The new array of steps.
	 */
	public void setSteps(ActionStep[] steps) {
		if (steps == null) {
			steps = new ActionStep[0];
		}
		// The array passed in is not adopted. Its non-null entries are stored by reference into
		// the first slots, and any entries past MAX_STEPS are dropped.
		for (int i=0; i<steps.length && i<this.steps.length; ++i) {
			if (steps[i] != null) {
				this.steps[i] = steps[i];
			} else {
				// A null entry clears the existing step in place instead of storing null, which
				// keeps the rule that no slot is ever null.
				this.steps[i].empty();
			}
		}
		// Slots past the end of a shorter (or null, so empty) input are cleared, so the result
		// always has exactly the given steps followed by empty ones.
		for (int i=steps.length; i<this.steps.length; ++i) {
			this.steps[i].empty();
		}
	}


	/**
	 * Returns the id of the next action.
	 * @return The next Action.
	 */
	public int getNextAction() {
		return nextAction;
	}


	/**
	 * Sets the next Action Id.
	 * @param nextAction The next action id.
	 */
	public void setNextAction(int nextAction) {
		this.nextAction = nextAction;
	}


	@Override
	public String toString() {
		return "\n\t{" + ActionBean.class.getName() + ":[" + //
		"steps=" + "\n\t" + ArrayUtils.printArray(steps, "\n\t") + "\n\t" + //
		",nextAction=" + getNextAction() + //
		",notify=" + isNotify() + //
		",runningModality=" + ActionParameters.getModality(getRunningMode()) + //
		",timeMiodelId=" + getTimeModelId() + //
		"]}" + //
		super.toString();
	}


	/**
	 * The number of present steps.
	 * @return The number of present steps.
	 */
	public int getStepsSize() {

		// This counts the non-empty steps wherever they sit. Empty slots between them are not
		// counted and are skipped when marshalling.
		int size = 0;

		for (int i=0; i<steps.length; ++i) {
			if ( ! steps[i].isEmpty()) {
				++size;
			}
		}

		return size;

	}


	@Override
	public int getBeanSize() {
		// The layout must match the bytes written by marshal. The steps area is reserved at full
		// size, 146 * 10 = 1460 bytes, even though only the non-empty steps are written.
		return super.getBeanSize() +
			1 + // steps size + running mode
			4 + // notify + next action
			ActionStep.SIZE * MAX_STEPS + // steps
			4; // timeModelId
	}


	@Override
	public void marshal(ByteStore byteStore) {

		super.marshal(byteStore);

		// Notify flag + Next Action
		byteStore.putInt(new CounterFlag32(isNotify(), getNextAction()).get());

		// steps size + running mode
		int stepsSize = getStepsSize();
		// Only the low four bits carry the count, so it can encode 0 to 15. That covers MAX_STEPS
		// = 10.
		byte b = (byte) (stepsSize & 0b0000_1111);
		int runningMode = getRunningMode();
		switch (runningMode) {

			// Running mode 1 sets bit 4 and mode 2 sets bit 5. Any other mode leaves both clear,
			// which unmarshal reads back as 0.
			case 1:
				b = (byte) TextUtils.setBit(b, 4, true);
				b = (byte) TextUtils.setBit(b, 5, false);
				break;

			case 2:
				b = (byte) TextUtils.setBit(b, 4, false);
				b = (byte) TextUtils.setBit(b, 5, true);
				break;

			default:
				b = (byte) TextUtils.setBit(b, 4, false);
				b = (byte) TextUtils.setBit(b, 5, false);
				break;
		}
		byteStore.putByte(b);

		if (stepsSize > 0) {

			ActionStep step;

			for (int i=0; i<steps.length; ++i) {

				// -----------------------------------------------
				// --- Put the ActionStep parameters
				// -----------------------------------------------
				step = steps[i];
				// Non-empty steps are written back to back. On reading they fill slots 0 to n-1,
				// so a gap between steps is closed up after a round trip.
				if ( ! step.isEmpty()) {

					step.marshal(byteStore);
					// The loop stops once the counted steps have been written, so it does not scan
					// the remaining slots.
					if (--stepsSize == 0) {
						break;
					}
				}

			}  // for i MAX_STEPS
		}

		// TimeModel Id
		byteStore.putInt(getTimeModelId());

	}


	@Override
	public void unmarshal(ByteStore byteStore) {

		super.unmarshal(byteStore);

		// Notify flag + Next Action
		CounterFlag32 counterFlag32 = new CounterFlag32(byteStore.getInt());
		setNotify(counterFlag32.getFlag());
		setNextAction(counterFlag32.getValue());


		// steps size + running mode
		byte b = byteStore.getByte();
		// A stored count above MAX_STEPS would make the loop below index past the steps array.
		int stepsSize = b & 0b0000_1111;
		// Bit 4 is tested before bit 5, so a byte with both bits set reads back as mode 1.
		if (TextUtils.getBit(b, 4)) {
			setRunningMode(1);
		} else if (TextUtils.getBit(b, 5)) {
			setRunningMode(2);
		} else {
			setRunningMode(0);
		}

		// ----------------------------------------------------------
		// --- Get the ActionStep parameters
		// ----------------------------------------------------------
		for (int i=0; i<stepsSize; ++i) {
			steps[i].unmarshal(byteStore);
		}

		// clean the rest of array
		while (stepsSize < MAX_STEPS) {
			// Slots past the stored count are cleared so that steps from an earlier state do not
			// remain.
			steps[stepsSize++].empty();
		}

		// TimeModel Id
		setTimeModelId(byteStore.getInt());

	}


	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {

		ActionBean actionBean = (ActionBean) super.cloneTemplate();

		// Copying through setSteps keeps the clone's own fixed-size array and stores the cloned
		// step objects into it.
		actionBean.setSteps((ActionStep[]) ArrayUtils.cloneArray(getSteps()));
		actionBean.setNextAction(getNextAction());
		actionBean.setNotify(isNotify());
		actionBean.setRunningMode(getRunningMode());
		actionBean.setTimeModelId(getTimeModelId());

		return actionBean;

	}


	/**
	 * Returns TRUE if the action is notified to the clients, FALSE otherwise.
	 * @return TRUE if the action is notified to the clients, FALSE otherwise.
	 */
	public boolean isNotify() {
		return notify;
	}


	/**
	 * Sets the notifying policy.
	 * @param notify TRUE to notify the action to the clients, FALSE otherwise.
	 */
	public void setNotify(boolean notify) {
		this.notify = notify;
	}


	/**
	 * The running modality for this action.
	 * @return The running modality for this action.
	 */
	public int getRunningMode() {
		return runningMode;
	}


	/**
	 * Set the running modality for this action. Values other than 0, 1 and 2 are ignored.
	 * @param mode The running modality for this action.
	 */
	public void setRunningMode(int mode) {
		if (mode == 0 ||
			mode == 1 ||
			mode == 2) {
			runningMode = mode;
		}
	}


	/**
	 * Gets the used TimeModel
	 * @return The Id of used timeModel
	 */
	public int getTimeModelId() {
		return timeModelId;
	}


	/**
	 * Set the used TimeModel for this Action
	 * @param timeModelId The Id of the used TimeModel
	 */
	public void setTimeModelId(int timeModelId) {
		this.timeModelId = timeModelId;
	}


	// ---------------------------------------------------------------
	// --- BeanReferencesInterface implementation
	// ---------------------------------------------------------------

	@Override
	public void writeReferences(ReferenceWriter referenceWriter) {

		super.writeReferences(referenceWriter);

		// --- Action reference
		referenceWriter.set2ndPassBean("nextAction", getNextAction(), TYPE_ACTION);

		// --- TimeModel reference
		referenceWriter.set2ndPassBean("timeModelId", getTimeModelId(), TYPE_TIME_MODEL);

		// --- ActionStep references
		ActionStep[] steps = getSteps();
		for (int i=0; i<steps.length; ++i) {
			referenceWriter.setReferenceHolder(BeanReferences.idx("actionSteps", i), steps[i]);
		}

	}


	@Override
	public void readReferences1stPass(ReferenceReader referenceReader) {

		super.readReferences1stPass(referenceReader);

		// --- Action reference
		setNextAction(0);

		// --- TimeModel reference
		setTimeModelId(0);

		// --- ActionStep references
		for (int i=0; i<steps.length; ++i) {
			referenceReader.fillReferenceHolder1stPass(BeanReferences.idx("actionSteps", i), steps[i]);
		}

	}


	@Override
	public void readReferences2ndPass(ReferenceReader referenceReader) {

		super.readReferences2ndPass(referenceReader);

		// --- Action reference
		setNextAction(referenceReader.getBeanId("nextAction"));

		// --- TimeModel reference
		setTimeModelId(referenceReader.getBeanId("timeModelId"));

		// --- ActionStep references
		for (int i=0; i<steps.length; ++i) {
			referenceReader.fillReferenceHolder2ndPass(BeanReferences.idx("actionSteps", i), steps[i]);
		}

	}


}
