package axs.util.logger;

/**
 * A logger category: its id, the short tag printed on each line and the name of its log4j
 * logger.
 */
public final class LoggerTag {

	private final int id;
	private final String tag;
	private final String name;

	public LoggerTag(int id, String tag, String name) {
		this.id = id;
		this.tag = tag;
		this.name = name;
	}

	public int getId() {
		return id;
	}

	public String getTag() {
		return tag;
	}

	public String getName() {
		return name;
	}

	/**
	 * For example, id 3, tag "NET" and name "net" give "3:NET(net)".
	 */
	public String toString() {
		return id + ":" + tag + "(" + name + ")";
	}
}
