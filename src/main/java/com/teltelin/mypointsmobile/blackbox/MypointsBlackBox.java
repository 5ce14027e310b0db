package com.teltelin.mypointsmobile.blackbox;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.iovation.mobile.android.FraudForceConfiguration;
import com.iovation.mobile.android.FraudForceManager;

/**
 * This class fetches information for the current device from the Iovation BlackBox SDK
 */
public abstract class MypointsBlackBox {
    private static final String TAG = MypointsBlackBox.class.getCanonicalName();

    private Context mContext;

    public MypointsBlackBox(Context context) {
        mContext = context;
    }

    /**
     * Implement this method to receive the string that represents the BlackBox details for the current device
     *
     * @param blackbox The fingerprint
     */
    public abstract void onDataGathered(String blackbox);

    /**
     * Analyzes the local device and generates the iovation BlackBox that represents it
     */
    public void analyze() {
        // An AsyncTask can run only once, so every call creates a new task. Overlapping calls run
        // independently, and each one calls onDataGathered.
        new BlackBoxTask().execute();
    }

    /**
     * AysncTask that executes the blcack box
     */
    public class BlackBoxTask extends AsyncTask<Void, Void, String> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();

            // Runs on the calling thread before doInBackground, so the manager is initialised
            // before getBlackBox is called.
            FraudForceConfiguration options = new FraudForceConfiguration.Builder()
                    .subscriberKey("YOUR_IOVATION_SUBSCRIBER_KEY")
                    .enableNetworkCalls(true)
                    .build();
            FraudForceManager.getInstance().initialize(options, getContext());
        }

        @Override
        public String doInBackground(Void... params) {
            // Runs off the main thread. Its result is handed to onPostExecute, which runs on the
            // main thread.
            return FraudForceManager.getInstance().getBlackbox(getContext());
        }

        @Override
        public void onPostExecute(String blackbox) {
            Log.i(MypointsBlackBox.this.getTag(), "Iovation Blackbox Results - \n" + blackbox);
            // Called on the main thread, so implementations may update the UI directly.
            onDataGathered(blackbox);
        }
    }

    private Context getContext() {
        return mContext;
    }

    private static String getTag() {
        return TAG;
    }

}
