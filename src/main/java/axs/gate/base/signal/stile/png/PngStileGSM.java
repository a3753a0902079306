/*
 * Builds the PNG stile state machine: StileGSM's states plus separate entry and exit transit
 * states, done and not-done transited states and, under explicit forcing, a transit-effraction
 * state. IPngSettings, created lazily through newPngSettings, decides which extra states and
 * transitions exist. A passage runs from IX or XI on DOOR_OPEN into transit, then passing gives
 * done and a timeout gives not done, and TO_OO leads back to OO.
 */
package axs.gate.base.signal.stile.png;

import axs.fieldcontroller.gate.plg.SentinelGateTag;
import axs.gate.PngGSMPool;
import axs.gate.base.signal.stile.StileGSM;
import axs.gate.shells.SignalGateShell;
import axs.util.properties.TgSettings;

public class PngStileGSM extends StileGSM implements PngGSMPool, IPngSettings {

	// Old strategy for busy before finish (transited states).
	// true - the transited-done states go to OO on timeout
	// false - the transited-done states stay in the same state on timeout
	// Always true in case of SentinelGateTag (`isOldBusyBeforeFinishStrategy`)
	private final boolean oldBusyBeforeFinishStrategy;

	/**
	 * Null until the first getter call, then reused for every later query.
	 */
	private IPngSettings pngSettings = null;

	/**
	 * Constructor
	 */
	public PngStileGSM(Integer index, String name, SignalGateShell gate) {
		super(index, name, gate);
		// Read once; SentinelGateTag holders ignore it, see isOldBusyBeforeFinishStrategy.
		oldBusyBeforeFinishStrategy = TgSettings.isOldBusyBeforeFinishStrategy();
	}

	@Override
	protected void loadStates(Object obj) {
		super.loadStates(obj);

		// These state constructors already query the open-wait setting to decide whether to build
		// a timer, so the settings must be reachable lazily at this point.
		addState(new PngStileIXGS(GS_IX, "ix - hidden", this));
		addState(new PngStileXIGS(GS_XI, "xi - hidden", this));
		// The generic transit state is replaced by the entry and exit ones added below.
		removeState(GS_TRANSIT);

		if (isEXPLICIT_FORCED()) {
			addState(new PngTransitEffractionGS(GS_TRANSIT_EFFRACTION, "transit-effraction", this));
		}

		addingTransitStateStrategy();
	}

	protected void addingTransitStateStrategy() {
		// Doors Passed
		addState(new PngStileTransitedDoneGS(GS_TRANSITED_ENTRY_DONE, "transited-entry-done", this));
		addState(new PngStileTransitedNotDoneGS(GS_TRANSITED_ENTRY_NOT_DONE, "transited-entry-not-done", this));
		addState(new PngStileTransitedDoneGS(GS_TRANSITED_EXIT_DONE, "transited-exit-done", this));
		addState(new PngStileTransitedNotDoneGS(GS_TRANSITED_EXIT_NOT_DONE, "transited-exit-not-done", this));
		// Transit
		addState(new PngStileTransitEntryGS(GS_TRANSIT_ENTRY, "transit entry", this));
		addState(new PngStileTransitExitGS(GS_TRANSIT_EXIT, "transit exit", this));
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see axs.gate.base.signal.stile.StileGSM#transitionsStrategy()
	 */
	@Override
	protected void transitionsStrategy() {
		// Base transitions go first so the PNG entries below can extend or delete them.
		super.transitionsStrategy();
		transitionsSubStrategy();
		if (isEXPLICIT_FORCED()) {
			// OO moves to effraction on fraud begin and back to OO on fraud end.
			getIncidence().insert(GS_OO, GE_EXPLICIT_FRAUD_BEGIN, GS_EFFRACTION);
			getIncidence().insert(GS_EFFRACTION, GE_EXPLICIT_FRAUD_END, GS_OO);
		}
	}

	/**
	 * Example with all options off: IX gets DOOR_OPEN into transit entry, then PASSING_ENTRY into
	 * transited-entry-done or TIMEOUT_ENTRY into transited-entry-not-done; TO_OO returns to OO.
	 */
	protected void transitionsSubStrategy() {
		// XI - Door Opening - IX
		getIncidence().insert(GS_XI, GE_DOOR_OPEN, GS_TRANSIT_EXIT);
		getIncidence().insert(GS_IX, GE_DOOR_OPEN, GS_TRANSIT_ENTRY);
		getIncidence().insert(GS_TRANSIT_ENTRY, GE_PASSING_ENTRY, GS_TRANSITED_ENTRY_DONE);
		getIncidence().insert(GS_TRANSIT_EXIT, GE_PASSING_EXIT, GS_TRANSITED_EXIT_DONE);
		// Transit - Timeout
		getIncidence().insert(GS_TRANSIT_ENTRY, GE_TIMEOUT_ENTRY, GS_TRANSITED_ENTRY_NOT_DONE);
		getIncidence().insert(GS_TRANSIT_EXIT, GE_TIMEOUT_EXIT, GS_TRANSITED_EXIT_NOT_DONE);
		getIncidence().insert(GS_OO_ALWAYS_OPEN_TRANSIT, GE_PASSING_ENTRY, GS_OO);
		getIncidence().insert(GS_OO_ALWAYS_OPEN_TRANSIT, GE_PASSING_EXIT, GS_OO);
		// Doors Passed
		getIncidence().insert(GS_TRANSITED_ENTRY_DONE, GE_TO_OO, GS_OO);
		getIncidence().insert(GS_TRANSITED_ENTRY_NOT_DONE, GE_TO_OO, GS_OO);
		getIncidence().insert(GS_TRANSITED_EXIT_DONE, GE_TO_OO, GS_OO);
		getIncidence().insert(GS_TRANSITED_EXIT_NOT_DONE, GE_TO_OO, GS_OO);

		// With the open wait on, IX and XI reach not-done on their timer's TIMEOUT, and OO no
		// longer reacts to DOOR_OPEN.
		if (isWAIT_BUSY_BEFORE_OPEN_ENABLED()) {
			getIncidence().insert(GS_XI, GE_TIMEOUT, GS_TRANSITED_EXIT_NOT_DONE);
			getIncidence().insert(GS_IX, GE_TIMEOUT, GS_TRANSITED_ENTRY_NOT_DONE);
			getIncidence().delete(GS_OO, GE_DOOR_OPEN);
		}

		// Busy before finish: the old strategy goes to OO on timeout, the new one
		// keeps the transited-done state (`isOldBusyBeforeFinishStrategy`)
		if (isWAIT_BUSY_BEFORE_FINISH_ENABLED()) {
			// Old strategy: a timeout in a done state goes to OO. New strategy: it re-enters the
			// same done state, whose entering strategy delegates to the base only when the
			// previous state is itself.
			if (isOldBusyBeforeFinishStrategy()) {
				getIncidence().insert(GS_TRANSITED_ENTRY_DONE, GE_TIMEOUT_ENTRY, GS_OO);
				getIncidence().insert(GS_TRANSITED_EXIT_DONE, GE_TIMEOUT_EXIT, GS_OO);
			} else {
				getIncidence().insert(GS_TRANSITED_ENTRY_DONE, GE_TIMEOUT_ENTRY, GS_TRANSITED_ENTRY_DONE);
				getIncidence().insert(GS_TRANSITED_EXIT_DONE, GE_TIMEOUT_EXIT, GS_TRANSITED_EXIT_DONE);
			}
		}

		if (isEXPLICIT_FORCED()) {
			// Fraud during either transit leads to transit-effraction, which still ends in done or
			// not-done according to the passing or timeout direction.
			getIncidence().insert(GS_TRANSIT_ENTRY, GE_EXPLICIT_FRAUD_BEGIN, GS_TRANSIT_EFFRACTION);
			getIncidence().insert(GS_TRANSIT_EXIT, GE_EXPLICIT_FRAUD_BEGIN, GS_TRANSIT_EFFRACTION);
			getIncidence().insert(GS_TRANSIT_EFFRACTION, GE_PASSING_ENTRY, GS_TRANSITED_ENTRY_DONE);
			getIncidence().insert(GS_TRANSIT_EFFRACTION, GE_PASSING_EXIT, GS_TRANSITED_EXIT_DONE);
			getIncidence().insert(GS_TRANSIT_EFFRACTION, GE_TIMEOUT_ENTRY, GS_TRANSITED_ENTRY_NOT_DONE);
			getIncidence().insert(GS_TRANSIT_EFFRACTION, GE_TIMEOUT_EXIT, GS_TRANSITED_EXIT_NOT_DONE);
		}
	}

	private IPngSettings getPngSettings() {
		if (pngSettings == null) {
			pngSettings = newPngSettings();
		}
		return pngSettings;
	}

	/*
	 * Sentinel Gate ==> true else oldBusyBeforeFinishStrategy (tgs)
	 */
	boolean isOldBusyBeforeFinishStrategy() {
		// SentinelGateTag holders always get the old strategy, whatever TgSettings says.
		if (getHolder() instanceof SentinelGateTag) {
			return true;
		}
		return oldBusyBeforeFinishStrategy;
	}

	/**
	 * Defaults to FixedPngSettings with every option off; subclasses override this to change it.
	 */
	protected IPngSettings newPngSettings() {
		return new FixedPngSettings();
	}

	@Override
	public boolean isWAIT_BUSY_BEFORE_FINISH_ENABLED() {
		return getPngSettings().isWAIT_BUSY_BEFORE_FINISH_ENABLED();
	}

	@Override
	public boolean isWAIT_BUSY_BEFORE_OPEN_ENABLED() {
		return getPngSettings().isWAIT_BUSY_BEFORE_OPEN_ENABLED();
	}

	@Override
	public int getWAIT_BUSY_BEFORE_OPEN_STEPS() {
		return getPngSettings().getWAIT_BUSY_BEFORE_OPEN_STEPS();
	}

	@Override
	public boolean isBUSY_ENHANCEMENT_ENABLED() {
		return getPngSettings().isBUSY_ENHANCEMENT_ENABLED();
	}

	@Override
	public int getBUSY_ENHANCEMENT_STEPS() {
		return getPngSettings().getBUSY_ENHANCEMENT_STEPS();
	}

	@Override
	public boolean isEXPLICIT_FORCED() {
		return getPngSettings().isEXPLICIT_FORCED();
	}

}
