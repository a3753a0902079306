/*
 * Wraps any object as a Runnable. When run, a GenerateFramesUtil has its fields passed to its
 * handler's generateFramesRunnable, any other object does nothing, and exceptions are printed, not
 * thrown.
 */
package no.mc.content.html;

public class RunnableUtiliy implements Runnable
{
    private Object obj = null;

    public RunnableUtiliy(final Object obj)
    {
        this.obj = obj;
    }

    public final void run()
    {
        try
        {
            if (obj instanceof GenerateFramesUtil)
            {
                final GenerateFramesUtil gfu = (GenerateFramesUtil)obj;
                final ContentHandler_HTML ch = gfu.ch;
                ch.generateFramesRunnable(gfu.elem, gfu.viewportParent, gfu.viewports, gfu.sources, gfu.attributesList, gfu.isRoot);
            }
        }
        catch (final Exception ex)
        {
            ex.printStackTrace();
        }
    }
}
