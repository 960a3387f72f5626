/*
 * Shows the notification list, and the toolbar has a settings shortcut only for logged-in users.
 * For a logged-in user a fetch is requested, and its result arrives through listNotice, which
 * switches between the list and an empty message. A logged-out user sees the empty message
 * straight away. Tapping a row hands the entry to the view model. Each index emitted on
 * noticeNotify then refreshes that row and follows the entry's payload app link from the main
 * screen.
 */
package com.calvoza.carsuri.ui.notification

import android.net.Uri
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvoza.carsuri.common.data.MobilePushLogDto
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.common.extension.setVisibility
import com.calvoza.carsuri.ui.MainActivity
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.utill.Util
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentNoticeBinding

class NoticeFragment : BaseFragment<NoticeViewModel, FragmentNoticeBinding>(
    NoticeViewModel::class.java,
    R.layout.fragment_notice,
    R.id.nav_main,

) {

    override fun initialize() {

        if (Util.isLogin()) {
            binding.title.initToolbar(
                title = getString(R.string.notification),
                leftIcon = R.drawable.btn_back_28,
                rightIcon = R.drawable.btn_setting_28,
                leftClick = {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                },
                rightClick = {
                    val directions =
                        NoticeFragmentDirections.actionNoticeFragmentToSettingNoticeFragment()
                    findNavController().navigate(directions)
                }
            )

        } else {
            binding.title.initToolbar(
                title = getString(R.string.notification),
                leftIcon = R.drawable.btn_back_28,
                leftClick = {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            )
        }


        // The adapter must be attached before the request, because both observers cast the
        // RecyclerView's adapter to NoticeAdapter.
        initView()
        if (Util.isLogin())
            viewModel.reqGetNotice()
        else
            showEmpty()
    }

    private fun initView() {
        // Starts with an empty list, and rows arrive later through setList in the listNotice
        // observer. A tapped entry is passed to reqPutUpdateNotice.
        binding.rvNotice.adapter = NoticeAdapter(
            list = arrayListOf()
        ) { listData ->
            viewModel.reqPutUpdateNotice(listData)
        }
        binding.rvNotice.layoutManager = LinearLayoutManager(context)
    }

    private fun showEmpty() {
        binding.rvNotice.setVisibility(false)
        binding.tvEmpty.setVisibility(true)
    }

    private fun showList() {
        binding.rvNotice.setVisibility(true)
        binding.tvEmpty.setVisibility(false)
    }

    override fun observer() {
        viewModel.listNotice.observe(this, Observer {
            if (it.isEmpty()) {
                showEmpty()
            } else {
                showList()
                // setList does no notify of its own, so the rows are announced here.
                val arrayListOf = ArrayList<MobilePushLogDto>()
                arrayListOf.addAll(it)
                val adapter = binding.rvNotice.adapter as NoticeAdapter
                adapter.setList(arrayListOf)
                adapter.notifyDataSetChanged()
            }
        })


        viewModel.noticeNotify.observe(this, Observer { idx ->
            val adapter = binding.rvNotice.adapter as NoticeAdapter
            // idx is a position in the adapter's list, so it must fall within the current rows or
            // the list lookup below throws.
            adapter.notifyItemChanged(idx)

            // Return to the main screen, then follow the notice's app link
            val mainActivity = requireActivity() as MainActivity
            mainActivity.moveMain()
            val appLink = adapter.list[idx].payload.appLink
            val parse = Uri.parse(appLink)
            mainActivity.processScheme(parse)
        })
    }
}
