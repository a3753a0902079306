package axs.xatlas.types;

/**
 * The geoposition of a site, area, assembly point or device as the server beans carry it: the
 * same value as the database type axs.db.types.Geoposition.
 */
public class Geoposition extends axs.db.types.Geoposition {

	static final long serialVersionUID = 4529185003124510286L;

	@Override
	public Geoposition clone() {
		// Narrows the return type so callers get a Geoposition without casting.
		return (Geoposition) super.clone();
	}
}
