// Stand-in for support-v4's Fragment (the support library is not served here): the framework's Fragment.
package android.support.v4.app;

/**
 * Unlike the library's, this is a framework Fragment.
 */
public class Fragment extends android.app.Fragment {
}
