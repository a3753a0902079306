package axs.interfaces.db;

/**
 * A data block record keyed by id that holds a code.
 */
public interface ICodeRecord extends IBlobIdRecord {
}
