/*
 * Produces an operation that reports the server's registry IP address, operating system, JDK name
 * and implementation version as one SystemInfo. The values are read when the Runnable runs, not
 * when create is called. The terminator gets its ender before the result reaches the observer, and
 * the outcome argument is not used.
 */
package axs.xpoint4.internal;

import static axs.xpoint4.operation.Operations.ender;

import axs.Version;
import axs.terminal.Outcome;
import axs.util.SysUtils;
import axs.util.rmi.AXSRMIRegistry;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.internal.SystemInfo;
import axs.xpoint4.TerminationList;
import axs.xpoint4.operation.OperationFactory;

public class SystemInfoOperationFactory implements OperationFactory<SystemInfo> {

  @Override
  public Runnable create(Outcome outcome,
      final TerminationList.Terminator terminator,
      final OperationObserver<SystemInfo> observer) {

    return new Runnable() {
      
      @Override
      public void run() {
        
        final SystemInfo info = new SystemInfo(
            AXSRMIRegistry.getIpAddress(),
            SysUtils.getOsName(),
            SysUtils.getJdkName(),
            Version.getImplementationVersion()
            );
        
        terminator.set(ender(observer));
        observer.operationResult(info);
      }
    };
  }

}
