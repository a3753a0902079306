/*
 * Token source that can be rewound with reset and read through hasMoreTokens and nextToken.
 */
package axs.field.bridge.tmc.configuration;

public interface ITraxTextFile
{

  void reset();

  boolean hasMoreTokens();

  String nextToken();

}
