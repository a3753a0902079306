package axs.interfaces.db;

/**
 * A record that holds a block of data.
 */
public interface IBlobRecord extends IMapRecord {
}
