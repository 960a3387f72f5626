/*
 * Lists insurance companies as selectable rows, highlights one row and reports each accepted tap
 * to the host through a no-argument callback. setData replaces the list and can name a company id
 * to preselect. onBindViewHolder turns that id into selectedPosition the first time the matching
 * row is bound. After a tap, the host reads the chosen item with getSelectedData.
 */
package com.calvoza.carsuri.ui.mygarage.mycar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.calvoza.carsuri.common.data.InsuranceCompanyDto
import com.calvoza.carsuri.common.extension.isClicked
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.SelectInsuranceItemBinding
import java.util.concurrent.atomic.AtomicBoolean

class InsuranceAdapter(
    private var onClickListener: () -> Unit) : RecyclerView.Adapter<InsuranceViewHolder>() {
    var list = ArrayList<InsuranceCompanyDto>()
    /**
     * Index of the highlighted row in list; -1 means none, so getSelectedData must not be called
     * until a row is selected.
     */
    var selectedPosition = -1
    /**
     * Company id to preselect, used only once; zero or below means no preselection.
     */
    private var insuranceCompanyId = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsuranceViewHolder {
        val binding = SelectInsuranceItemBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.select_insurance_item, parent, false)
        )
        return InsuranceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InsuranceViewHolder, position: Int) {
        val model = list[position]
        holder.binding.tvName.text = model.name

        // Ignore repeated clicks within 300 ms
        holder.binding.root.setOnClickListener(object : View.OnClickListener {
            var ab = AtomicBoolean(true)
            override fun onClick(view: View) {
                // isClicked is the imported flag also used by the fragment's buttons, so one tap
                // blocks all of them for 300 ms; ab guards this listener alone.
                if(isClicked) return
                isClicked = true
                if( !ab.getAndSet( false ) ) return
                view.postDelayed( {
                    ab.set( true )
                    isClicked = false
                    }, 300 )

                selectedPosition = position
                onClickListener.invoke()
                // Rebinds every row so the old highlight is cleared and the new one is drawn.
                notifyItemRangeChanged(0, list.size)
            }
        })

        if (insuranceCompanyId > 0) {
            if (model.id == insuranceCompanyId) {
                selectedPosition = position
                // Reset after the match so later rebinds, such as those after a tap, do not pull
                // the selection back to this row.
                insuranceCompanyId = -1
            }
        }

        if (selectedPosition != position) {
            holder.binding.tvName.setTextColor(ContextCompat.getColor(holder.binding.root.context, R.color.primary_black))
            holder.binding.ivLogo.isSelected = false
        } else {
            holder.binding.tvName.setTextColor(ContextCompat.getColor(holder.binding.root.context, R.color.primary_main))
            holder.binding.ivLogo.isSelected = true
        }

        Glide.with(holder.binding.root)
            .load(model.imageUrl)
            .priority(Priority.HIGH)
            .into(holder.binding.ivLogo)

    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun setData(list: ArrayList<InsuranceCompanyDto>, insuranceCompanyId: Int) {
        this.list.clear()
        this.list.addAll(list)
        this.insuranceCompanyId = insuranceCompanyId
        notifyDataSetChanged()
    }

    fun getSelectedData(): InsuranceCompanyDto {
        return list[selectedPosition]
    }
}
