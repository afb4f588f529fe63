// Stand-in for appcompat-v7's AppCompatActivity (the support library is not served here), built on the framework's Activity.
package android.support.v7.app;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;

public class AppCompatActivity extends Activity {

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public FragmentManager getSupportFragmentManager() {
        // A new wrapper per call, unlike the library.
        return new FragmentManager(getFragmentManager());
    }
}
