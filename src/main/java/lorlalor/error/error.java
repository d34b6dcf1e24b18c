/*
 * Declares a plugin for storing and viewing error records: five text or numeric columns registered
 * under database mask 8, and an HTML table renderer for a stored record's detail entries. The
 * server-side hooks do no work, the lifecycle methods report success, and the config and applet
 * methods return null or empty values.
 */
package lorlalor.error;

import java.util.Enumeration;
import java.util.Vector;

import myspeedserver.server.AppletConfigField;
import myspeedserver.server.DatabaseField;
import myspeedserver.server.DetailFile;
import myspeedserver.server.HttpResponse;
import myspeedserver.server.IPlugin;
import myspeedserver.server.KeyValueLine;
import myspeedserver.server.MySpeedClient;
import myspeedserver.server.Util;

/**
 * Description:
 *
 * This plugin provides a method of storing/viewing errors in the
 * database/user interface of MySpeedServer.
 */

public class error extends IPlugin
{
  /**
   * Returned by getDatabaseMask as this plugin's database mask.
   */
  public static final short DB_ERROR = 8;

  private final DatabaseField      m_fieldSource = new DatabaseField(this, "source", "Error source", "The process that contained the error e.g. RTA, Server etc.", "", (short) 3, 20, 25, false, 0);
  private final DatabaseField      m_fieldType = new DatabaseField(this, "type", "Error type", "The error type e.g. Error with plugin", "", (short) 3, 20, 25, false, 0);
  private final DatabaseField      m_fieldIdGeneral = new DatabaseField(this, "id", "Error id", "The id for this error e.g. for plugin errors this will be the plugin name", "", (short) 3, 20, 25, false, 0);
  /**
   * This column is built with a short argument of 2 where the other four use 3.
   */
  private final DatabaseField      m_fieldIdSpecific = new DatabaseField(this, "code", "Id error code", "An id specific error number", "", (short) 2, 20, 25, false, 0);
  private final DatabaseField      m_fieldDescription = new DatabaseField(this, "desc", "Error description", "A short description of the error", "", (short) 3, 20, 25, false, 0);
  /**
   * getDatabaseFields returns this same array, so the column order here is the order the server
   * receives.
   */
  private final DatabaseField[]    m_fields = { m_fieldSource, m_fieldType, m_fieldIdGeneral, m_fieldIdSpecific, m_fieldDescription};

  public error ()
  {
  }

  public String getName ()
  {
    return "error";
  }

  public AppletConfigField[] getAppletConfigFields ()
  {
    return null;
  }


  public String getDisplayName ()
  {
    return "Errors";
  }

  public String getAgentTestFriendlyName ()
  {
    return "Error Reporting";
  }

  public DatabaseField[] getDatabaseFields ()
  {
    return m_fields;
  }

  public HttpResponse getHttpResponse (MySpeedClient client, String str, KeyValueLine kvl, Vector v, Vector v0)
  {
    return null;
  }

  public short getDatabaseMask ()
  {
    return DB_ERROR;
  }

  public int getBuildNumber ()
  {
    return 1;
  }

  /**
   * Walks every key of the detail file except d, env and console, and writes one two-column row
   * per key. For example, the key msg with value "a<b\nc " becomes a row with a bold msg cell and
   * a cell holding a&lt;b<br>c.
   */
  public String[][] getDatabaseResultSubstitutions (DetailFile detailFile, boolean ajax)
  {
    StringBuffer sb = new StringBuffer();
    sb.append("<table>");
    Enumeration enu = detailFile.keys();

    while (enu.hasMoreElements())
    {
      String key = (String)enu.nextElement();
      if ("d".equals(key))
        continue;
      if ("env".equals(key))
        continue;
      if ("console".equals(key))
        continue;
      // Escaping must come before the newline replacement; the other order would turn the inserted
      // <br> into the visible text &lt;br&gt;. Surrounding whitespace is trimmed first, so
      // trailing newlines add no extra breaks.
      String data = Util.replace(escapeHtml(detailFile.getKey(key).trim()), "\n", "<br>");
      // The key is escaped as well, because it goes into the markup the same way the value does.
      sb.append("<tr><td valign=\"top\"><b>"+escapeHtml(key)+"</b></td><td>"+data+"</td></tr>");
    }
    sb.append("</table>");

    // The first row holds the placeholder name DETAIL and the second row holds its HTML
    // replacement.
    return new String[][] { { "DETAIL" }, { sb.toString() } };
  }

  /**
   * Replaces the five HTML-significant characters with entities and copies every other character
   * unchanged. For example, a<b&"c" becomes a&lt;b&amp;&quot;c&quot;. The buffer starts at the
   * input length and grows when entities make the output longer.
   */
  private static String escapeHtml (String s)
  {
    StringBuffer out = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      switch (c)
      {
        case '<': out.append("&lt;"); break;
        case '>': out.append("&gt;"); break;
        case '&': out.append("&amp;"); break;
        case '"': out.append("&quot;"); break;
        case '\'': out.append("&#39;"); break;
        default: out.append(c);
      }
    }
    return out.toString();
  }

  public String getShortDisplayName ()
  {
    // The short name is the same as the display name, Errors.
    return getDisplayName();
  }

  public String getDescription ()
  {
    return "";
  }

  public int getMinRequiredServerVersion ()
  {
    return -1;
  }

  public String[][] getServerConfig ()
  {
    return null;
  }

  public void setServerConfig (KeyValueLine config)
  {
  }

  public Object[][] getMSSOptions ()
  {
    return null;
  }

  public String[] getAppletTabs ()
  {
    return null;
  }

  public String[] getAppletTests ()
  {
    return null;
  }

  /**
   * Startup and shutdown do no work and report success, as do startServer and stopServer below.
   */
  protected boolean startup ()
  {
    return true;
  }

  protected boolean shutdown ()
  {
    return true;
  }

  public boolean startServer ()
  {
    return true;
  }

  public boolean stopServer ()
  {
    return true;
  }

  public void reconfigureServer ()
  {
  }

  public boolean isPNumberRequired ()
  {
    return false;
  }

  /**
   * Returns false, which fits getAppletTests and getAppletTabs both returning null.
   */
  public boolean isAppletTestable ()
  {
    return false;
  }
}
