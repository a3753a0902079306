package axs.object.beans;

import axs.object.status.Status;
import axs.util.ByteStore;
import axs.util.MathUtils;

/**
 * Bean base class.
 */
public class BaseBean
		extends CoreBean
		implements IByteFixer {

	static final long serialVersionUID = -4729612941089550365L;

	private Status status = null;


	// ---------------------------------------------------------------
	// --- Constructor
	// ---------------------------------------------------------------
	/**
	 * Constructor.
	 */
	public BaseBean() {
		this(null);
	}


	/**
	 * Constructor.
	 * @param status
	 */
	public BaseBean(Status status) {
		this(0, status);
	}


	/**
	 * Constructor.
	 * @param id
	 * @param status
	 */
	public BaseBean(int id, Status status) {
		// Status goes through setStatus so that a null status is replaced by a fresh Status.
		setId(id);
		setStatus(status);
	}


	// ---------------------------------------------------------------
	// --- Methods
	// ---------------------------------------------------------------
	private int getFreeSpace() {
		return 4;
	}


	@Override
	public int getTotalFreeSpace() {
		return super.getTotalFreeSpace() + getFreeSpace();
	}


	@Override
	public int getBeanSize() {
		return super.getBeanSize() +
			10 + // status
			getFreeSpace();
	}


	@Override
	public void marshal(ByteStore byteStore) {

		super.marshal(byteStore);

		// --- status
		getStatus().copyTo(byteStore);

		// --- free space
		byteStore.move(getFreeSpace());

	}


	@Override
	public void unmarshal(ByteStore byteStore) {

		super.unmarshal(byteStore);

		// --- status
		getStatus().set(byteStore);

		// --- free space
		byteStore.move(getFreeSpace());

	}


	/**
	 * Gets the position of type inside the bean.
	 * @return The position of type inside the bean.
	 */
	public int typePosition() {
		// The type's offset is the end of the CoreBean part plus 4 bytes into the status. The
		// short at that offset is read from the raw array.
		return super.getBeanSize() + 4;
	}


	/**
	 * Gets the type contained in the byte array.
	 * @param byteStore The byte array to extract type from.
	 * @return The type read at the type position.
	 */
	public short getType(ByteStore byteStore) {
		return MathUtils.getShort(byteStore.array()[typePosition()], byteStore.array()[typePosition() + 1]);
	}


	@Override
	public String toString() {
		return "\n\t{" + BaseBean.class.getName() + ":[" + //
		"tag=" + getTag() + //
		",type=" + getType() + //
		",status=" + getStatus() + //
		",free=" + getFreeSpace() + //
		"]}" + //
		super.toString();
	}


	/**
	 * Return the status informations stored in the object.
	 * @return The status informations stored in the object.
	 */
	public Status getStatus() {
		return status;
	}


	protected Status getVerifiedStatus(Status status) {
		// A subclass may override this to substitute its own status type, as AR40sReaderBean does
		// through its constructor.
		return status == null ? new Status() : status;
	}


	/**
	 * Sets the status informations for this object.
	 * @param status The status to be set into the object.
	 */
	public void setStatus(Status status) {
		this.status = getVerifiedStatus(status);
	}


	@Override
	public short getType() {
		return getStatus().getType();
	}


	public String getTag() {
		return getTypeString() + "#" + getId();
	}


	public final int compareToStatusInsensitive(Object other) {
		return compareToStatusInsensitive(other, this);
	}


	/**
	 * Compare this object with the specified object for order, not considering the status value.
	 * Returns a negative integer, zero, or a positive integer as this object is less than,
	 * equal to, or greater than the specified object.
	 * NOTE: this methods tests the equality of two beans by using a rigorous approach: the comparison is done by comparing the byteStores
	 * of both of them. If some field is missing from the byteStore, the test is not reliable. WRITE ALL FIELD DOWN INTO THE BYTE STORE.
	 *
	 * @param other The Object to be compared.
	 * @param fixer The Fixer instance for changing some properties before comparing (i.e. have fixed fields clones).
	 * @return A negative integer, zero, or a positive integer as this object is less than, equal to, or greater
	 * than the specified object.
	 * @throws ClassCastException if the specified object's type prevents it from being compared to this Object.
	 */
	public final int compareToStatusInsensitive(Object other, IByteFixer fixer) {

		if (this == other) {
			return 0;

		} else if (other == null) {
			return 1;

		} else if (getClass() != other.getClass()) {
			throw new ClassCastException(other.getClass().getName());
		}

		BaseBean otherBean = (BaseBean) other;

		if (id != otherBean.id) {
			// Subtracting ids can overflow when they have opposite signs and are far apart, which
			// gives the wrong sign.
			return id - otherBean.id;
		}

		// Clones are compared so that the fixer and the status alignment do not change either
		// original bean.
		BaseBean instanceBean = (BaseBean) clone();
		BaseBean otherCloneInstance = (BaseBean) otherBean.clone();

		// Let the fixer align the fixed fields of the clones
		if (fixer != null) {
			fixer.fix(instanceBean, otherCloneInstance);
		}

		// Compare the clones after aligning their status value
		return compareToStatusInsensitive(instanceBean, otherCloneInstance);

	}


	/**
	 * Aligns the fixed fields of the two beans. Does nothing in this class.
	 * @param fixed The bean receiving the values.
	 * @param cloned The bean to get the values from.
	 */
	@Override
	public void fix(BaseBean fixed, BaseBean cloned) {
	}


	protected final int compareToStatusInsensitive(BaseBean instance, BaseBean other) {

		// The instance clone takes the other's status value, so a difference in status value alone
		// never affects the byte comparison.
		instance.getStatus().setStatusValue(other.getStatus());
		int result = instance.getByteStore().compareTo(other.getByteStore());

		if (result == 0) {
			result = instance.getExtendedByteStore().compareTo(other.getExtendedByteStore());
		}

		return result;

	}


	/**
	 * Indicates whether some other object is "equal to" this one, ignoring the status value of the bean.
	 *
	 * @param other The reference object with which to compare.
	 * @return True if this object is the same as the obj argument, false otherwise.
	 */
	public boolean equalsStatusInsensitive(Object other) {
		return compareToStatusInsensitive(other) == 0;
	}


	/**
	 * Copy the source into the target instance, then sets the target status value from the source.
	 * @param source The source instance to be copied into the other.
	 * @param target Require a target allocated object (use no constructor)
	 * @return The target passed by parameter.
	 */
	public static BaseBean copy(BaseBean source, BaseBean target) {

		// The target's own fields are overwritten from the source's bytes. Its status value is
		// then taken from the source as well.
		target.unmarshal(source.getByteStore());

		// Take the status value of the source
		target.getStatus().setStatusValue(source.getStatus());

		return target;

	}


}
