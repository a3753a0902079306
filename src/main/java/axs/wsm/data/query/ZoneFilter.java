package axs.wsm.data.query;

import java.util.Arrays;

/**
 * Filter on zones. Supported typologies: 0 anti-passback, 1 gate, 2 input,
 * 3 security; a {@code null} typology matches any typology.
 */
public class ZoneFilter extends BaseFilter {

	private static final long serialVersionUID = 1L;

	/**
	 * Null means any typology; otherwise every element is in the range 0 to 3.
	 */
	private Byte[] typology;

	private String name;

	private String description;

	private int[] siteId;

	private int[] netDeviceId;

	private int[] synopticId;

	private int filterEnabledPolicy;

	/**
	 * Three-state: null leaves the external criterion unset.
	 */
	private Boolean external = null;

	@Override
	public short getFilterType() {
		return 46;
	}

	public Byte[] getTypology() {
		return typology;
	}

    /**
     * Rejects values outside 0 to 3 and replaces any previous selection with a one-element array.
     */
    public void setTypology(byte t) {
        if (t < 0 || t > 3) {
            throw new IllegalArgumentException("unsupported zone typology: " + t);
        }

        typology = new Byte[] { t };
    }

	/**
	 * A null array throws NullPointerException on length, and a null element throws on unboxing.
	 * Use setTypologyAny to clear the selection. The array is stored as given, so later changes by
	 * the caller are seen here.
	 */
	public void setTypology(Byte[] t) {
		int count = t.length;
		for (int i = 0; i < count; i++) {
			if (t[i] < 0 || t[i] > 3) {
				throw new IllegalArgumentException("unsupported zone typology: " + t[i]);
			}
		}

		// Assigned only after every element passes, so a rejected array leaves the previous
		// typology in place.
		typology = t;
	}

	public void setTypologyAntipassback() {
		typology = new Byte[] { (byte) 0 };
	}

	public void setTypologyGate() {
		typology = new Byte[] { (byte) 1 };
	}

	public void setTypologyInput() {
		typology = new Byte[] { (byte) 2 };
	}

	public void setTypologySecurity() {
		typology = new Byte[] { (byte) 3 };
	}

	/**
	 * Null is the any-typology marker, which Arrays.toString prints as "null".
	 */
	public void setTypologyAny() {
		typology = null;
	}

	@Override
	public String toString() {
		return new StringBuilder(super.toString()).append("[typology=").append(Arrays.toString(typology)).append("]").toString();
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * The arrays are returned and stored without copying, so the caller and the filter share them.
	 */
	public int[] getSiteId() {
		return siteId;
	}

	public void setSiteId(int[] siteId) {
		this.siteId = siteId;
	}

	public int[] getNetDeviceId() {
		return netDeviceId;
	}

	public void setNetDeviceId(int[] netDeviceId) {
		this.netDeviceId = netDeviceId;
	}

	public int[] getSynopticId() {
		return synopticId;
	}

	public void setSynopticId(int[] synopticId) {
		this.synopticId = synopticId;
	}

	public int getFilterEnabledPolicy() {
		return filterEnabledPolicy;
	}

	public void setFilterEnabledPolicy(int filter) {
		filterEnabledPolicy = filter;
	}

	/**
	 * @return {@code null} if filter is not set<br>
	 *         {@code true} if filter for external zones<br>
	 *         {@code false} if filter for not external zones
	 */
	public Boolean getExternal() {
		return external;
	}

	/**
	 * @param isExternal
	 *            {@code null} if filter is not set<br>
	 *            {@code true} if filter for external zones<br>
	 *            {@code false} if filter for not external zones
	 */
	public void setExternal(Boolean isExternal) {
		this.external = isExternal;
	}
}
