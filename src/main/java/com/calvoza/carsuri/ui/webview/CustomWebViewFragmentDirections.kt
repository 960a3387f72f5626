/*
 * Builds navigation directions, with their arguments, from the webview screens to the gallery
 * detail and gallery dialog destinations. Each private data class pairs a fixed action id with a
 * Bundle that its arguments getter builds anew on each read. The outer constructor is private, so
 * the companion functions are the only way to obtain these directions.
 */
package com.calvoza.carsuri.ui.webview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.calvoza.carsuri.common.data.GalleryDto
import com.torlafen.carpro2.R
import java.io.Serializable

class CustomWebViewFragmentDirections private constructor() {
  private data class ActionCustomWebviewFragmentToGalleryDetailFragment(
    public val galleryDto: GalleryDto,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_customWebviewFragment_to_galleryDetailFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check runs at runtime on GalleryDto's class, and Parcelable is tried first, so a
        // type that implements both is stored as Parcelable under the key "galleryDto".
        if (Parcelable::class.java.isAssignableFrom(GalleryDto::class.java)) {
          result.putParcelable("galleryDto", this.galleryDto as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GalleryDto::class.java)) {
          result.putSerializable("galleryDto", this.galleryDto as Serializable)
        } else {
          // This is thrown when arguments is read, not when the directions are created.
          throw UnsupportedOperationException(GalleryDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionRepairWebFragmentToGalleryDialogFragment(
    public val selectType: Boolean = true,
    public val originalImage: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_repairWebFragment_to_galleryDialogFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Both keys are always written, so the destination gets explicit values even when the
        // defaults are used.
        result.putBoolean("selectType", this.selectType)
        result.putBoolean("originalImage", this.originalImage)
        return result
      }
  }

  public companion object {
    /**
     * The defaults match the data class, so a call with no arguments gives selectType true and
     * originalImage false.
     */
    public fun actionRepairWebFragmentToGalleryDialogFragment(selectType: Boolean = true,
        originalImage: Boolean = false): NavDirections =
        ActionRepairWebFragmentToGalleryDialogFragment(selectType, originalImage)

    public fun actionCustomWebviewFragmentToGalleryDetailFragment(galleryDto: GalleryDto): NavDirections =
        ActionCustomWebviewFragmentToGalleryDetailFragment(galleryDto)
  }
}
