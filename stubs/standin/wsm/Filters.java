package standin.wsm;

import axs.wsm.data.query.Filter;
import axs.wsm.data.query.ObjectNameFilter;
import axs.wsm.data.query.TemporalDataFilter;
import axs.wsm.data.query.TransactionFilter;
import axs.wsm.data.query.VisitFilter;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Part of the WSM stand-in: reads a query filter as an example. The filter's id list and
 * time range apply to every item; each other property the filter sets (not null, not zero, not
 * false, not empty) must agree with the item's property of the same name, when the item has
 * one of a comparable kind: texts match from their start ignoring case, an array or collection
 * in the filter lists the accepted values. Properties of the base Filter class (ordering,
 * paging, the visibility keys) select nothing here. An ObjectNameFilter selects its exact name; a
 * visit filter's status selects open (not ended) or closed visits, and a transaction filter's
 * direction and performed codes select by the transaction's entry and performed flags.
 */
final class Filters {

	private Filters() {
	}

	static boolean matches(Filter filter, Object item) {
		if (filter == null) return true;
		if (filter instanceof ObjectNameFilter) {
			String name = ((ObjectNameFilter) filter).getName();
			Object actual = property(item, "name");
			if (name != null && !name.equalsIgnoreCase(actual == null ? null : actual.toString())) return false;
		}
		int[] ids = filter.getIdList();
		if (ids != null && ids.length > 0 && !contains(ids, property(item, "id"))) return false;
		if (filter instanceof TemporalDataFilter) {
			Object ts = property(item, "timestamp");
			if (ts instanceof Long) {
				TemporalDataFilter temporal = (TemporalDataFilter) filter;
				long t = (Long) ts;
				if (temporal.getTimestampFrom() > 0 && t < temporal.getTimestampFrom()) return false;
				if (temporal.getTimestampTo() > 0 && t > temporal.getTimestampTo()) return false;
			}
		}
		if (filter instanceof VisitFilter && ((VisitFilter) filter).getVisitStatus() != VisitFilter.VISIT_DONT_CARE
				&& (((VisitFilter) filter).getVisitStatus() == VisitFilter.VISIT_OPEN) != (property(item, "visitEnd") == null)) return false;
		if (filter instanceof TransactionFilter) {
			TransactionFilter t = (TransactionFilter) filter;
			if (t.getEntry() != TransactionFilter.ENTRY_EXIT
					&& !Boolean.valueOf(t.getEntry() == TransactionFilter.ENTRY_ONLY).equals(property(item, "entry"))) return false;
			if (t.getPerformed() != TransactionFilter.PERFORMED_DONT_CARE
					&& !Boolean.valueOf(t.getPerformed() == TransactionFilter.ONLY_PERFORMED).equals(property(item, "performed"))) return false;
		}
		for (Method m : filter.getClass().getMethods()) {
			String property = propertyName(m);
			if (property == null || declaredByBase(m) || filter instanceof ObjectNameFilter) continue;
			Object expected = invoke(m, filter);
			if (isUnset(expected)) continue;
			Object actual = property(item, property);
			if (actual == null && !hasProperty(item, property)) continue;
			Boolean same = agree(expected, actual);
			if (same != null && !same) return false;
		}
		return true;
	}

	/**
	 * Applies the filter's offset and limit (-1: no limit).
	 */
	static <T> List<T> limit(Filter filter, List<T> items) {
		if (filter == null) return items;
		int from = Math.min(filter.getOrderOffset(), items.size());
		int to = filter.getOrderLimit() < 0 ? items.size() : Math.min(items.size(), from + filter.getOrderLimit());
		return new ArrayList<T>(items.subList(from, to));
	}

	private static boolean declaredByBase(Method m) {
		for (Class<?> base : new Class<?>[] { Filter.class, TemporalDataFilter.class, Object.class })
			try {
				base.getMethod(m.getName(), m.getParameterTypes());
				return true;
			} catch (NoSuchMethodException e) {
				// not a base property
			}
		return false;
	}

	private static String propertyName(Method m) {
		if (m.getParameterTypes().length != 0 || m.getReturnType() == void.class) return null;
		String n = m.getName();
		if (n.startsWith("get") && n.length() > 3) return Character.toLowerCase(n.charAt(3)) + n.substring(4);
		if (n.startsWith("is") && n.length() > 2) return Character.toLowerCase(n.charAt(2)) + n.substring(3);
		return null;
	}

	private static Method getter(Object item, String property) {
		String cap = Character.toUpperCase(property.charAt(0)) + property.substring(1);
		for (String prefix : new String[] { "get", "is" })
			try {
				return item.getClass().getMethod(prefix + cap);
			} catch (NoSuchMethodException e) {
				// try the next form
			}
		return null;
	}

	private static boolean hasProperty(Object item, String property) {
		return getter(item, property) != null;
	}

	static Object property(Object item, String property) {
		Method g = getter(item, property);
		return g == null ? null : invoke(g, item);
	}

	private static Object invoke(Method m, Object target) {
		try {
			return m.invoke(target);
		} catch (Exception e) {
			return null;
		}
	}

	private static boolean isUnset(Object v) {
		if (v == null || Boolean.FALSE.equals(v)) return true;
		if (v instanceof Number) return ((Number) v).longValue() == 0 || ((Number) v).longValue() == -1;
		if (v instanceof String) return ((String) v).length() == 0;
		if (v.getClass().isArray()) return Array.getLength(v) == 0;
		if (v instanceof Collection) return ((Collection<?>) v).isEmpty();
		return false;
	}

	/**
	 * Whether the item's value agrees with the filter's; null when the two cannot be compared.
	 */
	private static Boolean agree(Object expected, Object actual) {
		if (expected.getClass().isArray()) {
			for (int i = 0; i < Array.getLength(expected); i++) {
				Boolean one = agree(Array.get(expected, i), actual);
				if (one == null) return null;
				if (one) return true;
			}
			return false;
		}
		if (expected instanceof Collection) {
			for (Object e : (Collection<?>) expected) {
				Boolean one = agree(e, actual);
				if (one == null) return null;
				if (one) return true;
			}
			return false;
		}
		if (actual == null) return expected instanceof String || expected instanceof Enum ? false : null;
		if (expected instanceof String && actual instanceof String)
			return ((String) actual).toLowerCase().startsWith(((String) expected).toLowerCase());
		if (expected instanceof Number && actual instanceof Number)
			return ((Number) expected).longValue() == ((Number) actual).longValue();
		if (expected instanceof Boolean && actual instanceof Boolean) return expected.equals(actual);
		if (expected instanceof Enum && actual instanceof Enum) return expected == actual;
		return null;
	}

	private static boolean contains(int[] ids, Object id) {
		if (!(id instanceof Number)) return false;
		for (int i : ids)
			if (i == ((Number) id).intValue()) return true;
		return false;
	}
}
