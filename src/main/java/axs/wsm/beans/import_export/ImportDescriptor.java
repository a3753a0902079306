/*
 * Guava predicates and a function over local Descriptor objects, the descriptor counterparts of
 * the BeanKey filters, used when walking children read from the local store. The class has only
 * static factories and cannot be instantiated.
 */
package axs.wsm.beans.import_export;

import axs.object.beans.BaseBeanMetaData;
import axs.wsm.beans.BeanUtils;
import axs.wsm.descriptor.Descriptor;

import com.google.common.base.Function;
import com.google.common.base.Predicate;

class ImportDescriptor {

	private ImportDescriptor() { }


	/**
	 * Maps a descriptor to its name.
	 */
	static Function<Descriptor, String> toName() {
		return new Function<Descriptor, String>() {
			@Override
			public String apply(final Descriptor descriptor) {
				return descriptor.getName();
			}
		};
	}


	/**
	 * Matches descriptors whose type equals beanType exactly.
	 */
	static Predicate<Descriptor> ofType(final short beanType) {
		return new Predicate<Descriptor>() {
			@Override
			public boolean apply(final Descriptor descriptor) {
				return descriptor.getType() == beanType;
			}
		};
	}

	static Predicate<Descriptor> identifiers() {
		return new Predicate<Descriptor>() {
			@Override
			public boolean apply(final Descriptor descriptor) {
				return BeanUtils.isIdentifier(descriptor.getType());
			}
		};
	}

	static Predicate<Descriptor> IOX() {
		return new Predicate<Descriptor>() {
			@Override
			public boolean apply(final Descriptor descriptor) {
				return BaseBeanMetaData.isIOX(descriptor.getType());
			}
		};
	}

}
