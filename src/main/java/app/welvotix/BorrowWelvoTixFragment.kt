/*
 * Shows a dialog for lending one ticket. The ticket id arrives in the fragment arguments. The user
 * types a code and picks a date, and the continue button sends both through the view model's
 * borrowWelvoTix. The date field cannot be typed into: tapping it hides the keyboard and opens a
 * date picker, whose choice is written back into the field as yyyy-MM-dd. resultEvent is observed
 * from onViewCreated, and a success value shows a toast and closes the dialog.
 */
package app.welvotix

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.DatePicker
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.ext.componentFromFragment
import com.cytetec.tps.R
import app.binding.FormBinding as FragmentBorrowWelvoTixBinding
import com.caltetra.lib.lifecycle.viewLifecycle
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class BorrowWelvoTixFragment : DialogFragment() {

    private lateinit var viewModel: BorrowWelvoTixViewModel
    private var binding: FragmentBorrowWelvoTixBinding by viewLifecycle()

    private var selectedDate: DateTime? = null

    private fun onSubmitClicked(view: View) {
        val args = this.arguments
        // If arguments is null, ticketId is null and the !! below throws; a Bundle without the key
        // yields 0 instead.
        val ticketId = args?.getInt(KEY_TICKET_ID)
        // The code field's text goes in as the second argument, and the picked date text held in
        // phoneField goes in as the third.
        viewModel.borrowWelvoTix(
            ticketId!!, binding.codeField.text.toString(),
            binding.phoneField.text.toString()
        )
    }

    private fun onSubmitResult(result: String) {
        // This method shows nothing for any other value, so the dialog stays open.
        if (result == RESULT_SUCCESS) {
            Toast.makeText(context, getString(R.string.borrow_success), Toast.LENGTH_SHORT).show()
            dismiss()
        }
    }

    private fun showDatePicker() {
        val current = DateTime.now()
        // DatePickerDialog months are zero-based while Joda's monthOfYear runs 1 to 12, hence the
        // minus one here and the plus one in onDateSet.
        val dialog = DatePickerDialog(
            requireContext(), R.style.datePicker,
            { picker, year, month, day -> onDateSet(picker, year, month, day) }, current.year, current.monthOfYear - 1,
            current.dayOfMonth
        )
        // Days before the current moment cannot be chosen.
        dialog.datePicker.minDate = current.millis
        dialog.show()
    }

    private fun onDateSet(datePicker: DatePicker, year: Int, month: Int, day: Int) {
        // Converts back to a one-based month at midnight: picker month 2 becomes Joda month 3.
        selectedDate = DateTime(year, month + 1, day, 0, 0)
        binding.phoneField.setText(selectedDate!!.toString(DateTimeFormat.forPattern("yyyy-MM-dd")))
    }

    private fun onExpireDateClicked(view: View) {
        // The keyboard is hidden first so it does not sit over the picker; if the service is not
        // an InputMethodManager, the hide step is simply skipped.
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE)
                as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
        showDatePicker()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val viewModelFactory =
            componentFromFragment().viewModelFactory
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(BorrowWelvoTixViewModel::class.java)

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_borrow_season_card, container,
            false
        )

        binding.setFormViewModel(viewModel)
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Widens the dialog window to the full screen width each time it resumes.
        val params = dialog?.window!!.getAttributes()
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialog!!.window!!.setAttributes(params)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null key listener stops typing, so the field's text only changes through onDateSet.
        binding.phoneField.keyListener = null
        binding.phoneField.setOnClickListener { onExpireDateClicked(it) }
        binding.continueButton.setOnClickListener { onSubmitClicked(it) }
        viewModel.resultEvent.observe(
            viewLifecycleOwner, ::onSubmitResult
        )
    }

    companion object {
        const val RESULT_SUCCESS = "result_success"
        const val KEY_TICKET_ID = "key_ticket_id"
    }
}
