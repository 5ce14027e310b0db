/*
 * A closed set of image animation states, each a singleton object.
 */
package com.microblink.camera.ui.internal

sealed class ImageAnimation {
  data object NONE : ImageAnimation()
  data object CAPTURE : ImageAnimation()
  data object CONFIRM : ImageAnimation()
}
