/*
 * Novax alarm mapping plus one CEI code entry, written after the base constructor has filled the
 * tables.
 */
package axs.field.bridge.security.citel;

public class GeminaGalaxyCeiAlarmMapping extends NovaxCeiAlarmMapper {
	public GeminaGalaxyCeiAlarmMapping(int id) {
		super(id);
		ceiCodeMapping[24]     = 235;
	}
}
