/*
 * Shows a vertical stack of Material chips, one per scan characteristic type, each with a label
 * and an icon for whether that value has been found. A new item becomes an invisible chip that
 * waits in a first-in, first-out queue. Chips are attached one at a time near the bottom while
 * older chips move up. The move is animated, as a translation followed by a fade-in, when the
 * system animation scales are on; otherwise it happens at once. The fade-in end listener and a
 * one-shot layout listener keep draining the queue, and each chip's tag holds its current item,
 * which every lookup and update reads.
 */
package com.microblink.camera.ui.internal

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BlendMode
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.provider.Settings
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.view.children
import com.google.android.material.chip.Chip
import com.microblink.camera.ui.R
import java.util.LinkedList
import java.util.Queue
import kotlin.math.max
import android.graphics.BlendModeColorFilter
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

class ChipContainer @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  /**
   * Chips that have been built but not yet attached; they are taken out in insertion order, one
   * per add step.
   */
  private val queue: Queue<Chip> = LinkedList()
  /**
   * The most recent translate-then-fade set; while it runs, new chips wait for its end listener
   * instead of being attached directly.
   */
  private var animationSet = AnimatorSet()
  private var translationAnimationSet = AnimatorSet()
  /**
   * Base gap between chips, 8dp converted to pixels for the current display density.
   */
  private val chipSpacing: Float = convertDpToPixels(context, 8f)
  private val indeterminateProgressBarColor: Int =
    ContextCompat.getColor(context, R.color.see_through_white)

  /**
   * Chips added while the height is still 0 sit in the queue; the first global layout starts
   * draining them, then the listener removes itself so it fires only once.
   */
  init {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
      override fun onGlobalLayout() {
        if (queue.peek() != null) {
          dequeueChipForAdding()
        }
        viewTreeObserver.removeOnGlobalLayoutListener(this)
      }
    })
  }

  private fun chipExistsInSet(scanCharacteristicItem: ScanCharacteristicItem): Boolean {
    return findCorrespondingChip(scanCharacteristicItem) != null
  }

  /**
   * Precondition: a chip for this item must exist, otherwise the cast of a null tag throws;
   * addOrUpdateExistingChip checks chipExistsInSet first.
   */
  private fun chipStateIsDifferent(scanCharacteristicItem: ScanCharacteristicItem): Boolean {
    val oldChip = findCorrespondingChip(scanCharacteristicItem)
    val oldChipState = oldChip?.tag as ScanCharacteristicItem
    return oldChipState.isFound != scanCharacteristicItem.isFound
  }

  @SuppressLint("ObjectAnimatorBinding")
  private fun createFadeInChip(chip: Chip): ObjectAnimator {
    return ObjectAnimator.ofFloat(
      chip,
      View.ALPHA,
      0f, 1f
    )
  }

  // The new chip is placed near the bottom; chips already shown are pushed up to make room.
  private fun dequeueChipForAdding() {
    // remove() throws on an empty queue, so every caller checks peek() before calling.
    val chipForAdding = queue.remove()

    // Index 0 makes the new chip the first child, so loops from 1 to childCount touch only the
    // older chips.
    addView(chipForAdding, 0)
    // With a height of 1000px, the new chip's top is placed at 900px.
    chipForAdding.y = height * PERCENTAGE_OFFSET

    // Without animation, each older chip jumps up by 3 × spacing + max(measured height, min
    // height); with a 16px spacing and a 64px chip, that is 112px.
    if (isSystemAnimationEnabled()) translateCurrentChipsToNewPosition(chipForAdding) else {
      if (childCount > 1) {
        for (i in 1 until childCount) {
          val existingChip = getChildAt(i) as Chip
          existingChip.y -= 3 * chipSpacing + max(
            existingChip.measuredHeight.toFloat(),
            existingChip.chipMinHeight
          )
        }
      }
      chipForAdding.alpha = 1f
      // Recursing here attaches the rest of the queue synchronously, because there is no animation
      // end to wait for.
      if (queue.peek() != null) dequeueChipForAdding()
    }
  }

  /**
   * Only the icon and tag change; the label text stays as it was when the chip was built.
   */
  private fun findAndUpdateChipState(scanCharacteristicItem: ScanCharacteristicItem) {
    val chip = findChipByType(scanCharacteristicItem.type)

    chip?.apply {
      chipIcon = iconForState(scanCharacteristicItem.isFound)
      tag = scanCharacteristicItem
    }
  }

  /**
   * Searches attached children first, then the queue, and returns the first chip whose tagged item
   * has this type; each child is assumed to be a Chip with an item tag.
   */
  private fun findChipByType(type: ScanCharacteristicsOption): Chip? {
    return (children.firstOrNull {
      ((it as Chip).tag as ScanCharacteristicItem).type == type
    } ?: queue.firstOrNull { (it.tag as ScanCharacteristicItem).type == type }) as Chip?
  }

  /**
   * If no chip matches by type, it falls back to a queued chip whose tag equals the item.
   */
  private fun findCorrespondingChip(scanCharacteristicItem: ScanCharacteristicItem): Chip? {
    return findChipByType(scanCharacteristicItem.type) ?: queue.firstOrNull {
      it.tag == scanCharacteristicItem
    }
  }

  private fun iconForState(isFound: Boolean): Drawable? {
    return ContextCompat.getDrawable(
      context, if (isFound) R.drawable.ic_completed else R.drawable.ic_ellipses
    )
  }

  /**
   * Both the transition and window animation scales must be above 0; a missing setting defaults to
   * 0 and counts as disabled.
   */
  private fun isSystemAnimationEnabled() =
    Settings.Global.getFloat(context.contentResolver, Settings.Global.TRANSITION_ANIMATION_SCALE, 0F) > 0F
      && Settings.Global.getFloat(context.contentResolver, Settings.Global.WINDOW_ANIMATION_SCALE, 0F) > 0F

  private fun translateCurrentChipsToNewPosition(chipForAdding: Chip) {
    val translateAndCreateNewChip = AnimatorSet()
    val translateCurrentChips = ArrayList<Animator>()

    if (childCount > 1) {
      for (i in 1 until childCount) {
        // Each older chip moves up by spacing + measured height; for example, y 900 with a 16px
        // spacing and a 64px chip goes to 820.
        val existingChip = getChildAt(i) as Chip
        @SuppressLint("ObjectAnimatorBinding")
        val translationAnimation = ObjectAnimator
          .ofFloat(
            existingChip,
            View.TRANSLATION_Y,
            existingChip.y,
            existingChip.y - (chipSpacing + existingChip.measuredHeight)
          )
        translateCurrentChips.add(translationAnimation)
      }

      if (translateCurrentChips.isNotEmpty()) {
        translateAndCreateNewChip.playTogether(translateCurrentChips)
      }
      // The duration is set only when there are older chips; for the first chip the translation
      // set is empty.
      translateAndCreateNewChip.duration = TRANSLATION_ANIMATION_DURATION
    }
    translationAnimationSet = translateAndCreateNewChip

    val createFadeInNewChip = AnimatorSet()
    // The fade lasts 200 ms and starts 100 ms late; its end listener attaches the next queued
    // chip, chaining one chip per animation.
    val fadeInNewChipAnimation = createFadeInChip(chipForAdding).apply {
      duration = FADE_IN_ANIMATION_DURATION
      startDelay = FADE_IN_ANIMATION_DELAY
      addListener(object : SimpleAnimationListener() {
        override fun onAnimationEnd(animation: Animator) {
          super.onAnimationEnd(animation)
          if (queue.peek() != null) dequeueChipForAdding()
        }
      })
    }
    // The translation plays first, so the fade begins only after the move ends, plus its start
    // delay.
    createFadeInNewChip.play(translationAnimationSet).before(fadeInNewChipAnimation)
    createFadeInNewChip.play(fadeInNewChipAnimation)
    createFadeInNewChip.start()
    // Stored so that addOrUpdateExistingChip can see the set is running and leave the next chip to
    // the end listener.
    animationSet = createFadeInNewChip
  }

  /**
   * Only attached chips whose item is not found change; queued chips keep their icon.
   */
  private fun updateMissingDataIcon(animate: Boolean) {
    for (chip in children) {
      if (chip is Chip && !(chip.tag as ScanCharacteristicItem).isFound) {
        if (animate) {
          val indeterminateProgressIndicator =
            CircularProgressDrawable(this.context).apply {
              setStyle(1)
              // API 29 and above take a BlendModeColorFilter; older versions use the PorterDuff
              // overload with the same colour and SRC_ATOP mode.
              if (Build.VERSION.SDK_INT >= 29) {
                colorFilter = BlendModeColorFilter(
                  indeterminateProgressBarColor, BlendMode.SRC_ATOP
                )
              } else {
                setColorFilter(
                  indeterminateProgressBarColor,
                  PorterDuff.Mode.SRC_ATOP
                )
              }
              // The drawable must be started or the indicator stays still.
              start()
            }
          chip.apply {
            chipIcon = indeterminateProgressIndicator
            isChipIconVisible = true
          }
        } else {
          // The static state restores the pending icon from iconForState(false).
          chip.chipIcon = iconForState(false)
        }
      }
    }
  }

  /**
   * An existing chip, attached or queued, is updated only when its found flag changed; otherwise a
   * new invisible chip is built, aligned to the end edge, tagged with the item and queued.
   */
  internal fun addOrUpdateExistingChip(scanCharacteristicItem: ScanCharacteristicItem) {
    if (chipExistsInSet(scanCharacteristicItem)) {
      if (chipStateIsDifferent(scanCharacteristicItem)) {
        findAndUpdateChipState(scanCharacteristicItem)
      }
    } else {
      val newChip = Chip(context).apply {
        alpha = 0f
        text = scanCharacteristicItem.getLabel(this@ChipContainer.context)
        setTextColor(ContextCompat.getColorStateList(context, android.R.color.white))
        setChipBackgroundColor(ContextCompat.getColorStateList(context, R.color.chip_background))
        chipIcon = iconForState(scanCharacteristicItem.isFound)
        layoutParams = LayoutParams(
          LayoutParams.WRAP_CONTENT,
          LayoutParams.WRAP_CONTENT,
          Gravity.END
        )
        tag = scanCharacteristicItem
      }
      queue.add(newChip)

      // The chip is attached at once only when no fade set is running and the view has a height;
      // otherwise the fade end listener or the first layout pass attaches it.
      if (!animationSet.isRunning && height != 0) {
        dequeueChipForAdding()
      }
    }
  }

  fun setLoadingAnimationOnMissingData() {
    updateMissingDataIcon(true)
  }

  fun setStaticStateOnMissingData() {
    updateMissingDataIcon(false)
  }

  /**
   * Both animations last 200 ms, the fade waits half of that, and new chips start at 0.9 of the
   * container height.
   */
  private companion object {
    private const val FADE_IN_ANIMATION_DURATION = 200L
    private const val TRANSLATION_ANIMATION_DURATION = FADE_IN_ANIMATION_DURATION
    private const val FADE_IN_ANIMATION_DELAY = FADE_IN_ANIMATION_DURATION / 2L
    private const val PERCENTAGE_OFFSET = 0.9F
  }

}
