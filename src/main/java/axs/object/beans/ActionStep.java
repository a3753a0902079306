package axs.object.beans;

import axs.interfaces.import_export.BeanReferenceHolder;
import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.util.ByteStore;
import axs.util.MathUtils;

import com.google.common.collect.ImmutableMap;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Define a step of Action.
 */
public class ActionStep
		implements Externalizable, Cloneable, BeanReferenceHolder {

	static final long serialVersionUID = 1397708606086486818L;
	// NOTE:aggiornare esternalize se si modificano i campi cosi come il metodo clone
	public static final int SIZE = 146;
	/**
	 * setDelay and setTimeout clamp to these limits. Negative values become NO_PARAM, so either
	 * value stays within 0 to 120.
	 */
	public static final int MAX_DELAY = 120;
	public static final int MAX_TIMEOUT = 120;

	/**
	 * No operation selected. If selected the step is ignored.
	 */
	public static final int NO_OP = 0;

	/**
	 * Execute operation selected.
	 */
	public static final int OP_EXECUTE = 1;

	/**
	 * Test operation selected.
	 */
	public static final int OP_TEST = 2;

	/**
	 * Goto operation selected.
	 */
	public static final int OP_GOTO = 3;

	/**
	 * No parameter.
	 */
	public static final int NO_PARAM = 0;

	/**
	 * For OP_GOTO.
	 */
	public static final int EXIT_PARAM = -1;

	/**
	 * For OP_GOTO.
	 */
	public static final int ABORT_PARAM = -2;

	/**
	 * Maps a command name to the bean type that its int parameter refers to. For these commands
	 * param is an id that must be remapped on import and export.
	 */
	private static final ImmutableMap<String, Short> PARAMETER_IS_BEAN_ID = //
	ImmutableMap.<String, Short> builder() //
		.put("sendTrap", (short) 141) //
		.put("setPersistentDisplayMessage", (short) 221) //
		.build();

	private int timeout = NO_PARAM;
	private int delay = NO_PARAM;
	private int op = NO_OP;
	private short beanType = 0;
	private int beanId = 0;
	private String command = "";
	private int param = NO_PARAM;


	// ---------------------------------------------------------------
	// --- Constructors
	// ---------------------------------------------------------------

	/**
	 * Creates a new ActionStep and initializes all values.
	 */
	public ActionStep() {
		empty();
	}


	/**
	 * Creates a new ActionStep and initialize all fields.
	 * @param delay The waiting time.
	 * @param timeout The timeout.
	 * @param op The operation to perform.
	 * @param type The type of object to be operated.
	 * @param beanId The Id of object to be operated.
	 * @param command The command to be really executed.
	 * @param param The parameter for the command.
	 */
	public ActionStep(int delay, int timeout, int op, short type, int beanId, String command, int param) {
		init(delay, timeout, op, type, beanId, command, param);
	}


	// ---------------------------------------------------------------
	// --- Methods
	// ---------------------------------------------------------------

	/**
	 * Initializes all fields.
	 * @param delay The waiting time.
	 * @param timeout The timeout.
	 * @param op The operation to perform.
	 * @param type The type of object to be operated.
	 * @param beanId The Id of object to be operated.
	 * @param command The command to be really executed.
	 * @param param The parameter for the command.
	 */
	public void init(int delay, int timeout, int op, short type, int beanId, String command, int param) {

		setDelay(delay);
		setTimeout(timeout);
		setOp(op);
		setBeanType(type);
		setBeanId(beanId);
		setCommand(command);
		setParam(param);

	}


	/**
	 * Cleans the step.
	 */
	public void empty() {
		init(NO_PARAM, NO_PARAM, NO_OP, (short) 0, 0, "", NO_PARAM);
	}


	/**
	 * Check if the step is not initialized. Comparison is made on: delay, op, type, command, param.
	 * @return TRUE if the step is not initialized
	 */
	public boolean isEmpty() {
		// Timeout and beanId are not checked here. A step with only those fields set still counts
		// as empty and is not marshalled by ActionBean.
		return getDelay() == NO_PARAM &&
				getOp() == NO_OP &&
				getBeanType() == 0 &&
				"".equals(getCommand()) &&
				getParam() == NO_PARAM;
	}


	/**
	 * Gets if the action is an OP_EXECUTE and getParam points to a bean.
	 * @return True if getParam is a bean reference
	 */
	public boolean isExecuteParameter() {
		return op == OP_EXECUTE &&
				param > 0 &&
				PARAMETER_IS_BEAN_ID.containsKey(command);
	}


	/**
	 * For an OP_EXECUTE
	 * @return The parameter's bean type or 0.
	 */
	public static short paramTypeFor(String command) {
		Short id = PARAMETER_IS_BEAN_ID.get(command);
		return id == null ? (short) 0 : id;
	}


	/**
	 * Returns the id of bean to be used.
	 * @return The id of bean to be used.
	 */
	public int getBeanId() {
		return beanId;
	}


	/**
	 * Returns the type of bean to be used.
	 * @return The type of bean to be used.
	 */
	public short getBeanType() {
		return beanType;
	}


	/**
	 * Returns the command to be applied.
	 * @return The command to be applied.
	 */
	public String getCommand() {
		return command;
	}


	/**
	 * Returns the delay of this step.
	 * @return The delay of this step.
	 */
	public int getDelay() {
		return delay;
	}


	/**
	 * Returns the parameter to pass to command.
	 * @return The parameter to pass to command.
	 */
	public int getParam() {
		return param;
	}


	/**
	 * Returns the operation to perform.
	 * @return The operation to perform.
	 */
	public int getOp() {
		return op;
	}


	/**
	 * Sets the id of the bean on wich execute command.
	 * @param beanId The id of the bean on wich execute command.
	 */
	public void setBeanId(int beanId) {
		this.beanId = beanId;
	}


	/**
	 * Sets the type of bean on wich execute command.
	 * @param beanType The type of bean on wich execute command.
	 */
	public void setBeanType(short beanType) {
		this.beanType = beanType;
	}


	/**
	 * Sets the command to execute.
	 * @param command The command to execute.
	 */
	public void setCommand(String command) {
		this.command = command;
	}


	/**
	 * Sets the delay for this step.
	 * @param delay The delay for this step.
	 */
	public void setDelay(int delay) {
		if (delay < 0) {
			delay = NO_PARAM;
		} else if (delay > MAX_DELAY) {
			delay = MAX_DELAY;
		}
		this.delay = delay;
	}


	/**
	 * Returns the timeout for this step.
	 * @return The timeout for this step.
	 */
	public int getTimeout() {
		return timeout;
	}


	/**
	 * Sets the timeout for this step.
	 * @param timeout Sets the timeout for this step.
	 */
	public void setTimeout(int timeout) {
		if (timeout < 0) {
			timeout = NO_PARAM;
		} else if (timeout > MAX_TIMEOUT) {
			timeout = MAX_TIMEOUT;
		}
		this.timeout = timeout;
	}


	/**
	 * Sets the parameter for command.
	 * @param param The parameter for command.
	 */
	public void setParam(int param) {
		this.param = param;
	}


	/**
	 * Sets the operation type.
	 * @param op The operation type.
	 */
	public void setOp(int op) {
		this.op = op;
	}


	@Override
	public String toString() {
		return ActionStep.class.getName() + "[" + //
		"delay=" + getDelay() + //
		",timeout=" + getTimeout() + //
		",op=" + getOp() + //
		",beanType=" + getBeanType() + //
		",beanId=" + getBeanId() + //
		",command=" + getCommand() + //
		",param=" + getParam() + //
		"]";
	}


	@Override
	public void readExternal(ObjectInput objectInput) throws IOException, ClassNotFoundException {

		// getBeanSize is SIZE, so this reads exactly 146 bytes. The layout is 2+2+4+2+4+64+4+64
		// bytes, and 82 bytes are accounted for by the fields, leaving the rest to the string
		// encoding.
		ByteStore byteStore = new ByteStore(getBeanSize());
		objectInput.readFully(byteStore.array());

		unmarshal(byteStore);

	}


	/**
	 * Unmarshal the internal state from a ByteStore.
	 * @param byteStore The ByteStore to read data.
	 */
	public void unmarshal(ByteStore byteStore) {

		// timeout, delay
		setTimeout(byteStore.getShort());
		// Delay and timeout go through their setters, so out-of-range stored values are clamped on
		// read.
		setDelay(byteStore.getShort());
		setOp(byteStore.getInt());
		setBeanType(byteStore.getShort());
		setBeanId(byteStore.getInt());
		// The field order and widths here must match marshal exactly.
		setCommand(byteStore.getString(64));
		setParam(byteStore.getInt());

	}


	public int getBeanSize() {
		return SIZE;
	}


	@Override
	public void writeExternal(ObjectOutput objectOutput) throws IOException {

		ByteStore byteStore = new ByteStore(getBeanSize());
		marshal(byteStore);

		objectOutput.write(byteStore.array());

	}


	/**
	 * Marshal the internal state using the given ByteStore.
	 * @param byteStore The ByteStore to write data.
	 */
	public void marshal(ByteStore byteStore) {

		// timeout, delay
		byteStore.putShort(MathUtils.getRightShort(getTimeout()));
		byteStore.putShort(MathUtils.getRightShort(getDelay()));
		byteStore.putInt(getOp());
		byteStore.putShort(getBeanType());
		byteStore.putInt(getBeanId());
		byteStore.putString(getCommand(), 64);
		byteStore.putInt(getParam());

	}


	@Override
	public Object clone() {

		// Clone goes through the constructor, so delay and timeout pass through the clamping
		// setters again.
		ActionStep actionStep = new ActionStep(getDelay(), getTimeout(), getOp(), getBeanType(), getBeanId(),
				getCommand(), getParam());

		return actionStep;

	}


	// ---------------------------------------------------------------
	// --- BeanReferenceHolderInterface implementation
	// ---------------------------------------------------------------

	@Override
	public void writeReferences(ReferenceWriter referenceWriter) {

		// --- Bean reference
		referenceWriter.set2ndPassBean("bean", getBeanId(), getBeanType());

		// --- Param reference
		if (getOp() == OP_EXECUTE) {
			// Only OP_EXECUTE steps whose command is in PARAMETER_IS_BEAN_ID export param as a
			// bean reference. Other params are plain values.
			short paramType = paramTypeFor(getCommand());
			if (paramType != 0) {
				referenceWriter.set2ndPassBean("param", getParam(), paramType);
			}
		}

	}


	@Override
	public void readReferences1stPass(ReferenceReader referenceReader) {

		// --- Bean reference
		setBeanId(0);
		setBeanType((short) 0);

		// --- Param reference
		if (getOp() == OP_EXECUTE && paramTypeFor(getCommand()) != 0) {
			// For an execute step whose param is a bean reference, param is cleared, and the second
			// pass then sets it from the "param" reference.
			setParam(0);
		}

	}


	@Override
	public void readReferences2ndPass(ReferenceReader referenceReader) {

		// --- Bean reference
		BeanKey bean = referenceReader.getBeanKey("bean");
		// If the bean reference is not resolved, the id and type stay at 0, as reset in the first
		// pass.
		if (bean != null) {
			setBeanId(bean.id);
			setBeanType(bean.type);
		}

		// --- Param reference
		if (getOp() == OP_EXECUTE && paramTypeFor(getCommand()) != 0) {
			setParam(referenceReader.getBeanId("param"));
		}

	}


}
