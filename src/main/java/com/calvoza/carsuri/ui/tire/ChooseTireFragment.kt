/*
 * Lets the user set front and rear tire sizes for the selected car and saves them. The fields
 * start from the car's specifications. Tapping a field opens a tire edit screen, and its
 * "TireEditFragment" result fills one or both fields. The delete icons clear one field. setUpView
 * is the shared path that writes both fields and enables confirm only when both are non-empty.
 * Confirm registers an observer on selectMyCar before calling patchMyCarInfo, and navigation
 * happens inside that observer.
 */
package com.calvoza.carsuri.ui.tire

import android.os.Build
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.ui.base.BaseFragment
import com.torlafen.carpro2.NavMainDirections
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentChooseTireBinding

class ChooseTireFragment :
    BaseFragment<ChooseTireViewModel, FragmentChooseTireBinding>(ChooseTireViewModel::class.java, R.layout.fragment_choose_tire, R.id.nav_main) {

    override fun initialize() {
        initToolbar(
            binding.title,
            leftIcon = R.drawable.btn_close_28,
            leftClick = { findNavController().navigateUp() }
        )

        // The force unwrap means a car must already be selected before this screen opens.
        val myCar = activityViewModel.selectMyCar_2!!
        // Missing specifications or sizes become "", which leaves confirm disabled.
        val tire1 = myCar.specifications?.frontTireSize ?: ""
        val tire2 = myCar.specifications?.rearTireSize ?: ""
        setUpView(tire1, tire2)

        setListener()
    }

    override fun observer() {

    }

    fun setUpView(tire1: String, tire2: String) {
        binding.etFrontTire.setText(tire1)
        binding.etRearTire.setText(tire2)
        // For example, ("205/55R16", "") disables confirm until the rear size is filled.
        binding.btnConfirm.isEnabled = (tire1.isNotEmpty() && tire2.isNotEmpty())
    }

    private fun setListener() {
        binding.etFrontTire.setOnSingleClickListener {
            // The "front_tire" tag comes back as "type" in the edit result and decides which field
            // is updated.
            findNavController().navigate(NavMainDirections.actionToTireEditFragment(binding.etFrontTire.text?.toString(), "front_tire"))
        }

        binding.etRearTire.setOnSingleClickListener {
            findNavController().navigate(NavMainDirections.actionToTireEditFragment(binding.etRearTire.text?.toString(), "rear_tire"))
        }

        binding.ivFrontDelete.setOnSingleClickListener {
            // Clearing goes through setUpView so that confirm is re-evaluated, and the other
            // field's current text is read back to keep it.
            binding.etFrontTire.setText("")
            val r = binding.etRearTire.text?.toString() ?: ""
            setUpView("", r)
        }

        binding.ivRearDelete.setOnSingleClickListener {
            binding.etRearTire.setText("")
            val f = binding.etFrontTire.text?.toString() ?: ""
            setUpView(f, "")
        }

        // API 33 and later use the typed getSerializable, while older versions cast. Missing or
        // mistyped keys fall back to "", false and "".
        setFragmentResultListener("TireEditFragment") { _, bundle ->
            val tireSize = (if (Build.VERSION.SDK_INT >= 33) bundle.getSerializable("tireSize", String::class.java)
                else bundle.getSerializable("tireSize") as? String) ?: ""
            val isSameTire = (if (Build.VERSION.SDK_INT >= 33) bundle.getSerializable("isSameTire", Boolean::class.javaObjectType)
                else bundle.getSerializable("isSameTire") as? Boolean) ?: false
            val type = (if (Build.VERSION.SDK_INT >= 33) bundle.getSerializable("type", String::class.java)
                else bundle.getSerializable("type") as? String) ?: ""

            // When isSameTire is set, the one size fills both fields and type is ignored.
            if (isSameTire) {
                setUpView(tireSize, tireSize)
            } else {
                // Any type other than the two tags leaves both fields unchanged.
                if (type == "front_tire") {
                    setUpView(tireSize, binding.etRearTire.text?.toString() ?: "")
                } else if (type == "rear_tire"){
                    setUpView(binding.etFrontTire.text?.toString() ?: "", tireSize)
                }
            }
        }

        binding.btnConfirm.setOnSingleClickListener {
            // Spaces are removed, so "205/55 R16" becomes "205/55R16".
            val frontTire = (binding.etFrontTire.text?.toString() ?: "").replace(" ", "")
            val rearTire = (binding.etRearTire.text?.toString() ?: "").replace(" ", "")

            activityViewModel.selectMyCar.observe(this){
                val preFragName = findNavController().previousBackStackEntry?.destination?.label?.toString()
                // Coming from the garage or service screen, this screen is popped and the tire
                // order webview opens. Otherwise an empty "ChooseTireFragment" result is sent back
                // before popping.
                if (preFragName == "MyGarageFragment" || preFragName == "ServiceFragment"){
                    findNavController().navigateUp()
                    findNavController().navigate(NavMainDirections
                        .actionToWebviewFragment("https://webview.tireapp.example/webview/tire/order"))
                }else{
                    setFragmentResult("ChooseTireFragment", bundleOf())
                    findNavController().navigateUp()
                }
            }
            // Empty sizes are sent as null; the "없음" (none) marker is stripped
            activityViewModel.patchMyCarInfo(activityViewModel.selectMyCar_2!!,
                null, frontTire.ifEmpty { null }?.replace("없음",""), rearTire.ifEmpty { null }?.replace("없음",""))
        }
    }
}
