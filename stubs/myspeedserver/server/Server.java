// Stand-in for the host server: a plain host that loads one plug-in by class name and runs it.
package myspeedserver.server;

/**
 * Plain stand-in host. Loads the plug-in named by args[0], starts it, prints its database fields
 * and the substitutions it makes for the record read from standard input, then stops it.
 */
public class Server
{
  public static void main (String[] args) throws Exception
  {
    IPlugin plugin = (IPlugin)Class.forName(args[0]).getDeclaredConstructor().newInstance();
    plugin.startup();
    plugin.startServer();
    System.out.println(plugin.getName() + ": " + plugin.getDisplayName() + ", database mask " + plugin.getDatabaseMask());
    for (DatabaseField field : plugin.getDatabaseFields())
      System.out.println("  " + field.getName() + ": " + field.getDisplayName());
    DetailFile detailFile = new DetailFile();
    detailFile.load(System.in);
    String[][] substitutions = plugin.getDatabaseResultSubstitutions(detailFile, false);
    for (int i = 0; i < substitutions[0].length; i++)
      System.out.println(substitutions[0][i] + "=" + substitutions[1][i]);
    plugin.stopServer();
    plugin.shutdown();
  }
}
