package axs.utilities.strings;

/**
 * Joins parts as lines, separated by new lines; null parts count as empty.
 */
public class StringUnion implements StringTaylor {

	@Override
	public String transfer(final String[] parts) {
		if (parts == null)
			return "";
		final java.lang.StringBuilder sb = new java.lang.StringBuilder();
		for (int i = 0; i < parts.length; i++) {
			// Separators go only between parts: three parts give two new lines, with none at the
			// end.
			if (i > 0)
				sb.append('\n');
			if (parts[i] != null)
				sb.append(parts[i]);
		}
		return sb.toString();
	}
}
