/*
 * Novax alarm mapping plus one CEI code entry, written after the base constructor has filled the
 * tables.
 */
package axs.field.bridge.security.citel;

public class GeminaAritechCeiAlarmMapping extends NovaxCeiAlarmMapper {
	public GeminaAritechCeiAlarmMapping(int id) {
		super(id);
		ceiCodeMapping[24]     = 235;
	}
}
