package axs.xatlas.types;

/**
 * Areas of the desktop client that a profile right belongs to.
 */
public enum ApplicationArea {
	/**
	 * Limited profile typologies select their rights by these areas.
	 */
	ALARMS, ANALYSIS, BADGE_PRINT, COMMANDS, RECEPTION, RULES, SYNOPTICS, SYSTEM
}
