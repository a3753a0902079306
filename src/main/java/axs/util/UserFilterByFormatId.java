package axs.util;

import axs.db.CardCode;
import axs.db.CardCodeMapper;
import axs.db.User;
import axs.db.store.Database;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.db.store.MapStore;
import axs.db.store.Store;
import axs.db.store.StoreLogic;
import axs.db.types.CardKey;
import axs.interfaces.Debugger;

/**
 * User/Cardcode list removal by filter on formatId.
 * If user has at least one cardcode whose formatId is not
 * against the specified formatIds list, the user is valid.
 *
 */
public class UserFilterByFormatId
		extends ProxyDebugger
		implements MapRecordFilter, StoreLogic {

	private static final long serialVersionUID = -6339860592632018283L;

	/**
	 * Format and card rules are held by this filter; this class only walks a user's card codes and
	 * asks it about each one.
	 */
	private final FormatIdCardRecordFilter filter;


	/**
	 * @see FormatIdCardRecordFilter.FormatIdCardParameters#FormatIdCardParameters(FormatIdCardRecordFilterParameters)
	 */
	public UserFilterByFormatId(final Debugger debugger, final FormatIdCardRecordFilterParameters fp) {
		this(debugger, new FormatIdCardRecordFilter.FormatIdCardParameters(fp));
	}

	public UserFilterByFormatId(final Debugger debugger, final FormatIdCardRecordFilter.FormatIdCardParameters fp) {
		super(debugger);
		filter = new FormatIdCardRecordFilter(fp);
	}


	/**
	 * Returns true if specified record has at least one cardcode
	 * whose formatId is not among specified disabled formats.
	 * Returns false in all other cases.
	 */
	@Override
	public boolean filter(final MapRecord record) {
		// Any failure, including a record that is not a User, is reported through error() and the
		// record is rejected.
		try {
			if ( record == null ) return false;
			User user = (User)record;
			MapStore cardcodes = (MapStore)Database.get().cardcode();
			// The card code store runs applyLogic below, passing itself as the store and the
			// user's key as the id.
			return ((Boolean)cardcodes.applyLogic(this, user.getRecordKey())).booleanValue();
		}
		catch (Throwable t) { error(t); }
		return false;
	}

	/**
	 * @see StoreLogic#applyLogic(axs.db.store.Store, java.lang.Object)
	 */
	@Override
	public Object applyLogic(final Store cardInfoStore, final Object userId)
	{
		try {
			CardCodeMapper controller = (CardCodeMapper)cardInfoStore.getTrigger("CardCodeMapper");
			// With no CardCodeMapper trigger on the store, users cannot be checked, so they all
			// pass.
			if ( controller == null ) {
				return Boolean.TRUE;
			}
			// The user id must be an Integer key; any other type throws and the method returns
			// FALSE.
			CardKey[] list = controller.get((Integer)userId);
			CardKey c;
			for (int i=0; i<list.length; i++) {
				c = list[i];
				// A null slot or a key with a disabled format is skipped without reading the
				// store; the first card that passes accepts the user.
				if ( c != null && filter.isValidFormatId(c.getFormatId()) ) {
					CardCode info = (CardCode)cardInfoStore.get(c);
					if ( filter.filter(info) ) return Boolean.TRUE;
				}
			}
		}
		catch (Throwable t) { error(t); }
		return Boolean.FALSE;
	}

}
