/*
 * Opens a row's link. A link with a scheme goes to an external viewer through the redirect URL,
 * which carries the stored token. Any other link opens in WebContentActivity with its title.
 */
package com.teltelin.mypointsmobile.api

import android.content.Intent
import android.net.Uri

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.teltelin.mypointsmobile.config.URLConstants
import com.teltelin.mypointsmobile.views.home.WebContentActivity

class DefaultAction(val url:String,val title:String,val token:String):Action {
    override fun execute(fragmentActivity: FragmentActivity?, fragment: Fragment?) {
        // Nothing happens without a host activity.
        fragmentActivity?.let {

            if (Uri.parse(url).isAbsolute) {

                val launchBrowser = Intent(Intent.ACTION_VIEW)
                launchBrowser.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // The target is encoded after "&url=", so any query it has stays part of the
                // target.
                val url = URLConstants.RE_DIRECT_BROWSER_URL + token + "&url=" + Uri.encode(url)
                launchBrowser.data = Uri.parse(url)
                it.startActivity(launchBrowser)
            } else {
                val intent = Intent(it, WebContentActivity::class.java)
                intent.putExtra("type", "100")
                intent.putExtra("url", url)
                intent.putExtra("title", title)
                it.startActivity(intent)
            }

        }
    }
}
