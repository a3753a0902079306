/*
 * Declares, for each of three controls named Nack, Wack and Nrec, a query method plus enable and
 * disable methods without arguments.
 */
package axs.field.objects.fieldDevice;

public interface FieldDeviceLocalVisibleCommands {
    public boolean isNackControl();
    public void enableNackControl();
    public void disableNackControl();
    public boolean isWackControl();
    public void enableWackControl();
    public void disableWackControl();
    public boolean isNrecControl();
    public void enableNrecControl();
    public void disableNrecControl();
}
