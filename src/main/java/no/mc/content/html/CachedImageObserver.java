/*
 * Declares an image observer that also tracks a count, an image, statuses and a browser, and
 * supports stop checks and cleanup.
 */
package no.mc.content.html;

import com.cyremex.services.IBrowser;

import java.awt.image.ImageObserver;

public interface CachedImageObserver extends ImageObserver {
	int getCount();

	void setCount(int count);

	void setImage(ImageObject image);

	boolean imageSet();

	void setStatus(int status);

	int getStatus();

	int getDomStatus();

	IBrowser getBrowser();

	boolean isStopped();

	void cleanUp();

}
