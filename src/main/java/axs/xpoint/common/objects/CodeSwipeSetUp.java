/*
 * Same settings as its parent, but defaults to not launching on start and to death on return.
 */
package axs.xpoint.common.objects;

public class CodeSwipeSetUp extends AutoCheckInSetUp
{
    public CodeSwipeSetUp()
    {
        setLaunchOnStart(false);
        setDeathOnReturn(true);
    }
}
