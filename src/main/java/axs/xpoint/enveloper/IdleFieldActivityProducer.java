package axs.xpoint.enveloper;

import axs.interfaces.local.support.TransactionSetup;
import axs.object.beans.ItemBean;
import axs.utilities.activities.ListActivity;
import axs.utilities.basic.Activity;
import axs.utilities.basic.ActivityCouple;
import axs.xpoint.enveloper.extra.ReasonActivity;
import axs.xpoint.j.comps.custom.Iks;

/**
 * Produces activities for idle mode: an item sets its reason code
 * through a transaction setup.
 */
public class IdleFieldActivityProducer extends FieldActivityProducer {

	protected Activity getFinishActivity() { return null; }
	
	/**
	 * Returns null for a null item; otherwise a two-step list: set the reason code, then open the
	 * reason application for the item.
	 */
	protected Activity getReasonActivity (ItemBean item) {
		if (item == null) return null;
		// Capacity two matches the two activities added below.
		ListActivity collection = new ListActivity(2);
		TransactionSetup ts = prepareTransactionSetup(item);
		collection.add(
			new ReasonActivity(
				Iks.getXpoint().getXiloController(),
				item.getReasonId(),
				ts));
		collection.add(getGenericTypologyActivity(
			item.getId(),
			null,
			null,
			"axs.applications.ReasonApplication"));
		return collection;
	}
	
	/**
	 * Overridden: no deep activity, the parent activity is passed through.
	 */
	protected ActivityCouple getDeepActivity (ItemBean item, Envelop envelop, Activity parent) {
		// Idle mode adds no deep step, so the couple carries the parent unchanged and null as
		// second element.
		return new ActivityCouple(parent, null);
	}
	
	/**
	 * Overridden: returns the idle enquiry application name.
	 */
	protected String getEnquiryApplicationName() {
		return "axs.applications.IdleEnquiryApplication";
	}
}
