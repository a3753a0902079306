/*
 * Declares whether transaction downloading and transaction removal are enabled.
 */
package axs.field.bridge.tmc;

public interface ITransactionSettings {
  public boolean isTransactionDownloaderEnabled();
  
  public boolean isTransactionRemoverEnabled();
}
