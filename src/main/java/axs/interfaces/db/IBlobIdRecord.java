package axs.interfaces.db;

/**
 * A data block record keyed by id.
 */
public interface IBlobIdRecord extends IBlobRecord {
}
