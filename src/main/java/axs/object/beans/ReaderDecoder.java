package axs.object.beans;

/**
 * How a reader decodes the codes it reads (ReaderBean decode type): the tags of the decode types,
 * indexed by type.
 */
public class ReaderDecoder
{
	/**
	 * A decode type is the index of its tag, so append only.
	 */
	public static final String[] tags = {
		"TMC14",
		"UNIQUE",
		"BARCODE",
		"DATING",
		"CRONOS",
		"BY_GROUPS",
		"EM4102_4BYTES",
		"CROSS_POINT",
		"ZUCCHETTI",
		"DATING_4NIBBLE",
	};
}
