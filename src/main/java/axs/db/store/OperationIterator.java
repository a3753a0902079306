/*
 * Iterator over operations coded by the byte constants, which index OPERATIONS; for example,
 * OP_MODIFY gives "OP-MODIFY".
 */
package axs.db.store;

import java.util.Iterator;

public interface OperationIterator extends Iterator {

	public final byte OP_NONE = 0;

	public final byte OP_CREATE = 1;

	public final byte OP_MODIFY = 2;

	public final byte OP_DELETE = 3;

	public static final String[] OPERATIONS = { "OP-NONE", "OP-CREATE",
			"OP-MODIFY", "OP-DELETE" };

	public boolean hasNext(byte op);
}
