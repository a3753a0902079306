package axs.db.types;

/**
 * Marks the classes that handle card codes and formats (CardFormat, CardControl, DbWrapper, the
 * card bean).
 */
public interface CardConstants {
}
