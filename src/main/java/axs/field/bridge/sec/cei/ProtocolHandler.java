/*
 * Declares one setting, setFast, that switches an implementation's fast mode.
 */
package axs.field.bridge.sec.cei;

public interface ProtocolHandler
{
    void setFast(boolean fast);
}
