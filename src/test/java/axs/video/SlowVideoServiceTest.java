package axs.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import axs.util.SlowVideoUtils;
import axs.util.properties.SystemProperties;
import axs.util.video.ImageGetter;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.BlockingQueue;

import javax.imageio.ImageIO;

import org.junit.Test;

/**
 * The camera frame service, started as its main does against the camera stand-in (whose
 * device is a folder of JPEG files), serves the frames of the camera at the configured size and
 * stops serving them once shut down. A camera image thread with no camera hands on its message
 * images one at a time.
 */
public class SlowVideoServiceTest {

	@Test(timeout = 60000)
	public void servesTheCameraFramesAtTheConfiguredSize() throws Exception {
		final File device = Files.createTempDirectory("camera").toFile();
		for (int i = 0; i < 2; i++) {
			final BufferedImage frame = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
			final Graphics2D g = frame.createGraphics();
			g.setColor(i == 0 ? Color.RED : Color.BLUE);
			g.fillRect(0, 0, 64, 48);
			g.dispose();
			ImageIO.write(frame, "jpeg", new File(device, "frame" + i + ".jpg"));
		}
		final SystemProperties settings = SystemProperties.getInstance();
		settings.put("SlowVideo.device.name", device.getPath());
		settings.put("SlowVideo.window.width", 160);
		settings.put("SlowVideo.window.height", 120);

		final SlowVideoService service = new SlowVideoService();
		service.startup();
		try {
			final byte[] jpeg = SlowVideoUtils.getJpeg();
			assertNotNull("a frame of the camera", jpeg);
			final BufferedImage image = ImageIO.read(new ByteArrayInputStream(jpeg));
			assertEquals(160, image.getWidth());
			assertEquals(120, image.getHeight());
			assertEquals(160, service.getWidth(1));
		} finally {
			service.shutdown();
		}
		assertNull("no frame once shut down", service.getJpegImage(1));
	}

	@Test(timeout = 60000)
	public void aMessageImageThreadWaitsForEachImageToBeTaken() throws Exception {
		class Getter extends ImageGetter {
			Getter() {
				super(64, 48, "No camera");
			}

			BlockingQueue<BufferedImage> images() {
				return queue;
			}
		}
		final Getter getter = new Getter();
		getter.start();
		assertNotNull(getter.images().take());
		Thread.sleep(500);
		assertEquals(1, getter.images().size());
		getter.close();
		getter.join();
	}
}
