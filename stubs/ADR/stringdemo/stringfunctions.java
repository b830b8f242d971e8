// Stand-in for the StringFunctions library, with the member names as its callers spell them: left and mid of a string.
package ADR.stringdemo;

import anywheresoftware.b4a.BA;

public class stringfunctions {
    /** Initializes the module. */
    public String _vvv1(BA ba) { return ""; }

    /** The leftmost n characters. */
    public String _vvv4(String s, long n) { return s.substring(0, (int) Math.min(n, s.length())); }

    /** length characters from the 1-based position start. */
    public String _vvvv1(String s, int start, int length) {
        return s.substring(start - 1, Math.min(s.length(), start - 1 + length));
    }
}
