// Stand-in for the host server's KeyValueLine type: only named in the plug-in's signatures.
package myspeedserver.server;

/**
 * Stand-in for the host server's KeyValueLine.
 */
public class KeyValueLine
{
}
