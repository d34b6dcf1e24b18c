// Stand-in for the host server's Util type: the one helper the plug-in calls.
package myspeedserver.server;

/**
 * String helpers of the host server.
 */
public class Util
{
  /**
   * Replaces every occurrence of from in s with to.
   */
  public static String replace (String s, String from, String to)
  {
    return s.replace(from, to);
  }
}
