/*
 * Turns a tokenized query command into a RecordFilter. The result is either one
 * field/operator/value condition or two such conditions joined by and/or. The public getFilter
 * picks the shape from the argument count, and the private getFilter maps an operator token to a
 * concrete query. A leading "!" on an operator is peeled off recursively and the result is wrapped
 * in a NotRecordFilter. An unrecognized shape or operator yields null.
 */
package axs.db.telnet;

import axs.db.filter.AndRecordFilter;
import axs.db.filter.CompareInsensitiveMapQuery;
import axs.db.filter.CompareMapQuery;
import axs.db.filter.ContainsMapQuery;
import axs.db.filter.MatchesMapQuery;
import axs.db.filter.NotRecordFilter;
import axs.db.filter.OrRecordFilter;
import axs.db.filter.StartsWithMapQuery;
import axs.db.store.RecordFilter;

public class QueryFilter
{
	/**
	 * Only lengths 5 and 9 are accepted, and the first two entries are never read. For {a, b, "x",
	 * "==", "1", "or", "y", "!contains", "z"} the result is an OrRecordFilter of x == 1 and NOT(y
	 * contains z).
	 */
	public RecordFilter getFilter(final String[] args) {
		if (args.length == 5) {
			return getFilter(args[2], args[3], args[4]);
		} else if (args.length == 9) {
			RecordFilter r1 = getFilter(args[2], args[3], args[4]);
			RecordFilter r2 = getFilter(args[6], args[7], args[8]);
			return getDoubleFilter(args[5], r1, r2);
		} else {
			return null;
		}
	}

	public String getMatch() {
		return "[==,>=,<=,>,<,insensitive,starts,contains,matches,!...]";
	}

	/**
	 * Operators match case-insensitively. "=" and "==" both give CompareMapQuery with 0, ">" gives
	 * 1, "<" gives -1, ">=" gives 2 and "<=" gives -2.
	 */
	private RecordFilter getFilter(final String field, final String op, final String value) {
		if (op.charAt(0) == '!') {
			return getNotFilter(field, op, value);
		} else if (op.equalsIgnoreCase("insensitive")) {
			return new CompareInsensitiveMapQuery(field, value);
		} else if (op.equalsIgnoreCase("starts")) {
			return new StartsWithMapQuery(field, value);
		} else if (op.equalsIgnoreCase("contains")) {
			return new ContainsMapQuery(field, value);
		} else if (op.equalsIgnoreCase("matches")) {
			return new MatchesMapQuery(field, value);
		} else if (op.equalsIgnoreCase("=") || op.equalsIgnoreCase("==")) {
			return new CompareMapQuery(field, value, 0);
		} else if (op.equalsIgnoreCase(">")) {
			return new CompareMapQuery(field, value, 1);
		} else if (op.equalsIgnoreCase("<")) {
			return new CompareMapQuery(field, value, -1);
		} else if (op.equalsIgnoreCase(">=")) {
			return new CompareMapQuery(field, value, 2);
		} else if (op.equalsIgnoreCase("<=")) {
			return new CompareMapQuery(field, value, -2);
		} else {
			return null;
		}
	}

	private RecordFilter getNotFilter(final String field, final String op, final String value) {
		// Drops only the first character, so "!!starts" recurses on "!starts" and yields a double
		// negation.
		final RecordFilter f = getFilter(field, new String(op.toCharArray(), 1, op.length() - 1), value);
		return (f == null ? null : new NotRecordFilter(f));
	}
	
	/**
	 * Accepts "and"/"&&" and "or"/"||" in any case; any other token returns null even when both
	 * conditions parsed.
	 */
	private RecordFilter getDoubleFilter(final String op, final RecordFilter r1, final RecordFilter r2) {
		if (op.equalsIgnoreCase("and") || op.equalsIgnoreCase("&&")) {
			return new AndRecordFilter(r1, r2);
		} else if (op.equalsIgnoreCase("or") || op.equalsIgnoreCase("||")) {
			return new OrRecordFilter(r1, r2);
		} else {
			return null;
		}
	}
}
