/*
 * Exercises the error plug-in as its host uses it: loaded by class name, taken through its
 * lifecycle, then asked for its database fields, mask and detail substitutions. Each test builds
 * its own instance, so tests share no state and may run in any order.
 */
package lorlalor.error;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import myspeedserver.server.DatabaseField;
import myspeedserver.server.DetailFile;
import myspeedserver.server.IPlugin;

import org.junit.Test;

/**
 * Tests the error plug-in as its host loads and calls it.
 */
public class errorTest
{
  @Test
  public void loadsByNameAndStartsAndStops () throws Exception
  {
    // Loading through the no-argument constructor checks that the host's reflective load works.
    IPlugin plugin = (IPlugin)Class.forName("lorlalor.error.error").getDeclaredConstructor().newInstance();
    assertEquals("error", plugin.getName());
    error e = (error)plugin;
    // Calls follow host order, and each must report success.
    assertTrue(e.startup());
    assertTrue(e.startServer());
    assertTrue(e.stopServer());
    assertTrue(e.shutdown());
  }

  @Test
  public void reportsFieldsInOrderUnderMask8 ()
  {
    error plugin = new error();
    DatabaseField[] fields = plugin.getDatabaseFields();
    String[] names = new String[fields.length];
    for (int i = 0; i < fields.length; i++)
      names[i] = fields[i].getName();
    // assertArrayEquals compares by position, so field order is part of the contract.
    assertArrayEquals(new String[] { "source", "type", "id", "code", "desc" }, names);
    assertEquals(8, plugin.getDatabaseMask());
  }

  @Test
  public void detailTableEscapesTrimsBreaksAndHidesKeys ()
  {
    DetailFile detailFile = new DetailFile();
    // Expected to come out trimmed, HTML-escaped and with the newline turned into <br>.
    detailFile.setProperty("desc", "  a<b & \"c\"\nnext  ");
    // A whitespace-only value must still get a row, with an empty cell.
    detailFile.setProperty("blank", "   ");
    detailFile.setProperty("d", "hidden-d");
    detailFile.setProperty("env", "hidden-env");
    detailFile.setProperty("console", "hidden-console");
    String[][] result = new error().getDatabaseResultSubstitutions(detailFile, false);
    // Row 0 holds substitution names; row 1 holds the matching values.
    assertArrayEquals(new String[] { "DETAIL" }, result[0]);
    String table = result[1][0];
    assertTrue(table.startsWith("<table>") && table.endsWith("</table>"));
    assertTrue(table.contains("<b>desc</b></td><td>a&lt;b &amp; &quot;c&quot;<br>next</td>"));
    assertTrue(table.contains("<b>blank</b></td><td></td>"));
    assertFalse(table.contains("hidden") || table.contains("<b>d</b>") || table.contains("<b>env</b>") || table.contains("<b>console</b>"));
  }
}
