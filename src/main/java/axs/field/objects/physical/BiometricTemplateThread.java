/*
 * Supplies BiometricThread with what it needs for the template table. The reader's format ids,
 * operative location, template type, technology and supported sizes build the record filter. The
 * journal status is filled from the reader's first format id. Each record is used directly as the
 * template, and its bean gives the id and card code for delete messages.
 */
package axs.field.objects.physical;

import axs.db.BiometricJournalStatus;
import axs.db.BiometricTemplate;
import axs.db.JournalStatus;
import axs.db.store.MapRecordFilter;
import axs.db.store.Record;
import axs.util.BiometricFilterByFormatId;
import axs.util.FormatIdCardRecordFilter;

/**
 * Template thread on the table of the templates: the reader gets every template of its card
 * formats, template type, technology and sizes.
 */
public class BiometricTemplateThread extends BiometricThread {

	public BiometricTemplateThread(IBiometricReader reader) {
		// Table code 34 is passed on to the journal that BiometricThread opens for this reader.
		super(reader, 34);
	}

	@Override
	protected String getName() {
		return "BIOMETRIC_TEMPLATE";
	}

	@Override
	protected MapRecordFilter getMapRecordFilter() {
		return new BiometricFilterByFormatId(new FormatIdCardRecordFilter.FormatIdCardParameters(reader.getFormatIds(),
				reader.getOperativeLocationId(), reader.isAuthorizeNonSignificativeOperativeLocation()), reader.getTemplateType(),
				reader.getBioTechnology(), reader.getSupportedTemplateSizes());
	}

	@Override
	protected JournalStatus getNewJournalStatus() {
		final byte[] formats = reader.getFormatIds();
		// Only the first format id goes into the status, or 0 when the reader has none. For
		// example, formats {5, 7} store 5.
		return BiometricJournalStatus.fill(0, false, (byte) 0, formats == null || formats.length == 0 ? 0 : formats[0], 0,
				reader.getOperativeLocationId(), reader.isAuthorizeNonSignificativeOperativeLocation(), reader);
	}

	@Override
	protected BiometricTemplate getTemplate(Record record) {
		// No filtering happens here, since the records were already chosen by getMapRecordFilter.
		return (BiometricTemplate) record;
	}

	@Override
	protected Object[] getDeleted(Record record) {
		final BiometricTemplate template = (BiometricTemplate) record;
		// BiometricThread casts these to Integer and String for getBiometricDelete, so their order
		// and types must stay as they are.
		return new Object[] {Integer.valueOf(template.getBean().getId()), template.getBean().getCardCode()};
	}
}
