package axs.utilities.basic;

/**
 * An activity written as a procedure in perform.
 */
public abstract class ProceduralActivity implements Activity {

	@Override
	public abstract Object perform();

	@Override
	public String toString() {
		return getClass().getSimpleName();
	}
}
