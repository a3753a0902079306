/*
 * Checks a version taken from a message and reports the version and whether it is valid.
 */
package axs.field.bridge.tmc.configuration;

interface IVersionChecker
{
  public String getVersion();
  public boolean isValidVersion();
  public  boolean checkVersion(String message);
}
