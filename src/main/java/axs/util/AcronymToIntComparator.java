package axs.util;

/**
 * Prova a comparar pel numerito, sino compara el text
 */
public class AcronymToIntComparator extends AcronymComparator {

	public int compare(Object o1, Object o2) {
		String a1 = toAcronym(o1);
		String a2 = toAcronym(o2);
		// Numeric acronyms compare by value, so "9" sorts before "10". If either one fails to
		// parse, both are compared as text.
		try {
			return MathUtils.compareTo(Integer.parseInt(a1), Integer.parseInt(a2));
		} catch(Throwable th) {
			return a1.compareTo(a2);
		}
	}
}
