/*
 * Wraps an FdCp01Bean, giving access to its counter configurator and handing both marshalling
 * directions to core.
 */
package axs.wsm.beans;

import axs.db.types.CounterConfigurator;
import axs.object.beans.FdCp01Bean;
import axs.util.ByteStore;

/**
 * marshal and unmarshal pass the main and fragile byte stores straight to core; this class has no
 * fields of its own for them to write.
 */
public class ExtFdCp01Bean extends ExtIOXBean {

  static final long serialVersionUID = 5823282383894754057L;

  public ExtFdCp01Bean() {
    super();
    // Assigned after super(), this replaces the IOX default with the FdCp01Bean that every cast
    // here expects.
    core = new FdCp01Bean();
  }

  // -----------------------------
  public CounterConfigurator getCounterConfigurator() {
    return ((FdCp01Bean) core).getCounterConfigurator();
  }

  // -----------------------------
  @Override
  public void marshal(ByteStore bso, ByteStore fragileBso) {
    ((FdCp01Bean) core).marshal(bso, fragileBso);
  }

  // -----------------------------
  public void setCounterConfigurator(CounterConfigurator counterConfigurator) {
    ((FdCp01Bean) core).setCounterConfigurator(counterConfigurator);
  }

  // -----------------------------
  @Override
  public String toString() {
    return super.toString();
  }

  // -----------------------------
  @Override
  public void unmarshal(ByteStore bso, ByteStore fragileBso) {
    ((FdCp01Bean) core).unmarshal(bso, fragileBso);
  }

}
