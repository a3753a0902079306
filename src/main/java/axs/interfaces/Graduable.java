package axs.interfaces;

/**
 * An object that can be placed in order: metric is negative when this object comes before the
 * other, zero when they are level and positive when it comes after.
 */
public interface Graduable {
	int metric(Object other);
}
