/*
 * Holds the numeric identifiers of two panel kinds, both as int constants and as boxed Integer
 * constants.
 */
package axs.xpoint.j.comps.custom;

/**
 * Raccoglitore dei codici identificativi dei pannelli.
 *
 */

public interface XpointIdentifiers {

    public static final int MAGNETIC_PANEL_IDENTIFIER = 1;
    public static final int MULTI_FOCUS_PANEL_IDENTIFIER = 2;
    
    /**
     * The boxed forms carry the same values as the int constants above.
     */
    public static final Integer MAGNETIC_PANEL_ID = new Integer(MAGNETIC_PANEL_IDENTIFIER);
    public static final Integer MULTI_FOCUS_PANEL_ID = new Integer(MULTI_FOCUS_PANEL_IDENTIFIER);
    
}
