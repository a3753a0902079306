/*
 * Carries a biometric template bean as a fixed-size field: copyTo writes the bean's marshalled
 * bytes, set reads that many bytes back into a new bean, and clone rebuilds a copy through that
 * same byte form.
 */
package axs.util;

import axs.object.beans.BiometricTemplateBean;

/**
 * Payload that carries a whole biometric template (as enrolled on a terminal), in the bean's own
 * byte form.
 */
public class BioBeanEnvelope extends ExternalizableDbType {
	static final long serialVersionUID = 1L;

	private BiometricTemplateBean bean;
	/**
	 * Byte length of the field, fixed at construction; both copyTo and set use exactly this many
	 * bytes.
	 */
	private int size;

	public BioBeanEnvelope() {
		this(0);
	}

	public BioBeanEnvelope(int size) {
		this.size = size;
	}

	public static BioBeanEnvelope get(BiometricTemplateBean bean) {
		// The bean's own size becomes the field length used later by copyTo and set.
		final BioBeanEnvelope e = new BioBeanEnvelope(bean.getBeanSize());
		e.bean = bean;
		return e;
	}

	public int getSize() {
		return size;
	}

	public byte getUID() {
		return TYPE_BIOMETRIC_TEMPLATE_BEAN;
	}

	public void copyTo(ByteStore store) {
		if (bean != null) {
			final ByteStore bs = new ByteStore(size);
			bean.marshal(bs);
			store.write(bs.array());
		} else {
			store.move(size);
		}
	}

	public void set(ByteStore store) {
		final byte[] b = new byte[size];
		store.read(b);
		// A new bean is built on each set, so the previous one is replaced rather than
		// overwritten.
		final BiometricTemplateBean t = new BiometricTemplateBean();
		t.unmarshal(new ByteStore(b));
		bean = t;
	}

	public BiometricTemplateBean getBean() {
		return bean;
	}

	public Object clone() {
		final BioBeanEnvelope e = new BioBeanEnvelope(size);
		e.set(getByteStore());
		return e;
	}

	public String toString() {
		return TextUtils.getName(this) + "[" + bean + "]";
	}
}
