/*
 * Sends the bill shown in the bound layout's web view to the Android print service when the view
 * is clicked. The print job is named after the app, and only default print attributes are passed.
 */
package app.listener

import android.content.Context
import android.print.PrintAttributes
import android.print.PrintManager
import android.view.View
import com.melrovan.gepcoBills.Fragments.ShowMepcoBills
import com.melrovan.gepcoBills.R
import com.melrovan.gepcoBills.databinding.ShowLescoBillBinding

class PrintClickListener(
    val fragment: ShowMepcoBills,
    val binding: ShowLescoBillBinding
) : View.OnClickListener {
    override fun onClick(view: View?) {
        (fragment.requireContext()
            .getSystemService(Context.PRINT_SERVICE) as PrintManager).print(
            fragment.getString(R.string.app_name) + " Print Test",
            binding.showBillWebView.createPrintDocumentAdapter(),
            PrintAttributes.Builder().build()
        )
    }
}
