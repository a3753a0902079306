package axs.xatlas.types;

/**
 * How a user's technology code was obtained.
 */
public enum UserCodeOrigin {
	/** Typed in by an operator. */
	MANUAL(false),
	/** Read from a card or device at enrolment. */
	ENROLLED(true),
	/** Imported from an external system. */
	IMPORTED(true);

	/**
	 * True for the origins where no operator typed the code: enrolled and imported.
	 */
	private final boolean automated;

	UserCodeOrigin(boolean automated) {
		this.automated = automated;
	}

	public boolean isAutomated() {
		return automated;
	}
}
