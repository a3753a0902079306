/*
 * Bundles the data for printing reason totals: a second header string, a reference date format, an
 * int counter array and a list of reason descriptions, all set once at construction.
 */
package axs.xpoint.common.control.internal;

import com.google.common.base.Objects;

import java.util.ArrayList;

/**
 * Result of internal command <code>"I:CFPR"</code>.
 *
 */
public final class TotalReasonPrintingInfo {

	private final String tempTotalReasonPrinterHead2;
	private final String tempTotalReasonPrinterRefDateFormat;
	/**
	 * Nothing here checks that counterReason and reasonDescriptor have matching lengths.
	 */
	private final int[] counterReason;
	private final ArrayList<String> reasonDescriptor;

	public TotalReasonPrintingInfo(final String tempTotalReasonPrinterHead2,
			final String tempTotalReasonPrinterRefDateFormat,
			final int[] counterReason,
			final ArrayList<String> reasonDescriptor) {
		this.tempTotalReasonPrinterHead2 = tempTotalReasonPrinterHead2;
		this.tempTotalReasonPrinterRefDateFormat = tempTotalReasonPrinterRefDateFormat;
		// The array and list are stored by reference and the getters return those same objects, so
		// changes made by the caller or by any getter user show up here; final only fixes the
		// reference.
		this.counterReason = counterReason;
		this.reasonDescriptor = reasonDescriptor;
	}

	public String getTempTotalReasonPrinterHead2() {
		return tempTotalReasonPrinterHead2;
	}

	public String getTempTotalReasonPrinterRefDateFormat() {
		return tempTotalReasonPrinterRefDateFormat;
	}

	public int[] getCounterReason() {
		return counterReason;
	}

	public ArrayList<String> getReasonDescriptor() {
		return reasonDescriptor;
	}

	@Override
	public String toString() {
		return Objects.toStringHelper(this)
				.add("tempTotalReasonPrinterHead2", tempTotalReasonPrinterHead2)
				.add("tempTotalReasonPrinterRefDateFormat", tempTotalReasonPrinterRefDateFormat)
				.add("counterReason", counterReason)
				.add("reasonDescriptor", reasonDescriptor)
				.toString();
	}

}
