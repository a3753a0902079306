package no.mc.services;

/**
 * This interface is used by anyone (the user) who are interested in getting state progress of anything.
 * The idea is that when the called object are called with great Trobbling on, the called object will
 * set the Trobbler on. If in the middle of doing some amazing work, someone stops more work of the
 * Trobbler for the current list of work will be stopped. However, it is the caller responsibilty to
 * check the state or what so ever to see if this actually is wanted. It is also possible for the same
 * who called you to regain the service again.
 * <p>
 */
public interface ITrobbler
{
    /**
     * Command the ITrobbler to set the trobbler on or off, [true,false].
     *
     * @param trobblerState Wanted state of the trobbler.
     */
    public void commandTrobbler(boolean trobblerState);
}
