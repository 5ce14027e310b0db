/*
 * Lists offers as tappable cards, each with a title and a Picasso image, and marks at most one as
 * selected. The adapter holds the selected offer. A card tap goes through the holder's callback:
 * it stores the offer, reports it to the caller's onItemSelected, then redraws every row so the
 * old and new rows swap their icons.
 */
package com.teltelin.mypointsmobile.views.receiptscanning.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.teltelin.mypointsmobile.databinding.ItemOfferBinding
import com.teltelin.mypointsmobile.pojo.Offer
import com.squareup.picasso.Picasso

class OffersAdapter(
    val items: List<Offer>,
    val onItemSelected: (Offer) -> Unit
) :
    RecyclerView.Adapter<OffersAdapter.OfferViewHolder>() {

    /**
     * Compared with == on bind, so the selection follows Offer's equals(). Null means nothing is
     * selected yet.
     */
    private var selectedOffer: Offer? = null

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        items[position].let { holder.bind(it, it == selectedOffer) }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder {
        val binding: ItemOfferBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), 2131493010, parent, false)
        return OfferViewHolder(binding) {
            selectedOffer = it
            onItemSelected(it)
            // A full refresh is used because the previously selected row's position is not kept.
            notifyDataSetChanged()
        }
    }

    class OfferViewHolder(val binding: ItemOfferBinding, val onItemSelected: (Offer) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(offer: Offer, isSelected: Boolean) {
            // The listener is set again on every bind because holders are recycled across offers.
            binding.offerCard.setOnClickListener { onItemSelected(offer) }
            binding.titleText.text = offer.line1
            Picasso.get().load(offer.imageUrl).into(binding.offerImage)
            binding.selectedIcon.setImageResource(if (isSelected) 2131165515 else 2131165514)
        }

    }
}
