package axs.util;

/**
 * Payload of a visit: a document (a file such as a PDF or a photo) with the role it has for the
 * visit. It is held as a role byte followed by the document in the
 * {@link ExtDbTypeUtils} record form.
 */
public class VisitDocument extends ExternalizableDbType {
	static final long serialVersionUID = 1L;

	private byte role;
	private ExtDbType content;

	public VisitDocument() {
		this((byte) 0, null);
	}

	public VisitDocument(byte role, ExtDbType content) {
		this.role = role;
		this.content = content;
	}

	private byte[] contentBytes() {
		return ExtDbTypeUtils.toByteArray(content == null ? null : new ExtDbType[] { content });
	}

	public int getSize() {
		// The content is encoded here only to learn its length, so this must match what copyTo
		// writes.
		return 1 + 4 + contentBytes().length;
	}

	public byte getUID() {
		return TYPE_VISIT_DOCUMENT;
	}

	public void copyTo(ByteStore store) {
		final byte[] b = contentBytes();
		store.putByte(role);
		// The length prefix lets set read exactly the content bytes.
		store.putInt(b.length);
		store.write(b);
	}

	public void set(ByteStore store) {
		role = store.getByte();
		final int len = store.getInt();
		// The length is checked before the array is allocated.
		ExtDbTypeUtils.checkSize(len);
		final byte[] b = new byte[len];
		store.read(b);
		final ExtDbType[] types = ExtDbTypeUtils.fromByteArray(b);
		// An empty record list restores a null content, matching how a null content is written.
		content = types.length > 0 ? types[0] : null;
	}

	public byte getRole() {
		return role;
	}

	public ExtDbType getContent() {
		return content;
	}

	public Object clone() {
		// The content is cloned so the copy does not share it.
		return new VisitDocument(role, content == null ? null : (ExtDbType) content.clone());
	}

	public String toString() {
		return TextUtils.getName(this) + "[role=" + role + ",content=" + content + "]";
	}
}
