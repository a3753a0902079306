/*
 * Shutdownable, wakeable component that can be started, optionally with startup data.
 */
package axs.util.thread;

public interface Service extends Shutdownable,Wakeable{
	public void startup();
	public void startup(final Object startupData);
}
