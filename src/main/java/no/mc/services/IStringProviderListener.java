package no.mc.services;

/**
 * This is the AStringProvider listener interface.
 *
 */
public interface IStringProviderListener
{
    /** This method will be called when the provider change. */
    public void providerChanged();
}
