/*
 * Stands in for a linkable container that has no devices. Every lookup returns null, every request
 * returns false and every void operation does nothing. When Logger is enabled, each call except
 * the two name getters is reported through Logger.containerReport, prefixed with the container
 * name.
 */
package axs.field;

import axs.db.util.DataPrinter;
import axs.interfaces.linkable.Bindable;
import axs.interfaces.linkable.FdLonLinkable;
import axs.interfaces.linkable.GateLinkable;
import axs.interfaces.linkable.IOXLinkable;
import axs.interfaces.linkable.InputLinkable;
import axs.interfaces.linkable.KeyboardLinkable;
import axs.interfaces.linkable.LegacyDeviceLinkable;
import axs.interfaces.linkable.LinkableContainer;
import axs.interfaces.linkable.LinkableListener;
import axs.interfaces.linkable.OutputLinkable;
import axs.interfaces.linkable.ReaderLinkable;
import axs.interfaces.linkable.TerminalLinkable;
import axs.util.logger.Logger;
import axs.util.message.Message;

/**
 * Dummy container.
 * Reports to LOG.
 */
public class DummyContainer implements LinkableContainer {

    
    /**
     * Fixed name; nothing in this class registers or binds the object under it.
     */
    public String getRMIName(){
        return "RmiDummyContainer";
    }
    
    
    public GateLinkable getGate(int term){
        // Checking isEnabled first avoids building the message string when logging is off; every
        // reporting method follows this pattern.
        if(Logger.isEnabled())
            report("getGate("+term+")");
        // Callers get null for every terminal number and must cope with a missing gate.
        return null;
    }
    
    
    public Bindable getBindable(int term){
        if(Logger.isEnabled())
            report("getBindable("+term+")");
        return null;
    }
    
    
    public KeyboardLinkable getKeyboard(int term){
        if(Logger.isEnabled())
            report("getKeyboard("+term+")");
        return null;
    }
    
    
    public ReaderLinkable getReader(int term){
        if(Logger.isEnabled())
            report("getReader("+term+")");
        return null;
    }
    
    
    public TerminalLinkable getTerminal(int term){
        if(Logger.isEnabled())
            report("getTerminal("+term+")");
        return null;
    }
    
    
    public LegacyDeviceLinkable getLegacyDevice(int term){
        if(Logger.isEnabled())
            report("getLegacyDevice("+term+")");
        return null;
    }
    
    
    public IOXLinkable getIOX(int term){
        if(Logger.isEnabled())
            report("getIOX("+term+")");
        return null;
    }
    
    
    public FdLonLinkable getFdLon(int term){
        if(Logger.isEnabled())
            report("getFdLon("+term+")");
        return null;
    }
    
    
    /**
     * Nothing is held, so shutdown has nothing to release and only reports.
     */
    public void shutdown(){
        if(Logger.isEnabled())
            report("shutdown()");
    }
    
    
    public InputLinkable getInput(int term){
        if(Logger.isEnabled())
            report("getInput("+term+")");
        return null;
    }
    
    
    public OutputLinkable getOutput(int term){
        if(Logger.isEnabled())
            report("getOutput("+term+")");
        return null;
    }
    
    
    public boolean askRelease(Object o){
        if(Logger.isEnabled())
            report("askRelease("+o+")");
        // Release is refused for any object.
        return false;
    }
    
    
    public boolean download(Object o,byte[]b){
        // The byte array is formatted through DataPrinter only when logging is on, and the
        // download is reported as failed whatever the input.
        if(Logger.isEnabled())
            report("download("+o+","+DataPrinter.toString(b)+")");
        return false;
    }
    
    
    public boolean restartModule(int term){
        if(Logger.isEnabled())
            report("restartModule("+term+")");
        // Returns false for every term, so callers see each restart as not done.
        return false;
    }
    
    
    public boolean isReportReady(){
        if(Logger.isEnabled())
            report("isReportReady()");
        // Never ready, so callers waiting on this flag do not proceed.
        return false;
    }
    
    
    public void enque(Message m){
        // The message is logged and then dropped; nothing is queued or delivered.
        if(Logger.isEnabled())
            report("enque("+m+")");
    }
    
    
    public void wakeUp(){
        if(Logger.isEnabled())
            report("wakeUp()");
    }
    
    
    /**
     * Listeners are not stored, so no event ever reaches them and removing one is equally a no-op.
     */
    public void addLinkableListener(LinkableListener ll){
        if(Logger.isEnabled())
            report("addLinkableListener("+ll+")");
    }
    
    
    public void removeLinkableListener(LinkableListener ll){
        if(Logger.isEnabled())
            report("removeLinkableListener("+ll+")");
    }
    
    
    /**
     * Used as the prefix of each report line, for example "DummyContainer.getGate(3)".
     */
    public String getName(){
        return "DummyContainer";
    }

    /**
     * Single path to the container log for every reporting method.
     */
    private void report(String msg){
        Logger.containerReport(getName()+"."+msg);
    }
}
