/*
 * Finishable that never reports finished and ignores shutdown.
 */
package axs.util.thread;

public class DummyFinishable implements Finishable{
	public boolean isFinished(){
		return false;
	}
	public void shutdown(){}
}
