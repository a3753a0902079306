package axs.db.types.xpoint;

import axs.util.ByteStore;

import java.io.Serializable;

/**
 * Display settings of a graphic configuration, stored as a block of size() bytes; the typology
 * decides the class.
 */
public abstract class GraphicSettings implements Serializable, Cloneable {

	static final long serialVersionUID = -6020716637962658807L;

	/**
	 * Fixed by each subclass constructor and never changed.
	 */
	private final XPointTypology typology;

	protected GraphicSettings(XPointTypology typology) {
		this.typology = typology;
	}

	/** The settings of the given typology with their defaults; null for UNDEFINED. */
	public static GraphicSettings forTypology(XPointTypology typology) {
		if (typology == XPointTypology.TOUCH) return new XPointTouchGraphicSettings();
		if (typology == XPointTypology.CLASSIC) return new XPointStandardConfig();
		// Callers must handle null, as for an unknown stored index.
		return null;
	}

	public XPointTypology getTypology() {
		return typology;
	}

	/**
	 * Must write exactly size() bytes, in the order unmarshal reads them.
	 */
	protected abstract void marshal(ByteStore byteStore);

	protected abstract void unmarshal(ByteStore byteStore);

	protected abstract int size();

	/**
	 * Final so every subclass stores through marshal and unmarshal only.
	 */
	public final void copyTo(ByteStore byteStore) {
		marshal(byteStore);
	}

	public final void set(ByteStore byteStore) {
		unmarshal(byteStore);
	}

	/**
	 * Subclasses give the size through size().
	 */
	public final int getSize() {
		return size();
	}

	public GraphicSettings clone() {
		try {
			return (GraphicSettings) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}
}
