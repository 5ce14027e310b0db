/* Stand-in for the Tapjoy SDK's content screen (see Tapjoy.java): a plain screen naming the
 * placement and the user it was opened for. */
package com.tapjoy;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class TJAdUnitActivity extends Activity {
    static final String EXTRA_PLACEMENT = "tapjoy_placement", EXTRA_USER = "tapjoy_user";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("Tapjoy " + getIntent().getStringExtra(EXTRA_PLACEMENT) + " for user " + getIntent().getStringExtra(EXTRA_USER));
        setContentView(text);
    }
}
