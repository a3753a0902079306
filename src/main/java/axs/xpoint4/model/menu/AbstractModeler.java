/*
 * Base for item modelers: it holds the shared XpointData and an ItemErrorFactory, and it gives
 * subclasses helpers that fill a DefaultItemModel from an IObjectSign or mark a model as a
 * configuration error. Subclasses supply evaluate. By default reevaluate ignores the old model and
 * builds a new one, and dispose releases whatever model it is given.
 */
package axs.xpoint4.model.menu;

import axs.interfaces.db.IObjectSign;
import axs.xpoint4.controller.task.ErrorDialogTask;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.model.item.DefaultItemModel;
import axs.xpoint4.model.item.ItemErrorFactory;
import axs.xpoint4.model.item.ItemModel;
import axs.xpoint4.resources.XpointResources;

import com.google.common.base.Preconditions;

public abstract class AbstractModeler<T> implements ItemModeler<T> {

	private final XpointData data;
	private final ItemErrorFactory errors;

	public AbstractModeler(XpointData data) {
		this.data = Preconditions.checkNotNull(data);
		// When no factory is passed in, one is built from the same data, so the modeler and its
		// error items share one XpointData.
		this.errors = new ItemErrorFactory(data);
	}

	public AbstractModeler(XpointData data, ItemErrorFactory errors) {
		this.data = Preconditions.checkNotNull(data);
		this.errors = Preconditions.checkNotNull(errors);
	}

	@Override
	final public XpointData data() { return data; }

	@Override
	public final ItemErrorFactory errorFactory() { return errors; }

	/**
	 * Utility method to create an error item from the given model and error dialog task.
	 * Uses the standard 'bad_configuration' icon as decorator.
	 */
	protected DefaultItemModel error(DefaultItemModel model, ErrorDialogTask task) {
		return model.withDecorator(data.resources().getIcon(XpointResources.XpointIcon.BAD_CONFIGURATION)).withTask(task);
	}

	protected final DefaultItemModel modelForSign(IObjectSign bean) {
		return fillWithSign(bean, new DefaultItemModel());
	}

	/**
	 * The given model is changed in place and then returned, so modelForSign and callers that
	 * already hold a model use the same fill path.
	 */
	protected final DefaultItemModel fillWithSign(IObjectSign sign, DefaultItemModel model) {
		model.setLabel(sign.getName());
		model.setDescription(sign.getDescription());
		model.setIcon(data().imageById(sign.getImageId()));
		return model;
	}

	@Override
	public ItemModel reevaluate(T thing, ItemModel model) { return evaluate(thing); }

	@Override
	public void dispose(T thing, ItemModel model) {
		// A null model is tolerated because evaluate can return null for items that are hidden.
		if ( model != null ) model.dispose();
	}
}
