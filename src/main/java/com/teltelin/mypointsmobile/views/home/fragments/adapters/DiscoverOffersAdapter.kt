/*
 * Shows Offer cards through data binding, each inflated from R.layout.list_item_discover_offer, on
 * top of ItemsAdapter, which gets the same items list. bind fills the header, subheader and
 * payout, routes card taps to onItemSelected, and loads the image with Picasso. Relative image
 * paths are resolved against cdnRoot.
 */
package com.teltelin.mypointsmobile.views.home.fragments.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.teltelin.mypointsmobile.R
import com.teltelin.mypointsmobile.config.URLConstants
import com.teltelin.mypointsmobile.databinding.DiscoverOfferBinding
import com.teltelin.mypointsmobile.pojo.Offer
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class DiscoverOffersAdapter(
        val context: Context,
        override var items: MutableList<Offer> = ArrayList(),
        val onItemSelected: (Offer) -> Unit
) : ItemsAdapter<Offer, DiscoverOffersAdapter.DiscoverOfferViewHolder>(items) {

    /**
     * Rebuilt on each read from the URLConstants root and suffix; when the root does not start
     * with http, https: is put in front.
     */
    val cdnRoot: String
        get() {
            val base = URLConstants.BASE_CDN_ROOT + URLConstants.CDN_ROOT_SUFFIX
            return if (!URLConstants.BASE_CDN_ROOT.startsWith("http"))
                "https:$base"
            else base
        }

    override fun getItemCount() = items.count()

    override fun onBindViewHolder(holder: DiscoverOfferViewHolder, position: Int) =
            holder.bind(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            DiscoverOfferViewHolder(DataBindingUtil.inflate<DiscoverOfferBinding>(LayoutInflater.from(parent.context),
                    R.layout.list_item_discover_offer,
                    parent,
                    false), onItemSelected)

    /**
     * Declared inner so bind can reach the adapter's context and cdnRoot.
     */
    inner class DiscoverOfferViewHolder(
            val binding: DiscoverOfferBinding,
            val onItemSelected: (Offer) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(offer: Offer) {
            binding.offerCard.setOnClickListener { onItemSelected(offer) }
            binding.txtHeader.text = offer.header
            binding.txtSubHeader.text = offer.subHeader
            // A null or empty payout shows 0; otherwise toInt parses it and throws
            // NumberFormatException on text such as a decimal.
            binding.txtPayout.text =
                    if (offer.payout.isNullOrEmpty()) context.getString(R.string.offer_payout, 0)
                    else context.getString(R.string.offer_payout, (offer.payout.toInt()))

            // Paths starting with http are kept as given, others get cdnRoot in front; a null
            // image leaves url null.
            val url = offer.image?.let { if (!it.startsWith("http")) cdnRoot + it else it }
            Picasso.get()
                    .load(url)
                    .into(binding.imgOffer, object : Callback {
                        override fun onSuccess() =
                                Unit

                        override fun onError(ex: Exception?) =
                                Unit
                    })
        }
    }
}
