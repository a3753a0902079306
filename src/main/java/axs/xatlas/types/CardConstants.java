package axs.xatlas.types;

/**
 * Card constants shared by the server's card bean and the database card types.
 */
public interface CardConstants extends axs.db.types.CardConstants {
}
