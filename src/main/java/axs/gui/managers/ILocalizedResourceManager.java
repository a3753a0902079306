package axs.gui.managers;

/**
 * Lookup of program texts with caller-supplied overrides taking precedence.
 */
public interface ILocalizedResourceManager {
	/**
	 * kontrolliert in folgender Reihenfolge:
	 * <ol><li>Liste der &uuml;berschriebenen Resourcen</li>
	 *     <li>Liste der Programm-Resourcen</li></ol>
	 * @param resId ID kontrollieren
	 * @return gefundener String
	 */
	public String getString(String resId);
	/**
	 * kontrolliert in folgender Reihenfolge:
	 * <ol><li>Liste der &uuml;berschriebenen Resourcen</li>
	 *     <li>Liste der Programm-Resourcen</li>
	 *     <li>Default-Wert</li></ol>
	 * @param resId ID kontrollieren
	 * @param defaultValue Wert der genommen wird wenn kein Eintrag in den Resourcen gefunden wird.
	 * @return gefundener String oder Default-Wert
	 */
	public String getString(String resId, String defaultValue);
	/**
	 * Diese Methode ersetzt Platzhalter in einem String innerhalb deren Resourcenbeschreibung mit Hilfe der MessageFormat-Class.
	 * @param  resId/Resourcenbeschreibung die eingelesen wird, umgewandelt und zur&uuml;ckgegeben
	 * @param  params/die Parameter die in den String gesetzt werden
	 * @return String mit den eingesetzten Parametern
	 */
	public String getParamString(String resId, Object... params);
}
