package com.teltelin.mypointsmobile.views.home.fragments.adapters

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter over [items] that reports an item once its view has stayed on screen for
 * [visibleDurationMs] (an impression), while impressions are enabled.
 */
abstract class ItemsAdapter<T, VH : RecyclerView.ViewHolder>(open var items: MutableList<T>) :
    RecyclerView.Adapter<VH>() {

    private val visibleDurationMs = 1000L
    private val handler = Handler(Looper.getMainLooper())
    private val pending = HashMap<VH, Runnable>()
    private var impressions = true
    private var onVisibleForDuration: ((T) -> Unit)? = null

    @JvmName("replaceItems")
    fun setItems(newItems: List<T>) {
        items = newItems.toMutableList()
    }

    fun impressionsEnabled(enabled: Boolean) {
        impressions = enabled
    }

    fun setOnVisibleForDurationListener(listener: (T) -> Unit) {
        onVisibleForDuration = listener
    }

    override fun onViewAttachedToWindow(holder: VH) {
        super.onViewAttachedToWindow(holder)
        val check = Runnable {
            pending.remove(holder)
            val position = holder.bindingAdapterPosition
            if (impressions && position in items.indices) onVisibleForDuration?.invoke(items[position])
        }
        pending.put(holder, check)?.let(handler::removeCallbacks)
        handler.postDelayed(check, visibleDurationMs)
    }

    override fun onViewDetachedFromWindow(holder: VH) {
        pending.remove(holder)?.let(handler::removeCallbacks)
        super.onViewDetachedFromWindow(holder)
    }
}
