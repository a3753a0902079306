/*
 * Read-only PNG stile options: four on/off switches and two step counts, which PngStileGSM uses to
 * decide its states and transitions.
 */
package axs.gate.base.signal.stile.png;

public interface IPngSettings {

	public abstract boolean isWAIT_BUSY_BEFORE_FINISH_ENABLED();

	public abstract boolean isWAIT_BUSY_BEFORE_OPEN_ENABLED();

	public abstract int getWAIT_BUSY_BEFORE_OPEN_STEPS();

	public abstract boolean isBUSY_ENHANCEMENT_ENABLED();

	public abstract int getBUSY_ENHANCEMENT_STEPS();

	public abstract boolean isEXPLICIT_FORCED();

}
