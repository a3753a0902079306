/*
 * Puts a serial-channel check in front of the performer it wraps. check asks ChannelFactory for a
 * report and discards it. If that throws an IOException whose message contains "Input/output
 * error", it requests a reboot, provided auto-reboot is enabled and process uptime has reached the
 * configured minimum. Any other failure is only logged, and the result is that of the inherited
 * check.
 */
package axs.field;

import axs.field.protocol.channel.ChannelFactory;
import axs.interfaces.Debugger;
import axs.util.MainLib;
import axs.util.ProcInfo;
import axs.util.logger.Logger;
import axs.util.properties.AcSettings;
import axs.util.time.TimeDelta;

import java.io.IOException;

/**
 * Serial communication failure detector: asks for a reboot
 * on I/O errors of the serial channel.
 */
public class ChannelFailureResetPerformer extends ProxyResetPerformer {
    

    /**
     * The given performer is handed to ProxyResetPerformer, which the final super.check call
     * reaches.
     */
    public ChannelFailureResetPerformer(FSResetPerformer f) {
        // decorator pattern
        super(f);
    }
    
    
    public boolean check() {
        try {
            // Called only for its failure; the returned report is not used.
            ChannelFactory.getReport();
        } catch(Throwable t) {
            Debugger d = Logger.getDebugger("Serial");
            d.error(t);
            // This inner catch keeps an error while deciding or rebooting from skipping
            // super.check.
            try {
                if(t instanceof IOException) {
                    String s = t.getLocalizedMessage();
                    if(s != null && s.indexOf("Input/output error") != -1) {
                        if(AcSettings.isAutoRebootOnIOError()) {
                            long lt = ProcInfo.getUptime();
                            long lm = AcSettings.getMinUptimeBeforeAutoReboot();
                            // For example, with uptime 30 and minimum 60 there is no reboot; the
                            // wait is logged and the next check decides again.
                            if(lt >= lm) {
                                d.error("ASKING FOR REBOOT, UPTIME IS "+(new TimeDelta(lt)));
                                MainLib.reboot();
                            }
                            else d.error("WAITING FOR MIN UPTIME: "
                                    +(new TimeDelta(lm)+" > "+new TimeDelta(lt)));
                        }
                        else d.error("NO REBOOT ON IOError.");
                    }
                }
                else d.error("UNABLE TO PERFORM CHECK: " + t);
            } catch(Throwable tt) {
                d.error(tt);
            }
        }
        return super.check();
    }
    
}
