/*
 * Holds a bean's key together with its name and description as one immutable value. Equality and
 * hashing cover all three fields, so it can serve as a map key. The static factories return Guava
 * Functions that extract a field from a reference or rebuild it with a changed name, so
 * collections of references can be transformed. Jackson builds instances through the annotated
 * constructor.
 */
package axs.wsm.beans.import_export;

import axs.object.beans.BeanKey;
import axs.util.StringUtils;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Function;
import com.google.common.base.Functions;
import com.google.common.base.Preconditions;

import java.io.Serializable;

/**
 * 
 * Identifies the key of a bean, and its name and description.
 * To be used as a HashMap key, consistent with equals.
 * Immutable.
 *
 */
public final class BeanReference
  implements Serializable
  {
  private static final long serialVersionUID = 7589496217865892739L;
  
  private final BeanKey key;
  
  private final String name;
  
  private final String description;
  
  
  /**
   * Jackson rebuilds references through this constructor by matching the JSON properties "key",
   * "name" and "description"; a null key or name throws NullPointerException.
   */
  @JsonCreator
  public BeanReference(@JsonProperty("key") BeanKey key,
      @JsonProperty("name") String name,
      @JsonProperty("description") String description)
    {
    this.key = Preconditions.checkNotNull(key);
    this.name = Preconditions.checkNotNull(name);
    this.description = StringUtils.check(description);
    }

  public String getName()
    {
    return name;
    }

  public String getDescription()
    {
    return description;
    }
    
  public BeanKey getKey()
    {
    return key;
    }
  
  /**
   * Only the name changes: prefix "Copy " on name "Door" gives "Copy Door" with the same key and
   * description, and the result is not equal to the original because equals also compares names.
   */
  public BeanReference withPrefix(String prefix)
    {
    return new BeanReference(key, prefix + name, description);
    }
  
  /**
   * When the changer equals Functions.identity(), the identity function is returned, so each
   * reference comes back as the same instance instead of a copy; otherwise every applied reference
   * becomes a new instance whose name has passed through the changer.
   */
  public static Function<BeanReference, BeanReference> changeNameFunction(final Function<String, String> nameChanger)
    {
    if (Functions.identity().equals(nameChanger))
      return Functions.identity();
    
    return new Function<BeanReference, BeanReference>()
    {
    @Override
    public BeanReference apply(BeanReference beanRef)
      {
      return new BeanReference(beanRef.key, nameChanger.apply(beanRef.name),
        beanRef.description);
      }    
    };
    }
  
  
  /**
   * The primitive short type from the key is boxed into a Short, because Function needs an object
   * result.
   */
  public static Function<BeanReference, Short> toTypeFunction()
    {
    return new Function<BeanReference, Short> ()
    {
    @Override
    public Short apply(BeanReference beanRef)
      {
      return beanRef.key.type;
      }    
    };
    }
 

  public static Function<BeanReference, BeanKey> toKeyFunction()
    {
    return new Function<BeanReference, BeanKey> ()
    {
    @Override
    public BeanKey apply(BeanReference beanRef)
      {
      return beanRef.key;
      }    
    };
    }
  
  
  public static Function<BeanReference, String> toNameFunction()
    {
    return new Function<BeanReference, String> ()
    {
    @Override
    public String apply(BeanReference beanRef)
      {
      return beanRef.name;
      }    
    };
    }
  
 
  
  /**
   * Folds the key, name and description together with the prime 31, matching the fields that
   * equals compares, so references that differ only in name or description are separate map keys.
   */
  @Override
  public int hashCode()
    {
    final int prime = 31;
    int result = 1;
    result = prime * result + key.hashCode();
    result = prime * result + name.hashCode();
    result = prime * result + description.hashCode();
    return result;
    }

  @Override
  public boolean equals(Object obj)
    {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass())
      return false;
    BeanReference other = (BeanReference) obj;
    if (!key.equals(other.key))
      return false;
    if (!name.equals(other.name))
      return false;
    if (!description.equals(other.description))
      return false;
    return true;
    }

  @Override
  public String toString()
    {
    return "BeanReference [" + key + ", " + name + ", " + description + "]";
    }

  }
