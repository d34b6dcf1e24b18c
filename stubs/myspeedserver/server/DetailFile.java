// Stand-in for the host server's DetailFile type: a stored record's detail keys and values.
package myspeedserver.server;

import java.util.Properties;

/**
 * One stored record's detail keys and values, loaded from properties text.
 */
public class DetailFile extends Properties
{
  public String getKey (String key)
  {
    return getProperty(key);
  }
}
