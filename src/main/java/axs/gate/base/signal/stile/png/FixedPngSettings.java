/*
 * Supplies constant PNG stile settings with every option switched off and both step counts at 1;
 * PngStileGSM uses it unless newPngSettings is overridden.
 */
package axs.gate.base.signal.stile.png;

public class FixedPngSettings implements IPngSettings {

	public FixedPngSettings() {
	}

	@Override
	public boolean isWAIT_BUSY_BEFORE_FINISH_ENABLED() {
		return false;
	}

	@Override
	public boolean isWAIT_BUSY_BEFORE_OPEN_ENABLED() {
		return false;
	}

	@Override
	public int getWAIT_BUSY_BEFORE_OPEN_STEPS() {
		return 1;
	}

	@Override
	public boolean isBUSY_ENHANCEMENT_ENABLED() {
		return false;
	}

	@Override
	public int getBUSY_ENHANCEMENT_STEPS() {
		return 1;
	}

	@Override
	public boolean isEXPLICIT_FORCED() {
		return false;
	}

}
