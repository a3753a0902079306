/*
 * Defines consecutive int codes grouped by name prefix. Each value is the previous plus one, so
 * inserting a constant shifts every later value.
 */
package no.mc.protocol.http;

public final class Res {

  public static final int START_OF_DOCUMENT  = 0;
  public static final int SITE_FOUND         = START_OF_DOCUMENT + 1;

  public static final int CMT_ConnectionFailed  = START_OF_DOCUMENT + 2;
  public static final int CMT_ConnectionTimeout = START_OF_DOCUMENT + 3;
  public static final int CMT_ReadTimeout       = START_OF_DOCUMENT + 4;
  public static final int CMT_ReaderError       = START_OF_DOCUMENT + 5;
  public static final int CMT_PageStoped        = START_OF_DOCUMENT + 6;
  public static final int CMT_CachingError      = START_OF_DOCUMENT + 7;
  public static final int CMT_CachingErrorMessage= START_OF_DOCUMENT + 8;

  /**
   * Continues after CMT_CachingErrorMessage (8): CONNECTION_FAILED is 9, CONNECTION_TIMEOUT is 10
   * and DEFAULT is 11.
   */
  public static final int CONNECTION_FAILED  = CMT_CachingErrorMessage + 1;
  public static final int CONNECTION_TIMEOUT = CONNECTION_FAILED + 1;
  public static final int DEFAULT            = CONNECTION_TIMEOUT + 1;

  /**
   * Runs from _400 = 12 through _1 = 17.
   */
  public static final int _400               = DEFAULT + 1;
  public static final int _403               = _400    + 1;
  public static final int _407               = _403    + 1;
  public static final int _408               = _407    + 1;
  public static final int _500               = _408    + 1;
  public static final int _1                 = _500    + 1;

  /**
   * Runs from authOK = 18 through authTitle = 23.
   */
  public static final int authOK             = _1        + 1;
  public static final int authCancel         = authOK    + 1;
  public static final int authResource       = authCancel+ 1;
  public static final int authName           = authResource + 1;
  public static final int authPassword       = authName  + 1;
  public static final int authTitle          = authPassword  + 1;

}
