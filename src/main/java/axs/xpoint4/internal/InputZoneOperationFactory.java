/*
 * Produces the runnable for the input zone operation: each create() call builds a fresh
 * InputZoneManager from the shared support, list supplier and setup plus that call's terminator
 * and observer.
 */
package axs.xpoint4.internal;

import axs.terminal.Outcome;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.internal.InputZoneService;
import axs.xpoint.common.objects.InputZoneAppSetup;
import axs.xpoint.common.objects.SignedZoneStatus;
import axs.xpoint4.TerminationList;
import axs.xpoint4.operation.OperationFactory;
import axs.xpoint4.operation.OperationSupport;

import ca.odell.glazedlists.EventList;

import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;

public class InputZoneOperationFactory
implements OperationFactory<InputZoneService>
{
   private final OperationSupport support;
   private final Supplier<EventList<SignedZoneStatus>> supplier;
   private final InputZoneAppSetup setup;
   
   public
   InputZoneOperationFactory(
         OperationSupport support,
         Supplier<EventList<SignedZoneStatus>> supplier,
         InputZoneAppSetup setup)
   {
      this.support = Preconditions.checkNotNull(support);
      this.supplier = Preconditions.checkNotNull(supplier);
      this.setup = Preconditions.checkNotNull(setup);
   }
   
   @Override
   public Runnable
   create(
         Outcome outcome,
         TerminationList.Terminator terminator,
         OperationObserver<InputZoneService> observer)
   {
      // The outcome argument is not used; the manager queries the supplier in its constructor, so
      // the list is fetched at create time.
      return new InputZoneManager(support, supplier, terminator, observer, setup);
   }
}
