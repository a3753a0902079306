/*
 * Builds the operation that counts today's transactions for each selected reason and, when the
 * total reason printer setting is on, prints the totals as a ticket. When run, it reads the reason
 * codes and short texts from the reason table, sorted by code. It then queries the day's
 * transactions for those codes and counts them by reason code. Counts and texts go into a
 * TotalReasonPrintingInfo in the same order. After the optional print it sets the terminator's
 * ender and passes the result to the observer; a RemoteException aborts the operation instead.
 */
package axs.xpoint4.internal;

import static axs.xpoint4.operation.Operations.ender;

import axs.db.Reason;
import axs.db.Transaction;
import axs.db.store.Database;
import axs.db.store.remote.RemoteMapStore;
import axs.db.util.enquiry.EnquiryReasonOnDay;
import axs.db.util.enquiry.EnquiryUtils;
import axs.interfaces.local.support.ILayoutShellManager;
import axs.object.beans.ReasonBean;
import axs.terminal.Outcome;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.TgSettings;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.internal.TotalReasonPrintingInfo;
import axs.xpoint4.TerminationList;
import axs.xpoint4.operation.OperationFactory;

import com.google.common.base.Preconditions;
import com.google.common.base.Splitter;
import com.google.common.collect.Maps;

import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Totals the transactions performed today, reason by reason, and prints the totals on the
 * terminal's printer when the total reason printer is enabled. The item's parameters name the
 * codes of the reasons to total, separated by commas; none names every reason.
 */
public class TotalReasonPrintingOperationFactory implements OperationFactory<TotalReasonPrintingInfo> {

	private static final byte TAPE_WIDTH = 40;

	private final ILayoutShellManager manager;
	private final String parameters;

	public TotalReasonPrintingOperationFactory(ILayoutShellManager manager, String parameters) {
		this.manager = Preconditions.checkNotNull(manager);
		// A null parameter string is stored as empty, which selects every reason.
		this.parameters = parameters == null ? "" : parameters;
	}

	@Override
	public Runnable create(Outcome outcome, final TerminationList.Terminator terminator,
			final OperationObserver<TotalReasonPrintingInfo> observer) {
		return new Runnable() {
			@Override
			public void run() {
				try {
					final TotalReasonPrintingInfo info = totals(observer);
					if (TgSettings.getTemporaryTotalReasonPrinterEnable()) print(info);
					terminator.set(ender(observer));
					observer.operationResult(info);
				} catch (RemoteException e) {
					Logger.printTrace(e);
					observer.operationAborted();
				}
			}
		};
	}

	private TotalReasonPrintingInfo totals(OperationObserver<?> observer) throws RemoteException {
		final Map<Integer, String> reasons = reasons();
		final int[] codes = new int[reasons.size()];
		int i = 0;
		// The codes come out in ascending order because the reason map is a TreeMap.
		for (Integer code : reasons.keySet()) codes[i++] = code.intValue();

		final Calendar day = Calendar.getInstance();
		day.set(Calendar.HOUR_OF_DAY, 0);
		day.set(Calendar.MINUTE, 0);
		day.set(Calendar.SECOND, 0);
		day.set(Calendar.MILLISECOND, 0);
		// Start is one millisecond before today's local midnight and end is the next midnight, so
		// the span covers the current calendar day in the default time zone.
		final long start = day.getTimeInMillis() - 1;
		// Calendar rolls the month as needed, so 31 January becomes 1 February.
		day.add(Calendar.DAY_OF_MONTH, 1);
		final long end = day.getTimeInMillis();

		final Map<Integer, Integer> counts = Maps.newHashMap();
		// With no reason selected the query is skipped; counts stays empty and both result arrays
		// are empty.
		if (codes.length > 0) {
			final List<?> records = EnquiryUtils.getRecordFromFilter(new EnquiryReasonOnDay(codes, start, end),
					observer.getProgressIndicator(), false);
			for (Object record : records) {
				final Integer code = Integer.valueOf(((Transaction) record).getReasonCode());
				final Integer count = counts.get(code);
				// Tallies per code: three transactions with reason code 5 give counts {5=3}.
				counts.put(code, count == null ? 1 : count + 1);
			}
		}
		final int[] counter = new int[codes.length];
		final ArrayList<String> descriptors = new ArrayList<String>(codes.length);
		i = 0;
		// Walking the same TreeMap again keeps counter[i] and descriptors.get(i) on the same
		// reason; a reason with no transaction today gets 0.
		for (Map.Entry<Integer, String> reason : reasons.entrySet()) {
			final Integer count = counts.get(reason.getKey());
			counter[i++] = count == null ? 0 : count.intValue();
			descriptors.add(reason.getValue());
		}
		final String refDate = new SimpleDateFormat(TgSettings.getTemporaryTotalReasonPrinterRefDateFormat())
				.format(new Date());
		return new TotalReasonPrintingInfo(TgSettings.getTemporaryTotalReasonPrinterHeader2(), refDate, counter,
				descriptors);
	}

	/**
	 * The short texts of the reasons to total, by code.
	 */
	private Map<Integer, String> reasons() throws RemoteException {
		final List<Integer> wanted = new ArrayList<Integer>();
		// Entries are trimmed and empty ones dropped, so "3, 7,,x" selects 3 and 7 and only logs
		// x. If no entry is a valid number, wanted stays empty and every reason is totalled.
		for (String code : Splitter.on(',').trimResults().omitEmptyStrings().split(parameters)) {
			try {
				wanted.add(Integer.valueOf(code));
			} catch (NumberFormatException e) {
				Logger.xpointError("Total reason printing: not a reason code: " + code);
			}
		}
		final Map<Integer, String> reasons = new TreeMap<Integer, String>();
		final RemoteMapStore table = Database.get().reason();
		for (Object key : table.getKeys()) {
			final Reason record = (Reason) table.get(key);
			if (record == null) continue;
			final ReasonBean bean = record.getBean();
			// When two records share a code, the later one's short text replaces the earlier.
			if (wanted.isEmpty() || wanted.contains(Integer.valueOf(bean.getCode())))
				reasons.put(Integer.valueOf(bean.getCode()), bean.getShortText());
		}
		return reasons;
	}

	/**
	 * The ticket: the header, the print date, the reference day, then one line a reason with its
	 * total, on the 40 columns of the tape.
	 */
	private void print(TotalReasonPrintingInfo info) {
		final StringBuilder sb = new StringBuilder();
		// No line separators are appended, so each header line is just the centred text for the
		// tape width.
		sb.append(TextUtils.center(TgSettings.getTemporaryTotalReasonPrinterHeader(), TAPE_WIDTH));
		sb.append(TextUtils.center(new SimpleDateFormat(TgSettings.getTemporaryTotalReasonPrinterDateFormat())
				.format(new Date()), TAPE_WIDTH));
		sb.append(TextUtils.center(info.getTempTotalReasonPrinterHead2() + " "
				+ info.getTempTotalReasonPrinterRefDateFormat(), TAPE_WIDTH));
		for (int i = 0; i < info.getCounterReason().length; i++) {
			final String count = Integer.toString(info.getCounterReason()[i]);
			String text = info.getReasonDescriptor().get(i);
			if (text == null) text = "";
			// Keeps at least one space before the count. With count "12", room is 37: the text is
			// cut to 37 characters, padded to 38, and the count fills columns 39 and 40.
			final int room = TAPE_WIDTH - count.length() - 1;
			if (text.length() > room) text = text.substring(0, room);
			final StringBuilder line = new StringBuilder(text);
			while (line.length() < TAPE_WIDTH - count.length()) line.append(' ');
			sb.append(line).append(count);
		}
		manager.printRawString(sb.toString(), TgSettings.getTemporaryPrinterLineFeeds(),
				TgSettings.getTemporaryPrinterCutType());
	}
}
