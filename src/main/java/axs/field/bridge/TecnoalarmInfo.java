package axs.field.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * Maximum number of objects of each type that a Tecnoalarm panel model holds, by the typology of
 * its bean (104..110). The counts are those the model names state: the programs (zones, type 2,
 * and programs, type 228, share one status reply) and the inputs (type 6), for example TP16-256:
 * 16 programs and 256 inputs. Types the model name says nothing of have no maximum.
 */
public class TecnoalarmInfo {

	/**
	 * Keyed by Byte, so getMaxObjects must pass the typology as a byte for the boxed key to match.
	 */
	private static final Map<Byte, Map<Short, Integer>> MAX = new HashMap<Byte, Map<Short, Integer>>();

	static {
		model(104, 16, 256); // TP16-256
		model(105, 8, 64);   // TP8-64
		model(106, 8, 96);   // TP8-96
		model(107, 16, 512); // TP16-512
		model(108, 8, 88);   // TP8-88
		model(109, 8, 88);   // TP8-88 PLUS
		model(110, 20, 440); // TP20-440
	}

	private static void model(final int typology, final int programs, final int inputs) {
		final Map<Short, Integer> max = new HashMap<Short, Integer>();
		// Zones and programs get the same maximum because they share one status reply.
		max.put((short) 2, programs);
		max.put((short) 228, programs);
		max.put((short) 6, inputs);
		// Typologies 104 to 110 fit in a byte unchanged.
		MAX.put((byte) typology, max);
	}

	/**
	 * The maximum number of objects of the type on the model, null when the model or the type has
	 * none.
	 */
	public static Integer getMaxObjects(final byte typology, final short type) {
		final Map<Short, Integer> max = MAX.get(typology);
		// Types other than 2, 228 and 6 give null even on a known model.
		return max == null ? null : max.get(type);
	}
}
