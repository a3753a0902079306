/*
 * Adapts AxsLogic records for a StoreReader. Keys are the record's integer id. Values are the
 * record's versioned bean, cast to the class given at construction.
 */
package axs.xpoint4.store;

import axs.db.store.AxsLogic;
import axs.object.beans.VersionedBean;

public class AxsLogicConverter<V extends VersionedBean> implements RecordConverter<AxsLogic, Integer, V> {
	private final Class<V> beanClass;

	public AxsLogicConverter(Class<V> beanClass) {
		this.beanClass = beanClass;
	}

	@Override
	public Integer keyFromId(Object id) {
		return (Integer) id;
	}

	@Override
	public Integer keyFromRecord(AxsLogic r) {
		return r.getId();
	}

	@Override
	public V valueFromRecord(AxsLogic r) {
		// A bean of another class throws ClassCastException. A null bean casts to null, which
		// StoreReader then drops.
		return beanClass.cast(r.getVersionedBean());
	}

	public static <V extends VersionedBean> AxsLogicConverter<V> of(Class<V> beanClass) {
		return new AxsLogicConverter<>(beanClass);
	}
}
