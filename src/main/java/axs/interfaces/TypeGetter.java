package axs.interfaces;

/**
 * An object with an object type code.
 */
public interface TypeGetter {
	short getType();
}
