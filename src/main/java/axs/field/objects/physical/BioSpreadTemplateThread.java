package axs.field.objects.physical;

import axs.db.BioTemplateSpread;
import axs.db.BiometricSpreadJournalStatus;
import axs.db.BiometricTemplate;
import axs.db.JournalStatus;
import axs.db.store.MapRecordFilter;
import axs.db.store.Record;
import axs.util.BioUtils;

/**
 * Template thread on the table of the template spread: the reader gets the templates spread to its
 * terminal, when they match its card formats, template type, technology and sizes.
 */
public class BioSpreadTemplateThread extends BiometricThread {

	public BioSpreadTemplateThread(IBiometricReader reader) {
		// 47 is the table code the journal of this reader is kept under.
		super(reader, 47);
	}

	@Override
	protected String getName() {
		return "BIOMETRIC_SPREAD";
	}

	@Override
	protected MapRecordFilter getMapRecordFilter() {
		// The filter depends on the terminal id, which is why getFilterSignature includes it.
		return BioUtils.bioSpreadByTerminalId(reader.getTerminalId());
	}

	@Override
	protected JournalStatus getNewJournalStatus() {
		return new BiometricSpreadJournalStatus();
	}

	@Override
	protected BiometricTemplate getTemplate(Record record) throws Exception {
		// The spread record must also pass the reader's own filter; null means nothing is due,
		// which getMessages turns into a delete.
		return BioUtils.filter(getMapRecordFilter(), reader.getOperativeLocationId(), reader.isAuthorizeNonSignificativeOperativeLocation(),
				reader.getFormatIds(), new byte[] {reader.getTemplateType()}, new byte[] {reader.getBioTechnology()},
				reader.getSupportedTemplateSizes()).get((BioTemplateSpread) record);
	}

	@Override
	protected Object[] getDeleted(Record record) {
		final BioTemplateSpread spread = (BioTemplateSpread) record;
		// getMessages casts the first element to Integer and the second to String, so this order
		// must stay.
		return new Object[] {Integer.valueOf(spread.getBiometricId()), spread.getCardKey().getCode()};
	}
}
