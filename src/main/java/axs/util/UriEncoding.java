package axs.util;

import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;
import com.google.common.net.PercentEscaper;

import java.util.List;
import java.util.Map;

/**
 * URI encoding utilities.
 *
 */
public class UriEncoding {
// --------------------------- STATIC FIELDS ---------------------------

	private final static PercentEscaper queryEscaper =
			new PercentEscaper("*-._",
								true); // plusForSpace

// -------------------------- STATIC METHODS --------------------------

	/**
	 * Builds a request query string starting with the '?' character.
	 *
	 * @return a query string builder.
	 */
	public static QueryBuilder newQuery() {
		return new QueryBuilder();
	}

	/**
	 * Entries come out in the map's own iteration order, and a null value yields "key=" with
	 * nothing after the equals sign.
	 */
	public static String mapToQuery(final Map<String, ? extends Object> parameters) {
		QueryBuilder qb = newQuery();
		for (Map.Entry<String, ? extends Object> entry : parameters.entrySet()) {
			qb.add(entry.getKey(), entry.getValue());
		}
		return qb.toQueryString();
	}

	/**
	 * Every value of a key is written as a separate key=value pair, all under the same escaped
	 * key.
	 */
	public static String multimapToQuery(final Multimap<String, ? extends Object> parameters) {
		QueryBuilder qb = newQuery();
		for (String key : parameters.keySet()) {
			qb.addAll(key, parameters.get(key));
		}
		return qb.toQueryString();
	}

// --------------------------- INNER CLASSES ---------------------------

	public static final class QueryBuilder {

		/**
		 * Starts with '?' and every parameter ends with '&', so toQueryString drops the last
		 * character; a length of 1 means nothing was added.
		 */
		private StringBuilder builder = new StringBuilder().append('?');

		private QueryBuilder() {
		}

		/**
		 * Appends one query parameter.
		 */
		public QueryBuilder add(final String key, final Object value) {
			// PercentEscaper leaves letters, digits and "*-._" as they are, writes space as '+',
			// and percent-encodes everything else as UTF-8.
			builder.append(queryEscaper.escape(key)).append('=');
			if ( value != null ) {
				builder.append(queryEscaper.escape(value.toString()));
			}
			builder.append('&');
			return this;
		}

		/**
		 * Appends more than one value to the same query key.
		 */
		public QueryBuilder addAll(final String key,
								   final Object value1,
								   final Object value2,
								   final Object ... otherValues)
		{
			List<Object> values = Lists.asList(value1, value2, otherValues);
			return addAll(key, values);
		}

		/**
		 * Appends more than one value to the same query key.
		 */
		public QueryBuilder addAll(final String key, final Iterable<?> values) {
			// The key is escaped once and reused for every value.
			final String escapedKey = queryEscaper.escape(key);
			for (Object value : values) {
				builder.append(escapedKey).append('=');
				if ( value != null ) {
					builder.append(queryEscaper.escape(value.toString()));
				}
				builder.append('&');
			}
			return this;
		}

		/**
		 * Returns the query string, or an empty string if no parameter was added.
		 */
		public String toQueryString() {
			// With key "a" value "b c", the buffer holds "?a=b+c&" and the result is "?a=b+c".
			return builder.length() > 1 ? builder.substring(0, builder.length() - 1) : "";
		}

	}

// --------------------------- CONSTRUCTORS ---------------------------

	private UriEncoding() {
	}

}
