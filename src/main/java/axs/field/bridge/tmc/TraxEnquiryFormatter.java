/*
 * Turns an enquiry result list into one display message. A BasicEnquiryFormatter, built from the
 * Trax settings, renders each entry as a string. The entries are then laid out one or two per
 * line, limited by the display line count and the maximum message length. An optional title uses
 * up two lines.
 */
package axs.field.bridge.tmc;

import axs.field.bridge.BasicEnquiryFormatter;
import axs.field.bridge.EnquiryFormatter;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;

import java.util.List;

public class TraxEnquiryFormatter extends ProxyDebugger {
	private final EnquiryFormatter formatter;
	private final Trax trax;

	public TraxEnquiryFormatter(Trax trax) {
		super(trax);
		this.trax = trax;
		formatter = new BasicEnquiryFormatter(trax.getTraxSettings().getEnquiryFormat(), trax.getTraxSettings().getEnquiryEntry(), trax.getTraxSettings().getEnquiryExit(),
				trax.getTraxSettings().getEnquiryNoData());
	}

	public String format(@SuppressWarnings("rawtypes") List list) {
		String[] ss = formatter.getStrings(list);
		int max = trax.getMaxDisplayMessageLength();
		return trax.getTraxSettings().isEnquiryDoubleList() ? doubleList(ss, max) : singleList(ss, max);
	}

	private String doubleList(String[] ss, int max) {
		String separator = trax.getTraxSettings().getEnquiryDoubleListSeparator();
		boolean title = trax.getTraxSettings().isEnquiryPrintTitle();
		// The title is "Result: n" followed by an empty line, which is why max2 subtracts 2 when
		// it is present.
		String sTitle = title ? "Result: " + ss.length + "|" + "|" : "";
		StringBuilder builder = new StringBuilder("{24}A" + sTitle);
		StringBuilder line = new StringBuilder();
		int max2 = trax.getTraxSettings().getDisplayLineCount() - (title ? 2 : 0);
		for (int i = 0, j = 0; j < max2 && i < ss.length; j++, line.setLength(0)) {
			// The "{24}R" marker is left out only when the first entry of the pair is also the
			// last entry.
			if (i != ss.length - 1) {
				line.append("{24}R");
			}
			line.append(TextUtils.cleanFromSpaces(ss[i++]));
			// With an odd count, the last entry sits alone in line and the loop exits with it
			// still unappended; the check after the loop adds it if it fits.
			if (i >= ss.length)
				break;
			line.append(separator);
			line.append(TextUtils.cleanFromSpaces(ss[i++]));
			// The final allowed display line gets no '|' terminator.
			if (j < max2 - 1) {
				line.append('|');
			}
			// A pair that would bring the total to max or beyond is dropped and layout stops, so
			// the result stays strictly under max.
			if (line.length() + builder.length() >= max) {
				line.setLength(0);
				break;
			}
			builder.append(line);
		}
		if (line.length() > 0 && line.length() + builder.length() < max) {
			builder.append(line);
		}
		return builder.toString();
	}

	private String singleList(String[] ss, int max) {
		boolean title = trax.getTraxSettings().isEnquiryPrintTitle();
		String sTitle = title ? "Result: " + ss.length + "|" + "|" : "";
		StringBuilder builder = new StringBuilder("{24}2" + sTitle);
		StringBuilder line = new StringBuilder();
		int max2 = trax.getTraxSettings().getDisplayLineCount() - (title ? 2 : 0);
		int l = 0;
		for (int i = 0; i < max2; i++, line.setLength(l = 0)) {
			if (i >= ss.length)
				break;
			line.append("{24}R");
			l += 2;
			String entry = TextUtils.cleanFromSpaces(ss[i]);
			line.append(entry);
			l += entry.length();
			if (i < max2 - 1) {
				line.append('|');
				l += "|".length();
			}
			// Unlike the double layout, a line that ends exactly at max is still kept.
			if (l + builder.length() > max) {
				line.setLength(l = 0);
				break;
			}
			builder.append(line);
		}
		if (l > 0 && l + builder.length() <= max) {
			builder.append(line);
		}
		return builder.toString();
	}
}
