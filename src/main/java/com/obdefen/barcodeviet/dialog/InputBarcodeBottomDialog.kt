/*
 * Bottom-sheet dialog for typing a barcode by hand and returning it through OnInputBarcodeDismiss.
 * The keyboard is raised shortly after the view is created. Confirm is enabled only while the
 * field has text, and Enter triggers it after a delay. The isInput flag records whether the entry
 * was confirmed, so the host gets onSuccess with the text after a confirm and onDismiss for any
 * other close.
 */
package com.obdefen.barcodeviet.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obdefen.barcodeviet.R
import com.obdefen.barcodeviet.databinding.DialogInputBarcodeBinding
import com.obdefen.barcodeviet.util.KeyboardUtils

class InputBarcodeBottomDialog : BottomSheetDialogFragment() {

    /**
     * Set true by onDone. Any later text change resets it to false, so both the Enter handler and
     * onDismiss treat the entry as unconfirmed again.
     */
    private var isInput = false


    /**
     * Host callbacks: onSuccess receives the confirmed text, and onDismiss is called when the
     * sheet closes without a confirm.
     */
    interface OnInputBarcodeDismiss {
        fun onSuccess(barcode : String)
        fun onDismiss()
    }

    private lateinit var binding: DialogInputBarcodeBinding
    var onInputBarcodeDismiss : OnInputBarcodeDismiss? = null
    /**
     * Should be set before the sheet closes. With no listener, the null-safe calls simply drop the
     * result.
     */
    fun barcodeDialogListener(onInputBarcodeDismiss : OnInputBarcodeDismiss) {
        this.onInputBarcodeDismiss = onInputBarcodeDismiss
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is built, for the DialogStyle theme
        // to apply.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Resize mode lets the sheet shrink above the keyboard instead of being covered by it.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Rounded background and fully expanded sheet once the dialog is shown
        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // Looks up the material sheet container by its standard id; the !! assumes the
            // BottomSheetDialog layout provides it.
            val bottomSheet : FrameLayout = bottomSheetDialog.findViewById(R.id.design_bottom_sheet)!!
            bottomSheet.setBackgroundResource(R.drawable.rounded_dialog)
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // Forces the expanded state so the input and buttons are fully visible without
            // dragging.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED

        }
        binding = DialogInputBarcodeBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.edtBarcode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Null or empty text disables Confirm; for example, deleting the last digit greys
                // it out.
                binding.btnConfirm.isEnabled = !(editable == null || editable.isEmpty())
                isInput = false
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Enter is consumed, and after 400 ms it confirms only if the field still has text then and
        // no earlier Enter has confirmed it; other keys pass through.
        binding.edtBarcode.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                Handler().postDelayed({
                    if (!isInput && binding.edtBarcode.text.toString().isNotEmpty()) {
                        binding.btnConfirm.performClick()
                    }
                }, 400)
                // Consuming the key event keeps the EditText from handling Enter itself.
                true
            } else {
                false
            }
        }



        binding.btnConfirm.setOnClickListener {
            onDone()
        }

        // The keyboard is requested 300 ms after the view exists rather than immediately.
        Handler().postDelayed({
            KeyboardUtils.showSoftInput(binding.edtBarcode)
        }, 300)

        binding.tvClose.setOnClickListener {
            dismiss()
        }
    }

    private fun onDone() {
        // Set before dismiss so that onDismiss sees the confirm and skips the cancel callback.
        // onSuccess then reads the text still held in the binding.
        isInput = true
        dismiss()
        onInputBarcodeDismiss?.onSuccess(binding.edtBarcode.text.toString())
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Closing through tvClose or any path other than onDone leaves isInput false, so the host
        // is told the entry was dropped.
        if (!isInput)
            onInputBarcodeDismiss?.onDismiss()

        super.onDismiss(dialog)
    }
}
