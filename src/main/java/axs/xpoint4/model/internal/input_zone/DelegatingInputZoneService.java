/*
 * Forwards every zone operation and every zone list request to a target service that can be
 * replaced at run time with setService. Each call reads the current target, so calls made after a
 * swap go to the new service. A list already returned by getZones still belongs to the service
 * that produced it.
 */
package axs.xpoint4.model.internal.input_zone;

import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.internal.InputZoneService;
import axs.xpoint.common.objects.SignedZoneStatus;

import ca.odell.glazedlists.EventList;

import com.google.common.base.Preconditions;

/**
 * Implementation of the {@code InputZoneService} interface that dinamically delegates the
 * invocations to a set specific subclass.
 */
public class DelegatingInputZoneService implements InputZoneService {

    /**
     * Never null: both the constructor and setService reject null with the NullPointerException
     * thrown by checkNotNull.
     */
    private InputZoneService service;

    public DelegatingInputZoneService(InputZoneService service) {
        this.service = Preconditions.checkNotNull(service);
    }

    public void setService(InputZoneService service) {
        this.service = Preconditions.checkNotNull(service);
    }

    @Override
    public void armAll(OperationObserver<InputZoneResult> observer) {
        // The observer is passed through unchanged, so results are reported by whichever target
        // was current when the call was made.
        service.armAll(observer);
    }

    @Override
    public void disarmAll(OperationObserver<InputZoneResult> observer) {
        service.disarmAll(observer);
    }

    @Override
    public void arm(int inputId, OperationObserver<InputZoneResult> observer) {
        service.arm(inputId, observer);
    }

    @Override
    public void disarm(int inputId, OperationObserver<InputZoneResult> observer) {
        service.disarm(inputId, observer);
    }

    @Override
    public void disableIO(int inputId, OperationObserver<InputZoneResult> observer) {
        service.disableIO(inputId, observer);
    }

    @Override
    public void partialIO(int inputId, OperationObserver<InputZoneResult> observer) {
        service.partialIO(inputId, observer);
    }

    @Override
    public void resetDisableIO(int inputId, OperationObserver<InputZoneResult> observer) {
        service.resetDisableIO(inputId, observer);
    }

    @Override
    public EventList<SignedZoneStatus> getZones() {
        return service.getZones();
    }

}
