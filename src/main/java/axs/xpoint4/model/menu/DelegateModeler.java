/*
 * Forwards every ItemModeler call to a wrapped modeler. Subclasses can override evaluate,
 * reevaluate or dispose to change per-item behaviour, while data and errorFactory always come from
 * the delegate.
 */
package axs.xpoint4.model.menu;

import axs.xpoint4.model.XpointData;
import axs.xpoint4.model.item.ItemErrorFactory;
import axs.xpoint4.model.item.ItemModel;

import com.google.common.base.Preconditions;

public abstract class DelegateModeler<T> implements ItemModeler<T> {

	/**
	 * Required to be non-null. It is never replaced after construction.
	 */
	private final ItemModeler<T> delegate;

	public DelegateModeler(ItemModeler<T> delegate) {
		this.delegate = Preconditions.checkNotNull(delegate);
	}

	@Override public final XpointData data() { return delegate.data(); }

	@Override public final ItemErrorFactory errorFactory() { return delegate.errorFactory(); }

	@Override public ItemModel evaluate(T thing) { return delegate.evaluate(thing); }

	@Override public ItemModel reevaluate(T thing, ItemModel model) { return delegate.reevaluate(thing, model); }

	@Override public void dispose(T thing, ItemModel model) { delegate.dispose(thing, model); }

}
