/*
 * Benchmark that starts a SlowVideoService in the same process, fetches and shows 1000 JPEG frames
 * at scale 1 with a 1 ms pause between them, then prints the total time and the frames per second.
 */
package axs.video.grabber.test;

import axs.util.TextUtils;
import axs.util.image.ViewImage;
import axs.util.logger.Log4j;
import axs.util.logger.Logger;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeDelta;
import axs.util.time.TimeUtils;
import axs.video.SlowVideoService;

import java.io.IOException;

import javax.swing.ImageIcon;

public class TestLocalVideo{
	public static void main(String[] srgv)
	{
	
		try {
			Log4j.loadDefaults();
			SlowVideoService svs = new SlowVideoService();
			svs.startup();
			
			int images = 1000;
			long ts = System. currentTimeMillis ();
			showImage(svs, 1, 1, 1000, true);
			long te = System. currentTimeMillis ();
			svs.shutdown();		
			
			TimeDelta delta = new TimeDelta(te - ts);
			// Frames per second assumes 1000 frames: 1000 * 1000 divided by the elapsed ms, so
			// 20000 ms gives 50. The elapsed time includes display and pauses.
			String frames = TextUtils.getDouble(1000000.0 / (double)(te - ts));
			
			System.out.println("Total of 1000 images in " + delta + " --> " + frames + " frames/s.");
			
		} catch (IOException ex) {
			System.out.println("IOEXception " + ex);
		}
		
		
		
		System.exit(0);
	}
	
	private static void showImage(SlowVideoService svs, int sleepTime, int scale, int loops, boolean debug) throws IOException{
		ViewImage vi = new ViewImage();
		
		long t0 = TimeUtils.currentTimeMillis();
		
		for (int j = 0; j < loops; j++){
			long t1 = TimeUtils.currentTimeMillis();
		
			byte[] jpeg = svs.getJpegImage(scale);
			long t2 = TimeUtils.currentTimeMillis();
			// A null frame ends the process at once with status -1, without calling svs.shutdown.
			if (jpeg == null) System.exit(-1);
			
			ImageIcon icon = new ImageIcon(jpeg);
			long t3 = TimeUtils.currentTimeMillis();
			
			vi.setImage(icon.getImage());
			vi.showImage();
			
			long t4 = TimeUtils.currentTimeMillis();
			
			String fps = TextUtils.getDouble((1000.0 * (j+1) / (double)(t4 - t0)));
			
			// Example title '10/1000 [50:15+5+30][5.0]': this frame took 50 ms, made up of 15 ms
			// display, 5 ms decoding and 30 ms fetching, and 10 frames have taken 2000 ms since
			// t0.
			String title = (j+1) + "/" + loops + " [" + (t4-t1)+":"+(t4-t3)+"+"+(t3-t2)+"+"+(t2-t1) + "][" + fps + "]";
			vi.setTitle(title);

			if (debug) Logger.benchmark(title+"\n----------------------------------------------------");
			
			ThreadUtils.suspend(sleepTime);
		}
	}
}
