package axs.xpoint4.model.item;

import axs.xpoint4.resources.XpointResources;

import com.google.common.base.Function;
import com.google.common.collect.Ordering;

import java.text.Collator;

/**
 * Localized {@link Ordering} that compares two {@link ItemModel items} by
 * their label, using the {@link Collator} facility.
 *
 */
public class LabelOrdering {

  public static Ordering<ItemModel> localizedInstance(
      final XpointResources resources) {
    // SECONDARY strength ignores case differences but keeps accents, and canonical decomposition
    // lets composed and decomposed accented letters compare equal.
    final Collator instance = Collator.getInstance(resources.locale());
    instance.setStrength(Collator.SECONDARY);
    instance.setDecomposition(Collator.CANONICAL_DECOMPOSITION);
    return Ordering.from(instance).onResultOf(new Function<ItemModel, String>(){

        @Override
        public String apply(final ItemModel input) {
            // A null label is passed straight to the collator, which is expected to fail on it.
            return input.getLabel();
        }
        
    });
  }

}
