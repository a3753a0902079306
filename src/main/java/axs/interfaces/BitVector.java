package axs.interfaces;

/**
 * A read-only vector of bits, read by index.
 */
public interface BitVector {
	boolean get(int index);
}
