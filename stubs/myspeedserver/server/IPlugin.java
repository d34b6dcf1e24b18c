// Stand-in for the host server's plug-in base class: just the members the stand-in host calls.
package myspeedserver.server;

/**
 * Base class of a plug-in that the host server loads by class name.
 */
public abstract class IPlugin
{
  public abstract String getName ();

  public abstract String getDisplayName ();

  public abstract DatabaseField[] getDatabaseFields ();

  public abstract short getDatabaseMask ();

  public abstract String[][] getDatabaseResultSubstitutions (DetailFile detailFile, boolean ajax);

  public abstract boolean startServer ();

  public abstract boolean stopServer ();

  protected abstract boolean startup ();

  protected abstract boolean shutdown ();
}
