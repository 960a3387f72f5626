/*
 * Shows the details of one recall for the car selected in the shared garage view model, and lets
 * the user mark it as done. On initialize the fragment requests the detail using the selected
 * car's id and the recall sequence from its navigation arguments. observer then stores each
 * response in recallDetail and calls setView to fill the screen and setEvent to attach click
 * handlers, so no handler runs before the detail exists. Long fault text and model names are cut
 * by setMore with a trailing "더보기" label and restored on tap. The toolbar close button and the
 * system back key both go through back, which posts a refresh result before popping.
 */
package com.calvoza.carsuri.ui.mygarage.newmycar

import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.calvoza.carsuri.common.data.MyCarNewInfoDto
import com.calvoza.carsuri.common.data.Recall
import com.calvoza.carsuri.common.extension.autoCall
import com.calvoza.carsuri.common.extension.convertFormat
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.common.extension.setColorSpan
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.common.extension.setVisibility
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.mygarage.MyGarageViewModel
import com.calvoza.carsuri.ui.popup.TwoButtonPopupDialog
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentRecallDetailBinding

class RecallDetailFragment :
    BaseFragment<MyGarageViewModel, FragmentRecallDetailBinding>(
        MyGarageViewModel::class.java,
        R.layout.fragment_recall_detail,
        R.id.nav_main,
    ) {
    /**
     * Assigned only in observer; setView, setEvent and showRecalled read it, so they must run
     * after the first response.
     */
    lateinit var recallDetail: Recall
    /**
     * Copied from selectMyCar_2 in initialize; when it is null, no detail is requested and
     * confirming a recall sends nothing.
     */
    var selectCar: MyCarNewInfoDto? = null
    private val args: RecallDetailFragmentArgs by navArgs()

    private fun back() {
        // Publishes isRefreshMain true under "REFRESH_MAIN_CAR" before popping, so the previous
        // screen learns it should reload its main car.
        setFragmentResult(
            "REFRESH_MAIN_CAR",
            bundleOf("isRefreshMain" to true)
        )
        findNavController().popBackStack()
    }

    private fun setBackKeyEvent() {
        // This fragment is the lifecycle owner, so the callback intercepts back presses only while
        // the fragment is active and routes them through back.
        requireActivity().onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    back()
                }
            }
        )
    }

    override fun initialize() {
        initToolbar(binding.title, rightIcon = R.drawable.btn_close_28, rightClick = this::back)
        setBackKeyEvent()
        selectCar = activityViewModel.selectMyCar_2
        // The request is made only when a car is selected; its result comes back through
        // resRecallDetail in observer.
        selectCar?.let {
            activityViewModel.reqGetRecallDetail(
                myCarId = it.id,
                recallId = args.recallSequence
            )
        }
        // The sync guide bubble starts hidden and appears only when tvGuideRefreshInfo is tapped.
        binding.bvNoticeOfRenewalOfAction.hidden()
    }

    private fun setRecallBubbleView() {
        binding.bvNoticeOfRenewalOfAction.show()
        binding.bvNoticeOfRenewalOfAction.setRecallBubbleView()
    }

    /**
     * The left button only dismisses the dialog; the right one dismisses it and asks the view
     * model to mark this recall as done for the selected car.
     */
    fun showRecalled() {
        TwoButtonPopupDialog(requireContext()).apply {
            initView(
                iconMainResId = R.drawable.icon_mark_60,
                strMainDesc = getString(R.string.dialog_recall_confirm_title),
                styleMainDesc = R.style.BodyB1Bold,
                strSubDesc = getString(R.string.dialog_recall_confirm_msg),
                strLeft = getString(R.string.no),
                onLeftListener = {
                    dismiss()
                },
                strRight = getString(R.string.dialog_recall_confirm),
                onRightListener = {
                    dismiss()
                    selectCar?.let {
                        activityViewModel.reqRecalled(
                            myCarId = it.id,
                            recallId = recallDetail.sequence
                        )
                    }
                }
            )
            show()
        }
    }

    fun setEvent() {
        // 리콜 완료 클릭
        binding.tvUserWrote.setOnSingleClickListener {
            // Only the recalled flag blocks the dialog; a detail with recalledUserWrote true but
            // recalled false shows "리콜완료" yet still opens it on tap.
            if (!recallDetail.recalled) {
                showRecalled()
            }
        }

        // 마이카 정보 동기화 유도 팝업
        binding.tvGuideRefreshInfo.setOnSingleClickListener {
            setRecallBubbleView()
        }

        // 고장 조치
        binding.tvFaultInfo.setOnSingleClickListener {
            // A null or empty tag means setMore never cut this text, so there is nothing to
            // restore.
            if (binding.tvFaultInfo.tag?.toString().isNullOrEmpty()) return@setOnSingleClickListener

            // The tag is "expended" only after setMore has cut the text, so a tap then puts back
            // the full value.
            if (binding.tvFaultInfo.tag.toString() == "expended") {
                binding.tvFaultInfo.text = recallDetail.faultInformation
            }
        }

        // 차종
        binding.tvModel.setOnSingleClickListener {
            if (binding.tvModel.tag?.toString().isNullOrEmpty()) return@setOnSingleClickListener

            if (binding.tvModel.tag.toString() == "expended") {
                binding.tvModel.text = recallDetail.carModel
            }
        }

        // 관련 리콜 URL
        binding.tvUrl.setOnSingleClickListener {
            // Opens referenceUrl in whichever app handles ACTION_VIEW for that URI.
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(recallDetail.referenceUrl)
            startActivity(i)
        }

        // 제작사 클릭
        binding.tvCallTitle.setOnSingleClickListener {
            binding.root.context.autoCall(binding.tvCallTitle.text as String)
        }
    }

    fun setView() {
        binding.clRecall.setVisibility(true)
        binding.tvReCallTitleInfo.text = recallDetail.title
        binding.tvMaker.text = recallDetail.carMaker
        binding.tvModel.text = recallDetail.carModel
        // A null date becomes an empty string, so a missing end date leaves nothing after the
        // tilde.
        binding.tvCreateTerm.text = "${recallDetail.productFromDate?.convertFormat("%s-%s-%s") ?: ""} ~ ${recallDetail.productToDate?.convertFormat("%s-%s-%s") ?: ""}"
        binding.tvTerm.text = "${recallDetail.recallFromDate?.convertFormat("%s-%s-%s") ?: ""} ~ ${recallDetail.recallToDate?.convertFormat("%s-%s-%s") ?: ""}"

        // 리콜 완료 여부
        if (recallDetail.recalled || recallDetail.recalledUserWrote) {
            // Either flag counts as done; the label, border, text color and leading icon are
            // switched together in both branches.
            binding.tvUserWrote.text = "리콜완료"

            binding.tvUserWrote.background = ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.shape_rect_r_4dp_opacity_10_stroke_secondary_light_green
            )
            binding.tvUserWrote.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.secondary_light_green
                )
            )
            binding.tvUserWrote.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.icon_check_g_16
                ), null, null, null
            )
        } else {
            binding.tvUserWrote.text = "미완료"

            binding.tvUserWrote.background = ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.shape_rect_r_4dp_opacity_10_stroke_secondary_red
            )
            binding.tvUserWrote.setTextColor(ContextCompat.getColor(binding.root.context, R.color.secondary_red))
            binding.tvUserWrote.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.mark_circle_r_16
                ), null, null, null
            )
        }

        // 고장정보,제작사
        binding.tvRecoverMethod.text = recallDetail.recoverMethod
        binding.tvFaultInfo.text = recallDetail.faultInformation
        // lineCount is known only after layout, so the check is posted to run once the view is
        // measured; text of four or more lines is cut to four.
        binding.tvFaultInfo.post {
            if (binding.tvFaultInfo.lineCount >= 4) {
                setMore(binding.tvFaultInfo, 4)
            }
        }

        // The model name is cut back to one line when it wraps.
        binding.tvModel.post {
            if (binding.tvModel.lineCount > 1) {
                setMore(binding.tvModel, 1)
            }
        }

        binding.tvCall.text = recallDetail.furtherInformation
        binding.tvSource.text = recallDetail.recallSource
    }

    /**
     * Cuts the text to maxLine lines, appends " ... 더보기" and sets the tag that the click handlers
     * check.
     */
    fun setMore(textView: TextView, maxLine: Int) {
        if (textView.lineCount > maxLine) {
            // Example: with maxLine 4 and getLineEnd(3) = 120, "... 더보기" is 7 characters long, so
            // the first 113 characters are kept and the suffix brings the total to 121.
            val lineEndIndex = (textView.layout.getLineEnd(maxLine - 1))
            textView.setText("${
                textView.text.subSequence(0 until lineEndIndex - "... 더보기".length)
            } ... 더보기", TextView.BufferType.SPANNABLE)

            // "더보기" setColorSpan
            val spanText = textView.text as Spannable
            // Continuing the example, the color runs from 117 to 121, covering the space before
            // the label and the label itself.
            spanText.setColorSpan(
                requireContext(),
                R.color.primary_gray4,
                lineEndIndex - "더보기".length,
                textView.text.length,
            )

            textView.tag = "expended"
        }
    }

    override fun observer() {
        activityViewModel.resRecallDetail.observe(this@RecallDetailFragment) {
            // Each emission replaces recallDetail and re-runs setView and setEvent, so the screen
            // follows the latest response.
            recallDetail = it
            setView()
            setEvent()
        }
    }
}
