/*
 * Magnetic reader with a display that forwards all display work to a DisplayHelper built around
 * itself. After a communication failure clears, it resends configuration, including the display
 * layout, and syncs date and time.
 */
package axs.field.objects.physical;

import axs.field.protocol.FieldMessage;
import axs.interfaces.local.DisplayLocal;
import axs.object.beans.LayoutDLB;
import axs.object.beans.LayoutDisplay;

public class DisplayMagneticReader extends MagneticReader
        implements DisplayLocal, DisplayReader
    {
    private final static boolean SYNC_DATE_TIME_ON_RETURN = true;
    private final DisplayHelper helper;
            
    public DisplayMagneticReader()
        {
        // Passing this lets the helper reach layouts, protocol and command queueing through the
        // DisplayReader methods.
        helper = new DisplayHelper(this);
        }

    public byte getObjectType()
        { return 1; }

    public LayoutDisplay getLayoutDisplay()
        {
        return getReaderBean() == null ? 
            null : getReaderBean().getLayoutDisplay();
        }
    
    protected void sendConfigurationMessages()
        {
        super.sendConfigurationMessages();
        // Without a reader bean the display layout is skipped.
        if(getReaderBean() != null)
            {
            sendLayoutDisplayInternal();
            }
        }
    
    public void setCommunicationFailure(boolean communicationFailure)
        {
        // Computed before super stores the new value: only a change from failure to working, true
        // then false, triggers resending, while repeated false calls do not.
        boolean restart = isCommunicationFailure() && ! communicationFailure;
        if(restart)
            {
            sendConfiguration();
            if(SYNC_DATE_TIME_ON_RETURN)
                syncDateTime();
            }
        super.setCommunicationFailure(communicationFailure);
        }
   
    public void print(String s1, String s2)
        { 
        helper.print(s1, s2);
        }
    
    public final FieldMessage getDisplayLedBuzzerMessage(LayoutDLB layout)
        { return helper.getDisplayLedBuzzerMessage(layout); }
    
    protected void sendLayoutDisplayInternal()
        { helper.sendLayoutDisplayInternal(); }
    
    public final void setDisplayLedBuzzer(LayoutDLB layout, boolean hasUnlock, boolean secondReader)
        { helper.setDisplayLedBuzzer(layout, hasUnlock, secondReader); }
    }
