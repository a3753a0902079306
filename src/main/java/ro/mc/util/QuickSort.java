package ro.mc.util;

import java.util.Vector;

/**
 * In-place quick sort of the range [lo, hi] (both inclusive) of an array of strings or of a
 * vector of IComparable elements.
 */
public final class QuickSort {

	private QuickSort() {
	}

	public static void sort(String[] a, int lo, int hi) {
		if (lo >= hi)
			return;
		// >>> 1 keeps the midpoint right even when lo + hi overflows int.
		String pivot = a[(lo + hi) >>> 1];
		int i = lo, j = hi;
		// After the loop j < i, [lo, j] holds nothing greater than the pivot and [i, hi] nothing
		// smaller. The inner scans stop at the pivot and so stay in range.
		while (i <= j) {
			while (a[i].compareTo(pivot) < 0) i++;
			while (a[j].compareTo(pivot) > 0) j--;
			if (i <= j) {
				String t = a[i]; a[i] = a[j]; a[j] = t;
				i++; j--;
			}
		}
		sort(a, lo, j);
		sort(a, i, hi);
	}

	public static void sort(Vector v, int lo, int hi) {
		if (lo >= hi)
			return;
		// Every element in the range must implement IComparable, or the cast throws
		// ClassCastException.
		IComparable pivot = (IComparable) v.elementAt((lo + hi) >>> 1);
		int i = lo, j = hi;
		while (i <= j) {
			while (((IComparable) v.elementAt(i)).compareTo(pivot) < 0) i++;
			while (((IComparable) v.elementAt(j)).compareTo(pivot) > 0) j--;
			if (i <= j) {
				Object t = v.elementAt(i);
				v.setElementAt(v.elementAt(j), i);
				v.setElementAt(t, j);
				i++; j--;
			}
		}
		sort(v, lo, j);
		sort(v, i, hi);
	}
}
