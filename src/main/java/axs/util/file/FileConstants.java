package axs.util.file;

/**
 * Marks the objects that describe the state of records in the store files (which file holds a
 * record and when it was written).
 */
public interface FileConstants {
}
