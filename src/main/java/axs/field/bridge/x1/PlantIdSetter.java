package axs.field.bridge.x1;

import axs.db.store.DbUtils;
import axs.interfaces.Debugger;
import axs.util.MathUtils;
import axs.util.TextUtils;

/**
 * Sets the PlantId parameter to a pre-defined value.
 */
public class PlantIdSetter extends CommandBasedSynchronizer {

	/** The section. */
	protected static final String SECTION = "System";

	/** The name. */
	protected static final String NAME = "PlantId";

	/** The zero. */
	protected static final String ZERO = "0";

	/** The plant id. */
	private final String plantId;

	/** The status. */
	private Status status = Status.CHECK_PAR;

	/**
	 * Instantiates a new plant id setter.
	 *
	 * @param x1 the x1
	 */
	public PlantIdSetter(X1 x1) {
		super(x1);
		plantId = getPlantId(x1.getParentId());
	}

	/**
	 * Checks if is.
	 *
	 * @param par the par
	 * @return true, if is
	 */
	public static boolean is(Par par) {
		return par == null ? false : par.is(SECTION, NAME);
	}

	/**
	 * Gets the plant id.
	 *
	 * @param parentId
	 *            the parent id
	 * @return the plant id
	 */
	public static String getPlantId(int parentId) {
		// The identifier is read as unsigned and printed as a decimal long, so a negative int is
		// shown as its unsigned value, for example -1 as 4294967295.
		return Long.toString(MathUtils.getUnsignedInt(DbUtils.getPlantIdentifier(parentId)));
	}

	/*
	 * @see
	 * axs.field.bridge.x1.CommandBasedSynchronizer#initSynchronizer()
	 */
	public void initSynchronizer() {
	}

	/*
	 * @see axs.field.bridge.x1.
	 * CommandBasedSynchronizer#synchronizeCall()
	 */
	protected void synchronizeCall() {
		switch (status) {
		case CHECK_PAR:
			Par current = getX1().getParValue(SECTION, NAME);
			// Mark unsupported once, so isSynchonizationNeeded stops retrying.
			if (current.isUnsupported()) {
				error("PLANT ID IS NOT SUPPORTED.");
				status = Status.UNSUPPORTED;
			} else {
				Par par = new Par(SECTION, NAME, plantId);
				// The comparison goes through Par.equals, so section, name and value must all
				// match the expected plant id.
				if (current.equals(par)) {
					debug("PLANT ID CHECK OK.");
					status = Status.COMPLETE;
				} else {
					debug("SETTING PLANT ID: " + current + " " + par);
					String command = getX1().setPar(par.toConfigurationFile());
					if (getX1().sendCommand(command)) {
						debug("PLANT ID SENT SUCCESSFULLY: " + par);
						status = Status.REQUEST_PAR; // parameter set. refresh it for confirm
					} else {
						// Status stays CHECK_PAR after a send failure, so the next call reads the
						// parameter again and retries.
						error("ERROR SENDING PLANT ID: " + par);
					}
				}
			}
			break;
		case REQUEST_PAR:
			if (getX1().sendCommand(getX1().getPar(SECTION, NAME))) {
				debug("PLANT ID CONFIRM REFRESH OK");
				status = Status.COMPLETE; // the received parameter is not checked
			} else {
				error("ERROR REFRESHING PLANT ID");
			}
			break;
		case COMPLETE:
			break;
		case UNSUPPORTED:
			break;
		}
	}

	/*
	 * @see axs.field.bridge.legacy.Synchronizer#resetSynchronizer()
	 */
	public void resetSynchronizer() {
		status = Status.CHECK_PAR;
	}

	/*
	 * @see axs.field.bridge.legacy.Synchronizer#isSynchonizationNeeded()
	 */
	public boolean isSynchonizationNeeded() {
		return status != Status.COMPLETE && status != Status.UNSUPPORTED;
	}

	/*
	 * @see axs.field.bridge.legacy.Synchronizer#shutdownSynchronizer()
	 */
	public void shutdownSynchronizer() {
	}

	private static enum Status {
		CHECK_PAR, REQUEST_PAR, UNSUPPORTED, COMPLETE
	}

	/*
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(TextUtils.getName(this));
		sb.append("[");
		sb.append(plantId);
		sb.append(",");
		sb.append(status);
		sb.append("]");
		return sb.toString();
	}

	/**
	 * Check par. If the received plant id does not match the expected one and is
	 * not zero, the plant id is set to zero and the tables are reset.
	 *
	 * @param x1 the x 1
	 * @param par the par
	 * @return true, if the given par is the plant id parameter
	 */
	public static boolean checkPar(X1 x1, Par par) {
		if (!PlantIdSetter.is(par)) {
			return false;
		}
		Debugger d = x1;
		if (par.isUnsupported()) {
			d.error("PLANT ID UNSUPPORTED: [" + par.getValue() + "]");
			return true;
		}
		if (par.isEmpty()) {
			d.error("PLANT ID IS EMPTY: [" + par.getValue() + "]");
			return true;
		}
		String plantId = getPlantId(x1.getParentId());
		if (TextUtils.equals(plantId, par.getValue())) {
			d.debug("PLANT ID CHECK PASS: [" + par.getValue() + "]");
			return true;
		}
		// Zero is accepted as a neutral value; only a different non-zero id makes the device get
		// reset.
		if (TextUtils.equals(ZERO, par.getValue())) {
			d.debug("PLANT ID IS ZERO.");
			return true;
		}
		d.error("PLANT ID CHECK FAIL: [" + par.getValue() + "][" + plantId + "]");
		String command = x1.setPar(SECTION, new ConfigurationFile.Parameter(NAME, ZERO));
		// The command is queued without waiting, and the tables are reset only if the command
		// setting the plant id to zero succeeds.
		x1.enqueCommand(new GenericCommand(d, command) {

			public void onSuccess() {
				super.onSuccess();
				x1.resetTables();
			}
		}, false);
		// True means the parameter was recognised as the plant id, not that the check passed.
		return true;
	}
}
