package axs.util;

/**
 * Boyer-Moore-Horspool search of a byte pattern.
 */
public class BMByteSearch {

	private final byte[] pattern;
	private final int[] skip = new int[256];

	public BMByteSearch(byte[] pattern) {
		this.pattern = pattern.clone();
		java.util.Arrays.fill(skip, pattern.length);
		// The last pattern byte is left out, so no shift is ever zero. Example: pattern ABC gives
		// A=2, B=1 and 3 for every other byte.
		for (int i = 0; i < pattern.length - 1; i++) skip[pattern[i] & 0xFF] = pattern.length - 1 - i;
	}

	/** The first position of the pattern in <code>buffer</code>, or -1. */
	public int search(byte[] buffer) {
		final int m = pattern.length;
		if (m == 0) return 0;
		int i = 0;
		while (i + m <= buffer.length) {
			int j = m - 1;
			while (j >= 0 && buffer[i + j] == pattern[j]) j--;
			if (j < 0) return i;
			i += skip[buffer[i + m - 1] & 0xFF];
		}
		return -1;
	}
}
