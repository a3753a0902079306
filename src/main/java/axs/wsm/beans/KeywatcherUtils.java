/*
 * Builds the keywatcher-side beans and descriptors from a human user or a Key plus the keywatcher
 * they belong to. Each builder takes the keywatcher's id and site. setNames derives the user name
 * and the full name from the person's names and a group text. KEY_NUMBER_COMPARATOR sorts keys by
 * number.
 */
package axs.wsm.beans;

import axs.util.Key;
import axs.wsm.descriptor.BaseDescriptor;
import axs.wsm.descriptor.KeywatcherKeyDescriptor;

import java.util.Comparator;

public final class KeywatcherUtils
{
	private KeywatcherUtils() { }// unused constructor

//--------------------------------------------------------------------------
//
//	user
//
//--------------------------------------------------------------------------

	public final static ExtKeywatcherUserBean createNewUserBean(HumanUserBean humanUser, BaseDescriptor keywatcher, String groupText)
	{
		// The user id comes from the person, while keywatcher id and site come from the
		// descriptor; the names are set by setNames.
		ExtKeywatcherUserBean keywatcherUser = new ExtKeywatcherUserBean();
		keywatcherUser.setUserId(humanUser.getId());
		keywatcherUser.setKeywatcherId(keywatcher.getId());
		keywatcherUser.setSite(keywatcher.getSite());
		setNames(keywatcherUser, humanUser.getFirstname(), humanUser.getLastname(), groupText);

		return keywatcherUser;
	}


//--------------------------------------------------------------------------
//
//	key
//
//--------------------------------------------------------------------------

	public final static KeywatcherKeyDescriptor getDummyDescriptor(Key key, ExtKeyWatcherDeviceBean keywatcher)
	{
		// The key number is used both as descriptor id and as key number, and the descriptor
		// reports type 0 through DummyKeyDescriptor.
		KeywatcherKeyDescriptor descriptor = new DummyKeyDescriptor();
		descriptor.setId(key.getNumber());
		descriptor.setKeyNumber(key.getNumber());
		descriptor.setKeywatcherId(keywatcher.getId());
		descriptor.setName(key.getName());
		descriptor.setSite(keywatcher.getSite());

		return descriptor;
	}


	public final static ExtKeywatcherKeyBean wrapIntoKeyBean(Key key, ExtKeyWatcherDeviceBean keywatcher)
	{
		ExtKeywatcherKeyBean keywatcherKey = new ExtKeywatcherKeyBean();
		// The bean holds a clone of the Key, not the caller's object, and its id is set to 0.
		keywatcherKey.setKey((Key)key.clone());
		keywatcherKey.setId(0);
		keywatcherKey.setKeywatcherId(keywatcher.getId());
		keywatcherKey.setSite(keywatcher.getSite());

		return keywatcherKey;
	}

	/**
	 * Creates a new key bean with the given key number for a particular keywatcher.
	 */
	public final static ExtKeywatcherKeyBean createNewKeyBean(int keyNumber, ExtKeyWatcherDeviceBean watcher)
	{
		// Only the number is set on the new Key; all its other fields keep their defaults.
		Key key = new Key();
		key.setNumber(keyNumber);
		return wrapIntoKeyBean(key, watcher);
	}


//--------------------------------------------------------------------------
//
//	names
//
//--------------------------------------------------------------------------

	public final static void setNames(IKeywatcherUser keywatcherUser, String userFirstname, String userLastname, String groupText)
	{
		// All three strings must be non-null, since their lengths are read. The extra 4 characters
		// are exactly the single space plus " - ".
		final axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder(userLastname.length() +
										    	   userFirstname.length() +
										     	   groupText.length() + 4);

		// save group-name separately
		keywatcherUser.setKeywatcherName(groupText);

		// Order matters: the user name is taken before the group suffix is added. For example,
		// lastname "L", firstname "F" and group "G" give user name "L F".
		sb.append(userLastname)
		  .append(" ")
		  .append(userFirstname);

		// user name is "lastname firstname"
		keywatcherUser.setUserName(sb.toString());

		// Extends the same text, so the example above becomes the full name "L F - G".
		sb.append(" - ")
		  .append(groupText);

		// set plugin user's name to the full text
		keywatcherUser.setName(sb.toString());
	}


	/**
	 * Compares two IKeywatcherKey by key number.
	 */
	public final static Comparator KEY_NUMBER_COMPARATOR = new Comparator()
	{
		@Override
		public int compare(Object o1, Object o2)
		{
			// The result is the difference of the two key numbers; for example, keys 3 and 7 give
			// -4. Any other kind of argument, including null, throws IllegalArgumentException.
			if (o1 instanceof IKeywatcherKey && o2 instanceof IKeywatcherKey)
				return ((IKeywatcherKey)o1).getKeyNumber() - ((IKeywatcherKey)o2).getKeyNumber();

			throw new IllegalArgumentException(); // IKeywatcherKeys please!
		}
	};

	private static class DummyKeyDescriptor extends KeywatcherKeyDescriptor
	{
		private static final long serialVersionUID = -6924551251132347051L;

		public DummyKeyDescriptor()
		{
			super();
		}


		@Override
		public short getType()
		{
			return 0;
		}
	}
}
