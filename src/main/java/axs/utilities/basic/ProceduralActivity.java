package axs.utilities.basic;

/**
 * An activity written as a procedure in perform: it returns nothing.
 */
public abstract class ProceduralActivity implements Activity {

	@Override
	public abstract Object perform();

	@Override
	public boolean isClassReturned(Class type) {
		// False for every class, since perform returns nothing.
		return false;
	}

	@Override
	public Class getClassReturned() {
		return null;
	}

	@Override
	public boolean isNullReturned() {
		return true;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName();
	}
}
