package axs.xpoint.j.comps.ext;

import axs.utilities.Terminable;
import axs.utilities.run.RunnableActivity;
import axs.xpoint.j.comps.MagneticComponent;
import axs.xpoint.j.comps.Textuale;

import java.awt.Component;

/**
 * UI switch activity: changes the content of a magnetic component
 * and optionally updates a text.
 *
 */
public class Change extends RunnableActivity implements Terminable
{

	/********************* Fields  *********************/

	private MagneticComponent comp;  // wrapper for the content
	/**
	 * Stored as given and handed to the component unchanged in perform.
	 */
	private Component content;  // could be a component wrapper, too

	private Textuale textuale;  // used for writing and erasing messages
	private String writing;  // message written after the change

	/********************* Constructor  *********************/

	public Change(
		final MagneticComponent comp,
		final Component content
		)
	{
		this(comp, content, null, null);
	}

	public Change(
		final MagneticComponent comp,
		final Component content,
		final Textuale textuale,
		final String writing
		)
	{
		this.comp = comp;
		this.content = content;
		this.textuale = textuale;
		this.writing = writing;
	}

	/********************* Methods (public) *********************/

	protected Component getContent() {
		return this.content;
	}

	@Override
	public Object perform() {
		// After terminate the component is null, so perform becomes a no-op.
		if (this.comp == null) return null;
		comp.change(this.getContent());

		// managing message
		if (textuale != null) {
			if (writing != null) textuale.setText(writing, false);
			else textuale.setText("", false);
		} // else 'noop'

		return null;
	}

	@Override
	public String toString() {
		final axs.utilities.strings.StringBuilder builder = new axs.utilities.strings.StringBuilder(3);

		builder.append(this.comp);
		builder.append(" <-| ");
		builder.append(this.getContent());

		return builder.toString();
	}

	/**
	 * Drops all references so the activity holds nothing once it is done; it cannot be performed
	 * again afterwards.
	 */
	@Override
	public void terminate() {
		this.comp = null;
		this.content = null;
		this.textuale = null;
		this.writing = null;
	}
}
