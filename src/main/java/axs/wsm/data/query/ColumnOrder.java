/*
 * Describes a sort order as an immutable chain of levels, each with a column, an optional dotted
 * association path and a direction, linked to the level before through parent. Each instance is
 * built together with its mirror, whose direction is flipped at every level, so reverse is a plain
 * field read. Chains grow with andThen, print from the first level to the last, and are compared
 * and hashed on direction, column, path and parent but not on the mirror.
 */
package axs.wsm.data.query;

import com.google.common.base.Joiner;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Ordine di ordinamento su uno o più attributi dell'entità primaria.
 *
 */
public final class ColumnOrder implements Serializable
{
  private static final long serialVersionUID = 1L;
  private static final String[] EMPTY_ARRAY = new String[0];

  /** Attributo da ordinare. */
  private final String column;

  /**
   * Never null: factories pass EMPTY_ARRAY when there is no path, so getPathLength returns 0
   * instead of failing.
   */
  private final String[] associationPath;

  /**
   * Effettua l'ordinamento in senso crescente.
   */
  private final boolean asc;

  /**
   * Mirror built in the constructor; its own reverse points back here, so a.reverse().reverse() is
   * a.
   */
  private final ColumnOrder reverse;
  private final ColumnOrder parent;

  /**
   * Cached hash; 0 means not yet computed, so a hash that really is 0 is recomputed on each call.
   */
  private int hash;

  private ColumnOrder(String column, String[] associationPath, boolean asc)
  {
    this(column, associationPath, asc, null);
  }

  /**
   * Builds the mirror with the parent's mirror as its parent, so the reverse of "a ASC, b DESC" is
   * "a DESC, b ASC". A null column throws NullPointerException here.
   */
  private ColumnOrder(String column, String[] associationPath, boolean asc,
      ColumnOrder parent)
  {
    super();
    this.column = Preconditions.checkNotNull(column);
    this.associationPath = associationPath;
    this.asc = asc;
    this.parent = parent;

    ColumnOrder preverse = (parent != null ? parent.reverse() : null);
    this.reverse = new ColumnOrder(column, associationPath, !asc, preverse, this);
  }

  /**
   * Called only to make the mirror: it takes the existing reverse link instead of building one,
   * and skips the null check because the column was already checked.
   */
  private ColumnOrder(String column, String[] associationPath, boolean asc,
      ColumnOrder parent, ColumnOrder reverse)
  {
    super();
    this.column = column;
    this.associationPath = associationPath;
    this.asc = asc;
    this.parent = parent;
    this.reverse = reverse;
  }

  public String getColumn()
  {
    return column;
  }

  public boolean isAsc()
  {
    return asc;
  }

  public int getPathLength()
  {
    return associationPath.length;
  }

  /**
   * i must lie in 0 to getPathLength() - 1, otherwise the array access throws.
   */
  public String getPath(int i)
  {
    return associationPath[i];
  }

  public static ColumnOrder asc(String column)
  {
    return new ColumnOrder(column, EMPTY_ARRAY, true);
  }

  public static ColumnOrder asc(String associationPath, String column)
  {
    return new ColumnOrder(column, split(associationPath), true);
  }

  public static ColumnOrder create(String column, boolean asc)
  {
    return new ColumnOrder(column, EMPTY_ARRAY, asc);
  }

  public static ColumnOrder create(String associationPath, String column, boolean asc)
  {
    return new ColumnOrder(column, split(associationPath), asc);
  }

  public ColumnOrder andThen(String column, boolean asc)
  {
    return new ColumnOrder(column, EMPTY_ARRAY, asc, this);
  }

  public ColumnOrder andThen(String associationPath, String column, boolean asc)
  {
    return new ColumnOrder(column, split(associationPath), asc, this);
  }

  public ColumnOrder andThen(ColumnOrder order)
  {
    // Rebuilds the whole chain of order after this one: for a.andThen(b.andThen(c)), order has
    // parent b, so newParent is a.andThen(b) and the result is the chain a, b, c.
    ColumnOrder newParent = order.parent == null ? this : this.andThen(order.parent);
    return new ColumnOrder(order.column, order.associationPath, order.asc, newParent);
  }

  public ColumnOrder reverse()
  {
    return reverse;
  }

  /**
   * Tests only this level's direction, but the mirror flips every level, so toAsc on "a ASC, b
   * DESC" gives "a DESC, b ASC".
   */
  public ColumnOrder toAsc()
  {
    return asc ? this : reverse;
  }

  public ColumnOrder toDesc()
  {
    return asc ? reverse : this;
  }

  public ColumnOrder getParent()
  {
    return parent;
  }

  @Override
  public int hashCode()
  {
    // reverse is left out here and in equals; since the mirror points back, hashing it would
    // recurse without end.
    int result = hash;
    if (result == 0) {
      result = 1;
      result = 31 * result + (asc ? 1231 : 1237);
      result = 31 * result + column.hashCode();
      result = 31 * result + Arrays.hashCode(associationPath);
      result = 31 * result + ((parent == null) ? 0 : parent.hashCode());
      hash = result;
    }
    return result;
  }

  @Override
  public boolean equals(Object obj)
  {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    ColumnOrder other = (ColumnOrder) obj;
    if (asc != other.asc) {
      return false;
    }
    if (!column.equals(other.column)) {
      return false;
    }
    if (!Arrays.equals(associationPath, other.associationPath)) {
      return false;
    }
    if (!Objects.equal(parent, other.parent)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    appendTo(builder);
    return builder.toString();
  }

  private void appendTo(StringBuilder builder)
  {
    if (parent != null) {
      parent.appendTo(builder);
      builder.append(',').append(' ');
    }

    if (associationPath.length > 0) {
      Joiner.on('.').appendTo(builder, associationPath).append('.');
    }

    // Each level ends with a space, so asc("name").andThen("site", false) prints "name ASC , site
    // DESC ".
    builder.append(column).append(' ').append(asc ? "ASC" : "DESC").append(' ');
  }

  private static String[] split(String associationPath)
  {
    // Examples: null gives an empty array, "a" gives {"a"}, "a.b.c" gives {"a", "b", "c"}, and
    // "a..b" keeps an empty middle element.
    if (associationPath == null) {
      return EMPTY_ARRAY;
    }

    int start = 0;
    int stop = associationPath.indexOf('.');
    if (stop < 0) {
      return new String[] { associationPath };
    }

    List<String> list = new ArrayList<>();
    while (stop >= 0) {
      list.add(associationPath.substring(start, stop));
      start = stop + 1;
      stop = associationPath.indexOf('.', start);
    }

    list.add(associationPath.substring(start));
    return list.toArray(new String[list.size()]);
  }
}
