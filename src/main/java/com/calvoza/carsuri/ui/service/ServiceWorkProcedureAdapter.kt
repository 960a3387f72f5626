/*
 * Shows work-procedure rows, where each item pairs a Triple of an Int and two Strings with a
 * no-argument callback; binding hands the whole pair to ServiceWorkProcedureViewHolder.setUp.
 */
package com.calvoza.carsuri.ui.service

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.ServiceWorkProcedureItemBinding

class ServiceWorkProcedureAdapter(private var list: ArrayList<Pair<Triple<Int, String, String>, () -> Unit>> = ArrayList()): RecyclerView.Adapter<ServiceWorkProcedureViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceWorkProcedureViewHolder {
        // Inflates with attachToRoot false, as RecyclerView adds item views itself, then binds the
        // generated binding class to that view.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.service_work_procedure_item, parent,false)
        val binding = ServiceWorkProcedureItemBinding.bind(view)
        return ServiceWorkProcedureViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ServiceWorkProcedureViewHolder, position: Int) {

        val item = list[position]
        holder.setUp(item)
    }

    override fun getItemCount(): Int {
        // Counts the list given to the constructor; with the default empty list, no rows are
        // shown.
        return list.size
    }
}
