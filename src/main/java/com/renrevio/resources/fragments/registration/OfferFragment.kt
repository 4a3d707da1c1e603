/*
 * Shows a bottom sheet whose single text view is filled when the view is created. The raw offer
 * resource is read whole, decoded as UTF-8 and parsed as HTML into styled text.
 */
package com.renrevio.resources.fragments.registration

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renrevio.resources.R

class OfferFragment : BottomSheetDialogFragment() {

    private lateinit var content: TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_offer, container, false)
        content = view.findViewById(R.id.tv_content)

        // API 24 and later use the overload that takes a mode flag, here legacy mode. Older
        // releases only have the one-argument form, which is deprecated on newer ones, hence the
        // suppression.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            content.text = Html.fromHtml(
                requireContext().resources.openRawResource(R.raw.offer).readBytes().decodeToString(),
                Html.FROM_HTML_MODE_LEGACY
            )
        } else {
            @Suppress("DEPRECATION")
            content.text = Html.fromHtml(requireContext().resources.openRawResource(R.raw.offer).readBytes().decodeToString())
        }

        return view
    }
}
