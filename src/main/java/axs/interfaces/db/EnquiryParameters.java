/*
 * Holds an immutable enquiry description and resolves predefined ids against the shared params
 * table. getParam turns an id into a slot by its offset from -100 and keeps that slot only when
 * the stored entry has the same id. toString, isPredefined and isRemote all go through it.
 */
package axs.interfaces.db;

import axs.interfaces.Identifiable;

public class EnquiryParameters implements EnquiryConstants, Identifiable {

	private final int id;

	private final boolean remote;

	private final String name;

	private final String tag;

	private final String resource;

	private final boolean isX1Exclusive;

	public EnquiryParameters(int id, boolean remote, String name,
			String resource, boolean isX1Exclusive) {
		this.id = id;
		this.remote = remote;
		this.name = name;
		// The tag swaps each space for an underscore, so "Daily Report" becomes "Daily_Report"; a
		// null name throws NullPointerException here.
		this.tag = this.name.replaceAll(" ", "_");
		this.resource = resource;
		this.isX1Exclusive = isX1Exclusive;
	}

	@Override
	public int getId() {
		return id;
	}

	public boolean isRemote() {
		return remote;
	}

	public boolean isLocal() {
		return !isRemote();
	}

	public String getName() {
		return name;
	}

	public String getTag() {
		return tag;
	}

	public String getResource() {
		return resource;
	}

	public boolean isX1Exclusive() {
		return isX1Exclusive;
	}

	public static String toString(int id) {
		EnquiryParameters param = getParam(id);
		// Unknown ids print as the bare number, and known ones print as name[id].
		return param == null ? Integer.toString(id) : param.getName() + "["
				+ Integer.toString(id) + "]";
	}

	public static EnquiryParameters getParam(int id) {
		// predefined ids start at -100
		int index = id - (-100);
		// Example: id -98 gives index 2 and returns params[2] only if its id is -98; ids below
		// -100 or beyond the end of the table give null.
		return index < 0 || index >= params.length || params[index].getId() != id ? null
				: params[index];
	}

	public static boolean isPredefined(int id) {
		return getParam(id) != null;
	}

	public static boolean isRemote(int id) {
		// The id must be predefined; otherwise getParam returns null and this call throws
		// NullPointerException.
		return getParam(id).isRemote();
	}

}
