package axs.xpoint4.event;

import axs.xpoint.common.MenuProfile;
import axs.xpoint.common.event.EventSupport;
import axs.xpoint4.model.XpointData;

import com.google.common.base.Preconditions;

/**
 * A support class that handles the registration of listeners and the firing of events for the
 * {@link ProfileChangeEvent} type.
 */
public class ProfileChangeSupport extends EventSupport<ProfileChangeListener>
{
	private final XpointData source;

	/**
	 * Constructs a new support kit to associate the get-fired type of the {@link ProfileChangeEvent}.
	 * 
	 * @param source the data.
	 */
	public ProfileChangeSupport(XpointData source)
	{
		super();

		// A null source is rejected now rather than on the first real profile change.
		this.source = Preconditions.checkNotNull(source);
	}

	/**
	 * Registers a new profile change listener on the declared listener list of this support.
	 * 
	 * @param listener
	 *            the listener to register for the events.
	 */
	public void addProfileChangeListener(ProfileChangeListener listener)
	{
		addEventListener(listener);
	}

	/**
	 * Removes a profile change listener from the declared list of listeners.
	 * 
	 * @param listener
	 *            the listener to remove from the list of registered listeners.
	 */
	public void removeProfileChangeListener(ProfileChangeListener listener)
	{
		removeEventListener(listener);
	}

	/**
	 * If the new profile is not the same as the old one, it fires a profile change event to all of
	 * the registered listeners.
	 * 
	 * @param oldProfile
	 *            the non-null old profile, which was previously used.
	 * @param newProfile
	 *            the non-null new profile, which is the active one in the context.
	 * 
	 * @throws NullPointerException
	 *             if any of the profiles is {@code null}.
	 */
	public void fireProfileChange(MenuProfile oldProfile, MenuProfile newProfile)
	{
		// A null oldProfile throws NullPointerException from equals; newProfile is checked
		// explicitly. Equal profiles, by equals, fire nothing.
		if (oldProfile.equals(Preconditions.checkNotNull(newProfile)))
			return;

		// Built after the equality check, so events without listeners are still created for real
		// changes.
		ProfileChangeEvent e = new ProfileChangeEvent(source, oldProfile, newProfile);

		for (ProfileChangeListener l : this)
			l.profileChanged(e);
	}
}
