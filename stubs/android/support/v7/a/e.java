// Stand-in for the support library's compat activity (android.support.v7.a.e), which no
// registry serves under this name. The app uses nothing of it beyond android.app.Activity.
package android.support.v7.a;

public class e extends android.app.Activity {
}
