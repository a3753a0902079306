package axs.xatlas.types;

/**
 * Marks a card format whose fields override those of a base format; a field left at -1, or a
 * null plant code, keeps the base value.
 */
public interface CardFormatOverrideConstants {
}
