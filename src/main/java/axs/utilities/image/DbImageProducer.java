package axs.utilities.image;

import axs.db.Image;
import axs.db.store.Database;
import axs.util.properties.BaseSettings;
import axs.utilities.images.GenericImageProducer;

import java.awt.Toolkit;

/**
 * The logo of the idle screen taken from the image table of the database: the image whose id is
 * the setting "Xpoint.job.temporary.totem.logo.image" (none when 0).
 */
public class DbImageProducer extends GenericImageProducer {

	@Override
	protected java.awt.Image innerGetImageFromSource() throws Exception {
		final int id = BaseSettings.xpoint().get("Xpoint.job.temporary.totem.logo.image", 0);
		// 0 means no logo is set, and the database is not read.
		if (id == 0)
			return null;
		final Image record = (Image) Database.get().image().get(Integer.valueOf(id));
		// A missing record, or one without data, gives no image rather than an error.
		if (record == null || record.getBlob() == null)
			return null;
		return Toolkit.getDefaultToolkit().createImage(record.getBlob());
	}
}
