/*
 * Shows offers as cards with a title, a subtitle formatted from line3 and a Picasso image. An
 * offer flagged isInReview has its card hidden and a review overlay shown instead. A tap goes
 * through the holder's callback to record the offer, notify the caller and redraw all rows.
 * changeCTA lets the caller flag one offer as in review, changing that Offer object in place
 * before the redraw.
 */
package com.teltelin.mypointsmobile.views.receiptscanning.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.teltelin.mypointsmobile.databinding.ItemOfferErrorBinding
import com.teltelin.mypointsmobile.pojo.Offer
import com.squareup.picasso.Picasso

class OffersErrorAdapter(
    val items: List<Offer>,
    val onItemSelected: (Offer) -> Unit
) :
    RecyclerView.Adapter<OffersErrorAdapter.OfferViewHolder>() {

    private var selectedOffer: Offer? = null
    /**
     * A null offer changes nothing but still triggers a full redraw. Because the flag lives on the
     * Offer, it shows on whichever row holds that same object.
     */
    fun changeCTA(offer: Offer?) {
        offer?.isInReview = true
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        holder.bind(items[position])
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder {
        val binding: ItemOfferErrorBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                2131493011,
                parent,
                false
            )
        return OfferViewHolder(binding) {
            selectedOffer = it
            onItemSelected(it)
            notifyDataSetChanged()
        }
    }

    class OfferViewHolder(val binding: ItemOfferErrorBinding, val onItemSelected: (Offer) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(offer: Offer) {
            binding.offerCard.setOnClickListener { onItemSelected(offer) }
            // line3 is passed as the format argument of the string resource rather than shown
            // directly.
            binding.subtitleText.text = itemView.context.getString(2131951846, offer.line3)
            binding.titleText.text = offer.line1
            Picasso.get().load(offer.imageUrl).into(binding.offerImage)
            if (offer.isInReview) {
                // INVISIBLE hides the card but keeps its space in the layout, unlike GONE, which
                // the other branch uses for the overlay.
                binding.offerCard.visibility = View.INVISIBLE
                binding.reviewOverlay.visibility = View.VISIBLE
            } else {
                // Both views are set in each branch because a recycled holder may still carry the
                // other state from an earlier offer.
                binding.offerCard.visibility = View.VISIBLE
                binding.reviewOverlay.visibility = View.GONE
            }
        }

    }
}
