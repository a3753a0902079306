package axs.utilities;

/**
 * An object filed under an index value.
 */
public interface Indexable {
	Integer getIndexValue();
}
