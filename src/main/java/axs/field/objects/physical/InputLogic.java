/*
 * Decides alarm and pre-alarm from normal state, refreshes, confirms its manager.
 */
package axs.field.objects.physical;

public interface InputLogic {
    public boolean isSignalAlarm(boolean isNormal);
    public boolean isSignalPreAlarm(boolean isNormal);
    public void refresh();
    public boolean confirmManager(InputLogicManager manager);
}
