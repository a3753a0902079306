/*
 * Shows the per-reason totals of total-count reason printing in a popup. resultReceived builds a
 * two-row layout with a title line and a scrolling table of reasons and counts, then opens it in a
 * result dialog. Confirming the dialog ends the operation through the superclass's terminable, and
 * the dialog is also hidden if the operation is aborted or ended elsewhere. The constructor sets
 * the running and interrupted texts from the localized operation name.
 */
package axs.xpoint4.view.observers;

import axs.util.StringUtils;
import axs.xpoint.common.control.internal.TotalReasonPrintingInfo;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.resources.ColorScheme;
import axs.xpoint4.resources.XpointResources;
import axs.xpoint4.view.basic.DialogComponent;
import axs.xpoint4.view.basic.DialogSupport;
import axs.xpoint4.view.basic.FontScaler;
import axs.xpoint4.view.basic.ResizableTextLabel;
import axs.xpoint4.view.scrolling.ScrollPaneBuilder;
import axs.xpoint4.view.table.AdvancedCellRenderer;
import axs.xpoint4.view.table.ColumnWidthManager;
import axs.xpoint4.view.table.Tables;

import com.google.common.collect.ImmutableList;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

/**
 * Total count reason printing observer.
 * 
 */
public class TotalReasonPrintingObserver extends InterruptableProgressObserver<TotalReasonPrintingInfo> {

	private final String opName;
	private final XpointData data;
	private DialogComponent dialog;

	/**
	 * constructor
	 * 
	 * @param data base data
	 * @throws NullPointerException {@code data} is null
	 */
	public TotalReasonPrintingObserver(XpointData data) {
		super(data);
		this.data = data;
		// The localized operation name is filled into both the search-started and the
		// search-interrupted templates.
		this.opName = data().resources().getString("Internal.totalReasonPrinting.name");
		setRunningText(data().resources().getParamString("Dialog.info.searchStarted", opName));
		setInterruptedText(data().resources().getParamString("Dialog.info.searchInterrupted", opName));
	}


	@Override
	protected void resultReceived(TotalReasonPrintingInfo result) {
		XpointResources r = this.data.resources();
		// The first layout row is a fixed margin of 15 vertical display units converted to pixels,
		// and the table's scroll pane fills the rest.
		int margin = r.displayMetrics().vertical().toIntPixels(15);
		JPanel wrap = new JPanel(new TableLayout(new double[]{TableLayout.FILL}, new double[]{margin, TableLayout.FILL}));
		buildTitle(wrap, r, result);
		buildTable(wrap, r, result);
		this.dialog = DialogComponent.newResultDisplay(wrap, this.data);
		// The dialog is shown first, and then hideOnTermination is registered for both abort and
		// end, so the dialog closes however the operation finishes.
		this.dialog.addConfirmTask(SwingObservers.terminationTask(getTerminable(), this.data).asUserAction().runOnlyOnce());
		this.dialog.showPopup();
		getDependencies().addAbortable(DialogSupport.hideOnTermination(this.dialog));
		getDependencies().addTerminable(DialogSupport.hideOnTermination(this.dialog));
	}
	
	private void buildTitle(JPanel wrap, XpointResources r, TotalReasonPrintingInfo result) {
		ResizableTextLabel label = new ResizableTextLabel();
		// The title is the two header fields from the result joined by one space.
		label.setText(String.format("%s %s", result.getTempTotalReasonPrinterHead2(), result.getTempTotalReasonPrinterRefDateFormat()));
		wrap.add(label, new TableLayoutConstraints(0, 0));
	}
	
	private void buildTable(JPanel wrap, XpointResources r, TotalReasonPrintingInfo result) {
		// Empty column names and a model that refuses every edit make the table display-only.
		DefaultTableModel model = new DefaultTableModel(new Object[]{"", ""}, 0) {

			private static final long serialVersionUID = 1L;

			@Override
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		};
		int[] counterReason = result.getCounterReason();
		ArrayList reasonDescriptor = result.getReasonDescriptor();
		// The row count comes from counterReason's length. reasonDescriptor is read at the same
		// index, so it must hold at least that many entries, each of them a String.
		for (int i = 0; i < counterReason.length; i++) {
			model.addRow(newRow((String) reasonDescriptor.get(i), counterReason[i]));
		}

		ColorScheme colors = r.colors();
		JTable table = Tables.defaultColors(colors, Tables.freeze(new JTable(model)));
		// Row height is 6 vertical display units in pixels. The cell font scaler is sized to this
		// height, while the header scaler is given 0.
		int rowHeight = r.displayMetrics().vertical().toIntPixels(6);
		table.setRowHeight(rowHeight);
		
		FontScaler columnScaler = new FontScaler(r.getFont(XpointResources.XpointFont.SANS_SERIF, 1), rowHeight);
		columnScaler.wire(table);
		FontScaler headerScaler = new FontScaler(r.getFont(XpointResources.XpointFont.SANS_SERIF_BOLD, 1), 0);
		headerScaler.wire(table.getTableHeader());

		table.getColumnModel().getColumn(0).setCellRenderer(AdvancedCellRenderer.basic().fontScaler(columnScaler).defaultColors(colors));

		// The count column gets its own monospaced scaler and trailing alignment, so the digits
		// line up on the right.
		columnScaler = new FontScaler(r.getFont(XpointResources.XpointFont.MONOSPACED, 1), rowHeight);
		table.getColumnModel().getColumn(1).setCellRenderer(AdvancedCellRenderer.basic().fontScaler(columnScaler).defaultColors(colors).hAlign(SwingConstants.TRAILING));
		// ColumnWidthManager is given weights 4 and 1 for the reason and count columns and listens
		// to the table's component events.
		table.addComponentListener(new ColumnWidthManager(ImmutableList.of(4f, 1f)));

		JScrollPane sc = ScrollPaneBuilder.builder(this.data).withView(table).horizontalNever().build();
		wrap.add(sc, new TableLayoutConstraints(0, 1));
	}
	
	/**
	 * Pairs the reason text with the count as a decimal string; for example, 12 becomes "12".
	 */
	private Object[] newRow(String reason, int count) {
		String countStr = Integer.toString(count);
		return new Object[] { reason, StringUtils.isEmptyString(countStr) ? this.data.resources().getString("Table.unavailable") : countStr };
	}
}
