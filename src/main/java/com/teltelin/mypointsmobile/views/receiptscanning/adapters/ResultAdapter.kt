/*
 * Shows offers read-only, each row with a title, a Picasso image and a subtitle from line3. When
 * line3 contains "$", only the text before the first space is kept, so "$5.00 back" becomes
 * "$5.00", while "Bonus points" is shown whole. There is no click handling or selection state.
 */
package com.teltelin.mypointsmobile.views.receiptscanning.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.teltelin.mypointsmobile.databinding.ItemResultBinding
import com.teltelin.mypointsmobile.pojo.Offer
import com.squareup.picasso.Picasso

class ResultAdapter(private val items: List<Offer>) :
    RecyclerView.Adapter<ResultAdapter.ResultViewHolder>() {
    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ResultViewHolder, position: Int) {
        items[position].let { holder.bind(it) }
    }

    /**
     * Rows are inflated through DataBindingUtil so the holder gets the generated
     * ItemResultBinding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultViewHolder {
        return ResultViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), 2131493014, parent, false
            )
        )
    }

    class ResultViewHolder(val binding: ItemResultBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Offer) {
            binding.titleText.text = item.line1
            Picasso.get().load(item.imageUrl).into(binding.offerImage)
            // For amounts, show only the first word of the line
            binding.subtitleText.text =
                if ((item.line3.contains("$"))) item.line3.split(" ").getOrNull(0) ?: "" else item.line3
            // Applies the pending binding changes now rather than on the next frame, so a recycled
            // row never shows the previous offer's values.
            binding.executePendingBindings()
        }
    }
}
