// Stand-in for the host server's DatabaseField type: keeps what the stand-in host reads.
package myspeedserver.server;

/**
 * One database field a plug-in stores its records in.
 */
public class DatabaseField
{
  private final String m_name;
  private final String m_displayName;

  public DatabaseField (IPlugin plugin, String name, String displayName, String description, String defaultValue, short type, int i1, int i2, boolean b, int i3)
  {
    m_name = name;
    m_displayName = displayName;
  }

  public String getName ()
  {
    return m_name;
  }

  public String getDisplayName ()
  {
    return m_displayName;
  }
}
