package axs.util;

/**
 * The families of terminals that speak the Trax protocol. Each has a firmware bank; the Ultrax
 * family has the extended property list, and the SuperTrax terminals name and bound some of those
 * properties their own way.
 */
public final class TraxLikeType {

	/**
	 * Each type's id is its index in this array, which getTraxLikeType relies on. A new type goes
	 * at the end with the next id.
	 */
	private static final TraxLikeType[] TYPES = {
		new TraxLikeType(0, "TRAX", 1, false, false),
		new TraxLikeType(1, "ULTRAX", 2, true, false),
		new TraxLikeType(2, "SUPERTRAX", 3, true, true),
		new TraxLikeType(3, "ULTRAMAX", 4, true, false),
	};

	private final int id;
	private final String name;
	private final int bank;
	private final boolean ultraxLike;
	private final boolean superTrax;

	private TraxLikeType(int id, String name, int bank, boolean ultraxLike, boolean superTrax) {
		this.id = id;
		this.name = name;
		this.bank = bank;
		this.ultraxLike = ultraxLike;
		this.superTrax = superTrax;
	}

	/**
	 * Valid ids run from 0 to TYPES.length - 1, here 0 to 3.
	 */
	public static boolean contains(int id) {
		return id >= 0 && id < TYPES.length;
	}

	/** An unknown id gives the type of id 0. */
	public static TraxLikeType getTraxLikeType(int id) {
		return TYPES[contains(id) ? id : 0];
	}

	public int getId() {
		return id;
	}

	public int getBank() {
		return bank;
	}

	public boolean isUltraxLike() {
		return ultraxLike;
	}

	public boolean isSuperTrax() {
		return superTrax;
	}

	public String toString() {
		return name;
	}
}
