package axs.xpoint4.event;

import axs.xpoint4.controller.InteractivityTracing;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.Date;
import java.util.EventObject;

/**
 * Models a user interaction timeout event.
 * 
 * @see InteractionListener
 * @see InteractionSupport
 */
public class InteractionEvent extends EventObject
{
	private static final long serialVersionUID = 1L;

	private final Date timestamp;

	/**
	 * Default constructor that checks that the source is a proper tracing object. It is better to
	 * fail fast than fail in other peculiar ways.
	 * 
	 * @param source
	 *            the interaction tracing object.
	 */
	public InteractionEvent(InteractivityTracing source)
	{
		super(Preconditions.checkNotNull(source));

		// Store a current timestamp.
		this.timestamp = new Date();
	}

	public Date getTimestamp()
	{
		// Returns a copy because Date is mutable; callers cannot change the stored timestamp.
		return (Date) timestamp.clone();
	}

	@Override
	public InteractivityTracing getSource()
	{
		return (InteractivityTracing) super.getSource();
	}

	@Override
	public String toString()
	{
		return Objects.toStringHelper(this).add("timestamp", timestamp).toString();
	}
}
