/*
 * Binds one menu item model to a button and to abstract setters that subclasses render. setModel
 * detaches seven per-property listeners from the old model, attaches them to the new one and
 * pushes every current value into the view, or hides and blanks the view when the model is null.
 * Each listener forwards only events from the current model. Enabled state swaps the icon and
 * decorator for their disabled versions and, together with clickability, decides whether the
 * button presses on click.
 */
package axs.xpoint4.view.menu;

import axs.xpoint.common.resources.ImageResource;
import axs.xpoint4.model.item.Highlight;
import axs.xpoint4.model.item.ItemModel;
import axs.xpoint4.resources.ColorScheme;
import axs.xpoint4.resources.XpointResources;
import axs.xpoint4.view.basic.Button;

import ca.odell.glazedlists.impl.Preconditions;

import com.google.common.base.Objects;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public abstract class AbstractItemView {

    /**
     * Listeners are kept as fields so that setModel can remove exactly the instances it added.
     */
    private final PropertyChangeListener iconListener;;
    private final PropertyChangeListener decoratorListener;;
    private final PropertyChangeListener labelListener;;
    private final PropertyChangeListener descriptionListener;
    private final PropertyChangeListener enabledListener;;
    private final PropertyChangeListener clickableListener;;
    private final PropertyChangeListener highlightListener;;

    private final Button button;
    private final XpointResources resources;
    /**
     * The bound model, null until setModel is given one; the button action, the listeners and the
     * setters all read it.
     */
    private ItemModel model;

    public AbstractItemView(XpointResources resources) {
	this.resources = resources;
	final ColorScheme scheme = this.resources.colors();

	button = new Button();
	button.setPressedBackground(scheme.backgroundCover());
	button.setVisible(false);
	button.addActionListener(new ActionListener() {
	    @Override
	    public void actionPerformed(ActionEvent e) {
		// A click runs the current model's task and is ignored while no model is bound.
		if (model != null) {
		    model.getTask().run();
		}
	    }
	});

	iconListener = new TypedPropertyListener<ImageResource>(ImageResource.class) {
	    @Override
	    protected void changed(ImageResource newValue) {
		// A new icon is run through resolve with the model's current enabled flag, so a disabled
		// item keeps showing its disabled variant.
		ImageResource icon = (model != null) ? resolve(model.isEnabled(), newValue) : null;
		setIcon(icon);
	    }
	};

	decoratorListener = new TypedPropertyListener<ImageResource>(ImageResource.class) {
	    @Override
	    protected void changed(ImageResource newValue) {
		ImageResource decorator = (model != null) ? resolve(model.isEnabled(), newValue) : null;
		setDecorator(decorator);
	    }
	};

	labelListener = new TypedPropertyListener<String>(String.class) {
	    @Override
	    protected void changed(String newValue) {
		setLabel(newValue);
	    }
	};

	descriptionListener = new TypedPropertyListener<String>(String.class) {
	    @Override
	    protected void changed(String newValue) {
		setDescription(newValue);
	    }
	};

	enabledListener = new TypedPropertyListener<Boolean>(Boolean.class) {
	    @Override
	    protected void changed(Boolean newValue) {
		setEnabled(newValue);
	    }
	};

	clickableListener = new TypedPropertyListener<Boolean>(Boolean.class) {
	    @Override
	    protected void changed(Boolean newValue) {
		setClickable(newValue);
	    }
	};

	highlightListener = new TypedPropertyListener<Highlight>(Highlight.class) {
	    @Override
	    protected void changed(Highlight newValue) {
		setHighlight(newValue);
	    }
	};
    }

    protected final XpointResources resources() {
	return resources;
    }

    protected abstract void setIcon(ImageResource icon);

    protected abstract void setDecorator(ImageResource decorator);

    protected abstract void setLabel(String label);

    protected abstract void setDescription(String description);

    protected abstract void setHighlight(Highlight highlight);

    /**
     * Icon and decorator are read again from the model rather than cached, so both switch variants
     * together. The button presses on click only when the item is enabled, a model is bound and
     * the model is clickable.
     */
    protected void setEnabled(boolean enabled) {
	setIcon(resolve(enabled, model == null ? null : model.getIcon()));
	setDecorator(model == null ? null : resolve(enabled, model.getDecorator()));
	button.setPressOnClick(enabled && (model != null) && model.isClickable());
    }
    protected void setClickable(boolean clickable) {
	// This is the mirror of setEnabled: whichever of the two flags changes, press-on-click needs
	// both of them true.
	button.setPressOnClick(clickable && (model != null) && model.isEnabled());
    }

    private ImageResource resolve(boolean enabled, ImageResource original) {
	// For example, enabled false with an icon present gives the resources' disabled version, while
	// a null icon stays null and is never looked up.
	return (!enabled && (original != null)) ? resources.getDisabledIcon(original) : original;
    }

    public Button getButton() {
	return button;
    }

    public void setModel(ItemModel model) {
	// A model equal to the current one leaves the bindings and the view untouched, so setting it
	// again pushes nothing.
	if (!Objects.equal(this.model, model)) {
	    // disconnect old model
	    if (this.model != null) {
		this.model.removePropertyChangeListener("icon", iconListener);
		this.model.removePropertyChangeListener("decorator", decoratorListener);
		this.model.removePropertyChangeListener("label", labelListener);
		this.model.removePropertyChangeListener("description", descriptionListener);
		this.model.removePropertyChangeListener("enabled", enabledListener);
		this.model.removePropertyChangeListener("clickable", clickableListener);
		this.model.removePropertyChangeListener("highlight", highlightListener);
	    }
	    // set model
	    this.model = model;
	    // connect to new model
	    if (this.model != null) {
		// Listeners are attached before the initial values are pushed into the view.
		this.model.addPropertyChangeListener("icon", iconListener);
		this.model.addPropertyChangeListener("decorator", decoratorListener);
		this.model.addPropertyChangeListener("label", labelListener);
		this.model.addPropertyChangeListener("description", descriptionListener);
		this.model.addPropertyChangeListener("enabled", enabledListener);
		this.model.addPropertyChangeListener("clickable", clickableListener);
		this.model.addPropertyChangeListener("highlight", highlightListener);
		// initialize the view from the new model
		setLabel(this.model.getLabel());
		setDescription(this.model.getDescription());
		setHighlight(this.model.getHighlight());
		// setEnabled also sets the icon and decorator, which are not pushed anywhere else during
		// binding.
		setEnabled(this.model.isEnabled());
		setClickable(this.model.isClickable());
		// The button becomes visible only after all values are in place.
		button.setVisible(true);
	    } else {
		// reset the view for a null model
		button.setVisible(false);
		// Press-on-click is cleared here because setEnabled and setClickable are not called when
		// there is no model.
		button.setPressOnClick(false);
		setIcon(null);
		setDecorator(null);
		setLabel(null);
		setDescription(null);
		setHighlight(Highlight.NONE);
	    }
	}
    }

    /**
     * Inner class that reads the enclosing view's model, so it always compares events against the
     * model bound at that moment.
     */
    private abstract class TypedPropertyListener<T> implements PropertyChangeListener {

	private final Class<T> type;

	public TypedPropertyListener(Class<T> type) {
	    this.type = Preconditions.checkNotNull(type);
	}

	@Override
	public final void propertyChange(PropertyChangeEvent evt) {
	    // Events from a model that is no longer bound, and new values of another type, are
	    // dropped. Null values are dropped too, since isInstance(null) is false, so changed never
	    // receives null.
	    if ((model != null) && model.equals(evt.getSource()) && type.isInstance(evt.getNewValue())) {
		changed(type.cast(evt.getNewValue()));
	    }
	}

	protected abstract void changed(T value);
    }
}
