/*
 * Holds a BrowserComponent and an operation code so that one of two BrowserComponent calls can be
 * run later as a Runnable. run picks the call by the code, and any other code only prints a
 * message. bc must be non-null for either valid code.
 */
package no.mc.content.html;

/*
 * Runnable that performs a viewport or scrollbar operation on a BrowserComponent
 */                            
public class ScrollRunable implements Runnable {
 
    public static final int OPERATION_UPDATEVIEWPORT = 1;
    public static final int OPERATION_MAKESCROLLS_INVISIBLE = 2;

    BrowserComponent bc = null;
    int operation = 0;

    public ScrollRunable(final BrowserComponent bc, final int operation)
    {
        this.bc = bc;
        this.operation = operation;
    }

    public final void run()
    {
        if (operation == OPERATION_UPDATEVIEWPORT)
        {
            bc.updateViewportAfterRunnable();
        }
        else if (operation == OPERATION_MAKESCROLLS_INVISIBLE)
        {
            bc.makeScrollInvisible();
        }
        else
        {
            System.out.println("SR> Ilegal operation");
        }        
    }
}
