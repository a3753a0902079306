/*
 * Reader fed by a line-based embedded reader on a fixed channel and reader id, with reads limited
 * by the reader bean's swipe filter time.
 */
package axs.field.objects.physical;

import axs.util.time.SimpleTimer;

public class TextReader extends UxReader {

	private EmbeddedReader reader;
	
	private final int channelId;
	private final int readerId;

	public TextReader(int channelId, int readerId) {
		this.channelId = channelId;
		this.readerId = readerId;
	}
	
	@Override
	protected EmbeddedReader getReader() {
		if (reader == null) {
			reader = new CrLfEmbeddedReader(this, channelId, readerId, 8192) {
		
				// The filter time is in seconds. Data is offered only once the timer has run out,
				// and each poll while data is offered restarts the timer. readDevice then takes
				// one line and clears avail, so with 2 s at most one line passes per period.
				private final SimpleTimer timer = new SimpleTimer(TextReader.this.getReaderBean().getSwipeFilterTime() * 1000, true);
				private boolean avail = false;
				
				public int isDataAvail() {
					
					if (avail || timer.isElapsed()) {
						timer.start();
						avail = true;
						
						return super.isDataAvail();
					} 
					
					return 0;
				}
				
				public String readDevice() {
					
					if (avail) {
						String text = super.readDevice();
						avail = false;
						
						return text;
					} 
					
					return null;
				}
			};
		}
		
		return reader;
	}
	
}
