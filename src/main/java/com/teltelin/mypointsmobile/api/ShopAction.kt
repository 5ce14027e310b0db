/*
 * Opens ShopdetailsActivity for the shop id found in the link, taken from an "Id" query parameter
 * or, failing that, from the path.
 */
package com.teltelin.mypointsmobile.api

import android.content.Intent
import android.net.Uri

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.teltelin.mypointsmobile.views.home.ShopdetailsActivity

class ShopAction(val url:String):Action {
    override fun execute(fragmentActivity: FragmentActivity?, fragment: Fragment?) {
        fragmentActivity?.let{
            // A parse failure leaves the id null, so the path fallback is tried next.
            var id:String? = null
            try {
                val uri = Uri.parse(url)
                id = uri.getQueryParameter("Id")
            }
            catch (ex:Exception){

            }

            // The fallback only runs when no "Id" parameter was found and the link contains
            // "/shop/Id=" with that exact case.
            if(id ==null && url.contains("/shop/Id=")){
                val value = StringBuilder()

                // Only the digits right after "/shop/Id=" are taken, e.g. "/shop/Id=42?x=7" gives "42".
                url.substringAfter("/shop/Id=").takeWhile { c -> c.isDigit() }.forEach { char ->
                    if(char.isDigit())
                        value.append(char)
                }

                id = value.toString()
            }

            val intent = Intent(it, ShopdetailsActivity::class.java)

            // With no id found, the details screen starts without the "Id" extra.
            id?.let{shopId->
                intent.putExtra("Id", shopId)
            }
            it.startActivity(intent)
        }
    }
}
