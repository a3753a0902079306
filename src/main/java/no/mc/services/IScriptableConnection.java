package no.mc.services;

import com.cyremex.services.IScriptSupport;

/**
 * A connection that can be given script support.
 */
public interface IScriptableConnection
{
    /** Let the connection know about the script support we are handling. */
    void setScriptSupport(IScriptSupport scriptSupport);
}
