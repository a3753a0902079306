/*
 * Turns a progress position into a fixed-width text line, a ten-step bar of # marks plus the
 * position as a percentage, and writes it through the display session setter given at
 * construction; with no setter it returns false and writes nothing.
 */
package axs.terminal.generic.fc.support;

import axs.interfaces.local.support.DisplaySessionSetter;
import axs.interfaces.remote.RemoteProgressIndicator;
import axs.util.TextUtils;

public class DisplayProgressIndicator implements RemoteProgressIndicator {
    private DisplaySessionSetter displaySessionSetter=null;
  
    public DisplayProgressIndicator(DisplaySessionSetter dss) {
        this.displaySessionSetter=dss;
    }
    
    /**
     * One bar per tenth, chosen by position/10, so position 47 picks (####      ) and position
     * must stay within 0 to 100.
     */
    private static final String[] progress ={
        "(          )",
        "(#         )",
        "(##        )",
        "(###       )",
        "(####      )",
        "(#####     )",
        "(######    )",
        "(#######   )",
        "(########  )",
        "(######### )",
        "(##########)"
    };
    
    
    public void ping(){}
    
    public int notifyEvery() {return 10;}
    
    public boolean progressNotify(int position, int percentPosition) {
        if(displaySessionSetter==null){ return false;}
        
        String percent = TextUtils.addSpaces(String.valueOf(position), 3, true);
        
        StringBuffer sb = new StringBuffer(32);
        sb.append("                ");
        sb.append( progress[position/10]);
        sb.append( percent );
        sb.append("%");
        String output = sb.toString();
        
        displaySessionSetter.setSessionWriting(output);

        return true;
    }
}
