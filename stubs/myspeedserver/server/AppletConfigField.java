// Stand-in for the host server's AppletConfigField type: only named in the plug-in's signatures.
package myspeedserver.server;

/**
 * Stand-in for the host server's AppletConfigField.
 */
public class AppletConfigField
{
}
