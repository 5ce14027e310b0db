/*
 * Stand-in for the adjoe Playtime SDK (see Adjoe): the offerwall placement, a plain screen naming
 * the user it was opened for.
 */
package io.adjoe.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class AdjoeActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        String user = getIntent().getStringExtra(Adjoe.EXTRA_USER_ID);
        text.setText("adjoe Playtime offerwall" + (user == null ? "" : " for member " + user));
        setContentView(text);
    }
}
