/*
 * Holds company query criteria: exact or partial name, pIVA, description, denomination, an
 * all-companies flag and an external-company value, plus search parameters paired with parameter
 * types. The type setters check each code against the NAME to DENOMINATION range and put NAME in
 * place of any code outside it. toString prints only the criteria that are set.
 */
package axs.wsm.data.query;

import com.google.common.base.Joiner;
import com.google.common.collect.Maps;

import java.util.Map;

public class CompanyFilter extends OrganizationalUnitFilter
{
  static final long serialVersionUID = 9170772980215154250L;

  private String name;
  private String nameLike;
  private String pIVA;
  private boolean allCompanies = false;
  private int externalCompany;
  private String description;
  private String denomination;

  /**
   * Starts at NAME (1), the same value setParameterType falls back to.
   */
  private byte parameterType = 1;
  private byte[] parameterTypes;

  private String[] parameter;

  public static final byte NAME = 1;
  public static final byte DESCRIPTION = 2;
  public static final byte VAT = 3;
  public static final byte DENOMINATION = 4;

  /**
   * These bounds are what isValidType reads; a new code after DENOMINATION must move MAX_TYPE to
   * be accepted.
   */
  public static final byte MIN_TYPE = NAME;
  public static final byte MAX_TYPE = DENOMINATION;

  public CompanyFilter()
  {}

  @Override
  public short getBeanType()
  {
    return 11;
  }

  public final String getPIVA()
  {
    return pIVA;
  }

  public final void setPIVA(String pIVA)
  {
    this.pIVA = pIVA;
  }

  @Override
  public short getFilterType()
  {
    return 7;
  }

  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public void setNameLike(String nameLike)
  {
    this.nameLike = nameLike;
  }

  public String getNameLike()
  {
    return nameLike;
  }

  public void setAllCompanies(boolean allCompanies)
  {
    this.allCompanies = allCompanies;
  }

  public boolean isAllCompanies()
  {
    return allCompanies;
  }

  public void setExternalCompany(int externalCompany)
  {
    this.externalCompany = externalCompany;
  }

  public int getExternalCompany()
  {
    return externalCompany;
  }

  public final String getDescription()
  {
    return description;
  }

  public final void setDescription(String description)
  {
    this.description = description;
  }

  public final String getDenomination()
  {
    return denomination;
  }

  public final void setDenomination(String denomination)
  {
    this.denomination = denomination;
  }

  public void setParameterType(byte type)
  {
    // E.g. setParameterType((byte) 0) or (byte) 5 stores NAME, while (byte) 3 stores VAT.
    parameterType = isValidType(type) ? type : NAME;
  }

  public static boolean isValidType(byte type)
  {
    return (type >= MIN_TYPE && type <= MAX_TYPE);
  }

  public void setParameterTypes(byte[] types)
  {
    // Copies into a new array and replaces each invalid entry, e.g. {2, 9, 3} becomes {2, 1, 3}; a
    // null array throws NullPointerException at types.length.
    parameterTypes = new byte[types.length];
    for (int i = 0; i < types.length; i++)
      parameterTypes[i] = isValidType(types[i]) ? types[i] : NAME;
  }

  public String[] getParameter()
  {
    return parameter;
  }

  public byte getParameterType()
  {
    return parameterType;
  }

  public final byte[] getParameterTypes()
  {
    return parameterTypes;
  }

  /**
   * Keeps the caller's array itself, unlike setParameterTypes, which copies.
   */
  public final void setParameter(String[] parameter)
  {
    this.parameter = parameter;
  }

  @Override
  public String toString()
  {
    // The insertion-ordered map keeps tokens in the order added, so with allCompanies true and
    // name "X" the result is the parent text plus "[allCompanies=true,name=X]".
    Map<String, String> tokens = Maps.newLinkedHashMap();
    if (isAllCompanies())
      tokens.put("allCompanies", "true");
    // Zero counts as unset and is not printed.
    if (getExternalCompany() != 0)
      tokens.put("externalCompany", Integer.toString(getExternalCompany()));
    if (getName() != null)
      tokens.put("name", getName());
    if (getNameLike() != null)
      tokens.put("nameLike", getNameLike());
    if (getPIVA() != null)
      tokens.put("pIVA", getPIVA());
    if (getDescription() != null)
      tokens.put("description", getDescription());
    if (getDenomination() != null)
      tokens.put("denomination", getDenomination());
    // With no tokens the parent text is returned without brackets.
    if (tokens.isEmpty()) {
      return super.toString();
    } else {
      StringBuilder builder = new StringBuilder(super.toString());
      builder.append('[');
      Joiner.on(',').withKeyValueSeparator("=").appendTo(builder, tokens);
      builder.append(']');
      return builder.toString();
    }
  }
}
