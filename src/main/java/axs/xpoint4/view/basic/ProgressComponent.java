/*
 * Receives from a ProgressPanel the percentage, absolute count and indeterminate state of
 * progress.
 */
package axs.xpoint4.view.basic;

public interface ProgressComponent {
	public void setPercentileProgress( int percent);

	public void setAbsoluteProgress( int total);

	public void setIndeterminate( boolean indeterminate);
}
