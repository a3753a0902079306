/*
 * Allows one running instance by atomically creating a lock file, named lock unless a non-empty
 * name is given, resolved against the working directory. If the file already exists or cannot be
 * created, the constructor prints a message and ends the JVM with status -1; otherwise the file is
 * deleted on normal JVM exit.
 */
package axs.util.file;

import axs.util.TextUtils;

import java.io.File;

/**
 * This class lock the application; only one instance is allowed.
 */
public class LockFile {
    private String name = "lock";
    private File locker;

    public LockFile() {
	this(null);
    }

    public LockFile(String name) {
	super();
	try {
	    setName(name);
	    locker = new File(getName());
	    if (!locker.createNewFile()) { throw new Exception("LOCK FILE ALREADY EXISTS!"); }
	    locker.deleteOnExit();
	    System.out.println(this);
	}
	catch (Throwable t) {
	    System.out.println("UNABLE TO SET LOCK FILE: " + t);
	    System.exit(-1);
	}
    }

    public String toString() {
	final StringBuffer buffer = new StringBuffer();
	buffer.append(TextUtils.getName(this));
	buffer.append("[");
	buffer.append("name=" + getName());
	buffer.append(",");
	buffer.append("file=" + getFile());
	buffer.append("]");
	return buffer.toString();
    }

    public String getName() {
        return name;
    }

    private void setName(String name) {
	if (name != null && name.length() > 0) this.name = name;
    }

    private File getFile() {
        return locker;
    }
}
