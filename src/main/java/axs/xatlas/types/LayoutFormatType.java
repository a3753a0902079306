package axs.xatlas.types;

import java.awt.Dimension;

/**
 * Paper formats of a badge layout. A layout is drawn in pixels at the format's own resolution.
 */
public final class LayoutFormatType {

	private LayoutFormatType() {
	}

	public enum LayoutFormat {
		/** ISO/IEC 7810 ID-1 card, 85.60 x 53.98 mm, drawn at 300 dpi. */
		BADGE(85.60, 53.98, 300);

		/**
		 * Exact, by the definition of the inch.
		 */
		private static final double MM_PER_INCH = 25.4;

		private final double longSideMm;
		private final double shortSideMm;
		private final int dpi;

		LayoutFormat(double longSideMm, double shortSideMm, int dpi) {
			this.longSideMm = longSideMm;
			this.shortSideMm = shortSideMm;
			this.dpi = dpi;
		}

		/** Resolution the layouts of this format are drawn at. */
		public int getDpi() {
			return dpi;
		}

		/**
		 * Size in layout pixels. Orientation 0 is landscape; any other value is portrait.
		 */
		public Dimension getSize(int orientation) {
			return getSize(dpi, orientation);
		}

		/**
		 * Size in pixels at the given resolution.
		 */
		public Dimension getSize(double dpi, int orientation) {
			// Rounded to the nearest pixel. BADGE at 300 dpi: 85.60 / 25.4 * 300 = 1011.02 gives
			// 1011, and 53.98 / 25.4 * 300 = 637.56 gives 638. So landscape is 1011 x 638.
			int longSide = (int) Math.round(longSideMm / MM_PER_INCH * dpi);
			int shortSide = (int) Math.round(shortSideMm / MM_PER_INCH * dpi);
			return orientation == 0 ? new Dimension(longSide, shortSide) : new Dimension(shortSide, longSide);
		}
	}
}
