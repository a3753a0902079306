/*
 * Guava predicates and a function over BeanKey that ImportBeanDataUpdater uses on imported keys:
 * filtering by exact type, identifier type or IOX type, and expanding a key into its children from
 * a multimap. The class has only static factories and cannot be instantiated.
 */
package axs.wsm.beans.import_export;

import axs.object.beans.BaseBeanMetaData;
import axs.object.beans.BeanKey;
import axs.wsm.beans.BeanUtils;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.Multimap;

import java.util.Collection;

class ImportBeanKey {

	private ImportBeanKey() { }


	/**
	 * Matches keys whose type equals beanType exactly.
	 */
	static Predicate<BeanKey> ofType(final short beanType) {
		return new Predicate<BeanKey>() {
			@Override
			public boolean apply(final BeanKey key) {
				return (key.type == beanType);
			}
		};
	}

	static Predicate<BeanKey> identifiers() {
		return new Predicate<BeanKey>() {
			@Override
			public boolean apply(final BeanKey key) {
				return BeanUtils.isIdentifier(key.type);
			}
		};
	}

	static Predicate<BeanKey> IOX() {
		return new Predicate<BeanKey>() {
			@Override
			public boolean apply(final BeanKey key) {
				return BaseBeanMetaData.isIOX(key.type);
			}
		};
	}


	/**
	 * Multimap.get gives an empty collection for a key with no children, so transformAndConcat
	 * adds nothing for leaf keys.
	 */
	static <V> Function<BeanKey, Collection<V>> forMultimap(final Multimap<? super BeanKey, V> multimap) {
		return new Function<BeanKey, Collection<V>>() {
			@Override
			public Collection<V> apply(final BeanKey key) {
				return multimap.get(key);
			}
		};
	}

}
