package com.synerex.eula

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.synerex.R
import com.synerex.ViewIds
import com.synerex.prefs.UserPrefs
import java.util.Locale

/**
 * The terms of use, shown at start until the user accepts them. It cannot be cancelled.
 */
class EulaAgreementFragment : DialogFragment() {

    /**
     * Kept only in memory, so a fragment the framework recreates has no listener.
     */
    private var eulaAcceptedListener: OnEulaAcceptedListener? = null

    interface OnEulaAcceptedListener {
        fun onEulaAccepted()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_fragment_eula, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(ViewIds.tvEulaDetails).text =
            Html.fromHtml(EulaTextProvider.getText(Locale.getDefault().language))
        // Acceptance is stored before the listener runs, so the next start skips the gate.
        view.findViewById<View>(ViewIds.tvAccept).setOnClickListener {
            UserPrefs.factory.getInstance(requireContext()).setEulaAccepted(true)
            eulaAcceptedListener?.onEulaAccepted()
            dismiss()
        }
    }

    companion object {
        fun newInstance(listener: OnEulaAcceptedListener): EulaAgreementFragment =
            EulaAgreementFragment().apply { eulaAcceptedListener = listener }
    }
}
