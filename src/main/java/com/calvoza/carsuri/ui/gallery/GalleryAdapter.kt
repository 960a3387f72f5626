/*
 * Shows image Uris as Glide thumbnails and lets the user pick up to selectMaxCount of them. Each
 * click updates selectData, an ordered list of picked positions, then posts notifyItemChanged
 * calls so onBindViewHolder redraws the highlight and order badge. With a limit of one, each click
 * moves the selection; otherwise clicks toggle. getSelectedList turns the stored positions into
 * Uris in pick order.
 */
package com.calvoza.carsuri.ui.gallery

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.calvoza.carsuri.common.extension.isClicked
import com.calvoza.carsuri.common.extension.setVisibility
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.ItemGalleryBinding
import timber.log.Timber
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.atomic.AtomicBoolean

class GalleryAdapter(
    private var list: ArrayList<Uri>, private val selectMaxCount: Int
) :
    RecyclerView.Adapter<GalleryViewHolder>() {

    /**
     * Positions in the order they were picked; a position's index plus one is its badge number.
     */
    private val selectData: ArrayList<Int> = ArrayList<Int>()
    /**
     * In multi-select mode this rises and falls with selectData's size and is capped at
     * selectMaxCount.
     */
    private var selectCount = 0
    /**
     * In single mode this is the entry the next click removes; it starts at 0, which removes
     * nothing while selectData is empty.
     */
    private var selectPosition = 0



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryViewHolder {
        val binding = ItemGalleryBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.item_gallery, parent, false)
        )
        return GalleryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {
        val item = list[position]
        Glide.with(holder.binding.root)
            .load(item)
            .thumbnail(0.3f)
            .centerCrop()
            .into(holder.binding.ivImage)
        holder.binding.root.tag = position
        holder.binding.root.setOnClickListener(object : View.OnClickListener {

            // True while this item accepts clicks; an accepted click sets it false until the
            // delayed reset.
            private val ab = AtomicBoolean(true)
            final override fun onClick(p0: View?) {
                // The shared isClicked flag is cleared by the same 300 ms reset, so clicks in that
                // window return here.
                if (isClicked) return
                isClicked = true

                // Ignore further clicks until the 300 ms interval has passed
                if (ab.getAndSet(false)) {
                    p0!!.postDelayed({
                        ab.set(true)
                        isClicked = false
                    }, 300)
                } else {
                    return
                }

                // Single-select swaps the old position for the new one and redraws both, e.g.
                // picking 4 after 2 leaves selectData = [4].
                if (selectMaxCount == 1) {

                    val lastPosition = selectPosition

                    selectData.remove(selectPosition)
                    selectPosition = position
                    selectData.add(position)

                    // Posting to the main looper runs the notifications after this handler
                    // returns.
                    Handler(Looper.getMainLooper()).post {
                        notifyItemChanged(lastPosition)
                        notifyItemChanged(position)
                    }
                } else {
                    if (!selectData.contains(position)) {
                        selectCount++
                        if (selectCount > selectMaxCount) {
                            selectCount--
                            return
                        }
                        selectPosition = position
                        selectData.add(position)
                    } else {
                        selectCount--
                        selectPosition = position

                        // Later entries shift down, e.g. [3,7,5] becomes [3,5] and position 5's
                        // badge goes from 3 to 2.
                        selectData.remove(position)
                        Handler(Looper.getMainLooper()).post {
                            notifyItemChanged(position)
                        }
                    }

                    // Rebinds every still-picked item so each badge shows its current order.
                    Handler(Looper.getMainLooper()).post {
                        selectData.forEach {

                            notifyItemChanged(it.toInt())
                        }

                    }
                }


            }

        })

        if (selectData.contains(position)) {
            holder.binding.vSelect.setVisibility(View.VISIBLE)
            // A single selection shows only the highlight, no number.
            if (selectMaxCount == 1) {
                holder.binding.btnSelect.setVisibility(false)
            } else {
                holder.binding.btnSelect.setVisibility(View.VISIBLE)
                holder.binding.btnSelect.text = (selectData.indexOf(position) + 1).toString()

                if (holder.binding.btnSelect.text.toString()
                        .toInt() > selectCount
                ) {
                    Timber.e(
                        "holder.binding.btnSelect.text.toString().toInt()   " +
                                holder.binding.btnSelect.text.toString().toInt()
                    )
                    Timber.e("selectCount   " + selectCount)
                    holder.binding.btnSelect.text = (selectCount - holder.binding.btnSelect.text
                        .toString()
                        .toInt()).toString()
                }
            }

        } else {
            holder.binding.vSelect.setVisibility(View.GONE)
            holder.binding.btnSelect.setVisibility(View.GONE)
            holder.binding.btnSelect.text = ""
        }
    }


    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * selectData is not cleared, so stored positions now index into the new list.
     */
    fun setList(list: ArrayList<Uri>) {
        this.list = list

        notifyDataSetChanged()
    }

    fun getSelectedList(): ArrayList<Uri> {
        val selectedList = ArrayList<Uri>()
        for (i in selectData.indices){
            selectedList.add(list[selectData[i]])
        }
        return selectedList
    }
}
