/*
 * Names two termination scopes, SESSION and PERSISTENT, with no further data.
 */
package axs.xpoint4;

enum TerminationScope
{
  SESSION,
  PERSISTENT
}
