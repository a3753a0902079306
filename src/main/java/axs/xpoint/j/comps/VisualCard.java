/*
 * Combines repainting, on-off switching and text replacement into one card type.
 */
package axs.xpoint.j.comps;

public interface VisualCard extends Repaintable, Switchable, Textuale {}
