package axs.xpoint4.event;

import axs.xpoint.common.MenuProfile;
import axs.xpoint4.model.XpointData;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.EventObject;

/**
 * Represents a profile change event that can be fired whenever the user switches profile.
 */
public class ProfileChangeEvent extends EventObject
{
	private static final long serialVersionUID = 1L;

	private final MenuProfile oldProfile;
	private final MenuProfile newProfile;

	/**
	 * Creates an event that represents the change of profile.
	 * 
	 * @param source
	 *            the source of the event, which is always the {@link XpointData}.
	 * @param oldProfile
	 *            the non-null old profile used in the previous data access request.
	 * @param newProfile
	 *            the non-null switched new profile used in the data change.
	 */
	public ProfileChangeEvent(XpointData source, MenuProfile oldProfile, MenuProfile newProfile)
	{
		super(Preconditions.checkNotNull(source));

		// We will allow two identical profiles to be propagated as an event though we will not
		// allow for null.
		this.oldProfile = Preconditions.checkNotNull(oldProfile);
		this.newProfile = Preconditions.checkNotNull(newProfile);
	}

	/**
	 * @return the old profile that was used before the switch action.
	 */
	public MenuProfile getOldProfile()
	{
		return oldProfile;
	}

	/**
	 * @return the new profile that was set on the data object after the profile change.
	 */
	public MenuProfile getNewProfile()
	{
		return newProfile;
	}

	@Override
	public XpointData getSource()
	{
		// Safe cast: the constructor accepts only XpointData as source.
		return (XpointData) super.getSource();
	}

	@Override
	public String toString()
	{
		// The source is left out of the output; only the two profiles are printed.
		return Objects.toStringHelper(this).add("old", oldProfile).add("new", newProfile).toString();
	}
}
