/*
 * Shows saved bill references in a RecyclerView, one row_list row per item, with each row's title,
 * company name and reference number filled in. Each bind attaches a DismissClickListener to the
 * whole row. It also attaches an ItemMenuOpenListener to the menu button, which gets this adapter,
 * the holder, the item and the clipboard manager. The items list is read only by position and
 * size, so the adapter must be notified after the list changes.
 */
package app.reference

import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.melrovan.gepcoBills.R

class ReferenceAdapter(
    @JvmField var context: Context,
    var items: List<BillItem>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_list, parent, false)
        return ReferenceViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only ReferenceViewHolder instances.
        val viewHolder = holder as ReferenceViewHolder
        val item = items[position]

        viewHolder.referenceTitle.text = item.referenceTitle
        viewHolder.companyName.text = item.companyName
        viewHolder.referenceNumber.text = item.referenceNumber
        // Fetched from the adapter's context on every bind and handed to the menu listener.
        val clipboard =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // Listeners are replaced on each bind, so a recycled row acts on the item it now shows,
        // not the one it showed before.
        viewHolder.rowLayout.setOnClickListener(DismissClickListener(item))

        viewHolder.menuButton.setOnClickListener(
            ItemMenuOpenListener(
                this,
                viewHolder,
                item,
                clipboard
            )
        )
    }

    inner class ReferenceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rowLayout: ConstraintLayout = itemView.findViewById(R.id.rowLayout)
        val menuButton: ImageButton = itemView.findViewById(R.id.menu)
        val referenceTitle: TextView = itemView.findViewById(R.id.referenceTitle)
        val companyName: TextView = itemView.findViewById(R.id.companyName)
        val referenceNumber: TextView = itemView.findViewById(R.id.referenceNumber)

    }
}
