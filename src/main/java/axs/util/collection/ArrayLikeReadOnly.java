package axs.util.collection;

/**
 * Elements read by index.
 */
public interface ArrayLikeReadOnly {
	/**
	 * Valid indexes run from 0 to getLength() - 1.
	 */
	Object get(int index) throws ArrayIndexOutOfBoundsException;
	int getLength();
}
